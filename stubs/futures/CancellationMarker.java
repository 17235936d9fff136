// Stand-in for a library future's cancelled-state marker under an invented name.
package futures;

public final class CancellationMarker {
    public final boolean interrupted;

    public CancellationMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
