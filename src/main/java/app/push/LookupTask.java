package app.push;

import app.network.DohDnsResolver;

import java.util.concurrent.Callable;

/**
 * One lookup of host through the owner's system resolver, run on the owner's executor so that the
 * caller can give up after a timeout.
 */
public final class LookupTask implements Callable {
    public final DohDnsResolver owner;
    public final int mode;
    public final String host;

    public LookupTask(DohDnsResolver owner, int mode, String host) {
        this.owner = owner;
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.systemDns.lookup(this.host);
    }
}
