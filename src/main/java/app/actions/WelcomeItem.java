/*
 * Stateless lazy-list item that draws a fixed greeting bubble marked as not from the user, with no
 * timestamp and no highlight. ChatComposables wraps the shared instance.
 */
package app.actions;

import app.collections.Checks;

import androidx.compose.foundation.lazy.LazyItemScope;


import app.values.UnitValue;

import kotlin.jvm.functions.Function3;

public final class WelcomeItem implements Function3, w4.f_2 {

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
  /**
   * Single shared instance, created in the static block.
   */
  public static final WelcomeItem instance;

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3) {
    final LazyItemScope lazyItemScope = (LazyItemScope)o;
    final F.p_2 composer = (F.p_2)o2;
    final int changed = ((Number)o3).intValue();
    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
    // Skip when nothing changed and the composer allows it
    if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      // The greeting text is a literal; fromUser and highlighted are false and the timestamp is
      // null.
      SupportScreenKt.messageBubble("Привет! Чем помочь?", false, null, false, composer, 0x1B6, 8);
    }
    return UnitValue.INSTANCE;
  }

  static {
    instance = new WelcomeItem();
  }
}
