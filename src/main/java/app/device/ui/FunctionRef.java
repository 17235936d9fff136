/*
 * Bundles many zero-argument actions behind one callable type. Each instance carries a kind
 * number, and b() switches on it, casts this.i to the type that case expects and runs one action,
 * mostly returning Unit. The general constructor takes kind directly, while the other three fix
 * the name, signature and kind for TelegramLogin, CabinetWebController and LoginViewModel
 * receivers. Kind 3 is by far the longest branch: it runs three passes over slot-based node
 * collections held by a W.e_2, each pass reading what an earlier one produced, and then requires
 * all three collections to pass g(). Kinds 7, 9, 15 and 17 return a value instead of Unit.
 */
package app.device.ui;

import app.sync.BackendAddress;
import app.auth2.DelayedSessionRefresh;
import app.auth2.LoginViewModel;
import app.auth2.NumberEntry;
import app.auth2.PairDeviceCoroutineKt;
import app.home.HomeViewModel;
import app.log.CounterStore;
import app.payment.CabinetWebController;
import app.sync.TelegramLogin;
import app.sync.UpdateManager;
import app.vpn.VpnManager;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import space.galberix.android.MainActivity;
import space.galberix.core.vpn.XrayVpnService;

/**
 * Which action b() runs depends only on kind, never on the name or signature strings handed to the
 * superclass.
 */
public final class FunctionRef extends x4.i_2 implements w4.a_2 {

    /**
     * Set once by every constructor: 11 for the no-argument one, 8 for the CabinetWebController
     * one, and the caller's number otherwise. Any value outside 0 to 28, negative ones included,
     * falls to the default branch of b(), which calls refreshState on a LoginViewModel.
     */
    private final int kind;


    /**
     * The superclass takes flags before owner and receiver, in a different order from these
     * parameters, so a new call site must pass them in this constructor's order.
     */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    public FunctionRef() {
        // Binds the shared TelegramLogin.INSTANCE with kind 11, whose branch in b() clears
        // TelegramLogin.stateFlow.
        super(0, 0, TelegramLogin.class, TelegramLogin.INSTANCE, "consumeRecovered", "consumeRecovered()V");
        this.kind = 11;
    }

    public FunctionRef(CabinetWebController cabinetWebController) {
        // Kind 8 reloads the controller at its current path, or at a fixed backend address when
        // there is none.
        super(0, 0, CabinetWebController.class, cabinetWebController, "retry", "retry()V");
        this.kind = 8;
    }

