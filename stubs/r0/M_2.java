// Stand-in for the minifier's name of a Compose configuration-change callback (ComponentCallbacks2).
package r0;

import android.content.ComponentCallbacks2;

public interface M_2 extends ComponentCallbacks2 {
}
