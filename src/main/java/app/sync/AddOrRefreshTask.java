/*
 * Runs one of two jobs for a single LinkProfile against a LinkStatsReporter, chosen by kind. Kind
 * 0 builds and schedules an "add" report, then updates the store while holding the reporter's
 * lock. Any other kind compares the profile's computed hash with the hash stored under its id, and
 * only on a difference writes the store and reports "refresh". Store reads and writes happen
 * inside synchronized (client.lock), while the refresh report is built and scheduled after the
 * lock is released.
 */
package app.sync;

import app.sync.UserAgentInfo;
import app.device.ui.UiCallback;
import app.vpn.LinkProfile;
import kotlinx.serialization.json.JsonElement;
import W4.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;
import k4.EmptyMap;
import kotlin.jvm.functions.Function0;
import app.collections.Intrinsics;

import java.util.Map;

public final class AddOrRefreshTask implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        // b() only forwards to invoke, so both entry points run the same job.
        return invoke();
    }
    public final int kind;

    public final LinkStatsReporter client;
    public final LinkProfile item;
    public final UserAgentInfo delegate;

    public AddOrRefreshTask(LinkStatsReporter client, LinkProfile item, UserAgentInfo delegate, int kind) {
        this.kind = kind;
        this.client = client;
        this.item = item;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0, not only 1, takes the refresh path.
        return kind == 0 ? addNode() : refreshNode();
    }

    // queues an "add" report
    private Object addNode() {
        LinkStatsReporter client = this.client;
        LinkProfile config = this.item;
        JsonObject payload = client.buildReport("add", (LinkProfile) config, this.delegate, (Map)
                EmptyMap.INSTANCE);
        // The add report is scheduled before the lock is taken, so it does not wait on other
        // holders of client.lock.
        client.scheduleWorker(payload);
        Object lk = client.lock;
        synchronized (lk) {
            client.updateStore(new UiCallback(client, 5, config));
            return Unit.INSTANCE;
        }
    }

    // queues a "refresh" report only when the stored hash differs
    private Object refreshNode() {
        LinkStatsReporter c = this.client;
        LinkProfile n = this.item;
        UserAgentInfo cb = this.delegate;
        c.getClass();
        // The hash is computed outside the lock; only the read and write of the stored hash are
        // guarded.
        String hash = LinkStatsReporter.computeHash(n);
        boolean needUpdate;
        Object lk = c.lock;
        synchronized (lk) {
            Object hv = c.statsState().get("hash");
            JsonObject hmap = null;
            if (hv instanceof JsonObject) hmap = (JsonObject) hv;
            // oldHash stays null when there is no hash object, no entry for n.id, or an entry that
            // is not a primitive, so a profile never hashed before counts as changed.
            String oldHash = null;
            if (hmap != null) {
                JsonElement entry = hmap.get((String) n.id);
                if (entry != null) {
                    JsonPrimitive jp = null;
                    if (entry instanceof JsonPrimitive) jp = (JsonPrimitive) entry;
                    if (jp != null) oldHash = JsonElementKt.f(jp);
                }
            }
            String newHash = hash;
            // Example: a stored "abc" against a new "abc" gives needUpdate false, so there is no
            // store write and no refresh report.
            needUpdate = !Intrinsics.areEqual(oldHash, newHash);
            if (needUpdate) {
                // The write sits in the same synchronized block as the read, so no other holder of
                // client.lock can act between the comparison and the write.
                c.updateStore(new HandlerLambda(c, n, hash, 2));
            }
        }
        // needUpdate is decided inside the lock and used after it, so the report is built and
        // scheduled without holding client.lock.
        if (needUpdate) {
            JsonObject payload = c.buildReport("refresh", n, cb, (Map) EmptyMap.INSTANCE);
            c.scheduleWorker(payload);
        }
        return Unit.INSTANCE;
    }
}
