/*
 * Adapts a Runnable into a Choreographer frame callback so that it runs on a coming frame; both
 * kinds just run it and ignore the frame time.
 */
package app.tasks;

import android.view.Choreographer;

public final class FrameRunner implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public FrameRunner(Runnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
