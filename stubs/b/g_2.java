// Stand-in for the minifier's name of an androidx.activity lifecycle observer (not on Maven Central):
// only the type is used, as the observer a lifecycle drops.
package b;

import androidx.lifecycle.LifecycleObserver;

public interface g_2 extends LifecycleObserver {
}
