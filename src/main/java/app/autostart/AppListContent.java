/*
 * Builds the items of the app-selection LazyColumn in a fixed order. First comes a top header
 * item, then an optional preset section, then an optional search field. Last comes either a
 * loading placeholder, a "nothing found" message or one row per app. Every item is added through
 * r.g_2.a, or through lazyListScope.b for the app rows, with a distinct string key. The header,
 * presets and app rows all receive the same onSelect callback, so a selection made anywhere in the
 * list reaches one handler.
 */
package app.autostart;

import app.actions.ServerListContent;
import app.blink.CrazyColors;
import app.lazy.ItemKeyLambda;
import app.blink.TextStyles;
import app.home.HomeSectionContent;
import app.log.ConfigTransform;
import app.payment.SetupFieldContent;
import A.g0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class AppListContent implements w4.c_2 {
    /**
     * Null means the app list is still loading, an empty list shows the "nothing found" item, and
     * anything else produces one row per entry.
     */
    public final ArrayList apps;
    public final Set filteredPackages;
    public final w4.a_2 onBack;
    public final w4.c_2 onSelect;
    /**
     * Typed as Object but cast to Collection and List below, so it must hold a List or the cast
     * throws.
     */
    public final Object presets;
    public final Set selectedPackages;
    public final F.c0_2 searchState;
    public final boolean showHeader;
    public final boolean showSearch;
    public final CrazyColors state;

    public AppListContent(boolean z, List list, boolean z2, ArrayList arrayList, CrazyColors crazyColors, w4.a_2 function0, w4.c_2 function1, Set set, F.c0_2 mutableState, Set set2) {
        this.showHeader = z;
        this.presets = list;
        this.showSearch = z2;
        this.apps = arrayList;
        this.state = crazyColors;
        this.onBack = function0;
        this.onSelect = function1;
        this.selectedPackages = set;
        this.searchState = mutableState;
        this.filteredPackages = set2;
    }

    @Override
    public final Object l(Object obj) {
        r.g_2 lazyListScope = (r.g_2) obj;
        // Each r.g_2.a call below passes the scope, a string key and the item content, with 2 as
        // its last argument.
        x4.k_2.e(lazyListScope, "$this$LazyColumn");
        boolean z = this.showHeader;
        CrazyColors crazyColors = this.state;
        w4.a_2 function0 = this.onBack;
        w4.c_2 function1 = this.onSelect;
        r.g_2.a(lazyListScope, "top", new N.b_2(850431603, new ItemContent(z, crazyColors, function0, function1), true), 2);
        // Presets are shown only when the header flag is false and the preset list is non-empty.
        // The header item itself is added unconditionally above.
        if (!this.showHeader && !((Collection) this.presets).isEmpty()) {
            r.g_2.a(lazyListScope, "preset", new N.b_2(107890936, new HomeSectionContent((List) this.presets, this.state, this.selectedPackages, function1), true), 2);
        }
        if (this.showSearch) {
            r.g_2.a(lazyListScope, "search", new N.b_2(-1228466719, new SetupFieldContent(this.state, this.searchState, 3), true), 2);
        }
        ArrayList arrayList = this.apps;
        // A null list and an empty list are kept apart here, so "still loading" never shows the
        // empty-result text.
        if (arrayList == null) {
            r.g_2.a(lazyListScope, "loading", LoadingSingletons.lambda1, 2);
        } else if (arrayList.isEmpty()) {
            // The empty item calls composer.Q() instead of drawing only when the changed bits
            // masked by 17 equal 16 and composer.B() is true. Otherwise it draws the muted
            // "Nothing found" text in the theme body style.
            r.g_2.a(lazyListScope, "empty", new N.b_2(-842948430, (w4.f_2) (item, c, ch) -> { F.p_2 composer = (F.p_2) c; if ((((Number) ch).intValue() & 17) == 16 && composer.B()) { composer.Q(); } else { C.m0_2.b("Ничего не найдено", null, crazyColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).body, composer, 6, 0, 65530); } return j4.A_2.a; }, true), 2);
        } else {
            // Adds arrayList.size() rows. Keys come from ItemKeyLambda over the list and the
            // second lambda comes from g0_2. Each row is drawn by ServerListContent in mode 1 with
            // filteredPackages and onSelect.
            lazyListScope.b(arrayList.size(), new ItemKeyLambda(new ConfigTransform(20), 18, arrayList), new g0_2(6, arrayList), new N.b_2(-632812321, new ServerListContent(arrayList, this.filteredPackages, function1, 1), true));
        }
        return j4.A_2.a;
    }
}
