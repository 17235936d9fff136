/*
 * Draws an SBP bank picker for one payment link and launches the chosen bank app. BankPickerSheet
 * loads the bank list from the repository and then, separately, the list of installed banks. It
 * filters the rest by the search query and gives all state to BankListContent, which builds the
 * list rows; a footer button calls onDone. bankOpened and clickSuppressed are Compose states
 * shared by the sheet's back handler, its lifecycle observer, logPaymentClick and openBankApp.
 * openBankApp sets bankOpened only after logging its click, so that first click is still reported
 * and later clicks are not. BankListItem draws one row, and isNspkUrl checks a link's scheme and
 * host.
 */
package app.vpn.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import app.blink.CrazyColors;
import app.blink.ButtonStyle;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.device.ui.ActionInvoker;
import app.device.ui.StateInitializer;
import app.actions.MultiActionLambda;
import app.log.Log2;
import app.payment.BankCountLogger;
import app.payment.BankListContent;
import app.payment.LoadCachedListJob;
import app.payment.ParsedRequest;
import app.payment.LoadBankListJob;
import app.payment.LogBankPickerClosed;
import app.payment.SbpBank;
import app.payment.SbpRepository;
import app.payment.ShownEventSender;

/**
 * Holds only static functions and is never instantiated, so every piece of state lives in Compose
 * slots or is passed in as a parameter.
 */
public abstract class SbpBankPicker {

