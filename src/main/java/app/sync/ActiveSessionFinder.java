/*
 * Pairs a connection state with the name of the selected server, as a three-argument coroutine
 * lambda. The entry point copies both inputs into a fresh instance bound to the given continuation
 * and runs its body at once, so each call keeps its own state.
 */
package app.sync;

import app.blink.ConnectionState;
import app.vpn.ServerItem;

import java.util.List;

/** Pairs the connection state with the name of the selected server. */
public final class ActiveSessionFinder extends p4.i_2 implements w4.f_2 {
    public ConnectionState session;
    public List items;
    public ActiveSessionFinder(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
    @Override public Object i(Object stateArg, Object itemsArg, Object completionArg) {
        ConnectionState state = (ConnectionState) stateArg; List servers = (List) itemsArg; kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        ActiveSessionFinder finder = new ActiveSessionFinder(3, completion);
        finder.session = state; finder.items = servers;
        return finder.p(j4.A_2.a);
    }
    @Override public Object p(Object result) {
        j4.a_2.e(result);
        ConnectionState state = this.session;
        // The first item with selected set wins. An empty list or no selected item gives a null
        // name, and an element that is not a ServerItem fails the cast.
        for (Object item : (Iterable<?>) this.items) {
            if (((ServerItem) item).selected) return new kotlin.Pair(state, (item != null ? ((ServerItem) item).name : null));
        }
        return new kotlin.Pair(state, (String) null);
    }
}
