/*
 * Renders the account cabinet screen with Jetpack Compose: one web view of the cabinet sits under
 * native screens, and the user moves between a native mode and a web mode. CabinetContent
 * remembers a set of mutable states (mode, native section, page stack, payment URL, completion
 * version, notices) and passes the same state objects to many launched effects and click handlers,
 * so a write by any of them recomposes the whole screen. From those states each pass derives the
 * bottom-bar tabs, the selected tab, a route string, the bottom padding and which layer to draw:
 * web overlays, native pages or home, the payment sheets, the navigation bar and dialogs. The
 * static helpers map cabinet paths and app links to section names and open a path in the web view.
 */
package app.sync;

import app.vpn.ui.AppControlsKt;
import app.vpn.ui.AnimationUtils;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.LifecycleEffects;
import app.vpn.ui.LoadErrorScreen;
import app.vpn.ui.LoadingIndicator;
import app.vpn.ui.PathMapper;
import app.vpn.ui.PaymentWebViewKt;
import app.vpn.ui.RememberedStateFactory;
import app.vpn.ui.SbpBankPicker;
import app.vpn.ui.SideNavigation;
import app.vpn.ui.StateHelpers;
import app.vpn.setup.LocalViewModelStoreOwner;
import app.home.HomeViewModel;
import app.home.UpdateBadge;
import app.payment.AccountKind;
import app.payment.AccountState;
import app.payment.CabinetWebController;
import app.payment.FailedResult;
import app.payment.InitialState;
import app.payment.LoadingState;
import app.payment.PaymentAction;
import app.payment.SbpRepository;
import app.payment.SuccessNotice;
import app.payment.WebViewTimerControl;
import app.blink.CrazyColors;
import app.blink.AppIcons;
import app.blink.NavTab;
import app.blink.VpnTheme;
import app.actions.LambdaDispatch;
import app.actions.MultiActionLambda;
import app.actions.StateResetAction;
import app.actions.StateSetter;
import app.actions.SupportScreenKt;
import app.device.ui.FunctionRef;
import app.device.ui.LogoutLambda;
import app.device.ui.StateInitializer;
import app.runtime.ComposeUtils;
import app.runtime.CompositionContext;
import app.runtime.DynamicCompositionLocal;
import app.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import F.s0;
import app.runtime.StaticCompositionLocal;
import app.composable.ComposableLambdas;
import app.composable.PreferenceStore;
import kotlin.collections.EmptyList;
import app.collections.ListOps;
import app.collections.MapOps;
import app.collections.SetOps;
import kotlin.Pair;
import app.text.NumberParser;
import app.text.StringOps;
import kotlin.text.Regex;
import app.collections.Checks;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.ComposerSetter;
import app.lists.ListFactory;
import kotlin.collections.builders.ListBuilder;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.layout.BoxLayouts;
import app.layout.InsetsPadding;
import app.layout.WindowInsetsAccess;
import app.layout.WindowInsetsHolder;
import app.ui.Alignments;
import app.ui.ComposedModifierFactory;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.measure.BoxMeasurePolicy;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.animation.Transitions;
import app.animation.spec.AnimationSpecs;
import app.transitions.TransitionInit;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class CabinetScreenKt {

    // Bottom-bar sections and the web cabinet paths they open.
    public static final LinkedHashMap<String, String> sectionRoutes = MapOps.linkedMapOf(new Pair("subscription", "/subscriptions"),
            new Pair("profile", "/beta/profile"), new Pair("support", "/support"), new Pair("ai", "/ai-chat"));
    /**
     * Anchored pattern for a numbered subscription page: "/subscriptions/42" matches, while
     * "/subscriptions/42/pay" or a path that still carries a query string does not.
     */
    public static final Regex subscriptionPathPattern = new Regex("^/subscriptions/\\d+$");
    /**
     * Set to 92 in the static block. CabinetContent adds it, in dp, to the navigation-bar inset as
     * room for the bottom bar when the keyboard is not counted as visible and isDebug is false.
     */
    public static final float drawerWidth;
    // Sections that may be opened through a deep link.
    public static final Set settingsSections;

    static {
        drawerWidth = 92;
        // sectionFromLink accepts only these four names; any other last path segment yields null.
        settingsSections = SetOps.setOf(new String[]{"settings", "account", "devices", "add_device"});
    }

    /**
     * The cabinet, onSwitchAccount and sbpBanks parameters are checked for null at entry. changed
     * and changed1 carry the caller's change states for the first ten and the last six parameters.
     * Every remembered value below is read back by its position in call order, so the order of
     * remember blocks and effects must stay the same on every pass.
     */
    public static final void CabinetContent(HomeViewModel viewModel, CabinetWebController cabinet, boolean isLoggedIn,
            Function0 onSwitchAccount, Function1 onSwitchCallback, Function1 onSwitchCallback2, UpdateBadge badge,
            Function1 onBadgeClick, SupportRepository appState, SbpRepository sbpBanks, Function0 onRetry,
            Function1 onNavigate, Function1 onRefresh, kotlinx.coroutines.flow.Flow lifecycleOwner, boolean isDebug,
            N.b_2 prefs, F.p_2 composer, int changed, int changed1) {
        Checks.checkNotNullParameter(cabinet, "cabinet");
        Checks.checkNotNullParameter(onSwitchAccount, "onSwitchAccount");
        Checks.checkNotNullParameter(sbpBanks, "sbpBanks");
        // The restart group opened here is closed at the end by endRestartGroup; a returned scope
        // is given a lambda that calls this method again with the same arguments.
        composer.startRestartGroup(594941315);
        // Change flags of the parameters, two bits per parameter.
        int partial;
        // Each parameter has two state bits (6 for viewModel, 0x30 for cabinet, 0x180 for
        // isLoggedIn, then every three bits) plus the bit just above them. If the caller left a
        // parameter's bits at zero, the composer is asked and the bits become 4 when the value
        // changed or 2 when it did not; the bit above (8, 0x40, 0x200000, 0x40000000) selects
        // changedInstance instead of changed. Example: viewModel with changed = 0 that compares
        // unchanged gives partial = 2.
        if ((changed & 6) == 0) {
            partial = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            partial |= ((changed & 0x40) == 0 ? composer.changed(cabinet) : composer.changedInstance(cabinet)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partial |= composer.changed(isLoggedIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partial |= composer.changedInstance(onSwitchAccount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partial |= composer.changedInstance(onSwitchCallback) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            partial |= composer.changedInstance(onSwitchCallback2) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            partial |= ((changed & 0x200000) == 0 ? composer.changed(badge) : composer.changedInstance(badge)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            partial |= composer.changedInstance(onBadgeClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            partial |= composer.changedInstance(appState) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? partial | (((changed & 0x40000000) == 0 ? composer.changed(sbpBanks) : composer.changedInstance(sbpBanks)) ? 536870912 : 268435456)
                : partial;
        // The same scheme over changed1 covers onRetry through prefs and produces dirty1.
        int partial1;
        if ((changed1 & 6) == 0) {
            partial1 = changed1 | (composer.changedInstance(onRetry) ? 4 : 2);
        } else {
            partial1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            partial1 |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            partial1 |= composer.changedInstance(onRefresh) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            partial1 |= composer.changedInstance(lifecycleOwner) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            partial1 |= composer.changed(isDebug) ? 16384 : 8192;
        }
        int dirty1 = (changed1 & 0x30000) == 0 ? partial1 | (composer.changedInstance(prefs) ? 131072 : 65536) : partial1;
        // 0x12492493 keeps bit 0 and the lower state bit of all ten slots of dirty; the result
        // equals 306783378 only when every slot reads 2 (unchanged) and bit 0 is clear. 0x12493
        // against 74898 tests the six slots of dirty1 the same way. Only then, and only while the
        // composer allows skipping, is the body bypassed and the previous output kept; one slot
        // reading 4 forces a full pass.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = EmptyMarker.EMPTY;
            // When bit 0 of changed is set and the composer reports its defaults as valid,
            // skipToGroupEnd is called inside the defaults group; nothing else sits in that group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The Android context from the composition locals; it is handed to the bridge-message
            // handler and to the support chat's link opener.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(993399474);
            Object ownerDialogValue = composer.rememberedValue();
            // Each remember block follows one pattern: read the next slot, and only when it still
            // holds the EMPTY marker create the value and store it, so the state object is built
            // on the first pass and the same instance comes back on every later one. The
            // owner-notice dialog flag starts hidden.
            if (ownerDialogValue == empty) {
                ownerDialogValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(ownerDialogValue);
            }
            MutableState ownerDialogVisible = (MutableState) ownerDialogValue;
            Object nativeModeValue = ComposerSetter.restartGroupRemembered(993401169, composer);
            if (nativeModeValue == empty) {
                // The screen starts in native mode; openWebPath sets this to false when it opens a
                // page outside its native-mode shortcut, and the error screen's second action is
                // built on it.
                nativeModeValue = ComposeUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(nativeModeValue);
            }
            MutableState nativeMode = (MutableState) nativeModeValue;
            Object nativeSectionValue = ComposerSetter.restartGroupRemembered(993406170, composer);
            if (nativeSectionValue == empty) {
                // Name of the open native section; null is the native home, which the selected-tab
                // and route rules read as "home".
                nativeSectionValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(nativeSectionValue);
            }
            MutableState nativeSection = (MutableState) nativeSectionValue;
            Object pageStackValue = ComposerSetter.restartGroupRemembered(993411040, composer);
            if (pageStackValue == empty) {
                // Stack of native page names; the last entry is the page on screen, and the route
                // becomes "page/" plus that entry while the stack is non-empty.
                pageStackValue = ComposeUtils.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(pageStackValue);
            }
            MutableState pageStack = (MutableState) pageStackValue;
            Object selectedTabValue = ComposerSetter.restartGroupRemembered(993416730, composer);
            if (selectedTabValue == empty) {
                // Tab chosen by the user; it takes part in the selected-tab rules further down,
                // where its priority depends on the mode and on load failure.
                selectedTabValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(selectedTabValue);
            }
            MutableState selectedTabOverride = (MutableState) selectedTabValue;
            composer.endReplaceGroup();
            // The web view's current path and account UI state, collected from the controller's
            // flows so each emission recomposes the screen.
            MutableState path = StateHelpers.collectAsState(cabinet.getPathFlow(), composer);
            MutableState ui = StateHelpers.collectAsState(cabinet.getUiStateFlow(), composer);
            composer.startReplaceGroup(993423235);
            int cabinetBits = dirty & 0x70;
            // The remembered value is rebuilt only when the cabinet slot reads changed
            // (cabinetBits == 32 is state 4 shifted by 3) or when its extra bit 0x40 is set and
            // changedInstance reports a new controller; otherwise the stored lambda is reused. The
            // same test recurs for every cabinet-dependent value below.
            int collectorChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            Object collectorValue = composer.rememberedValue();
            if (collectorChanged != 0 || collectorValue == empty) {
                // emitState receives the cabinet and the nativeMode state and runs in a launched
                // effect keyed on the cabinet.
                collectorValue = (Function2) (scope, cont) -> StateEmitCoroutineKt.emitState(cabinet, nativeMode, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(collectorValue);
            }
            Function2 collectorEffect = (Function2) collectorValue;
            composer.endReplaceGroup();
            String defaultUrl = CabinetWebController.DEFAULT_URL;
            int shiftedDirty = dirty >> 3;
            ComposeUtils.launchedEffect(composer, cabinet, collectorEffect);
            androidx.lifecycle.Lifecycle.Event stopEvent = androidx.lifecycle.Lifecycle.Event.ON_STOP;
            composer.startReplaceGroup(993427939);
            int stopChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            Object stopValue = composer.rememberedValue();
            if (stopChanged != 0 || stopValue == empty) {
                stopValue = new WebViewTimerControl(cabinet, 1);
                composer.updateRememberedValue(stopValue);
            }
            Function0 onStop = (Function0) stopValue;
            composer.endReplaceGroup();
            // WebViewTimerControl built with 1 runs on each ON_STOP and the one built with 2 runs
            // on each ON_START; both hold the current cabinet, which is why they are rebuilt when
            // the controller changes.
            LifecycleEffects.onLifecycleEvent(stopEvent, null, onStop, composer, 6);
            androidx.lifecycle.Lifecycle.Event startEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
            composer.startReplaceGroup(993431684);
            int startChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            Object startValue = composer.rememberedValue();
            if (startChanged != 0 || startValue == empty) {
                startValue = new WebViewTimerControl(cabinet, 2);
                composer.updateRememberedValue(startValue);
            }
            Function0 onStart = (Function0) startValue;
            composer.endReplaceGroup();
            LifecycleEffects.onLifecycleEvent(startEvent, null, onStart, composer, 6);
            composer.startReplaceGroup(993436538);
            int bannerCabinetChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            int viewModelBits = dirty & 0xe;
            int bannerChanged = bannerCabinetChanged
                    | (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1);
            Object bannerValue = composer.rememberedValue();
            if (bannerChanged != 0 || bannerValue == empty) {
                // Rebuilt when either the cabinet or the viewModel slot shows a change, while the
                // effect itself is keyed on the cabinet alone.
                bannerValue = new StatsCollectorLambda(cabinet, viewModel);
                composer.updateRememberedValue(bannerValue);
            }
            Function2 bannerEffect = (Function2) bannerValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cabinet, bannerEffect);
            DynamicCompositionLocal ownerLocal = LocalViewModelStoreOwner.local;
            // The lifecycle comes from the owner provided through LocalViewModelStoreOwner, cast
            // to LifecycleOwner; ResumeWatcher gets it together with nativeMode and the view
            // model.
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(ownerLocal)).getLifecycle();
            Boolean nativeModeKey = isNativeMode(nativeMode);
            composer.startReplaceGroup(993446227);
            boolean loginChanged = composer.changedInstance(lifecycle)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object loginValue = composer.rememberedValue();
            if (loginChanged || loginValue == empty) {
                loginValue = (Function2) (scope, cont) -> new ResumeWatcher(lifecycle, nativeMode, viewModel).invoke((kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(loginValue);
            }
            Function2 loginEffect = (Function2) loginValue;
            composer.endReplaceGroup();
            // Keyed on the Boolean mode value, so the watcher is relaunched each time the screen
            // switches between native and web mode.
            ComposeUtils.launchedEffect(composer, nativeModeKey, loginEffect);
            composer.startReplaceGroup(993457338);
            Object pendingNavValue = composer.rememberedValue();
            if (pendingNavValue == empty) {
                pendingNavValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(pendingNavValue);
            }
            // Shared by ValueNormalizer, ConnectionRedirectCoroutine and TabSelectHandler; it
            // starts as null.
            MutableState pendingNav = (MutableState) pendingNavValue;
            composer.endReplaceGroup();
            // The path string, not the state object, is the key, so each new path value relaunches
            // ValueNormalizer with path and pendingNav.
            String pathText = getPath(path);
            composer.startReplaceGroup(993459622);
            boolean pathChanged = composer.changed(path);
            Object sessionPollValue = composer.rememberedValue();
            if (pathChanged || sessionPollValue == empty) {
                sessionPollValue = new ValueNormalizer(path, pendingNav, null);
                composer.updateRememberedValue(sessionPollValue);
            }
            Function2 sessionPollEffect = (Function2) sessionPollValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, pathText, sessionPollEffect);
            composer.startReplaceGroup(993469938);
            Object supportOpenValue = composer.rememberedValue();
            if (supportOpenValue == empty) {
                supportOpenValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(supportOpenValue);
            }
            // Drives the badge flag of the support tab; LifecycleStateCollector and scheduleSync
            // receive it, and the support chat gets an action built on it.
            MutableState supportOpen = (MutableState) supportOpenValue;
            composer.endReplaceGroup();
            // In native mode support counts as open when the native section is "support"; in web
            // mode the path is mapped by sectionForPath, so "/support/123" counts too. This flag
            // keys both support effects below and clears the support badge.
            boolean onSupport = Checks.areEqual(isNativeMode(nativeMode) ? getNativeSection(nativeSection) : sectionForPath(getPath(path)), "support");
            androidx.lifecycle.Lifecycle supportLifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(ownerLocal)).getLifecycle();
            Boolean onSupportKey = onSupport;
            composer.startReplaceGroup(993478003);
            int debugBits = dirty1 & 0xe000;
            // Bitwise | instead of || makes every changed or changedInstance call run on each
            // pass; a short-circuit would skip some of them on some passes and shift the slots
            // they read. debugBits == 16384 is the isDebug slot of dirty1 reading changed.
            boolean deviceLoginChanged = debugBits == 16384 | composer.changed(onSupport) | composer.changedInstance(supportLifecycle)
                    | composer.changedInstance(onBadgeClick);
            Object deviceLoginValue = composer.rememberedValue();
            if (deviceLoginChanged || deviceLoginValue == empty) {
                // LifecycleStateCollector gets the debug flag, whether support is on screen, the
                // lifecycle, the support-open state and onBadgeClick, and is relaunched when
                // onSupport flips.
                Function2 deviceLoginEffect = (scope, cont) -> LifecycleStateCollectorKt.LifecycleStateCollector(isDebug, onSupport, supportLifecycle, F.c0_2.of(supportOpen), onBadgeClick, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(deviceLoginEffect);
                deviceLoginValue = deviceLoginEffect;
            }
            Function2 deviceLogin = (Function2) deviceLoginValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, onSupportKey, deviceLogin);
            Boolean onSupportKey2 = onSupport;
            composer.startReplaceGroup(993491351);
            boolean syncChanged = composer.changed(onSupport) | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = (Function2) (scope, cont) -> ScheduleSyncCoroutineKt.scheduleSync(cabinet, F.c0_2.of(supportOpen), onSupport, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(syncValue);
            }
            Function2 syncEffect = (Function2) syncValue;
            composer.endReplaceGroup();
            // This overload takes the cabinet and onSupport as two keys, so scheduleSync is
            // relaunched when either changes.
            ComposeUtils.launchedEffect(cabinet, onSupportKey2, syncEffect, composer);
            composer.startReplaceGroup(993494451);
            Object noticeValue = composer.rememberedValue();
            if (noticeValue == empty) {
                noticeValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(noticeValue);
            }
            // Holds the notice shown by the dialog at the end of this method; null shows no
            // dialog.
            MutableState successNotice = (MutableState) noticeValue;
            composer.endReplaceGroup();
            Object[] dialogInputs = new Object[0];
            composer.startReplaceGroup(993502001);
            Object dialogInitValue = composer.rememberedValue();
            if (dialogInitValue == empty) {
                dialogInitValue = new StateInitializer(9);
                composer.updateRememberedValue(dialogInitValue);
            }
            Function0 dialogInit = (Function0) dialogInitValue;
            composer.endReplaceGroup();
            // Read everywhere below through getPaymentUrl, so it holds a nullable payment URL; a
            // non-null value switches the screen to a payment layer and hides the bottom bar.
            // StateInitializer(9) supplies its first value.
            MutableState showNoSubscriptionDialog = (MutableState) RememberedStateFactory.rememberSaveable(dialogInputs, null, dialogInit, composer, 3072, 6);
            Object[] planInputs = new Object[0];
            composer.startReplaceGroup(993508113);
            Object planInitValue = composer.rememberedValue();
            if (planInitValue == empty) {
                planInitValue = new StateInitializer(10);
                composer.updateRememberedValue(planInitValue);
            }
            Function0 planInit = (Function0) planInitValue;
            composer.endReplaceGroup();
            // Plan identifier state; processState and the bank sheet's finish action receive it.
            MutableState noSubscriptionPlanUuid = (MutableState) RememberedStateFactory.rememberSaveable(planInputs, null, planInit, composer, 3072, 6);
            composer.startReplaceGroup(993510098);
            Object redirectedValue = composer.rememberedValue();
            if (redirectedValue == empty) {
                redirectedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(redirectedValue);
            }
            // When true, processState's redirect is in progress: the bottom bar is hidden and a
            // full-screen spinner covers the screen.
            MutableState redirectedToSubscriptions = (MutableState) redirectedValue;
            composer.endReplaceGroup();
            Object[] eventsInputs = new Object[0];
            composer.startReplaceGroup(993516657);
            Object eventsInitValue = composer.rememberedValue();
            if (eventsInitValue == empty) {
                eventsInitValue = new StateInitializer(11);
                composer.updateRememberedValue(eventsInitValue);
            }
            Function0 eventsInit = (Function0) eventsInitValue;
            composer.endReplaceGroup();
            // Read through getOverrideUrl as a nullable string; when set it replaces the SBP URL
            // as the bank sheet's title.
            MutableState pendingEventsCount = (MutableState) RememberedStateFactory.rememberSaveable(eventsInputs, null, eventsInit, composer, 3072, 6);
            Object[] keyInputs = new Object[0];
            composer.startReplaceGroup(993523185);
            Object keyInitValue = composer.rememberedValue();
            if (keyInitValue == empty) {
                keyInitValue = new StateInitializer(12);
                composer.updateRememberedValue(keyInitValue);
            }
            Function0 keyInit = (Function0) keyInitValue;
            composer.endReplaceGroup();
            // Handed to processState and to the bank sheet's result handler; a change to this
            // state rebuilds both.
            MutableState webViewKey = (MutableState) RememberedStateFactory.rememberSaveable(keyInputs, null, keyInit, composer, 3072, 6);
            composer.startReplaceGroup(993525594);
            boolean paymentCabinetFlag = cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet);
            // The last term tests the sbpBanks slot (bits 28 to 30 of dirty): 536870912 is its
            // changed state and 0x40000000 its extra bit.
            boolean paymentEventsChanged = composer.changed(noSubscriptionPlanUuid) | paymentCabinetFlag | composer.changed(pendingEventsCount)
                    | composer.changed(webViewKey) | composer.changed(showNoSubscriptionDialog)
                    | ((dirty & 0x70000000) == 536870912 || (dirty & 0x40000000) != 0 && composer.changedInstance(sbpBanks));
            Object paymentEventsValue = composer.rememberedValue();
            if (paymentEventsChanged || paymentEventsValue == empty) {
                // processState receives every payment state at once, including
                // redirectedToSubscriptions and the URL state, and is keyed on the cabinet.
                Function2 paymentEventsCollector = (scope, cont) -> ProcessStateCoroutineKt.processState(cabinet, sbpBanks, noSubscriptionPlanUuid,
                        pendingEventsCount, webViewKey, redirectedToSubscriptions, showNoSubscriptionDialog, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(paymentEventsCollector);
                paymentEventsValue = paymentEventsCollector;
            }
            Function2 paymentEventsEffect = (Function2) paymentEventsValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cabinet, paymentEventsEffect);
            composer.startReplaceGroup(993544372);
            int debugChanged = debugBits == 16384 ? 1 : 0;
            int pollChanged = (cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1) | debugChanged;
            Object pollValue = composer.rememberedValue();
            if (pollChanged != 0 || pollValue == empty) {
                // SubscriptionPollCoroutine gets the debug flag and the cabinet; the lambda is
                // rebuilt when either changes, but the effect key is the cabinet only.
                pollValue = (Function2) (scope, cont) -> new SubscriptionPollCoroutine(isDebug, cabinet).invoke((kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(pollValue);
            }
            Function2 pollEffect = (Function2) pollValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cabinet, pollEffect);
            composer.startReplaceGroup(993571703);
            // Completion version written by openWebPath from the cabinet's navigationVersion. A
            // non-null value changes the selected-tab rule, keeps the bottom bar shown in native
            // mode and keys ResetCountdownJob.
            Object completedValue = composer.rememberedValue();
            if (completedValue == empty) {
                completedValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(completedValue);
            }
            MutableState paymentCompleted = (MutableState) completedValue;
            Object topUpValue = ComposerSetter.restartGroupRemembered(993580154, composer);
            if (topUpValue == empty) {
                topUpValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(topUpValue);
            }
            // Top-up plan state shared by NavigateToSubscriptionJob, DeepLinkHandler,
            // PaymentAction and TabSelectHandler.
            MutableState balanceTopUpPlan = (MutableState) topUpValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(993610523);
            // Unlike the other cabinet tests this one uses changed rather than changedInstance,
            // and the state itself is replaced: a new controller starts with pendingWebOpen false.
            int webOpenChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(cabinet)) ? 0 : 1;
            Object webOpenValue = composer.rememberedValue();
            if (webOpenChanged != 0 || webOpenValue == empty) {
                webOpenValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(webOpenValue);
            }
            MutableState pendingWebOpen = (MutableState) webOpenValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(993612966);
            boolean focusChanged = debugBits == 16384 | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet))
                    | composer.changed(pendingWebOpen);
            Object focusValue = composer.rememberedValue();
            if (focusChanged || focusValue == empty) {
                // WebViewFocusUpdate receives the cabinet and pendingWebOpen; the effect key is
                // the cabinet.
                focusValue = new WebViewFocusUpdate(cabinet, pendingWebOpen, null);
                composer.updateRememberedValue(focusValue);
            }
            Function2 focusEffect = (Function2) focusValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cabinet, focusEffect);
            Boolean webOpen = (Boolean) pendingWebOpen.getValue();
            webOpen.getClass();
            Boolean nativeModeKey2 = isNativeMode(nativeMode);
            AccountState uiState = (AccountState) ui.getValue();
            composer.startReplaceGroup(993620550);
            boolean navigateChanged = composer.changed(pendingWebOpen) | composer.changed(ui)
                    | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
            Object navigateValue = composer.rememberedValue();
            if (navigateChanged || navigateValue == empty) {
                navigateValue = new NavigateToSubscriptionJob(cabinet, pendingWebOpen, nativeMode, ui, balanceTopUpPlan, null);
                composer.updateRememberedValue(navigateValue);
            }
            Function2 navigateEffect = (Function2) navigateValue;
            composer.endReplaceGroup();
            // Keyed on three values, the pending-open flag, the mode and the current account UI
            // state, so NavigateToSubscriptionJob is relaunched when any of them changes; it also
            // receives balanceTopUpPlan.
            ComposeUtils.launchedEffect(webOpen, nativeModeKey2, uiState, navigateEffect, composer);
            Integer completedKey = (Integer) paymentCompleted.getValue();
            composer.startReplaceGroup(993627657);
            int resultChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            Object resultValue = composer.rememberedValue();
            if (resultChanged != 0 || resultValue == empty) {
                // Keyed on the completion version; each new value, a return to null included,
                // relaunches ResetCountdownJob with the page stack, section and mode states.
                composer.updateRememberedValue(resultValue = (Function2) (scope, cont) -> new ResetCountdownJob(cabinet, paymentCompleted, pageStack, nativeSection, nativeMode).run((kotlin.coroutines.Continuation) cont));
            }
            Function2 resultEffect = (Function2) resultValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, completedKey, resultEffect);
            composer.startReplaceGroup(993642813);
            boolean bridgeChanged = composer.changed(showNoSubscriptionDialog) | debugBits == 16384 | composer.changedInstance(appState)
                    | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet))
                    | composer.changed(ui) | composer.changedInstance(context);
            Object bridgeValue = composer.rememberedValue();
            if (bridgeChanged || bridgeValue == empty) {
                // DeepLinkHandler is the bridge-message callback: it goes to native pages and to
                // VpnScreen as onBridgeMessage and reaches the lifecycleOwner flow through the
                // forwarder below. It holds twelve values, and a recorded change in the URL state,
                // debug flag, appState, cabinet, ui state or context builds a new one.
                bridgeValue = new DeepLinkHandler(isDebug, appState, cabinet, context, showNoSubscriptionDialog, nativeSection, pageStack,
                        nativeMode, ownerDialogVisible, balanceTopUpPlan, ui, paymentCompleted);
                composer.updateRememberedValue(bridgeValue);
            }
            Function1 onBridgeMessage = (Function1) bridgeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(993689088);
            boolean bridgeHandlerChanged = composer.changed(onBridgeMessage);
            Object forwarderValue = composer.rememberedValue();
            if (bridgeHandlerChanged || forwarderValue == empty) {
                forwarderValue = new ValueForwarder(0, onBridgeMessage);
                composer.updateRememberedValue(forwarderValue);
            }
            Function1 forwarder = (Function1) forwarderValue;
            composer.endReplaceGroup();
            // rememberUpdatedState keeps the newest forwarder in a state object that ResetFlowJob
            // reads, so a rebuilt handler is picked up without relaunching the collection of
            // lifecycleOwner.
            MutableState theme = ComposeUtils.rememberUpdatedState(forwarder, composer);
            composer.startReplaceGroup(993690752);
            boolean themeChanged = composer.changedInstance(lifecycleOwner) | composer.changed(theme);
            Object themeValue = composer.rememberedValue();
            if (themeChanged || themeValue == empty) {
                themeValue = (Function2) (scope, cont) -> new ResetFlowJob(lifecycleOwner, theme).run((kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(themeValue);
            }
            Function2 themeEffect = (Function2) themeValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, lifecycleOwner, themeEffect);
            String pathText2 = getPath(path);
            composer.startReplaceGroup(993696223);
            boolean redirectChanged = composer.changedInstance(appState) | composer.changed(path)
                    | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
            Object redirectValue = composer.rememberedValue();
            if (redirectChanged || redirectValue == empty) {
                // SupportRedirectCoroutine is relaunched for each new path string and gets
                // appState, the cabinet, the mode, the path and the native section.
                redirectValue = new SupportRedirectCoroutine(appState, cabinet, nativeMode, path, nativeSection, null);
                composer.updateRememberedValue(redirectValue);
            }
            Function2 redirectEffect = (Function2) redirectValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, pathText2, redirectEffect);
            composer.startReplaceGroup(993709394);
            Object handledValue = composer.rememberedValue();
            if (handledValue == empty) {
                handledValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(handledValue);
            }
            // Shared by ConnectionRedirectCoroutine, sessionEffect, ClearWhenEmptyAction and the
            // native page-back action; it starts false.
            MutableState initialPathHandled = (MutableState) handledValue;
            composer.endReplaceGroup();
            String pathText3 = getPath(path);
            composer.startReplaceGroup(993711750);
            boolean deepLinkChanged = composer.changed(path) | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
            Object deepLinkValue = composer.rememberedValue();
            if (deepLinkChanged || deepLinkValue == empty) {
                // ConnectionRedirectCoroutine also runs per path string; it gets pendingNav, the
                // native section, the page stack and initialPathHandled.
                ConnectionRedirectCoroutine deepLinkEffect = new ConnectionRedirectCoroutine(cabinet, path, nativeMode, pendingNav, nativeSection, pageStack,
                        initialPathHandled, null);
                composer.updateRememberedValue(deepLinkEffect);
                deepLinkValue = deepLinkEffect;
            }
            Function2 deepLink = (Function2) deepLinkValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, pathText3, deepLink);
            composer.startReplaceGroup(993729298);
            int sessionCabinetChanged;
            if (cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet))) {
                sessionCabinetChanged = 0;
            } else {
                sessionCabinetChanged = 1;
            }
            int sessionChanged = (debugBits == 16384 ? 1 : 0) | sessionCabinetChanged;
            Object sessionValue = composer.rememberedValue();
            if (sessionChanged != 0 || sessionValue == empty) {
                // sessionEffect is keyed on the cabinet and receives the owner-dialog flag along
                // with the section, page stack, initialPathHandled and mode.
                Function2 sessionEffect = (scope, cont) -> CabinetSessionEffects.sessionEffect(cabinet, isDebug, ownerDialogVisible, nativeSection, pageStack,
                        initialPathHandled, nativeMode, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(sessionEffect);
                sessionValue = sessionEffect;
            }
            Function2 session = (Function2) sessionValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cabinet, session);
            // The key is the stack's emptiness, not the list, so ClearWhenEmptyAction is
            // relaunched only when the stack goes from empty to non-empty or back, not on each
            // push.
            Boolean stackEmpty = ((List) pageStack.getValue()).isEmpty();
            composer.startReplaceGroup(993741502);
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                // Built once because pageStack and initialPathHandled stay the same state objects
                // for the life of this call site.
                clearValue = new ClearWhenEmptyAction(pageStack, initialPathHandled, null);
                composer.updateRememberedValue(clearValue);
            }
            Function2 clearEffect = (Function2) clearValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, stackEmpty, clearEffect);
            boolean backToNative = isNativeMode(nativeMode) && getNativeSection(nativeSection) != null;
            composer.startReplaceGroup(993744772);
            Object nativeBackValue = composer.rememberedValue();
            if (nativeBackValue == empty) {
                nativeBackValue = new StateResetAction(nativeSection, 8);
                composer.updateRememberedValue(nativeBackValue);
            }
            Function0 onNativeBack = (Function0) nativeBackValue;
            composer.endReplaceGroup();
            // The two back handlers are never both enabled: backToNative needs native mode with a
            // section open, webBack needs web mode. On the native home (native mode, no section)
            // neither is enabled.
            AnimationUtils.backHandler(backToNative, onNativeBack, composer, 48, 0);
            boolean webBack = !isNativeMode(nativeMode);
            composer.startReplaceGroup(993746904);
            boolean webBackChanged = composer.changed(path) | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
            Object webBackValue = composer.rememberedValue();
            if (webBackChanged || webBackValue == empty) {
                // PaymentAction is rebuilt per path state and holds the cabinet, the path, the
                // top-up plan and the mode.
                PaymentAction paymentAction = new PaymentAction(cabinet, path, balanceTopUpPlan, nativeMode, 1);
                composer.updateRememberedValue(paymentAction);
                webBackValue = paymentAction;
            }
            Function0 onWebBack = (Function0) webBackValue;
            composer.endReplaceGroup();
            AnimationUtils.backHandler(webBack, onWebBack, composer, 0, 0);
            // Tabs in display order: home and support always; subscription and profile only when
            // isDebug is false; ai only for a logged-in user with isDebug false. Example: isDebug
            // true gives [home, support]; logged in with isDebug false gives all five.
            ListBuilder tabs = ListFactory.createListBuilder();
            tabs.add(new NavTab("home", AppIcons.getHouse(), "Главная", false, false, 24));
            if (!isDebug) {
                tabs.add(new NavTab("subscription", AppIcons.getGearSix(), "Подписка", false, false, 24));
            }
            if (!isDebug) {
                tabs.add(new NavTab("profile", AppIcons.getUser(), "Профиль", false, false, 24));
            }
            NavTab supportTab;
            // The badge flag is true when supportOpen is set and support is not the section on
            // screen.
            supportTab = new NavTab("support", AppIcons.headset, "Поддержка", false, isSupportOpen(supportOpen) && !onSupport, 8);
            tabs.add(supportTab);
            if (isLoggedIn && !isDebug) {
                tabs.add(new NavTab("ai", AppIcons.getAiChat(), "AI-чат", true, false, 16));
            }
            ListBuilder builtTabs = ListFactory.build(tabs);
            Integer completed = (Integer) paymentCompleted.getValue();
            String route = "home";
            String selectedTab;
            // With a completion version set, the override wins, then the native section, then
            // "home". In web mode after a load failure the override wins over the path's section;
            // otherwise the path's section wins over the override, and the result may stay null
            // when neither has a value. In native mode it is the section or "home". Example: web
            // mode, path "/beta/profile", no failure gives "profile" even if the override holds
            // "support".
            if (completed != null) {
                selectedTab = (String) selectedTabOverride.getValue();
                if (selectedTab == null) {
                    selectedTab = getNativeSection(nativeSection);
                    if (selectedTab == null) {
                        selectedTab = "home";
                    }
                }
            } else if (!isNativeMode(nativeMode)) {
                if ((AccountState) ui.getValue() instanceof FailedResult) {
                    selectedTab = (String) selectedTabOverride.getValue();
                    if (selectedTab == null) {
                        selectedTab = sectionForPath(getPath(path));
                    }
                } else {
                    selectedTab = sectionForPath(getPath(path));
                    if (selectedTab == null) {
                        selectedTab = (String) selectedTabOverride.getValue();
                    }
                }
            } else {
                selectedTab = getNativeSection(nativeSection);
                if (selectedTab == null) {
                    selectedTab = "home";
                }
            }
            // A payment URL takes priority, as "pay/sbp" when isNspkUrl accepts it and "pay/page"
            // otherwise. Native mode then gives "page/" plus the last page for a non-empty stack,
            // or the section name, staying "home" without one; web mode maps the path through
            // PathMapper. Example: native mode with stack ["a", "b"] gives "page/b".
            if (getPaymentUrl(showNoSubscriptionDialog) != null) {
                String paymentUrl = getPaymentUrl(showNoSubscriptionDialog);
                if (SbpBankPicker.isNspkUrl(paymentUrl == null ? "" : paymentUrl)) {
                    route = "pay/sbp";
                } else {
                    route = "pay/page";
                }
            } else if (isNativeMode(nativeMode) && !((List) pageStack.getValue()).isEmpty()) {
                route = "page/" + ListOps.last((List) pageStack.getValue());
            } else if (isNativeMode(nativeMode)) {
                String section = getNativeSection(nativeSection);
                if (section != null) {
                    route = section;
                }
            } else {
                Regex routePattern = PathMapper.ROUTE_PATTERN;
                route = PathMapper.mapPath(getPath(path));
            }
            composer.startReplaceGroup(993800555);
            // (dirty1 & 0x380) == 256 is the onRefresh slot reading changed; with a new route
            // string it builds a LifecycleEffectHandler holding onRefresh and the route, and
            // keyedEffect is keyed on the route.
            boolean routeChanged = (dirty1 & 0x380) == 256 | composer.changed(route);
            Object routeValue = composer.rememberedValue();
            if (routeChanged || routeValue == empty) {
                routeValue = new LifecycleEffectHandler(onRefresh, route);
                composer.updateRememberedValue(routeValue);
            }
            Function1 onRouteEffect = (Function1) routeValue;
            composer.endReplaceGroup();
            LifecycleEffects.keyedEffect(route, null, onRouteEffect, composer, 0);
            Boolean nativeModeKey3 = isNativeMode(nativeMode);
            composer.startReplaceGroup(993808814);
            int reportChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            Object reportValue = composer.rememberedValue();
            if (reportChanged != 0 || reportValue == empty) {
                // nativeModeReporter is called directly and the lambda returns Unit at once, so it
                // runs once per launch, that is when the cabinet or the mode value changes.
                reportValue = (Function2) (scope, cont) -> { CabinetSessionEffects.nativeModeReporter(cabinet, nativeMode); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(reportValue);
            }
            Function2 reportEffect = (Function2) reportValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(cabinet, nativeModeKey3, reportEffect, composer);
            boolean showBottomBar;
            // && binds tighter than ||: the bar is hidden in native mode with no completion
            // version, whenever a payment URL is set, or while redirecting to subscriptions.
            // Example: native mode with completion version 3, no URL and no redirect shows the
            // bar.
            if (isNativeMode(nativeMode) && (Integer) paymentCompleted.getValue() == null || getPaymentUrl(showNoSubscriptionDialog) != null
                    || (Boolean) redirectedToSubscriptions.getValue()) {
                showBottomBar = false;
            } else {
                showBottomBar = true;
            }
            Boolean showBottomBarKey = showBottomBar;
            composer.startReplaceGroup(993817270);
            boolean bottomBarChanged = (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet)) | composer.changed(showBottomBar);
            Object bottomBarValue = composer.rememberedValue();
            if (bottomBarChanged || bottomBarValue == empty) {
                // SetVisibilityAction gets the cabinet and the visibility; keyed on both, so each
                // flip of the flag launches it again.
                bottomBarValue = new SetVisibilityAction(cabinet, null, showBottomBar);
                composer.updateRememberedValue(bottomBarValue);
            }
            Function2 bottomBarEffect = (Function2) bottomBarValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(cabinet, showBottomBarKey, bottomBarEffect, composer);
            // UpdateVisibilityAction restarts when any of these four change: the controller, the mode,
            // the completion version or the payment URL.
            Object[] paymentKeys = {cabinet, isNativeMode(nativeMode), (Integer) paymentCompleted.getValue(), getPaymentUrl(showNoSubscriptionDialog)};
            composer.startReplaceGroup(993827196);
            boolean paymentStateCabinetChanged;
            if (cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet))) {
                paymentStateCabinetChanged = false;
            } else {
                paymentStateCabinetChanged = true;
            }
            // The action is rebuilt when the URL state or the cabinet changes; its launch is keyed
            // by the four-value array above.
            boolean paymentStateChanged = composer.changed(showNoSubscriptionDialog) | paymentStateCabinetChanged;
            Object paymentStateValue = composer.rememberedValue();
            if (paymentStateChanged || paymentStateValue == empty) {
                UpdateVisibilityAction paymentStateEffect = new UpdateVisibilityAction(cabinet, nativeMode, paymentCompleted, showNoSubscriptionDialog, null);
                composer.updateRememberedValue(paymentStateEffect);
                paymentStateValue = paymentStateEffect;
            }
            Function2 paymentState = (Function2) paymentStateValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(paymentKeys, paymentState, composer);
            composer.startReplaceGroup(993830950);
            boolean noticeCabinetChanged;
            if (cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet))) {
                noticeCabinetChanged = false;
            } else {
                noticeCabinetChanged = true;
            }
            boolean noticeChanged = composer.changed(showNoSubscriptionDialog) | noticeCabinetChanged;
            Object noticeEffectValue = composer.rememberedValue();
            if (noticeChanged || noticeEffectValue == empty) {
                // successNoticeEffect gets the URL state, the page stack and the successNotice
                // state that drives the dialog at the end of this method.
                Function2 successNoticeEffect = (scope, cont) -> CabinetSessionEffects.successNoticeEffect(cabinet, showNoSubscriptionDialog, pageStack,
                        successNotice, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(successNoticeEffect);
                noticeEffectValue = successNoticeEffect;
            }
            Function2 noticeEffect = (Function2) noticeEffectValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cabinet, noticeEffect);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(993856251);
            WeakHashMap insetsViews = WindowInsetsHolder.viewMap;
            // The keyboard's bottom inset in pixels divided by the density gives dp. Example: a
            // 600 px keyboard at density 2.5 gives 240 dp.
            float bottomPadding = WindowInsetsAccess.current(composer).imeInsets.getBottom(density) / density.getDensity();
            composer.endReplaceGroup();
            int imeVisible;
            // The keyboard counts as visible only when its inset is positive and the screen is not
            // the native home (native mode with no section); on the native home the normal bar
            // padding applies even with a keyboard.
            if (isNativeMode(nativeMode) && getNativeSection(nativeSection) == null || Float.compare(bottomPadding, 0) <= 0) {
                imeVisible = 0;
            } else {
                imeVisible = 1;
            }
            composer.startReplaceGroup(993861655);
            float navigationPadding = WindowInsetsAccess.current(composer).navigationInsets.getBottom(density) / density.getDensity();
            composer.endReplaceGroup();
            // Without the keyboard the content leaves room for the navigation insets and, unless hidden, the bottom bar.
            if (imeVisible == 0) {
                // With isDebug true no bottom bar is drawn, so only the navigation inset is kept.
                // Example: a 48 px inset at density 2 gives 24 dp, or 92 + 24 = 116 dp when
                // isDebug is false.
                if (isDebug) {
                    bottomPadding = navigationPadding;
                } else {
                    bottomPadding = CabinetScreenKt.drawerWidth + navigationPadding;
                }
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Root box: fills the size, paints the theme background and stacks children from the
            // top-start corner, so later children (overlays, native content, payment layers, bar)
            // are drawn over the web view.
            Modifier rootFill = androidx.compose.foundation.layout.c_2.b(modifierCompanion);
            composer.startReplaceGroup(-2116405261);
            StaticCompositionLocal colorsLocal = VpnTheme.lightProvider;
            CrazyColors rootColors = (CrazyColors) composer.consume(colorsLocal);
            composer.end(false);
            Modifier rootModifier = androidx.compose.foundation.a_2.c(rootFill, rootColors.getBackground());
            BoxMeasurePolicy rootPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int rootHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionContext rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierFactory.materialize(composer, rootModifier);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor rootConstructor = ComposeNodeCompanion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(composer, rootPolicy, ComposeNodeCompanion.getSetMeasurePolicy());
            ComposeUtils.setNodeProperty(composer, rootLocals, ComposeNodeCompanion.getSetCompositionLocals());
            NodeSetter rootHashSetter = ComposeNodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rootHash)) {
                ComposerSetter.setCompositeKeyHash(rootHash, composer, rootHash, rootHashSetter);
            }
            ComposeUtils.setNodeProperty(composer, rootMaterialized, ComposeNodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.startReplaceGroup(-1402657800);
            // The web view content is grouped with the cabinet object as its key, so a different
            // controller gets a different group.
            composer.startGroup(924579170, 0, cabinet, null);
            composer.startReplaceGroup(924580930);
            int factoryChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
            Object factoryValue = composer.rememberedValue();
            if (factoryChanged != 0 || factoryValue == empty) {
                // Factory passed to the view interop call; it is rebuilt with the controller so
                // the view comes from the current cabinet.
                factoryValue = new ViewDetacher(cabinet, 0);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 webViewFactory = (Function1) factoryValue;
            composer.endReplaceGroup();
            // The web view fills the box inside the safe insets and is padded at the bottom by
            // bottomPadding, either the keyboard height or the bar allowance from above.
            Modifier webModifier = androidx.compose.foundation.layout.b_2.i(InsetsPadding.windowInsetsPadding(
                    androidx.compose.foundation.layout.c_2.b(modifierCompanion), WindowInsetsAccess.current(composer).safeInsets),
                    0.0F, 0.0F, 0.0F, bottomPadding, 7);
            composer.startReplaceGroup(924590801);
            Object layerValue = composer.rememberedValue();
            if (layerValue == empty) {
                // Depends only on the nativeMode state object, so it is built once and given to
                // the graphics-layer modifier of the web view.
                layerValue = new StateSetter(nativeMode, 3);
                composer.updateRememberedValue(layerValue);
            }
            Function1 webLayer = (Function1) layerValue;
            composer.endReplaceGroup();
            androidx.compose.ui.viewinterop.a_2.a(webViewFactory, androidx.compose.ui.graphics.a_2.a(webModifier, webLayer), null, composer, 0);
            composer.end(false);
            composer.startReplaceGroup(924593941);
            boolean alwaysTrue;
            // Web-mode overlays: a loading layer while the account state is LoadingState or
            // InitialState, appearing with no enter animation and fading out over 180 ms, and an
            // error screen for a FailedResult.
            if (!isNativeMode(nativeMode)) {
                Modifier insetsModifier = InsetsPadding.windowInsetsPadding(modifierCompanion, WindowInsetsAccess.current(composer).safeInsets);
                Modifier overlayModifier = androidx.compose.foundation.layout.b_2.i(insetsModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                boolean loading = Checks.areEqual((AccountState) ui.getValue(), LoadingState.INSTANCE)
                        || Checks.areEqual((AccountState) ui.getValue(), InitialState.INSTANCE);
                EnterTransition unusedEnter = EnterTransition.Companion.getNone();
                TransitionInit.ensureLoaded();
                EnterTransition enter = EnterTransition.Companion.getNone();
                ExitTransition exit = Transitions.fadeOut(AnimationSpecs.tween(180, 6, null), 2);
                PreferenceStore overlayContent = ComposableLambdas.rememberComposableLambda(-15113686, new LogoutLambda(1, overlayModifier), composer);
                alwaysTrue = true;
                androidx.compose.animation.a_2.b(loading, null, enter, exit, null, overlayContent, composer, 199680);
                AccountState currentState = (AccountState) ui.getValue();
                if (currentState instanceof FailedResult) {
                    String message = ((FailedResult) currentState).getReason();
                    composer.startReplaceGroup(924620989);
                    int reloadChanged = cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? 0 : 1;
                    Object reloadValue = composer.rememberedValue();
                    if (reloadChanged != 0 || reloadValue == empty) {
                        // FunctionRef wraps the cabinet and serves as the error screen's reload
                        // action; the second action, built once on nativeMode, follows.
                        reloadValue = new FunctionRef(cabinet);
                        composer.updateRememberedValue(reloadValue);
                    }
                    FunctionReferenceImpl reloadReference = (FunctionReferenceImpl) reloadValue;
                    composer.endReplaceGroup();
                    Function0 onReload = (Function0) reloadReference;
                    composer.startReplaceGroup(924621792);
                    Object openNativeValue = composer.rememberedValue();
                    if (openNativeValue == empty) {
                        openNativeValue = new StateResetAction(nativeMode, 9);
                        composer.updateRememberedValue(openNativeValue);
                    }
                    Function0 onOpenNative = (Function0) openNativeValue;
                    composer.endReplaceGroup();
                    LoadErrorScreen.errorScreen(message, onReload, onOpenNative, overlayModifier, composer, 384);
                }
            } else {
                alwaysTrue = true;
            }
            composer.endReplaceGroup();
            // The native support chat needs appState; with support selected but appState null, the
            // next branch draws the native page or VpnScreen instead.
            if (isNativeMode(nativeMode) && Checks.areEqual(getNativeSection(nativeSection), "support") && appState != null) {
                composer.startReplaceGroup(-1401314106);
                composer.startReplaceGroup(924631749);
                boolean contextChanged = composer.changedInstance(context);
                Object openLinkValue = composer.rememberedValue();
                if (contextChanged || openLinkValue == empty) {
                    openLinkValue = new LambdaDispatch(10, context);
                    composer.updateRememberedValue(openLinkValue);
                }
                Function1 onOpenLink = (Function1) openLinkValue;
                Object supportShownValue = ComposerSetter.restartGroupRemembered(924644228, composer);
                if (supportShownValue == empty) {
                    supportShownValue = new StateResetAction(supportOpen, 10);
                    composer.updateRememberedValue(supportShownValue);
                }
                Function0 onSupportShown = (Function0) supportShownValue;
                composer.endReplaceGroup();
                // dirty >> 24 & 0xe moves the appState slot (bits 25 to 27) into the first
                // parameter slot, so the chat gets appState's change state without asking the
                // composer again.
                SupportScreenKt.supportChat(appState, onOpenLink, onSupportShown,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), composer,
                        dirty >> 24 & 0xe | 0x180);
                composer.endReplaceGroup();
            } else if (isNativeMode(nativeMode)) {
                composer.startReplaceGroup(-1400652690);
                // The top page of the stack is drawn through prefs; with an empty stack VpnScreen
                // draws the native section.
                String page = (String) ListOps.lastOrNull((List) pageStack.getValue());
                if (page != null) {
                    composer.startReplaceGroup(-1423979725);
                    // joinKey of the page name and the stack size keys this group, so the same
                    // page name at two depths gets separate state: ["a"] and ["a", "a"] do not
                    // share it.
                    composer.startGroup(924651068, 0, composer.joinKey(page, ((List) pageStack.getValue()).size()), null);
                    composer.startReplaceGroup(924652647);
                    Object pageBackValue = composer.rememberedValue();
                    if (pageBackValue == empty) {
                        // ListSelectionUpdater is the native page's back action and works on
                        // initialPathHandled, pageStack and nativeMode.
                        pageBackValue = new ListSelectionUpdater(initialPathHandled, pageStack, nativeMode, 0);
                        composer.updateRememberedValue(pageBackValue);
                    }
                    Function0 onPageBack = (Function0) pageBackValue;
                    composer.endReplaceGroup();
                    // Copies the prefs slot of dirty1 (bits 16 to 18) into bits 10 to 12 of the
                    // flags passed to prefs.
                    Integer pageFlags = dirty1 >> 6 & 0x1c00 | 0x180;
                    prefs.invoke(page, onBridgeMessage, onPageBack, composer, pageFlags);
                    composer.end(false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(924659169);
                    List defaultDevices = HomeViewModel.RETRY_DELAYS;
                    // The flags reuse dirty: viewModelBits for the first slot and shifted copies
                    // of the onSwitchAccount, badge, onSwitchCallback and onSwitchCallback2 slots,
                    // so VpnScreen sees their change states without new comparisons.
                    DeviceScreens.VpnScreen(viewModel, onBridgeMessage::invoke, onSwitchAccount::invoke, badge, onSwitchCallback::invoke, onSwitchCallback2::invoke, composer,
                            8 | viewModelBits | shiftedDirty & 0x380 | dirty >> 9 & 0x1c00 | dirty & 0xe000 | dirty & 0x70000, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1400155853);
                composer.endReplaceGroup();
            }
            // The group opened here is closed inside the branches below, each on its own path;
            // when editing a branch, keep its start and end calls in step with the others.
            composer.startReplaceGroup(924665552);
            // While redirecting to subscriptions, a full-screen box with the theme background and
            // a centered spinner of size 32 covers everything drawn before it.
            if ((Boolean) redirectedToSubscriptions.getValue()) {
                Modifier loaderFill = androidx.compose.foundation.layout.c_2.b(modifierCompanion);
                composer.startReplaceGroup(-2116405261);
                CrazyColors loaderColors = (CrazyColors) composer.consume(colorsLocal);
                composer.end(false);
                Modifier loaderModifier = androidx.compose.foundation.a_2.c(loaderFill, loaderColors.getBackground());
                BoxMeasurePolicy loaderPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                int loaderHash = ComposeUtils.currentCompositeKeyHash(composer);
                CompositionContext loaderLocals = composer.getCurrentCompositionLocalMap();
                Modifier loaderMaterialized = ComposedModifierFactory.materialize(composer, loaderModifier);
                NodeConstructor loaderConstructor = ComposeNodeCompanion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loaderConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeProperty(composer, loaderPolicy, ComposeNodeCompanion.getSetMeasurePolicy());
                ComposeUtils.setNodeProperty(composer, loaderLocals, ComposeNodeCompanion.getSetCompositionLocals());
                NodeSetter loaderHashSetter = ComposeNodeCompanion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), loaderHash)) {
                    ComposerSetter.setCompositeKeyHash(loaderHash, composer, loaderHash, loaderHashSetter);
                }
                ComposeUtils.setNodeProperty(composer, loaderMaterialized, ComposeNodeCompanion.getSetModifier());
                LoadingIndicator.spinner(32, 0L, composer, 6, 2);
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                String sbpUrl = getPaymentUrl(showNoSubscriptionDialog);
                // Only a URL that isNspkUrl accepts goes to the bank picker; any other non-null
                // URL goes to the payment web page.
                if (sbpUrl == null || !SbpBankPicker.isNspkUrl(sbpUrl)) {
                    sbpUrl = null;
                }
                composer.startReplaceGroup(924677219);
                if (sbpUrl == null) {
                    composer.endReplaceGroup();
                    String pageUrl = getPaymentUrl(showNoSubscriptionDialog);
                    composer.startReplaceGroup(924720746);
                    if (pageUrl == null) {
                        composer.endReplaceGroup();
                        // The bar is drawn only when no payment URL is set, the keyboard is not
                        // counted as visible and isDebug is false.
                        if (imeVisible == 0 && !isDebug) {
                            composer.startReplaceGroup(924750323);
                            boolean tabSelectChanged = composer.changedInstance(appState) | composer.changed(ui) | composer.changed(path)
                                    | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
                            Object tabSelectValue = composer.rememberedValue();
                            if (tabSelectChanged || tabSelectValue == empty) {
                                // TabSelectHandler gets nearly every navigation state: completion
                                // version, page stack, section, mode, override, pending
                                // navigation, ui, path, cabinet and top-up plan.
                                tabSelectValue = new TabSelectHandler(appState, paymentCompleted, pageStack, nativeSection, nativeMode,
                                        selectedTabOverride, pendingNav, ui, path, cabinet, balanceTopUpPlan);
                                composer.updateRememberedValue(tabSelectValue);
                            }
                            Function1 onTabSelected = (Function1) tabSelectValue;
                            composer.endReplaceGroup();
                            SideNavigation.navigationBar(builtTabs, selectedTab, onTabSelected, boxScope.a(modifierCompanion, Alignments.bottomCenter),
                                    composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                        }
                    } else {
                        // PaymentScreen receives the payment URL and the controller's default URL;
                        // onPageNavigate holds the cabinet, URL state, page stack and mode,
                        // onUrlChange is a StateSetter on the URL state, and onClose holds the
                        // cabinet and the URL state.
                        String baseUrl = CabinetWebController.DEFAULT_URL;
                        composer.startReplaceGroup(150648018);
                        boolean pageNavigateChanged = composer.changed(showNoSubscriptionDialog)
                                | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
                        Object pageNavigateValue = composer.rememberedValue();
                        if (pageNavigateChanged || pageNavigateValue == empty) {
                            MultiActionLambda multiActionLambda = new MultiActionLambda(cabinet, showNoSubscriptionDialog, pageStack, nativeMode, 2);
                            composer.updateRememberedValue(multiActionLambda);
                            pageNavigateValue = multiActionLambda;
                        }
                        Function1 onPageNavigate = (Function1) pageNavigateValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(150658014);
                        boolean urlChanged = composer.changed(showNoSubscriptionDialog);
                        Object urlValue = composer.rememberedValue();
                        if (urlChanged || urlValue == empty) {
                            urlValue = new StateSetter(showNoSubscriptionDialog, 2);
                            composer.updateRememberedValue(urlValue);
                        }
                        Function1 onUrlChange = (Function1) urlValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(150659497);
                        boolean closeChanged = composer.changed(showNoSubscriptionDialog)
                                | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet));
                        Object closeValue = composer.rememberedValue();
                        if (closeChanged || closeValue == empty) {
                            closeValue = new app.actions.UiActionHandler(cabinet, 5, showNoSubscriptionDialog);
                            composer.updateRememberedValue(closeValue);
                        }
                        Function0 onClose = (Function0) closeValue;
                        composer.endReplaceGroup();
                        PaymentWebViewKt.PaymentScreen(pageUrl, baseUrl, onPageNavigate::invoke, onUrlChange::invoke, onClose::invoke, composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                } else {
                    // The sheet's title is the override string when present, else the SBP URL
                    // itself.
                    String overrideUrl = getOverrideUrl(pendingEventsCount);
                    String title = overrideUrl == null ? sbpUrl : overrideUrl;
                    composer.startReplaceGroup(150608047);
                    boolean sbpChanged = composer.changed(sbpUrl);
                    Object retryValue = composer.rememberedValue();
                    if (sbpChanged || retryValue == empty) {
                        // onRetry is called during composition, once per distinct SBP URL; its
                        // string is remembered and passed to the sheet, and a new URL calls it
                        // again.
                        retryValue = (String) onRetry.invoke();
                        composer.updateRememberedValue(retryValue);
                    }
                    String retryText = (String) retryValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(150614774);
                    boolean finishChanged = composer.changed(showNoSubscriptionDialog)
                            | (cabinetBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(cabinet))
                            | composer.changed(noSubscriptionPlanUuid);
                    Object finishValue = composer.rememberedValue();
                    if (finishChanged || finishValue == empty) {
                        // The sheet's finish action, built from the cabinet, the URL state, the
                        // plan id, the page stack and the mode.
                        BalanceTopUpAction returnHomeAction = new BalanceTopUpAction(cabinet, showNoSubscriptionDialog, noSubscriptionPlanUuid,
                                pageStack, nativeMode, 0);
                        composer.updateRememberedValue(returnHomeAction);
                        finishValue = returnHomeAction;
                    }
                    Function0 onFinish = (Function0) finishValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(150630137);
                    // alwaysTrue is true on both paths above, so this term reduces to the usual
                    // cabinet test.
                    boolean paymentResultChanged = composer.changed(showNoSubscriptionDialog) | composer.changed(webViewKey)
                            | (cabinetBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(cabinet)) ? false : alwaysTrue);
                    Object paymentResultValue = composer.rememberedValue();
                    if (paymentResultChanged || paymentResultValue == empty) {
                        paymentResultValue = new HandlerLambda(cabinet, showNoSubscriptionDialog, webViewKey, 0);
                        composer.updateRememberedValue(paymentResultValue);
                    }
                    Function1 onResult = (Function1) paymentResultValue;
                    composer.endReplaceGroup();
                    Regex linkPattern = SbpRepository.QR_PATH_PATTERN;
                    // Flags: 0x40, the sbpBanks slot moved down 24 bits into bits 4 to 6, and the
                    // onNavigate slot of dirty1 (bits 4 to 6) moved up 15 bits into bits 19 to 21.
                    SbpBankPicker.BankPickerSheet(sbpUrl, sbpBanks, onFinish::invoke, onResult::invoke, title, retryText, onNavigate::invoke, composer,
                            0x40 | dirty >> 24 & 0x70 | dirty1 << 15 & 0x380000);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            }
            // Closes the root box; the dialogs below are composed outside it.
            composer.endNode();
            composer.startReplaceGroup(994083976);
            // The owner dialog has one dismiss action built once on ownerDialogVisible; the other
            // optional dialog arguments are passed as null.
            if (isOwnerDialogVisible(ownerDialogVisible)) {
                composer.startReplaceGroup(994091461);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction(ownerDialogVisible, 6);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                AppControlsKt.AppDialog("Вы вошли по коду с другого устройства. Подпиской управляет владелец аккаунта.",
                        onDismiss,
                        "Доступно владельцу аккаунта",
                        null, null, null, null, null, null, composer, 0, 0x1F8);
            }
            composer.endReplaceGroup();
            SuccessNotice notice = getSuccessNotice(successNotice);
            if (notice != null) {
                // A notice with a null text still shows, with an empty message; the second button
                // runs a BalanceTopUpAction over the notice, completion version, page stack,
                // section and mode.
                String noticeTitle = notice.getTitle();
                String noticeMessage = notice.getText();
                if (noticeMessage == null) {
                    noticeMessage = "";
                }
                composer.startReplaceGroup(924807303);
                Object noticeDismissValue = composer.rememberedValue();
                if (noticeDismissValue == empty) {
                    noticeDismissValue = new StateResetAction(successNotice, 7);
                    composer.updateRememberedValue(noticeDismissValue);
                }
                Function0 onNoticeDismiss = (Function0) noticeDismissValue;
                Object goHomeValue = ComposerSetter.restartGroupRemembered(924800681, composer);
                if (goHomeValue == empty) {
                    goHomeValue = new BalanceTopUpAction(successNotice, paymentCompleted, pageStack, nativeSection, nativeMode);
                    composer.updateRememberedValue(goHomeValue);
                }
                Function0 onGoHome = (Function0) goHomeValue;
                composer.endReplaceGroup();
                AppControlsKt.AppDialog(noticeMessage, onNoticeDismiss, noticeTitle, "На главную", onGoHome, null, null,
                        null, null, composer, 0, 0x1E0);
            }
        }
        // When a scope is returned it receives NavigationSyncAction, which holds every argument
        // and both change masks so it can call this method again.
        s0 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationSyncAction(viewModel, cabinet, isLoggedIn, onSwitchAccount, onSwitchCallback, onSwitchCallback2,
                    badge, onBadgeClick, appState, sbpBanks, onRetry, onNavigate, onRefresh, lifecycleOwner, isDebug, prefs, changed, changed1));
        }
    }

    /**
     * Unboxes the Boolean held by the state; a null value would throw NullPointerException.
     */
    public static final boolean isOwnerDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unboxing read as isOwnerDialogVisible, for any Boolean state.
     */
    public static final boolean readPaymentFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the mode flag; the remembered state starts as TRUE, so a fresh screen is native.
     */
    public static final boolean isNativeMode(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes value into the state, so every reader of it sees the new value.
     */
    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Null means no native section is open, which CabinetContent treats as the native home.
     */
    public static final String getNativeSection(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Current web path collected from the cabinet's path flow; it may include a query string,
     * which sectionForPath and openWebPath strip.
     */
    public static final String getPath(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Reads supportOpen, which sets the support tab's badge flag.
     */
    public static final boolean isSupportOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Null hides the notice dialog.
     */
    public static final SuccessNotice getSuccessNotice(MutableState state) {
        return (SuccessNotice) state.getValue();
    }

    /**
     * Reads the state CabinetContent names showNoSubscriptionDialog; null means no payment layer,
     * a non-null URL selects the SBP sheet or the payment page.
     */
    public static final String getPaymentUrl(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Reads pendingEventsCount as a nullable string used as the bank sheet's title.
     */
    public static final String getOverrideUrl(MutableState state) {
        return (String) state.getValue();
    }

    // Loads a cabinet path in the web view; in native mode with the account state ready only the load counter is recorded.
    public static final void openWebPath(CabinetWebController cabinet, MutableState pendingPath, MutableState nativeMode,
            MutableState accountState, MutableState pageStack, MutableState nativeSection, MutableState paymentCompleted,
            String path) {
        // pendingPath gets the path without its query, e.g. "/subscriptions/7?from=app" becomes
        // "/subscriptions/7"; a path without '?' is kept whole because the path itself is the
        // fallback.
        pendingPath.setValue(StringOps.substringBefore(path, '?', path));
        // The version is read before openSection, so paymentCompleted gets the value from before
        // this load; that write keys ResetCountdownJob and switches the selected tab to its
        // override-first rule while the screen stays native.
        if ((Boolean) nativeMode.getValue() && Checks.areEqual((AccountState) accountState.getValue(), AccountKind.INSTANCE)) {
            int version = ((Number) cabinet.navigationVersion.getValue()).intValue();
            cabinet.openSection(path, false);
            paymentCompleted.setValue(version);
            return;
        }
        String defaultUrl = CabinetWebController.DEFAULT_URL;
        // Otherwise the page is opened, the stack and section are cleared and native mode is left,
        // so the web view and its overlays become the visible layer.
        cabinet.openSection(path, false);
        pageStack.setValue(EmptyList.INSTANCE);
        nativeSection.setValue(null);
        nativeMode.setValue(Boolean.FALSE);
    }

    // Returns the section named by an app deep link of the form scheme://section/<name>, if it is a known one.
    public static final String sectionFromLink(String link) {
        Checks.checkNotNullParameter(link, "link");
        // Example: a link with the app's scheme, host "section" and path "/devices" gives
        // "devices"; another scheme or host, a missing path or a last segment outside
        // settingsSections gives null.
        Uri uri = Uri.parse(link);
        // Scheme and host are compared exactly, so letter case matters.
        boolean appScheme = Checks.areEqual(uri.getScheme(), "galberix");
        String section = null;
        if (appScheme && Checks.areEqual(uri.getHost(), "section")) {
            String linkPath = uri.getPath();
            if (linkPath != null) {
                // Only the text after the last '/' counts, so a path such as "/a/account" also
                // yields "account".
                String lastSegment = StringOps.substringAfterLast(linkPath, '/');
                if (lastSegment != null && settingsSections.contains(lastSegment)) {
                    section = lastSegment;
                }
            }
        }
        return section;
    }

    // MainActivity's links (vexora://section?name=X, vexora://web?path=...) and the exampleapp:// ones, read as the galberix:// links the screens act on.
    public static final String appLink(String link) {
        // Order matters: the query form of a section link is rewritten to the path form while its
        // old scheme is still there to match. Swapping the scheme first would leave the name in
        // the query, where sectionFromLink does not look. The second pattern only swaps the scheme
        // and keeps the rest; both are anchored with ^ and read as regular expressions by
        // replaceFirst.
        return link.replaceFirst("^vexora://section\\?name=", "galberix://section/").replaceFirst("^(vexora|exampleapp)://", "galberix://");
    }

    // Maps a cabinet path (query ignored) to the bottom-bar section it belongs to.
    public static final String sectionForPath(String path) {
        String section = null;
        // Null in, null out.
        if (path == null) {
            return null;
        }
        // The query is dropped before matching; a path without '?' is kept whole.
        String cleanPath = StringOps.substringBefore(path, '?', path);
        Set entries = sectionRoutes.entrySet();
        Checks.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        Iterator iterator = ((Iterable) entries).iterator();
        Object match;
        String routePath;
        // Entries are tried in insertion order (subscription, profile, support, ai); match ends as
        // the first entry whose path equals the clean path or is a '/'-bounded prefix of it, or
        // null once the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            Map.Entry entry = (Map.Entry) match;
            Checks.checkNotNull(entry);
            Object value = entry.getValue();
            Checks.checkNotNullExpressionValue(value, "component2(...)");
            routePath = (String) value;
        } while (!cleanPath.equals(routePath) && !NumberParser.startsWith(cleanPath, routePath.concat("/"), false));
        Map.Entry found = (Map.Entry) match;
        if (found != null) {
            String key = (String) found.getKey();
            if (key != null) {
                return key;
            }
        }
        // Fallbacks for paths outside the map: any path starting with "/subscription", the
        // singular included, is the subscription tab, and "/profile" or "/profile/..." is the
        // profile tab, since the map lists profile only under "/beta/profile". Anything else, e.g.
        // "/supportive", gives null.
        if (NumberParser.startsWith(cleanPath, "/subscription", false)) {
            section = "subscription";
        } else if (cleanPath.equals("/profile") || NumberParser.startsWith(cleanPath, "/profile/", false)) {
            section = "profile";
        }
        return section;
    }
}
