// Stand-in for the minifier's name of a Compose resource-cache callback (ComponentCallbacks2).
package r0;

import android.content.ComponentCallbacks2;

public interface N_2 extends ComponentCallbacks2 {
}
