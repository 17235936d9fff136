/*
 * Supplies two lazy-list item bodies chosen by mode: mode 0 emits a centered box holding a loading
 * spinner of size 24, and any other mode delegates to the battery optimization screen. The two
 * shared instances cover both modes. The box is emitted by hand as a reusable layout node in a
 * fixed order: open the node, create or reuse it, then apply the measure policy, composition
 * locals, key hash and modifier, emit the child, and close the node.
 */
package app.autostart;

import app.vpn.ui.Indicators;
import app.vpn.ui.VpnSettingsScreens;


import core.UnitValue;
import kotlin.jvm.functions.Function3;
import helpers.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayouts;
import androidx.compose.foundation.lazy.LazyItemScope;
import measure.BoxMeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.NodeSetter;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import ui.Alignments;
import ui.ComposedModifierFactory;
import androidx.compose.ui.Modifier;

public final class SettingsRowItem implements Function3, w4.f_2 {

    /**
     * Forwards to invoke with the same three arguments.
     */
    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
   public static final SettingsRowItem progressItem = new SettingsRowItem(0);
   public static final SettingsRowItem batteryScreenItem = new SettingsRowItem(1);
   /**
    * 0 selects the spinner and any other value selects the battery screen.
    */
   public final int mode;

   public SettingsRowItem(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.mode) {
      case 0: {
         LazyItemScope itemScope = (LazyItemScope)scope;
         F.p_2 composer = (F.p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         // The body is skipped only when bits 0 and 4 of the mask read exactly 16 and skipping is
         // allowed; for example, 16 can skip, while 17 or 0 cannot.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // box holding a 24dp loading indicator
            R.o_2 fill = androidx.compose.foundation.layout.c_2.a;
            float size = 24;
            Modifier modifier = androidx.compose.foundation.layout.b_2.e(fill, size);
            BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierFactory.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startReusableNode();
            // A new node is created on the first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Updater.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeNodeCompanion.setCompositionLocalMap);
            NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // it, which avoids redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               ComposerSetter.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            Updater.set(composer, materialized, ComposeNodeCompanion.setModifier);
            Indicators.LoadingSpinner(size, 0L, composer, 6, 2);
            // end(true) closes the node opened by startReusableNode; it must come after the
            // spinner so that the spinner is emitted inside the box.
            composer.end(true);
         }

         return UnitValue.INSTANCE;
      }
      default: {
         LazyItemScope itemScope = (LazyItemScope)scope;
         F.p_2 composer = (F.p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Throws if the scope is null, the same receiver check as in mode 0.
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            VpnSettingsScreens.BatteryOptimizationScreen(0, composer);
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
