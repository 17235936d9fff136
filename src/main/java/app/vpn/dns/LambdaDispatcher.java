/*
 * Routes single-argument calls to one of many small actions, chosen by a fixed case index set at
 * construction, each acting on the bound receiver object. The actions cover focus moves between
 * the host view and embedded Android views, and server address lookup with a short-lived cache and
 * a second background resolver. They also handle hardware key input for a text field, subscription
 * link and profile updates, VPN settings changes, counter and log file cleanup, and login or
 * home-screen commands. Each call casts the argument and the receiver to the types its case
 * expects. So a receiver and index that do not match fail with a ClassCastException.
 */
package app.vpn.dns;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Network;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.auth2.AccountLoginFlowKt;
import app.auth2.ForgotPasswordAction;
import app.auth2.LoginViewModel;
import app.collections.BooleanHolder;
import app.collections.BoundFunctionReference;
import app.collections.Checks;
import app.compose.ComposeHostView;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import app.core.ResultSupport;
import app.core.ResultValue;
import app.core.UnitValue;
import app.device.ListTransform;
import app.device.ui.UiCallback;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.focus.FocusDirection;
import app.focus.FocusHelpers;
import app.focus.FocusOwner;
import app.focus.FocusResult;
import app.fonts.PromoActionsJob;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.geometry.Bounds;
import app.graphics.ShapeDefaults;
import app.home.AddProfileCoroutine;
import app.home.CheckTrialCoroutine;
import app.home.HomeViewModel;
import app.home.LinkDialogState;
import app.home.ProfileUpdateCoroutine;
import app.input.ComposeKeyEvent;
import app.input.KeyEvents;
import app.interop.FocusInteropNode;
import app.interop.InteropViews;
import app.lists.Lists;
import app.log.ConfigTransform;
import app.log.CounterStore;
import app.log.Log2;
import app.node.NodeOwners;
import app.profiles.ProfileLinkStore;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import app.sync.CountMerger;
import app.sync.DnsCoordinator;
import app.sync.DnsLookupTask;
import app.sync.HomeRepository;
import app.sync.IntPlusFunction;
import app.sync.LinkParser;
import app.sync.PendingLookup;
import app.sync.RequestTransform;
import app.sync.ScopedSessionRegistry;
import app.sync.SubscriptionManager;
import app.text.commands.KeyCommandAction;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import app.text.input.TextValue;
import app.text.selection.PreparedSelection;
import app.text.selection.PreparedSelectionState;
import app.textfield.DeadKeyCombiner;
import app.textfield.LayoutResult;
import app.textfield.TextFieldKeyInput;
import app.textfield.UndoTracker;
import app.theme.TextRanges;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.util.Joiner;
import app.util.Sets;
import androidx.compose.runtime.collection.MutableVector;
import app.vpn.ConfigUtils;
import app.vpn.VpnSettings;

import space.galberix.android.MainActivity;

/**
 * One callable object serves many receiver types. The caseIndex field picks the branch in invoke,
 * and the superclass keeps the bound receiver, owner class, name and signature used for
 * reflection-style identity.
 */
