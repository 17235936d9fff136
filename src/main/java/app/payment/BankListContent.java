/*
 * Builds the rows of the bank picker's lazy column when called with a LazyListScope, adding items
 * in a fixed order. That order is a row given onBack, a header, an optional title row, one row per
 * entry in banks, a hint row, a section over allBanks, an optional row about moreBanks, the
 * browser fallback row, a row built from the search and loading states, and a loading row. The
 * constructor only stores the lists, flags, shared states and callbacks. The same searchQuery,
 * searchState and onSelect objects go to several rows, so those rows act on shared state.
 */
package app.payment;

import app.actions.SelectorMapper;
import app.blink.CrazyColors;
import androidx.compose.runtime.MutableState;
import app.device.ui.HeaderContent;
import app.device.ui.ListGetter;
import app.device.ui.PaymentLambda;
import app.device.ui.VpnItemContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.ItemKeyProvider;
import app.prefs.PreferenceStore;
import app.qrscan.LazyScope;
import androidx.compose.foundation.lazy.LazyListScope;
import app.collections.Checks;
import app.result.UnitValue;

import android.content.Context;

import java.util.List;

public final class BankListContent implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final CrazyColors navigator;
    public final String title;
    /**
     * banks may be null, and then no bank rows are added. allBanks is read without a null check
     * whenever banks is non-null and showBanks is true, and moreBanks is also read when showAll is
     * true, so those lists must be non-null in those cases.
     */
    public final List banks, allBanks, moreBanks;
    public final boolean showAll, showBanks;
    public final String bankPackage, paymentUrl;
    public final Context context;
    public final MutableState searchQuery;
    public final MutableState loadingState;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final MutableState searchState;
    public final MutableState showHint;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final SbpRepository repository;

    public BankListContent(String title, List banks, boolean showBanks, List allBanks, boolean showAll, List moreBanks, CrazyColors navigator, Function0 function0, String bankPackage, Context context, MutableState mutableState, MutableState mutableState2, Function1 function1, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, SbpRepository sbpRepository, String paymentUrl, MutableState mutableState7) {
        this.title = title;
        this.banks = banks;
        this.showBanks = showBanks;
        this.allBanks = allBanks;
        this.showAll = showAll;
        this.moreBanks = moreBanks;
        this.navigator = navigator;
        this.onBack = function0;
        this.bankPackage = bankPackage;
        this.context = context;
        this.searchQuery = mutableState;
        this.searchState = mutableState2;
        this.onSelect = function1;
        this.showHint = mutableState4;
        this.expandedState = mutableState5;
        this.selectedState = mutableState6;
        this.repository = sbpRepository;
        this.paymentUrl = paymentUrl;
        this.loadingState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        final LazyListScope lazyScope2 = (LazyListScope) obj;
        Checks.checkNotNull(lazyScope2, "$this$LazyColumn");
        CrazyColors navigator = this.navigator;
        PaymentLambda plbl = new  PaymentLambda((CrazyColors)navigator, this.onBack::invoke, 1);
        LazyScope.item(lazyScope2, null, new PreferenceStore(-1498765937, plbl, true), 3);
        HeaderContent hlbl = new HeaderContent((CrazyColors)navigator, 1);
        LazyScope.item(lazyScope2, null, new PreferenceStore(-1745507962, hlbl, true), 3);
        String subtitle = this.title;
        // The title row is skipped when title is null.
        if (subtitle != null) {
            SetupScreenContent cslbl = new SetupScreenContent((CrazyColors)navigator, subtitle, 1);
            LazyScope.item(lazyScope2, null, new PreferenceStore(1894908015, cslbl, true), 3);
        }
        final String bankPackage = this.bankPackage;
        final MutableState query = this.searchQuery;
        final List banks = this.banks;
        final Context context = this.context;
        final MutableState matched = this.searchState;
        final Function1 onSelect = this.onSelect;
        if (banks != null) {
            // These are passed as the key and contentType functions of LazyListScope.items. The
            // item count is banks.size(), so an empty list adds no rows.
            ItemKeyProvider lbl1 = new ItemKeyProvider(new SelectorMapper(5), 6, banks);
            ListGetter lbl2 = new ListGetter(2, banks);
            ItemListLambda lbl3 = new ItemListLambda(banks, bankPackage, context, query, matched, onSelect);
            PreferenceStore cs = new PreferenceStore(-632812321, lbl3, true);
            lazyScope2.items(banks.size(), lbl1, lbl2, cs);
        }
        MutableState hasResults = this.showHint;
        // This row is added only when there is at least one bank and showHint is false. For
        // example, two banks with showHint true add nothing here. The row receives the showHint
        // state itself, so it can change that state.
        if (banks != null && !banks.isEmpty() && !(Boolean)hasResults.getValue()) {
            SetupFieldContent sflbl = new SetupFieldContent((CrazyColors)navigator, hasResults, 0);
            LazyScope.item(lazyScope2, null, new PreferenceStore(-35262294, sflbl, true), 3);
        }
        final boolean showBanks = this.showBanks;
        final List allBanks = this.allBanks;
        // The allBanks section needs both a non-null banks list and showBanks. Its leading row
        // gets expandedState and selectedState, and each following item gets the shared query and
        // match states and calls onSelect through a method reference.
        if (banks != null && showBanks) {
            VpnItemContent liblbl = new VpnItemContent((CrazyColors)navigator, this.expandedState, this.selectedState, 3);
            LazyScope.item(lazyScope2, null, new PreferenceStore(227187169, liblbl, true), 3);
            ItemKeyProvider alvislbl1 = new ItemKeyProvider(new SelectorMapper(6), 5, allBanks);
            ListGetter alvislbl2 = new ListGetter(1, allBanks);
            AppListItemContent alvislbl3 = new AppListItemContent(allBanks, bankPackage, context, F.c0_2.of(query), F.c0_2.of(matched), onSelect::invoke, this.repository);
            PreferenceStore cs2 = new PreferenceStore(-632812321, alvislbl3, true);
            lazyScope2.items(allBanks.size(), alvislbl1, alvislbl2, cs2);
        }
        BrowserFallbackItem sflbflbl;
        List n = this.moreBanks;
        // The extra moreBanks row appears only when banks is non-null, showBanks and showAll hold,
        // and moreBanks is longer than allBanks. For example, 40 against 12 adds it, while 12
        // against 12 does not. Because of short-circuiting, the sizes are read only once the first
        // three conditions hold.
        if (banks == null || !showBanks || !this.showAll || n.size() <= allBanks.size()) {
            // Both branches build the same fallback item, and it is appended after the moreBanks
            // row. Its constructor binds its first state to isOpened and its second to isPaid, so
            // searchQuery and searchState take those roles there.
            sflbflbl = new BrowserFallbackItem(query, matched, context, this.paymentUrl, bankPackage, onSelect);
        } else {
            List moreBanks = n;
            VpnItemContent liblbl1 = new VpnItemContent(moreBanks, (CrazyColors)navigator, hasResults, 4);
            LazyScope.item(lazyScope2, null, new PreferenceStore(285169442, liblbl1, true), 3);
            sflbflbl = new BrowserFallbackItem(query, matched, context, this.paymentUrl, bankPackage, onSelect);
        }
        LazyScope.item(lazyScope2, null, new PreferenceStore(-1687525689, sflbflbl, true), 3);
        BankListLambda alvislbl4 = new BankListLambda((CrazyColors)navigator, matched, query, onSelect, this.loadingState);
        LazyScope.item(lazyScope2, null, new PreferenceStore(-1629543416, alvislbl4, true), 3);
        // The loading row is added only if loadingState holds true at the moment this builder
        // runs.
        if ((Boolean)this.loadingState.getValue()) {
            SetupScreenContent cslbl2 = new SetupScreenContent(bankPackage, (CrazyColors)navigator, 0);
            LazyScope.item(lazyScope2, null, new PreferenceStore(343151715, cslbl2, true), 3);
        }
        return UnitValue.INSTANCE;
    }
}
