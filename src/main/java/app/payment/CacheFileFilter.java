/*
 * Keeps ".type" sidecar and ".tmp" staging files, as tested by F4.w_2.f, out of trimCache's size
 * total and deletion list.
 */
package app.payment;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        x4.k_2.d(name, "getName(...)");
        if (F4.w_2.f(name, ".type")) {
            return false;
        }
        String name2 = file.getName();
        x4.k_2.d(name2, "getName(...)");
        return !F4.w_2.f(name2, ".tmp");
    }
}
