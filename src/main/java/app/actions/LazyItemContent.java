/*
 * Draws one pending chat message per lazy-list index. It reads the shared SnapshotStateList from
 * its end, and every bubble gets the same title string.
 */
package app.actions;

public final class LazyItemContent implements w4.g_2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    public final String title;

    public LazyItemContent(androidx.compose.runtime.snapshots.SnapshotStateList items, String title) {
        this.items = items;
        this.title = title;
    }

    @Override
    public final Object g(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        F.p_2 composer = (F.p_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        x4.k_2.e(lazyItemScope, "$this$items");
        // Unless the caller already set bits 16 or 32, this adds 32 when composer.d(intValue) is
        // true and 16 otherwise. The body is skipped only when the flags masked with 145 equal 144
        // and B() is true.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if ((intValue2 & 145) == 144 && composer.B()) {
            composer.Q();
        } else {
            androidx.compose.runtime.snapshots.SnapshotStateList messages = this.items;
            // Example: with 3 items, index 0 reads element 2 and index 2 reads element 0.
            String str = (String) messages.get((messages.size() - 1) - intValue);
            SupportScreenKt.messageBubble(str, true, this.title, true, composer, 3120, 0);
        }
        return j4.A_2.a;
    }
}
