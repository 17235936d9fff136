// Stand-in for Compose foundation's bring-into-view request under an invented name: the continuation waiting on it.
package app.requests;

import kotlinx.coroutines.CancellableContinuation;

public final class PendingRequest {
    public final CancellableContinuation continuation;

    public PendingRequest(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
