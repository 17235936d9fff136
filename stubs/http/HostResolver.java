// Stand-in for a readable name of okhttp3.Dns: extends it.
package http;

import okhttp3.Dns;

public interface HostResolver extends Dns {
}