    public static final void BankListItem(String name, w4.a_2 onClick, N.b_2 icon, F.p_2 composer, int changed) {
        composer.X(1877783238);
        int dirty;
        // Each parameter has a 3-bit group in changed and dirty: name at 0xe, onClick at 0x70,
        // icon at 0x380. When the caller leaves a group at zero, the code fills it from a composer
        // check with the higher or the lower value (4/2, 32/16, 256/128).
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(icon) ? 256 : 128) : dirty;
        // The body is skipped only when bit 0 is clear, every group holds its lower value, and
        // composer.B() is true. Example: changed=0 with all three checks false gives 2|16|128=146,
        // which passes the 0x93 mask test.
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            // Each theme read sits between a V group start and a p(false) end, so the slot layout
            // stays the same on every composition.
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            // The row modifier chains the size call with 60, the v.e_2.a(20) shape, the background
            // in colors.background, the click handler onClick, and padding of 14 and 10.
            R.o_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a,
                    60, 0.0F, 2), v.e_2.a(20)), colors.background, Y.K_2.a), false, null, new x0.f_2(0), onClick, 3), 14, 10);
            R.f_2 verticalAlignment = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.g(12), verticalAlignment, composer, 54);
            int keyHash = composer.P_3;
            F.n0 localMap = composer.m();
            R.o_2 materialized = R.a_2.d(composer, modifier);
            q0.l_2.e.getClass();
            q0.j_2 factory = q0.k_2.b;
            composer.Z();
            // The composer either creates a new layout node from the factory or reuses the
            // existing one. The same sequence is repeated for the column and the footer box in
            // BankPickerSheet.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, rowPolicy, q0.k_2.f);
            F.d_2.Y(composer, localMap, q0.k_2.e);
            q0.i_2 setKeyHash = q0.k_2.g;
            // The key hash is written again only when the node is new or the stored value differs,
            // so a recomposition with the same hash does no extra work.
            if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.Y(composer, materialized, q0.k_2.d);
            // Shifting right by 6 moves icon's group (bits 7–9) into the first-parameter position.
            // Example: an icon group of 256 gives (256>>6)&0xe = 4.
            icon.k(composer, dirtyAll >> 6 & 0xe);
            composer.V(110396221);
            F.X0_2 textStylesLocal = VpnTheme.darkProvider;
            TextStyles titleStyles = (TextStyles) composer.k(textStylesLocal);
            composer.p(false);
            app.theme.H_2 titleStyle = titleStyles.title;
            // The title's change bits are name's own group (dirtyAll & 0xe), because name is also
            // the first argument here.
            C.m0_2.b(name, q.d0_2.a(), colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirtyAll & 0xe, 0, 65528);
            composer.V(110396221);
            TextStyles bodyStyles = (TextStyles) composer.k(textStylesLocal);
            composer.p(false);
            app.theme.H_2 bodyStyle = bodyStyles.body;
            C.m0_2.b("›", null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                    65530);
            composer.p(true);
        }
        // The restart block captures the original changed value, not dirty, along with the three
        // arguments.
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionInvoker(name, onClick, icon, changed, 2);
        }
    }

    public static final void BankPickerSheet(String paymentUrl, SbpRepository directory, w4.a_2 onDone, w4.c_2 onClose, String notice,
            String header, w4.c_2 onEvent, F.p_2 composer, int changed) {
        composer.X(1791981317);
        int dirty;
        // Seven parameters take the groups 0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000 and 0x380000,
        // in argument order. The skip test below needs each group at its lower value:
        // 2+16+128+1024+8192+65536+524288 = 599186.
        if ((changed & 6) == 0) {
            dirty = (composer.f(paymentUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks which composer check is used for directory.
            dirty |= ((changed & 0x40) == 0 ? composer.f(directory) : composer.h(directory)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDone) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(notice) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(header) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onEvent) ? 1048576 : 524288;
        }
        if ((dirty & 0x92493) == 599186 && composer.B()) {
            composer.Q();
        } else {
            composer.S();
            // This is the sentinel for an unset slot. Every slot read below that equals it is
            // filled once with its first value.
            Object empty = F.l_2.a;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.Q();
            }
            composer.q();
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.V(-1248331187);
            int directoryDirty = dirty & 0x70;
            // The job is rebuilt when directory's group is 32, or when bit 0x40 is set and
            // composer.h(directory) is true. Otherwise the stored LoadBankListJob is reused, so
            // the same repository does not restart loading.
            int directoryChanged = directoryDirty != 32 && ((dirty & 0x40) == 0 || !composer.h(directory)) ? 0 : 1;
            Object loadBanks = composer.L();
            if (directoryChanged != 0 || loadBanks == empty) {
                loadBanks = new LoadBankListJob(directory, null);
                composer.f0(loadBanks);
            }
            w4.e_2 loadBanksBlock = (w4.e_2) loadBanks;
            composer.p(false);
            kotlin.text.Regex schemePattern = SbpRepository.SCHEME_PATTERN;
            // banks comes from a state produced from directory by LoadBankListJob. It is read
            // right away, so the installed-bank job below is keyed on the current list.
            F.c0_2 banksState = F.d_2.R(directory, loadBanksBlock, composer, 0x46 | directoryDirty);
            List banks = (List) banksState.getValue();
            composer.V(-1248322628);
            boolean installedKeysChanged = composer.f(banksState) | composer.h(context);
            Object detectInstalled = composer.L();
            if (installedKeysChanged || detectInstalled == empty) {
                detectInstalled = new LoadCachedListJob(banksState, context, null);
                composer.f0(detectInstalled);
            }
            w4.e_2 detectInstalledBlock = (w4.e_2) detectInstalled;
            composer.p(false);
            // installedState stays null until LoadCachedListJob delivers a value. That null is
            // what installedLoaded and the filter below use to tell "not loaded yet" apart from
            // "none installed".
            F.c0_2 installedState = F.d_2.R(banks, detectInstalledBlock, composer, 6);
            Object[] bankOpenedKeys = {paymentUrl};
            composer.V(-1248315061);
            Object bankOpenedInit = composer.L();
            if (bankOpenedInit == empty) {
                bankOpenedInit = new StateInitializer(1);
                composer.f0(bankOpenedInit);
            }
            w4.a_2 bankOpenedInitBlock = (w4.a_2) bankOpenedInit;
            composer.p(false);
            // bankOpened, returnedFromBank and clickSuppressed are keyed only on paymentUrl, so a
            // new link gives fresh states from StateInitializer 1, 2 and 3.
            F.c0_2 bankOpened = (F.c0_2) T2.M3_2.d(bankOpenedKeys, null, bankOpenedInitBlock, composer, 3072, 6);
            Object[] returnedKeys = {paymentUrl};
            composer.V(-1248312917);
            Object returnedInit = composer.L();
            if (returnedInit == empty) {
                returnedInit = new StateInitializer(2);
                composer.f0(returnedInit);
            }
            w4.a_2 returnedInitBlock = (w4.a_2) returnedInit;
            composer.p(false);
            F.c0_2 returnedFromBank = (F.c0_2) T2.M3_2.d(returnedKeys, null, returnedInitBlock, composer, 3072, 6);
            composer.V(-1248311468);
            Object showAllSlot = composer.L();
            F.W_2 policy = F.W_2.m;
            if (showAllSlot == empty) {
                // showAll, query, searchExpanded and pickerTouched are created once with false,
                // "", false and false. Unlike the three states above, they are not reset when
                // paymentUrl changes.
                showAllSlot = F.d_2.O(Boolean.FALSE, policy);
                composer.f0(showAllSlot);
            }
            F.c0_2 showAll = (F.c0_2) showAllSlot;
            Object querySlot = A.m_2.d(-1248309807, composer, false);
            if (querySlot == empty) {
                querySlot = F.d_2.O("", policy);
                composer.f0(querySlot);
            }
            F.c0_2 query = (F.c0_2) querySlot;
            Object searchExpandedSlot = A.m_2.d(-1248308204, composer, false);
            if (searchExpandedSlot == empty) {
                searchExpandedSlot = F.d_2.O(Boolean.FALSE, policy);
                composer.f0(searchExpandedSlot);
            }
            F.c0_2 searchExpanded = (F.c0_2) searchExpandedSlot;
            composer.p(false);
            Object[] clickSuppressedKeys = {paymentUrl};
            composer.V(-1248305781);
            Object clickSuppressedInit = composer.L();
            if (clickSuppressedInit == empty) {
                clickSuppressedInit = new StateInitializer(3);
                composer.f0(clickSuppressedInit);
            }
            w4.a_2 clickSuppressedInitBlock = (w4.a_2) clickSuppressedInit;
            composer.p(false);
            F.c0_2 clickSuppressed = (F.c0_2) T2.M3_2.d(clickSuppressedKeys, null, clickSuppressedInitBlock, composer, 3072, 6);
            composer.V(-1248304300);
            Object pickerTouchedSlot = composer.L();
            if (pickerTouchedSlot == empty) {
                pickerTouchedSlot = F.d_2.O(Boolean.FALSE, policy);
                composer.f0(pickerTouchedSlot);
            }
            F.c0_2 pickerTouched = (F.c0_2) pickerTouchedSlot;
            composer.p(false);
            composer.V(-1248302580);
            int urlDirty = dirty & 0xe;
            // urlDirty equal to 4 marks paymentUrl as changed. In that case openedAt restarts from
            // SystemClock.elapsedRealtime(), so the time passed to LogBankPickerClosed is measured
            // from when the current link was first shown.
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object openedAtSlot = composer.L();
            if (urlChanged != 0 || openedAtSlot == empty) {
                openedAtSlot = SystemClock.elapsedRealtime();
                composer.f0(openedAtSlot);
            }
            long openedAt = ((Number) openedAtSlot).longValue();
            composer.p(false);
            composer.V(-1248293914);
            int onEventDirty = 0x380000 & dirty;
            // 1048576 is the value the onEvent check above sets when composer.h(onEvent) is true.
            // It is the change flag for onEvent, reused by several key sets below.
            int onEventChanged = onEventDirty == 1048576 ? 1 : 0;
            Object shownEffect = composer.L();
            if (onEventChanged != 0 || shownEffect == empty) {
                shownEffect = new ShownEventSender(onEvent, null);
                composer.f0(shownEffect);
            }
            w4.e_2 shownEffectBlock = (w4.e_2) shownEffect;
            composer.p(false);
            // ShownEventSender is launched keyed on paymentUrl, so it runs once per link rather
            // than on every recomposition.
            F.d_2.f(composer, paymentUrl, shownEffectBlock);
            // This becomes true once the installed list is non-null. Including it as a key makes
            // BankCountLogger run again when loading finishes.
            Boolean installedLoaded = (List) installedState.getValue() != null;
            composer.V(-1248291764);
            boolean countKeysChanged = composer.f(installedState) | composer.f(banksState);
            Object countLogger = composer.L();
            if (countKeysChanged || countLogger == empty) {
                countLogger = new BankCountLogger(installedState, banksState, null);
                composer.f0(countLogger);
            }
            w4.e_2 countLoggerBlock = (w4.e_2) countLogger;
            composer.p(false);
            F.d_2.h(paymentUrl, installedLoaded, countLoggerBlock, composer);
            composer.V(-1248282800);
            // onClose's group equal to 2048 also counts as a change. pickerTouched and showAll are
            // slot objects created once, so they are passed without being keys.
            boolean backKeysChanged = (dirty & 0x1c00) == 2048
                    | (composer.f(bankOpened) | composer.f(clickSuppressed) | composer.e(openedAt) | onEventDirty == 1048576);
            Object backHandler = composer.L();
            if (backKeysChanged || backHandler == empty) {
                backHandler = new LogBankPickerClosed(openedAt, onEvent, onClose, bankOpened, clickSuppressed, pickerTouched, showAll);
                composer.f0(backHandler);
            }
            // The same onBack goes to T2.o5_2.a with false and, below, into BankListContent.
            w4.a_2 onBack = (w4.a_2) backHandler;
            composer.p(false);
            T2.o5_2.a(false, onBack, composer, 0, 1);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                    .getLifecycle();
            // onDone is wrapped in a state that the observer reads through currentOnDone. That
            // state object is also one of the observer's keys.
            F.c0_2 currentOnDone = F.d_2.U(onDone, composer);
            Boolean bankOpenedValue = (Boolean) bankOpened.getValue();
            composer.V(-1248249753);
            boolean lifecycleKeysChanged = composer.f(bankOpened) | composer.f(returnedFromBank) | composer.f(currentOnDone) | composer.h(lifecycle);
            Object observer = composer.L();
            if (lifecycleKeysChanged || observer == empty) {
                observer = new MultiActionLambda(lifecycle, bankOpened, returnedFromBank, currentOnDone, 1);
                composer.f0(observer);
            }
            w4.c_2 observerBlock = (w4.c_2) observer;
            composer.p(false);
            // The observer effect is keyed on lifecycle and on the current bankOpened value, so it
            // is set up again each time bankOpened flips.
            F.d_2.c(lifecycle, bankOpenedValue, observerBlock, composer);
            List installed = (List) installedState.getValue();
            List allBanks = (List) banksState.getValue();
            String queryText = (String) query.getValue();
            composer.V(-1248208584);
            boolean filterKeysChanged = composer.f(allBanks) | composer.f(installed) | composer.f(queryText);
            Object filtered = composer.L();
            if (filterKeysChanged || filtered == empty) {
                Iterable emptyList = k4.t_2.h;
                Iterable installedItems;
                // A null installed list counts as empty, so before loading finishes no bank is
                // excluded as installed.
                if (installed == null) {
                    installedItems = emptyList;
                } else {
                    installedItems = installed;
                }
                ArrayList installedSchemes = new ArrayList<>(k4.n_2.m(installedItems, 10));
                for (ParsedRequest installedBank : (Iterable<ParsedRequest>) installedItems) {
                    installedSchemes.add(installedBank.request.schema);
                }
                Set installedSet = k4.l_2.P(installedSchemes);
                // needle is the query passed through F4.p_2.X and lowercased with Locale.ROOT, so
                // matching does not depend on the device locale.
                String needle = F4.p_2.X((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
                Iterable bankList = (List) banksState.getValue();
                Iterable candidates = bankList != null ? bankList : emptyList;
                ArrayList matches = new ArrayList<>();
                // Banks that are not installed and whose name contains the search text
                for (Object candidate : candidates) {
                    SbpBank bank = (SbpBank) candidate;
                    boolean keep;
                    // Installed schemas are always dropped, whatever the query. With an empty
                    // needle every other bank is kept. Example: banks with schemas alpha and beta,
                    // installed alpha, empty query → matches = [beta]. A non-empty needle leaves
                    // the decision to F4.p_2.s on the lowercased name.
                    if (!installedSet.contains(bank.schema)) {
                        if (needle.length() != 0) {
                            String lowerName = bank.name.toLowerCase(Locale.ROOT);
                            keep = F4.p_2.s(lowerName, needle, false);
                        } else {
                            keep = true;
                        }
                    } else {
                        keep = false;
                    }
                    if (keep) {
                        matches.add(candidate);
                    }
                }
                // The filtered list is stored in the slot, so it is rebuilt only when the bank
                // list, installed list or query text changes.
                composer.f0(matches);
                filtered = matches;
            }
            List otherBanks = (List) filtered;
            composer.p(false);
            boolean expandOthers;
            // Other banks are expanded when showAll is set, or when the installed list has loaded
            // and is empty. A still-null installed list keeps them folded.
            if (!(Boolean) showAll.getValue() && !(installed != null && installed.isEmpty())) {
                expandOthers = false;
            } else {
                expandOthers = true;
            }
            boolean collapsed;
            // collapsed needs showAll off and F4.p_2.D to accept the query. Only then is
            // visibleBanks cut with k4.l_2.J(otherBanks, 6).
            if (!(Boolean) showAll.getValue() && F4.p_2.D((String) query.getValue())) {
                collapsed = true;
            } else {
                collapsed = false;
            }
            List visibleBanks;
            if (collapsed) {
                visibleBanks = k4.l_2.J(otherBanks, 6);
            } else {
                visibleBanks = otherBanks;
            }
            R.l_2 modifierCompanion = R.l_2.a;
            R.o_2 rootModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, colors.background, Y.K_2.a);
            WeakHashMap insetsCache = q.l0_2.v;
            // The root column fills the space with colors.background and is padded by the insets
            // from q.b_2.e(composer).f.
            R.o_2 paddedModifier = q.n0.a(rootModifier, q.b_2.e(composer).f);
            R.e_2 horizontalAlignment = R.b_2.u;
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, horizontalAlignment, composer, 48);
            int keyHash = composer.P_3;
            F.n0 localMap = composer.m();
            R.o_2 materialized = R.a_2.d(composer, paddedModifier);
            q0.l_2.e.getClass();
            q0.j_2 factory = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            q0.i_2 setPolicy = q0.k_2.f;
            F.d_2.Y(composer, columnPolicy, setPolicy);
            q0.i_2 setLocalMap = q0.k_2.e;
            F.d_2.Y(composer, localMap, setLocalMap);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, materialized, setModifier);
            R.o_2 weightModifier = q.v_2.a();
            // The 420 width limit and the 16/12 paddings are reused by the footer below, so the
            // list and the button line up.
            float maxWidth = 420;
            R.o_2 widthModifier = androidx.compose.foundation.layout.c_2.m(weightModifier, maxWidth);
            R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            R.o_2 listModifier = widthModifier.e(fillMaxWidth);
            float sidePadding = 16;
            float topPadding = 12;
            q.X_2 contentPadding = new q.X_2(sidePadding, topPadding, sidePadding, sidePadding);
            q.g_2 spacing = q.k_2.g(10);
            composer.V(385894561);
            // The content lambda is rebuilt when any captured value changes. header counts as
            // changed when its group equals 131072.
            boolean contentKeysChanged = composer.f(colors) | composer.f(onBack) | (dirty & 0x70000) == 131072 | composer.h(installed)
                    | urlDirty == 4 | composer.h(context)
                    | composer.f(bankOpened) | composer.f(clickSuppressed) | onEventDirty == 1048576 | composer.g(expandOthers)
                    | composer.h(visibleBanks)
                    | (directoryDirty == 32 || (dirty & 0x40) != 0 && composer.h(directory)) | composer.g(collapsed) | composer.h(otherBanks);
            boolean noticeChanged;
            // noticeChanged stays false unless notice's group is 16384, or the XOR test exceeds
            // 16384 and composer.f(notice) is true. Example: group 8192 gives 0x2000^0x6000 =
            // 16384 ≤ 16384 and 0x2000 ≠ 16384, so the result is false.
            if (((dirty & 0xe000 ^ 0x6000) <= 16384 || !composer.f(notice)) && (dirty & 0x6000) != 16384) {
                noticeChanged = false;
            } else {
                noticeChanged = true;
            }
            boolean contentChanged = contentKeysChanged | noticeChanged;
            Object content = composer.L();
            if (contentChanged || content == empty) {
                // BankListContent receives every state and callback, so the list rows share the
                // same bankOpened, clickSuppressed, query and showAll as the sheet's back handler
                // and filter.
                content = new BankListContent(header, installed, expandOthers, visibleBanks, collapsed, otherBanks, colors, onBack, paymentUrl,
                        context, bankOpened, clickSuppressed, onEvent, showAll, query, pickerTouched, directory, notice, searchExpanded);
                composer.f0(content);
            }
            w4.c_2 contentBlock = (w4.c_2) content;
            composer.p(false);
            T2.e3_2.a(listModifier, null, contentPadding, false, spacing, null, null, false, contentBlock, composer, 24576, 234);
            // The footer uses the same 420 width limit, insets from q.b_2.e(composer).e, and
            // padding of 16 on the sides, 8 on top and 12 at the bottom.
            R.o_2 footerModifier = androidx.compose.foundation.layout.b_2.h(q.n0.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion, maxWidth)
                    .e(fillMaxWidth), q.b_2.e(composer).e), sidePadding, 8, sidePadding, topPadding);
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.h, false);
            int footerKeyHash = composer.P_3;
            F.n0 footerLocalMap = composer.m();
            R.o_2 footerMaterialized = R.a_2.d(composer, footerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, setPolicy);
            F.d_2.Y(composer, footerLocalMap, setLocalMap);
            if (composer.O || !x4.k_2.a(composer.L(), footerKeyHash)) {
                g4.a_2.p(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, footerMaterialized, setModifier);
            ButtonComposables.AppButton("Я оплатил — проверить",
                    ButtonStyle.Secondary, onDone, null, null, null, composer, dirty & 0x380 | 0x36, 56);
            // The two closes end the footer box and then the root column, the reverse of the order
            // they were opened.
            composer.p(true);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // The restart block keeps all seven arguments and the original changed value, not
            // dirty.
            scope.d = new app.payment.SbpPaymentScreen(paymentUrl, directory, onDone, onClose, notice, header, onEvent, changed);
        }
    }

    public static final void logPaymentClick(w4.c_2 onEvent, F.c0_2 bankOpened, F.c0_2 clickSuppressed, String message) {
        File logFile = Log2.logFile;
        Log2.info("DemoCheckout", "СБП: " + message);
        // A "click" event is sent only while neither bankOpened nor clickSuppressed is true. After
        // a successful openBankApp, later calls only write the log line.
        if (!(Boolean) bankOpened.getValue() && !(Boolean) clickSuppressed.getValue()) {
            onEvent.l("click");
        }
    }

    // Tries the bank's own app first, then any app that handles the bank's scheme.
    public static final void openBankApp(String paymentUrl, Context context, w4.c_2 onEvent, F.c0_2 bankOpened, F.c0_2 clickSuppressed,
            SbpBank bank) {
        kotlin.text.Regex schemePattern = SbpRepository.SCHEME_PATTERN;
        // The payment link keeps its host, path and query; only its scheme is replaced with
        // bank.schema.
        Uri.Builder builder = Uri.parse(paymentUrl).buildUpon();
        String scheme = bank.schema;
        Uri uri = builder.scheme(scheme).build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        String packageName = bank.pkg;
        // When bank.pkg is non-null, a copy aimed at that package is tried first, followed by the
        // untargeted intent.
        ArrayList candidates = k4.k_2.r(new Intent[]{packageName != null ? new Intent(intent).setPackage(packageName) : null, intent});
        if (!candidates.isEmpty()) {
            for (Intent candidate : (ArrayList<Intent>) candidates) {
                try {
                    // Only ActivityNotFoundException moves on to the next candidate; any other
                    // exception from startActivity propagates to the caller.
                    context.startActivity(candidate);
                } catch (ActivityNotFoundException e) {
                    continue;
                }
                // logPaymentClick runs before bankOpened is set to true, so this successful open
                // still sends its "click" event.
                logPaymentClick(onEvent, bankOpened, clickSuppressed, "открыт банк ".concat(scheme));
                bankOpened.setValue(Boolean.TRUE);
                return;
            }
        }
        // This is reached only when every candidate failed. It logs a warning and shows a short
        // toast saying the app «bank.name» is not installed.
        File logFile = Log2.logFile;
        Log2.warn("DemoCheckout", "СБП: банк " + scheme + " не установлен", null);
        Toast.makeText(context, "Приложение «" + bank.name + "» не установлено", Toast.LENGTH_SHORT).show();
    }

    public static final n1.a_2 getOrCreateViewHolder(View view) {
        n1.a_2 holder = (n1.a_2) view.getTag(2131296326);
        // An n1.a_2 is created only on the first call for a view. It is kept in the view's tag, so
        // later calls return that same object.
        if (holder == null) {
            holder = new n1.a_2();
            view.setTag(2131296326, holder);
        }
        return holder;
    }

    public static final boolean isNspkUrl(String url) {
        Uri uri = Uri.parse(url);
        // The URL is rejected when x4.k_2.a(scheme, "https") is false.
        if (!x4.k_2.a(uri.getScheme(), "https")) {
            return false;
        }
        String host = uri.getHost();
        // A missing host is replaced with "" before the host is checked against "nspk.ru" with
        // F4.w_2.f.
        return F4.w_2.f(host == null ? "" : host, "nspk.ru");
    }
}
