/*
 * Runs one of three jobs chosen by mode: selecting a server by id on a HomeViewModel, driving a
 * reader loop for a connection, or passing a server id to a one-argument function. The second
 * constructor fixes mode 1 and stores the connection in target and the reader in source. The first
 * accepts any mode and stores a ServerItem in target.
 */
package app.device.ui;

import app.home.HomeViewModel;
import app.vpn.ServerItem;

import java.io.IOException;

public final class TaskRunner implements w4.a_2 {

    public final int mode;
    public final Object source;
    public final Object target;

    public TaskRunner(Object source, ServerItem serverItem, int i) {
        this.mode = i;
        this.source = source;
        this.target = serverItem;
    }

    public TaskRunner(h5.n_2 http2Connection, h5.r_2 http2Reader) {
        this.mode = 1;
        this.target = http2Connection;
        this.source = http2Reader;
    }

    @Override
    public final Object b() {
        String gifId;
        switch (this.mode) {
            case 0:
                gifId = ((ServerItem) this.target).id;
                HomeViewModel homeViewModel = (HomeViewModel) this.source;
                x4.k_2.e(gifId, "id");
                homeViewModel.vpn.selectServer(gifId);
                return j4.A_2.a;
            case 1:
                h5.n_2 http2Connection = (h5.n_2) this.target;
                h5.r_2 http2Reader = (h5.r_2) this.source;
                try {
                    // The first a(true, this) must return true, or an IOException is raised. After
                    // that, a(false, this) is called until it returns false.
                    if (!http2Reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (http2Reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit path reports to http2Connection.a with its own pair of numbers and
                    // passes the reader to b5.b_2.d. Only non-IO throwables are rethrown.
                    http2Connection.a(2, 2, e);
                    b5.b_2.d(http2Reader);
                    return j4.A_2.a;
                } catch (Throwable th) {
                    http2Connection.a(3, 3, null);
                    b5.b_2.d(http2Reader);
                    throw th;
                }
                http2Connection.a(1, 9, null);
                b5.b_2.d(http2Reader);
                return j4.A_2.a;
            default:
                gifId = ((ServerItem) this.target).id;
                ((w4.c_2) this.source).l(gifId);
                return j4.A_2.a;
        }
    }
}