    public FunctionRef(LoginViewModel loginViewModel, int i) {
        // The label pair is chosen from i, and i itself becomes kind. For example, i = 27 gives
        // "returnToLastAccount" and "returnToLastAccount()V", and b() then calls refreshState. Any
        // i not listed here, such as 19, gets "enterNumber" and "enterNumber()V".
        super(
                0, 0, LoginViewModel.class, loginViewModel,
                i == 23 ? "haveAccount" : i == 24 ? "startFree" : i == 28 ? "createAnyway" : (i == 25 || i == 27 || i == 29) ? "returnToLastAccount" : (i == 20 || i == 21 || i == 22 || i == 26) ? "back" : "enterNumber",
                i == 23 ? "haveAccount()V" : i == 24 ? "startFree()V" : i == 28 ? "createAnyway()V" : (i == 25 || i == 27 || i == 29) ? "returnToLastAccount()V" : (i == 20 || i == 21 || i == 22 || i == 26) ? "back()V" : "enterNumber()V"
        );
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((HomeViewModel) this.i).snackbarMessage.setValue(null);
                return j4.A_2.a;
            case 1:
                ((HomeViewModel) this.i).toggleConnection();
                return j4.A_2.a;
            case 2:
                ((HomeViewModel) this.i).onPingAll();
                return j4.A_2.a;
            case 3: {
                // The passes run in a fixed order: properties nodes first, event nodes second,
                // target nodes last. The event pass queries targetNodes, which the first pass has
                // just added to, and the last pass reads invalidatedTargets, which the event pass
                // fills. Reordering the passes would change which event nodes count as matched and
                // which targets get W.d_2.A.
                W.e_2 manager = (W.e_2) this.i;
                i.D_2 propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // The last group index is length - 2. With fewer than two metadata words it is
                // negative, and this pass then scans nothing.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                // targetNodes (manager.c) receives targets here and is read by both later passes.
                i.D_2 targetNodes = manager.c;
                // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = propertiesMetadata[group];
                        // A group is skipped outright when every one of its eight bytes has the
                        // high bit set and the low bit clear. Such bytes are all 0x80 or more, so
                        // no slot in the group can be occupied.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots, and the group at
                            // propertiesLastGroup scans 7. With a last index of 1, group 0 gives
                            // ~(-1) >>> 31 = 0, so 8 slots, and group 1 gives ~0 >>> 31 = 1, so 7
                            // slots, after which the loop stops.
                            int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    // Slot s of group g is element (g << 3) + s, so group 1, slot
                                    // 2 is element 10. The low byte of word always belongs to the
                                    // current slot because word is shifted right by 8 after each
                                    // slot.
                                    R.n_2 propertiesNode = (R.n_2) (W.m_2) propertiesElements[(group << 3) + slot];
                                    R.n_2 node = propertiesNode.h;
                                    // Only when h.t is true is this node walked. The check on
                                    // root.t further down tests the same h again and throws with
                                    // the visitChildren message if it fails.
                                    if (node.t) {
                                        // Collect the focus targets of the node itself, then those of its subtree.
                                        H.d_2 stack = null;
                                        // Depth-first walk from h. A W.s_2 node is handed to
                                        // targetNodes.a. A q0.o_2 node whose j carries flag 0x400
                                        // is opened up through its child chain v, which is linked
                                        // by m_3.
                                        while (node != null) {
                                            if (node instanceof W.s_2) {
                                                targetNodes.a((W.s_2) node);
                                            } else if ((node.j & 0x400) != 0 && node instanceof q0.o_2) {
                                                R.n_2 child = ((q0.o_2) node).v;
                                                int count = 0;
                                                for (; child != null; child = child.m_3) {
                                                    if ((child.j & 0x400) != 0) {
                                                        // The first child with flag 0x400 becomes the next
                                                        // node directly. From the second one on, a stack
                                                        // built on a 16-element array is created lazily, and
                                                        // the pending first child is pushed once and node is
                                                        // nulled so it is not pushed again. Each further
                                                        // child is pushed too, so flagged children A, B and
                                                        // C end up pushed as A, B, C.
                                                        if (++count == 1) {
                                                            node = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new H.d_2(new R.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(child);
                                                        }
                                                    }
                                                }
                                                // With exactly one flagged child, the walk goes
                                                // straight into it without touching the stack. With
                                                // none or several, the next node comes from
                                                // q0.g_2.f(stack), and the loop ends once that
                                                // yields null.
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            node = q0.g_2.f(stack);
                                        }
                                        // A second walk covers the descendants of the same h. It
                                        // is seeded with h's m_3 link or, when that is null,
                                        // through q0.g_2.b.
                                        R.n_2 root = propertiesNode.h;
                                        if (!root.t) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        H.d_2 branches = new H.d_2(new R.n_2[16]);
                                        R.n_2 firstChild = root.m_3;
                                        if (firstChild == null) {
                                            q0.g_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.m()) {
                                            // Each round reads the entry at index j - 1 through o,
                                            // so the most recently added branch is handled first.
                                            R.n_2 branch = (R.n_2) branches.o(branches.j - 1);
                                            // If the branch's k_3 lacks flag 0x400, the branch is
                                            // handed to q0.g_2.b instead, and no targets are
                                            // collected from it this round.
                                            if ((branch.k_3 & 0x400) == 0) {
                                                q0.g_2.b(branches, branch);
                                                continue;
                                            }
                                            // Otherwise the m_3 chain is followed to the first
                                            // node whose j carries 0x400, and the same
                                            // single-child descent runs from there. The break
                                            // after it means at most one node per entry read
                                            // starts a descent.
                                            for (; branch != null; branch = branch.m_3) {
                                                if ((branch.j & 0x400) != 0) {
                                                    H.d_2 nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof W.s_2) {
                                                            targetNodes.a((W.s_2) branch);
                                                        } else if ((branch.j & 0x400) != 0 && branch instanceof q0.o_2) {
                                                            R.n_2 child = ((q0.o_2) branch).v;
                                                            int count = 0;
                                                            for (; child != null; child = child.m_3) {
                                                                if ((child.j & 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        branch = child;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new H.d_2(new R.n_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.b(child);
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = q0.g_2.f(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                propertiesNodes.b();
                // In the second pass, each W.s_2 found under an event node is checked with
                // targetNodes.c, and every match is recorded for the third pass.
                i.D_2 eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLastGroup = eventMetadata.length - 2;
                // invalidatedTargets (manager.f) collects the targets matched in this pass and is
                // read by the third pass.
                i.D_2 invalidatedTargets = manager.f;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    // The same element is used through two views: as a W.c_2 that
                                    // takes a W.r_2 through t, and as an R.n_2 to reach h.
                                    W.c_2 eventNode = (W.c_2) eventElements[(group << 3) + slot];
                                    R.n_2 eventModifier = (R.n_2) eventNode;
                                    R.n_2 node = eventModifier.h;
                                    boolean attached = node.t;
                                    W.r_2 inactive = W.r_2.Inactive;
                                    // When h.t is false, the event node is given Inactive and its
                                    // walk is skipped entirely.
                                    if (!attached) {
                                        eventNode.t(inactive);
                                    } else {
                                        // The event node is only refreshed here when none of its targets is still pending.
                                        boolean noTargetInvalidated = true;
                                        W.s_2 lastTarget = null;
                                        H.d_2 stack = null;
                                        // multipleTargets turns true when a second W.s_2 is found,
                                        // because lastTarget is already set by then. Targets A
                                        // then B leave lastTarget = B and multipleTargets = true.
                                        boolean multipleTargets = false;
                                        while (node != null) {
                                            if (node instanceof W.s_2) {
                                                W.s_2 target = (W.s_2) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target accepted by targetNodes.c goes into
                                                // invalidatedTargets and also blocks the state
                                                // update at the end of this node's walk.
                                                if (targetNodes.c(target)) {
                                                    invalidatedTargets.a(target);
                                                    noTargetInvalidated = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.j & 0x400) != 0 && node instanceof q0.o_2) {
                                                R.n_2 child = ((q0.o_2) node).v;
                                                int count = 0;
                                                for (; child != null; child = child.m_3) {
                                                    if ((child.j & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new H.d_2(new R.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(child);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            node = q0.g_2.f(stack);
                                        }
                                        R.n_2 root = eventModifier.h;
                                        if (!root.t) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        H.d_2 branches = new H.d_2(new R.n_2[16]);
                                        R.n_2 firstChild = root.m_3;
                                        if (firstChild == null) {
                                            q0.g_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.m()) {
                                            R.n_2 branch = (R.n_2) branches.o(branches.j - 1);
                                            if ((branch.k_3 & 0x400) == 0) {
                                                q0.g_2.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.m_3) {
                                                    if ((branch.j & 0x400) != 0) {
                                                        H.d_2 nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof W.s_2) {
                                                                W.s_2 target = (W.s_2) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    invalidatedTargets.a(target);
                                                                    noTargetInvalidated = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.j & 0x400) != 0 && branch instanceof q0.o_2) {
                                                                R.n_2 child = ((q0.o_2) branch).v;
                                                                int count = 0;
                                                                for (; child != null; child = child.m_3) {
                                                                    if ((child.j & 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new H.d_2(new R.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = q0.g_2.f(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (noTargetInvalidated) {
                                            // No target found gives Inactive, exactly one gives
                                            // that target's own F0(), and two or more give
                                            // W.d_2.o(eventNode).
                                            eventNode.t(multipleTargets ? W.d_2.o(eventNode) : lastTarget != null ? lastTarget.F0() : inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.b();
                // In the third pass, every target in targetNodes whose t is true is refreshed
                // through I0, and F0() is compared before and after.
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    W.s_2 target = (W.s_2) targetElements[(group << 3) + slot];
                                    if (target.t) {
                                        W.r_2 previousState = target.F0();
                                        target.I0();
                                        // W.d_2.A runs when F0() changed across I0 or when the
                                        // event pass recorded this target. A target whose state
                                        // stayed the same and that no event node matched gets no
                                        // call.
                                        if (previousState != target.F0() || invalidatedTargets.c(target)) {
                                            W.d_2.A(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // All three collections used by the passes, and manager.b, are given b() before
                // the final checks.
                targetNodes.b();
                invalidatedTargets.b();
                manager.b.b();
                // After those b() calls, g() must hold for all three node collections. When it
                // does not, T2.v_2.e receives a message naming the collection, and the throw null
                // after it would raise a NullPointerException if that call returned.
                if (!propertiesNodes.g()) {
                    T2.v_2.e("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    T2.v_2.e("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    T2.v_2.e("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return j4.A_2.a;
            }
            case 4:
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.i;
                // c.b() is called only when f.F0() is Inactive. Any other state leaves the owner
                // untouched.
                if (focusOwner.f.F0() == W.r_2.Inactive) {
                    focusOwner.c.b();
                }
                return j4.A_2.a;
            case 5:
                ((b.C_2) this.i).e();
                return j4.A_2.a;
            case 6:
                ((b.C_2) this.i).e();
                return j4.A_2.a;
            case 7:
                // Returns the current value of the status flow rather than Unit.
                return ((VpnManager) this.i).getStatus().getValue();
            case 8:
                CabinetWebController cabinetWebController = (CabinetWebController) this.i;
                // The controller's current path is loaded when present. A null path falls back to
                // a fixed backend address built by BackendAddress.url.
                String str = cabinetWebController.getCurrentPath().getValue();
                if (str == null) {
                    str = BackendAddress.url("https://lk.example");
                }
                cabinetWebController.startLoad(str);
                return j4.A_2.a;
            case 9: {
                ((CounterStore) this.i).getClass();
                // CounterStore.dir is static. When it is null there is nothing to read, and
                // k4.t_2.h is returned instead of a built list.
                File dir = CounterStore.dir;
                if (dir == null) {
                    return k4.t_2.h;
                }
                String today = (String) CounterStore.daySupplier.b();
                // The kept window runs from shiftDate(today, -7) to shiftDate(today, 1) inclusive.
                // Days are compared with String.compareTo, so the window holds only as far as the
                // day text sorts in date order.
                String oldestDay = CounterStore.shiftDate(today, -7);
                // A TreeMap keyed by day string, so the returned list comes out in ascending
                // string order of days.
                TreeMap totalsByDay = new TreeMap<>();
                k4.z_2.n(totalsByDay, new kotlin.Pair[0]);
                String newestDay = CounterStore.shiftDate(today, 1);
                File[] files = dir.listFiles();
                // listFiles gives null when the directory cannot be listed. The empty array then
                // turns the loop into a no-op.
                if (files == null) {
                    files = new File[0];
                }
                for (File file : files) {
                    String name = file.getName();
                    if (F4.w_2.f(name, ".tmp")) {
                        // Leftover temporary files older than an hour are removed.
                        if (System.currentTimeMillis() - file.lastModified() > 3600000L) {
                            file.delete();
                        }
                    } else {
                        // Names that are neither temporary nor matched by datePattern are left on
                        // disk untouched. Group 1 of a match is taken as the day.
                        kotlin.text.MatchResult match = CounterStore.datePattern.matchEntire(name);
                        if (match != null) {
                            String day = (String) ((java.util.List) match.getGroupValues()).get(1);
                            // Files whose day falls outside the window are deleted. Files for
                            // today or the next day stay on disk but are not summed.
                            if (day.compareTo(oldestDay) >= 0 && day.compareTo(newestDay) <= 0) {
                                // Only finished days are summed up.
                                if (day.compareTo(today) < 0) {
                                    Object existing = totalsByDay.get(day);
                                    if (existing == null) {
                                        existing = new HashMap<>();
                                        totalsByDay.put(day, existing);
                                    }
                                    Map totals = (Map) existing;
                                    for (Map.Entry entry : (Set<Map.Entry>) CounterStore.readCounts(file).entrySet()) {
                                        String key = (String) entry.getKey();
                                        long value = ((Number) entry.getValue()).longValue();
                                        // Each key is merged by one rule. Keys passing
                                        // F4.w_2.f(key, "_max") keep the larger value, keys
                                        // failing F4.w_2.n(key, "is_", false) are added up, and
                                        // the remaining keys take the value from the file read
                                        // last. With a stored 5 and a read 3, these give 5, 8 and
                                        // 3.
                                        if (F4.w_2.f(key, "_max")) {
                                            Long previous = (Long) totals.get(key);
                                            value = Math.max(previous != null ? previous : 0L, value);
                                        } else if (!F4.w_2.n(key, "is_", false)) {
                                            Long previous = (Long) totals.get(key);
                                            value = (previous != null ? previous : 0L) + value;
                                        }
                                        totals.put(key, value);
                                    }
                                }
                            } else {
                                file.delete();
                            }
                        }
                    }
                }
                ArrayList history = new ArrayList<>(totalsByDay.size());
                for (Map.Entry entry : (Set<Map.Entry>) totalsByDay.entrySet()) {
                    String key = (String) entry.getKey();
                    Map value = (Map) entry.getValue();
                    // Each day's totals map goes through k4.z_2.q before being paired with its
                    // day.
                    history.add(new kotlin.Pair(key, k4.z_2.q(value)));
                }
                return history;
            }
            case 10:
                ((MainActivity) this.i).finish();
                return j4.A_2.a;
            case 11:
                ((TelegramLogin) this.i).getClass();
                // stateFlow is static, so this clears the shared value whichever TelegramLogin
                // instance is bound.
                TelegramLogin.stateFlow.setValue(null);
                return j4.A_2.a;
            case 12:
                ((UpdateManager) this.i).downloadUpdate();
                return j4.A_2.a;
            case 13:
                ((UpdateManager) this.i).downloadUpdate();
                return j4.A_2.a;
            case 14:
                ((UpdateManager) this.i).downloadUpdate();
                return j4.A_2.a;
            case 15:
                View view = (View) this.i;
                // On API 30 and above, u0.g_2.a(view, 1) is called first. From API 29, the session
                // from u0.f_2.a(view) is wrapped with the view in a u0.d_2. Null comes back when
                // there is no session or when the API level is below 29.
                if (Build.VERSION.SDK_INT >= 30) {
                    u0.g_2.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = u0.f_2.a(view);
                    if (session == null) {
                        return null;
                    }
                    return new u0.d_2(session, view);
                }
                return null;
            case 16:
                r0.s_2 composeView = (r0.s_2) this.i;
                // clearFocus is called only when the view itself or one of its descendants holds
                // focus.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return j4.A_2.a;
            case 17:
                // Returns the result of x() on the view rather than Unit.
                return ((r0.s_2) this.i).x();
            case 18:
                XrayVpnService vpnService = (XrayVpnService) this.i;
                // A probe is scheduled only when core is set and failedProbes is 0 or at least 13.
                // With failedProbes at 5, for example, nothing happens here.
                if (vpnService.core != null && (vpnService.failedProbes == 0 || vpnService.failedProbes >= 13)) {
                    vpnService.scheduleProbe();
                }
                return j4.A_2.a;
            case 19:
                LoginViewModel loginViewModel = (LoginViewModel) this.i;
                // Any running authJob is cancelled before the state is reset to a fresh
                // NumberEntry(null).
                Job authJob = loginViewModel.authJob;
                if (authJob != null) {
                    authJob.cancel(null);
                }
                loginViewModel.authStateMutable.setValue(new NumberEntry(null));
                return j4.A_2.a;
            case 20:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
            case 21:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
            case 22:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
            case 23:
                ((LoginViewModel) this.i).cancelPending();
                return j4.A_2.a;
            case 24:
                LoginViewModel loginViewModel2 = (LoginViewModel) this.i;
                loginViewModel2.getClass();
                // startLogin gets a function that runs PairDeviceCoroutineKt.checkTrialAndRegister
                // with this view model and the continuation it is given.
                loginViewModel2.startLogin((kotlin.jvm.functions.Function1) cont -> PairDeviceCoroutineKt.checkTrialAndRegister(loginViewModel2, (kotlin.coroutines.Continuation) cont));
                return j4.A_2.a;
            case 25:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
            case 26:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
            case 27:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
            case 28:
                loginViewModel = (LoginViewModel) this.i;
                MutableStateFlow loginSuccess = loginViewModel.getLoginSuccessMutable();
                Boolean bool = (Boolean) loginSuccess.getValue();
                // Nothing happens while loginSuccess is null. Otherwise the flow is set back to
                // null before startLogin, so a repeated call before it is set again finds null and
                // starts nothing. The captured boolean goes into DelayedSessionRefresh.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    loginSuccess.setValue(null);
                    loginViewModel.startLogin(new DelayedSessionRefresh(loginViewModel, booleanValue));
                }
                return j4.A_2.a;
            default:
                ((LoginViewModel) this.i).refreshState();
                return j4.A_2.a;
        }
    }
}