public final class LambdaDispatcher extends BoundFunctionReference implements Function1, w4.c_2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 24 have their own case, and any other value
     * falls to the server-selection default.
     */
    public final int caseIndex;

    /**
     * General constructor. The arity and flags go to the superclass in the opposite order from
     * this parameter list, so callers must pass them in the order shown here.
     */
    public LambdaDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds a session-count recorder: case 9 adds one to the per-key counter on each call.
     */
    public LambdaDispatcher(ScopedSessionRegistry registry) {
        super(1, 0, ScopedSessionRegistry.class, registry, "record", "record(Ljava/lang/String;)V");
        this.caseIndex = 9;
    }

    /**
     * Index 15 binds the forgot-password action. Any other index is labelled as phone-number
     * login, and the label must agree with the branch the index selects, which is case 14 for that
     * login.
     */
    public LambdaDispatcher(LoginViewModel loginViewModel, int caseIndex) {
        super(1, 0, LoginViewModel.class, loginViewModel,
                caseIndex == 15 ? "forgotPassword" : "loginByNumber",
                caseIndex == 15 ? "forgotPassword(Ljava/lang/String;)V" : "loginByNumber(Ljava/lang/String;)V");
        this.caseIndex = caseIndex;
    }

    /**
     * Single-argument entry point required by the implemented interface. It forwards unchanged to
     * invoke, so both paths behave the same.
     */
    @Override
    public final Object l(Object p0) {
        return invoke(p0);
    }

    /**
     * Runs the action for caseIndex on p0 and returns its result. That is the Kotlin Unit object
     * for commands, a FocusResult or boolean for focus and key cases, or a list of addresses for
     * the DNS cases.
     */
    @Override
    public final Object invoke(Object p0) {
        // These locals are shared across branches. handled and result carry the key-input outcome
        // as 1 or 0, freshAddresses is only used by case 5, and focusRect only by case 12.
        int handled = 1;
        int result = 0;
        ArrayList freshAddresses = null;
        Rect focusRect = null;
        switch (this.caseIndex) {
            // Forwards the throwable to the receiver's report method and returns Unit.
            case 0:
                {
                    Throwable error = (Throwable) p0;
                    ((ErrorReporter) this.receiver).report(error);
                    return UnitValue.INSTANCE;
                }
            // Focus entering an embedded Android view. If the view already holds focus or contains
            // it, nothing is moved and DEFAULT is returned.
            case 1:
                {
                    int direction = ((FocusDirection) p0).value;
                    FocusInteropNode node = (FocusInteropNode) this.receiver;
                    node.getClass();
                    View viewC = InteropViews.getView(node);
                    FocusResult focusResult;
                    if (!viewC.isFocused() && !viewC.hasFocus()) {
                        FocusOwner focusOwner = ((ComposeHostView) NodeOwners.requireOwner(node)).getFocusOwner();
                        View view = (View) NodeOwners.requireOwner(node);
                        // The search starts from the view's rectangle in host coordinates. If the
                        // view accepts focus, DEFAULT lets the focus move go on; if it refuses,
                        // CANCEL stops it.
                        focusResult = FocusHelpers.requestFocusInDirection(viewC, FocusHelpers.toAndroidDirection(direction), InteropViews.rectInHost(focusOwner, view, viewC))
                                ? FocusResult.DEFAULT
                                : FocusResult.CANCEL;
                    } else {
                        focusResult = FocusResult.DEFAULT;
                    }
                    return focusResult;
                }
            // Focus leaving an embedded Android view. When the view does not contain focus there
            // is nothing to move out of, so DEFAULT is returned straight away.
            case 2:
                {
                    int direction = ((FocusDirection) p0).value;
                    FocusInteropNode node = (FocusInteropNode) this.receiver;
                    node.getClass();
                    View viewC2 = InteropViews.getView(node);
                    FocusResult focusResult;
                    if (!viewC2.hasFocus()) {
                        focusResult = FocusResult.DEFAULT;
                    } else {
                        FocusOwner focusOwner = ((ComposeHostView) NodeOwners.requireOwner(node)).getFocusOwner();
                        View view = (View) NodeOwners.requireOwner(node);
                        // A plain View has no children to move through, so focus goes straight
                        // back to the host. If the host refuses, the exception is thrown rather
                        // than leaving focus nowhere.
                        if (!(viewC2 instanceof ViewGroup)) {
                            if (!view.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            focusResult = FocusResult.DEFAULT;
                        } else {
                            Rect rectB = InteropViews.rectInHost(focusOwner, view, viewC2);
                            Integer numJ = FocusHelpers.toAndroidDirection(direction);
                            int iIntValue;
                            if (numJ != null) {
                                iIntValue = numJ;
                            } else {
                                // Fallback used when the direction has no Android mapping, so the
                                // finder still gets a valid direction constant.
                                iIntValue = 130;
                            }
                            FocusFinder focusFinder = FocusFinder.getInstance();
                            View focusedChild = node.focusedChild;
                            View nextFocus;
                            // The search starts from the child that last held focus when one is
                            // known, and otherwise from the embedded view's rectangle.
                            if (focusedChild != null) {
                                nextFocus = focusFinder.findNextFocus((ViewGroup) view, focusedChild, iIntValue);
                            } else {
                                nextFocus = focusFinder.findNextFocusFromRect((ViewGroup) view, rectB, iIntValue);
                            }
                            // If the next target is still inside the embedded view, focus moves
                            // there and CANCEL stops the outer focus system. Any other target, or
                            // none, hands focus back to the host view and returns DEFAULT.
                            if (nextFocus != null && InteropViews.isDescendant(viewC2, nextFocus)) {
                                nextFocus.requestFocus(iIntValue, rectB);
                                focusResult = FocusResult.CANCEL;
                            } else {
                                if (!view.requestFocus()) {
                                    throw new IllegalStateException("host view did not take focus");
                                }
                                focusResult = FocusResult.DEFAULT;
                            }
                        }
                    }
                    return focusResult;
                }
            // Changes the stored link list only when some stored item matches the given link. The
            // check and the update run under the same lock on the store, so no other update can
            // slip in between.
            case 3:
                {
                    String link = (String) p0;
                    Checks.paramNotNull(link, "p0");
                    SubscriptionManager subscriptionManager = (SubscriptionManager) this.receiver;
                    subscriptionManager.getClass();
                    ProfileLinkStore profiles = subscriptionManager.profiles;
                    UiCallback matcher = new UiCallback(subscriptionManager, 3, link);
                    synchronized (profiles) {
                        Iterable items = (Iterable) ((MutableStateFlow) profiles.links).getValue();
                        // Skips iteration for a collection already known to be empty; a
                        // non-Collection Iterable is always walked. The loop stops at the first
                        // match, so update runs at most once per call.
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) matcher.invoke(iterator.next())) {
                                    profiles.update(new ListTransform(21, matcher));
                                    break;
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            // Resolves the server address for the current network and the given key. A cached
            // entry is reused until its stored expiry time passes.
            case 4:
                {
                    String destInet6Hex = (String) p0;
                    Checks.paramNotNull(destInet6Hex, "p0");
                    DnsCoordinator dnsCoordinator = (DnsCoordinator) this.receiver;
                    dnsCoordinator.getClass();
                    Network nw = (Network) dnsCoordinator.networkPicker.invoke();
                    // The cache key combines the network and the destination, so the same host on
                    // another network is looked up again.
                    String key = DnsCoordinator.cacheKey(nw, destInet6Hex);
                    ConcurrentHashMap concurrentHashMap = dnsCoordinator.cache;
                    PendingLookup pendingLookup = (PendingLookup) concurrentHashMap.get(key);
                    Function0 clock = dnsCoordinator.clock;
                    if (pendingLookup != null) {
                        long now = ((Number) clock.invoke()).longValue();
                        // The stored time is clock plus 300000 ms. For example, an entry stored at
                        // clock 1000 holds 301000 and is reused for any call with clock below
                        // 301000. Once the clock reaches 301000 it is dropped and a fresh lookup
                        // starts.
                        if (pendingLookup.startedAt <= now) {
                            pendingLookup = null;
                        }
                        if (pendingLookup != null) {
                            return pendingLookup.items;
                        }
                    }
                    // Mode 0 is submitted before the network lookup so that both run at once. Its
                    // future is later stored in the cache so case 5 can wait on it again.
                    DnsLookupTask dohTask = new DnsLookupTask(dnsCoordinator, nw, destInet6Hex, 0);
                    ExecutorService executorService = dnsCoordinator.executor;
                    Future futureSubmit = executorService.submit(dohTask);
                    // Network DNS is asked first; DoH is only waited for when it gave nothing usable.
                    Object networkResult;
                    try {
                        // Timeouts, interruptions and lookup errors are all caught here and turned
                        // into a failure value instead of escaping the method.
                        networkResult = (List) executorService.submit(new DnsLookupTask(dnsCoordinator, nw, destInet6Hex, 1)).get(1500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        networkResult = ResultSupport.createFailure(e);
                    }
                    Throwable thA = ResultValue.exceptionOrNull(networkResult);
                    Object value = EmptyList.INSTANCE;
                    // On failure the simple class name of the underlying cause is logged, or of
                    // the throwable itself if it has none, and the result becomes an empty list.
                    if (thA != null) {
                        File file = Log2.logFile;
                        Throwable cause = thA.getCause();
                        Log2.warn("CrazyVpn",
                                "DNS сети не разрешил адрес сервера: "
                                .concat((cause != null ? cause : thA).getClass().getSimpleName()), null);
                        networkResult = value;
                    }
                    List list = (List) networkResult;
                    Checks.notNull(list);
                    // Only addresses that the private-range check rejects are kept, so a resolver
                    // returning a local or private address does not count as an answer.
                    ArrayList validNetwork = new ArrayList<>();
                    List list2 = validNetwork;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object address = iterator.next();
                        if (!ConfigUtils.isPrivateIp((String) address)) {
                            validNetwork.add(address);
                        }
                    }
                    if (validNetwork.isEmpty()) {
                        Object dohResult;
                        try {
                            // Waits up to 2500 ms more for the background lookup. Together with
                            // the earlier 1500 ms, a call can block for about four seconds.
                            dohResult = (List) futureSubmit.get(2500L, TimeUnit.MILLISECONDS);
                        } catch (Throwable e) {
                            dohResult = ResultSupport.createFailure(e);
                        }
                        // A failed or timed-out background lookup leaves value as the empty list,
                        // so the filtering below sees nothing.
                        if (!(dohResult instanceof Result.Failure)) {
                            value = dohResult;
                        }
                        Checks.valueNotNull(value, "getOrDefault(...)");
                        Iterable dohAddresses = (Iterable) value;
                        ArrayList validDoh = new ArrayList<>();
                        for (Object address : dohAddresses) {
                            if (!ConfigUtils.isPrivateIp((String) address)) {
                                validDoh.add(address);
                            }
                        }
                        // The warning is only logged when the network resolver returned something
                        // that was all private. An empty network answer logs nothing here.
                        if (!list.isEmpty()) {
                            File file2 = Log2.logFile;
                            Object joined = Joiner.join(list);
                            String verdict = validDoh.isEmpty()
                                    ? "DoH не ответил, оставляем его"
                                    : "берём DoH";
                            Log2.warn("CrazyVpn",
                                    "DNS сети дал не адрес сервера (" + joined + ") — " + verdict, null);
                        }
                        // Public background addresses win. Otherwise the unfiltered network list
                        // is kept, private entries included. For example, a network answer of one
                        // private address with a failed background lookup returns that private
                        // address.
                        list2 = !validDoh.isEmpty() ? validDoh : list;
                    }
                    // An empty result is not cached, so the next call tries both resolvers again.
                    if (list2.isEmpty()) {
                        File file3 = Log2.logFile;
                        Log2.warn("CrazyVpn", "адрес сервера не разрешён ни DNS сети, ни DoH — разрешит ядро", null);
                    } else {
                        Checks.notNull(futureSubmit);
                        long expiresAt = ((Number) clock.invoke()).longValue() + 300000L;
                        concurrentHashMap.put(key, new PendingLookup(list2, futureSubmit, expiresAt));
                    }
                    // The list returned is the one stored in the cache, and case 5 compares its
                    // next lookups against it.
                    return list2;
                }
            // Looks for server addresses not handed out before. It waits on the background future
            // stored by case 4 when there is one, and otherwise calls the resolver directly.
            case 5:
                {
                    String destInet6Hex2 = (String) p0;
                    Checks.paramNotNull(destInet6Hex2, "p0");
                    DnsCoordinator dnsCoordinator2 = (DnsCoordinator) this.receiver;
                    dnsCoordinator2.getClass();
                    Network nw2 = (Network) dnsCoordinator2.networkPicker.invoke();
                    PendingLookup pendingLookup2 = (PendingLookup) dnsCoordinator2.cache.get(DnsCoordinator.cacheKey(nw2, destInet6Hex2));
                    Object lookupResult;
                    try {
                        if (pendingLookup2 != null) {
                            lookupResult = (List) pendingLookup2.future.get(2500L, TimeUnit.MILLISECONDS);
                            // A null result from the stored future falls back to a direct resolver
                            // call.
                            if (lookupResult == null) {
                                lookupResult = (List) dnsCoordinator2.resolver.invoke(nw2, destInet6Hex2);
                            }
                        } else {
                            lookupResult = (List) dnsCoordinator2.resolver.invoke(nw2, destInet6Hex2);
                        }
                    } catch (Throwable e) {
                        // Any exception, including the 2500 ms timeout, becomes a failure that is
                        // treated as an empty list below.
                        lookupResult = ResultSupport.createFailure(e);
                    }
                    Iterable emptyList = EmptyList.INSTANCE;
                    Iterable iterable = (Iterable) (lookupResult instanceof Result.Failure ? emptyList : lookupResult);
                    ArrayList validAddresses = new ArrayList<>();
                    for (Object address : iterable) {
                        if (!ConfigUtils.isPrivateIp((String) address)) {
                            validAddresses.add(address);
                        }
                    }
                    Iterable iterable2;
                    if (pendingLookup2 != null) {
                        iterable2 = pendingLookup2.items;
                    } else {
                        iterable2 = null;
                    }
                    // Addresses already handed out by case 4 for this key. With no cache entry the
                    // set is empty, so nothing counts as seen.
                    Set setP = Joiner.toSet(iterable2 == null ? emptyList : iterable2);
                    if (!validAddresses.isEmpty()) {
                        // Nothing new to offer if any of the fresh addresses was already handed out.
                        Iterator it = validAddresses.iterator();
                        while (it.hasNext()) {
                            if (setP.contains((String) it.next())) {
                                return freshAddresses != null ? freshAddresses : emptyList;
                            }
                        }
                        return validAddresses;
                    }
                    // Reached only when the lookup gave no public address. The result is then the
                    // empty filtered list.
                    freshAddresses = validAddresses;
                    return freshAddresses != null ? freshAddresses : emptyList;
                }
            // Deletes files in the counter directory whose name carries one of the given values in
            // the first capture group of the date pattern.
            case 6:
                {
                    Collection names = (Collection) p0;
                    Checks.paramNotNull(names, "p0");
                    ((CounterStore) this.receiver).getClass();
                    File file4 = CounterStore.dir;
                    // With no directory set, nothing is deleted.
                    if (file4 != null) {
                        File[] files = file4.listFiles();
                        // listFiles returns null for an unreadable path or a non-directory, and
                        // this is handled as an empty folder.
                        if (files == null) {
                            files = new File[0];
                        }
                        int length = files.length;
                        for (int index = 0; index < length; index++) {
                            File file5 = files[index];
                            Iterable iterable3 = (Iterable) names;
                            Regex syncLock = CounterStore.datePattern;
                            String name = file5.getName();
                            Checks.valueNotNull(name, "getName(...)");
                            MatchResult match = syncLock.find(name, 0);
                            // A name the pattern does not match passes null to contains, so such
                            // files are only deleted if the collection holds null.
                            if (Joiner.contains(iterable3, match != null ? (String) ((List) match.getGroupValues()).get(1) : null)) {
                                file5.delete();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    // Parses the link with the bound parser and returns whatever it produces.
                    String link = (String) p0;
                    Checks.paramNotNull(link, "p0");
                    return ((LinkParser) this.receiver).parseLink(link);
                }
            case 8:
                {
                    // Applies a settings transform and reconnects the VPN when the change needs
                    // it. The settings are read before and after the update, so the comparison
                    // sees the stored result and not the transform's raw output.
                    Function1 transform = (Function1) p0;
                    Checks.paramNotNull(transform, "p0");
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    Set set = MainActivity.handledLoginTokens;
                    VpnSettings vpnSettings = (VpnSettings) ((StateFlow) mainActivity.getAppContainer().vpn.settingsStore.getSettings()).getValue();
                    mainActivity.getAppContainer().vpn.settingsStore.update((VpnSettings) transform.invoke(vpnSettings));
                    VpnSettings vpnSettings2 = (VpnSettings) ((StateFlow) mainActivity.getAppContainer().vpn.settingsStore.getSettings()).getValue();
                    // The old settings are copied with the new autoConnect value passed in and
                    // compared with the new settings. When they differ, reconnect is called.
                    if (!VpnSettings.copy(vpnSettings, vpnSettings2.autoConnect, false, null, false, null, 30).equals(vpnSettings2)) {
                        mainActivity.getAppContainer().vpn.reconnect();
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    // Counts calls per session key. merge stores 1 for a new key and otherwise
                    // combines the stored count with 1 through the merger.
                    String sessionKey = (String) p0;
                    Checks.paramNotNull(sessionKey, "p0");
                    ScopedSessionRegistry scopedSessionRegistry = (ScopedSessionRegistry) this.receiver;
                    scopedSessionRegistry.getClass();
                    ConcurrentHashMap sessions = scopedSessionRegistry.sessions;
                    Integer one = 1;
                    IntPlusFunction plusFunction = IntPlusFunction.INSTANCE;
                    sessions.merge(sessionKey, one, new CountMerger());
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    // Same parse as case 7, for a receiver bound under this index.
                    String link = (String) p0;
                    Checks.paramNotNull(link, "p0");
                    return ((LinkParser) this.receiver).parseLink(link);
                }
            case 11:
                {
                    // Queues a callback on the host view, skipping one already queued so it runs
                    // once per pending batch.
                    Function0 function0 = (Function0) p0;
                    MutableVector pendingCallbacks = ((ComposeHostView) this.receiver).pendingCallbacks;
                    if (!pendingCallbacks.contains(function0)) {
                        pendingCallbacks.add(function0);
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    int direction = ((FocusDirection) p0).value;
                    // Moves focus inside the host view in an Android direction and returns whether
                    // a view took it. Directions matching 7 or 8 are not handled and return false.
                    ComposeHostView hostView = (ComposeHostView) this.receiver;
                    hostView.getClass();
                    if (!FocusDirection.matches(direction, 7) && !FocusDirection.matches(direction, 8)) {
                        Number numJ2 = FocusHelpers.toAndroidDirection(direction);
                        if (numJ2 == null) {
                            // Every direction other than 7 and 8 must map to an Android direction,
                            // so a missing mapping is an error.
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int iIntValue2 = numJ2.intValue();
                        Bounds focusedBounds = hostView.getFocusedBounds();
                        // When the focus system knows the focused bounds, the search starts from
                        // that rectangle. Otherwise it starts from the Android view that currently
                        // has focus.
                        if (focusedBounds != null) {
                            focusRect = ShapeDefaults.toAndroidRect(focusedBounds);
                        }
                        FocusFinder focusFinder2 = FocusFinder.getInstance();
                        View nextFocus;
                        if (focusRect == null) {
                            nextFocus = focusFinder2.findNextFocus(hostView, hostView.findFocus(), iIntValue2);
                        } else {
                            nextFocus = focusFinder2.findNextFocusFromRect(hostView, focusRect, iIntValue2);
                        }
                        // No candidate leaves result at 0, so false is returned.
                        if (nextFocus != null) {
                            result = FocusHelpers.requestFocusInDirection(nextFocus, iIntValue2, focusRect) ? 1 : 0;
                        }
                    }
                    return result != 0;
                }
            case 13:
                {
                    // Handles one hardware key event for a text field and returns true when it was
                    // consumed. Printable key-down events are committed as text, and other key
                    // events are mapped to editing or cursor commands.
                    KeyEvent keyEvent = ((ComposeKeyEvent) p0).nativeEvent;
                    TextFieldKeyInput keyInput = (TextFieldKeyInput) this.receiver;
                    keyInput.getClass();
                    CommitTextCommand commitCommand;
                    // Action 0 is a key-down. Control characters, including the 0 returned by keys
                    // with no character, are not typed as text.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyCombiner deadKeyCombiner = keyInput.deadKeyCombiner;
                        deadKeyCombiner.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // The top bit is Android's combining-accent flag, and the low 31 bits hold
                        // the accent. No text is committed for this key.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // A dead key: remember it and combine it with the next character.
                            deadKeyCombiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pendingDeadChar = deadKeyCombiner.pendingDeadChar;
                            if (pendingDeadChar != null) {
                                deadKeyCombiner.pendingDeadChar = null;
                                // getDeadChar returns 0 when the accent cannot combine with the
                                // character. The plain character is then typed instead, and the
                                // accent is dropped either way.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                                codePoint = deadChar;
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a surrogate pair for characters outside the
                            // Basic Multilingual Plane, so the committed text can be two chars
                            // long.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            commitCommand = new CommitTextCommand(text, 1);
                        } else {
                            commitCommand = null;
                        }
                    } else {
                        commitCommand = null;
                    }
                    PreparedSelectionState selectionState = keyInput.preparedSelectionState;
                    boolean editable = keyInput.editable;
                    if (commitCommand != null) {
                        // A read-only field does not take the text and reports the key as not
                        // handled. An edit clears the cached horizontal cursor position used by
                        // vertical moves.
                        if (editable) {
                            keyInput.apply(Lists.listOf(commitCommand));
                            selectionState.cachedX = null;
                        } else {
                            handled = 0;
                        }
                        result = handled;
                    } else if (KeyEvents.isType(KeyEvents.typeOf(keyEvent), 2)) {
                        // A mapping result of 0 means no command for this key, which leaves result
                        // at 0.
                        int command = keyInput.keyMapping.map(keyEvent);
                        if (command != 0) {
                            int requiresEditing;
                            // The first group of commands runs in any field. The second group runs
                            // only when the field is editable, and any unlisted command value
                            // fails.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    requiresEditing = 0;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    requiresEditing = 1;
                                    break;
                                default:
                                    throw null;
                            }
                            if (requiresEditing == 0 || editable) {
                                // The consumed flag starts true and the command action may clear
                                // it. Its final value becomes the return value.
                                BooleanHolder consumed = new BooleanHolder();
                                consumed.value = true;
                                KeyCommandAction commandAction = new KeyCommandAction(command, keyInput, consumed);
                                LayoutResult layoutResult = keyInput.state.getLayoutResult();
                                TextValue textValue = keyInput.textValue;
                                OffsetMapping offsetMapping = keyInput.offsetMapping;
                                PreparedSelection preparedSelection = new PreparedSelection(textValue, offsetMapping, layoutResult, selectionState);
                                commandAction.invoke(preparedSelection);
                                // onValueChange is only called when the command changed the
                                // selection or the text, so plain no-op keys do not send updates.
                                if (!TextRanges.equal(preparedSelection.selection, textValue.selection) || !Checks.areEqual(preparedSelection.text, textValue.text)) {
                                    long selection = preparedSelection.selection;
                                    TextValue updatedValue = TextValue.copy(textValue, preparedSelection.text, selection, 4);
                                    keyInput.onValueChange.invoke(updatedValue);
                                }
                                UndoTracker undoTracker = keyInput.undoTracker;
                                if (undoTracker != null) {
                                    // After any command the undo tracker is told to take a new
                                    // snapshot on the next change, keeping command edits separate
                                    // from typed text.
                                    undoTracker.forceNextSnapshot = true;
                                }
                                result = consumed.value ? 1 : 0;
                            }
                        }
                    }
                    return result != 0;
                }
            case 14:
                {
                    // Starts a phone-number login for the given string through the view model's
                    // login runner.
                    String login = (String) p0;
                    Checks.paramNotNull(login, "p0");
                    LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                    loginViewModel.getClass();
                    loginViewModel.startLogin(cont -> AccountLoginFlowKt.phoneLogin(loginViewModel, login, cont));
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    // Starts the forgot-password flow for the given login through the same runner
                    // as case 14.
                    String login = (String) p0;
                    Checks.paramNotNull(login, "p0");
                    LoginViewModel loginViewModel2 = (LoginViewModel) this.receiver;
                    loginViewModel2.getClass();
                    loginViewModel2.startLogin(new ForgotPasswordAction(0, login, loginViewModel2));
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    // Runs the device-release action for the given id. The message passed with it
                    // is shown by the action runner.
                    String hwid = (String) p0;
                    Checks.paramNotNull(hwid, "p0");
                    HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                    homeViewModel.getClass();
                    homeViewModel.runAction("Устройство отключено — этот телефон занял место",
                            cont -> new PromoActionsJob(7, homeViewModel, hwid).invoke((Continuation) cont));
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    // Runs the trial or code check in mode 0 without a message.
                    String code = (String) p0;
                    Checks.paramNotNull(code, "p0");
                    HomeViewModel homeViewModel2 = (HomeViewModel) this.receiver;
                    homeViewModel2.getClass();
                    homeViewModel2.runAction(null, (Function1) new CheckTrialCoroutine(homeViewModel2, code, 0));
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    // Clears the current promo before running the same check in mode 1, so the old
                    // promo is not shown while it runs.
                    String code = (String) p0;
                    Checks.paramNotNull(code, "p0");
                    HomeViewModel homeViewModel3 = (HomeViewModel) this.receiver;
                    homeViewModel3.getClass();
                    homeViewModel3.promo.setValue(null);
                    homeViewModel3.runAction(null, (Function1) new CheckTrialCoroutine(homeViewModel3, code, 1));
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    String hwid = (String) p0;
                    Checks.paramNotNull(hwid, "p0");
                    HomeViewModel homeViewModel4 = (HomeViewModel) this.receiver;
                    homeViewModel4.getClass();
                    // Clears the promo and adds the id to the stored declined set. Without a
                    // backend only the promo is cleared.
                    homeViewModel4.promo.setValue(null);
                    HomeRepository backend = homeViewModel4.backend;
                    if (backend != null) {
                        SharedPreferences sharedPreferences = ((HomeRepository) backend).prefs;
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        Set<String> stringSet = sharedPreferences.getStringSet("replace_declined_hwids", null);
                        editorEdit.putStringSet("replace_declined_hwids",
                                Sets.plus(stringSet == null ? EmptySet.INSTANCE : stringSet, hwid)).apply();
                        File file = Log2.logFile;
                        Log2.info("Devices", "замену отклонили — это другой телефон");
                    }
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    // This case has no null check on the argument. A null link, or a missing
                    // manager or store, makes the call do nothing.
                    String link = (String) p0;
                    SubscriptionManager subscriptionManager2 = ((HomeViewModel) this.receiver).widgetSource;
                    if (subscriptionManager2 != null) {
                        ProfileLinkStore statsStateHolder = subscriptionManager2.profiles;
                        if (statsStateHolder != null && link != null) {
                            statsStateHolder.update(link, new ConfigTransform(18));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    String link = (String) p0;
                    Checks.paramNotNull(link, "p0");
                    HomeViewModel homeViewModel5 = (HomeViewModel) this.receiver;
                    homeViewModel5.getClass();
                    MutableStateFlow errorMessage = homeViewModel5.errorMessage;
                    LinkDialogState linkDialogState = (LinkDialogState) errorMessage.getValue();
                    // A dialog already marked busy blocks a new link. If the event handler accepts
                    // the link, the dialog state is cleared instead of adding a profile.
                    if (linkDialogState == null || !linkDialogState.busy) {
                        Function1 onEvent = homeViewModel5.onEvent;
                        if (onEvent != null && (Boolean) onEvent.invoke(link)) {
                            errorMessage.setValue(null);
                        } else {
                            SubscriptionManager subscriptionManager3 = homeViewModel5.widgetSource;
                            if (subscriptionManager3 != null) {
                                // compareAndSet puts the busy dialog in place only when no dialog
                                // is shown. The profile add is then launched in the view model's
                                // scope.
                                errorMessage.compareAndSet(null, new LinkDialogState(2, null, link, true));
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel5), null, null, (scope, cont) -> new AddProfileCoroutine(subscriptionManager3, link, homeViewModel5).invoke((Continuation) cont), 3);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    // Shows the message as a dialog state. compareAndSet leaves an existing dialog
                    // in place, so the first message wins.
                    String message = (String) p0;
                    Checks.paramNotNull(message, "p0");
                    HomeViewModel homeViewModel6 = (HomeViewModel) this.receiver;
                    homeViewModel6.getClass();
                    LinkDialogState linkDialogState2 = new LinkDialogState(5, message, null, false);
                    MutableStateFlow errorMessage = homeViewModel6.errorMessage;
                    errorMessage.getClass();
                    errorMessage.compareAndSet(null, linkDialogState2);
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    // Launches a profile refresh for the link in the view model's scope. Without a
                    // subscription manager nothing happens.
                    String link = (String) p0;
                    Checks.paramNotNull(link, "p0");
                    HomeViewModel homeViewModel7 = (HomeViewModel) this.receiver;
                    homeViewModel7.getClass();
                    SubscriptionManager subscriptionManager4 = homeViewModel7.widgetSource;
                    if (subscriptionManager4 != null) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel7), null, null, new ProfileUpdateCoroutine(subscriptionManager4, link, homeViewModel7), 3);
                    }
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    // Applies a request transform for the link to the profile store under its
                    // lock, matching the locking in case 3.
                    String link = (String) p0;
                    Checks.paramNotNull(link, "p0");
                    HomeViewModel homeViewModel8 = (HomeViewModel) this.receiver;
                    homeViewModel8.getClass();
                    SubscriptionManager subscriptionManager5 = homeViewModel8.widgetSource;
                    if (subscriptionManager5 != null) {
                        ProfileLinkStore statsStateHolder2 = subscriptionManager5.profiles;
                        synchronized (statsStateHolder2) {
                            statsStateHolder2.update(new RequestTransform(link, 8));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Every index not listed above selects the server named by the argument on the
                    // VPN controller.
                    String value = (String) p0;
                    Checks.paramNotNull(value, "p0");
                    HomeViewModel homeViewModel9 = (HomeViewModel) this.receiver;
                    homeViewModel9.getClass();
                    homeViewModel9.vpn.selectServer(value);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
