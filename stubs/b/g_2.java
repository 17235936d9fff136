// Stand-in for the minifier's name of an androidx.activity lifecycle observer (served only as an Android
// AAR): only the type is used, as the observer a lifecycle drops.
package b;

import androidx.lifecycle.LifecycleObserver;

public interface g_2 extends LifecycleObserver {
}
