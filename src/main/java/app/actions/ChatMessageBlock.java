/*
 * Captures one chat bubble's text, sender side, timestamp, highlight flag and compose flags. When
 * invoked with a composer, it redraws that bubble through SupportScreenKt.messageBubble.
 */
package app.actions;

import app.runtime.ComposeUtils;

import app.values.UnitValue;

import kotlin.jvm.functions.Function2;

public final class ChatMessageBlock implements Function2, w4.e_2 {

    /**
     * k forwards to invoke, so both interface entry points draw the same bubble.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
  public final int changed;

  public final boolean fromUser;
  public final boolean highlighted;
  public final String text;
  public final String timestamp;

  public final int defaultFlags;

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final F.p_2 composer = (F.p_2)o;
    ((Number)o2).intValue();
    // The stored changed flags get bit 0x1 set and pass through ComposeUtils.updateChangedFlags
    // before the call; defaultFlags goes through unchanged.
    SupportScreenKt.messageBubble(this.text, this.fromUser, this.timestamp, this.highlighted, (F.p_2)composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
    return UnitValue.INSTANCE;
  }

  public ChatMessageBlock(final String text, final boolean fromUser, final String timestamp, final boolean highlighted, final int changed, final int defaultFlags) {
    this.text = text;
    this.fromUser = fromUser;
    this.timestamp = timestamp;
    this.highlighted = highlighted;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
}
