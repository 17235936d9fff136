// Stand-in for the minifier's name of androidx.core.content.FileProvider.SimplePathStrategy (served only as
// an Android AAR): a = authority, b = root name -> directory, static a = belongsToRoot.
package T0;

import java.io.File;
import java.util.HashMap;

public final class b_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public b_2(String authority) {
        this.a = authority;
    }

    public static boolean a(String filePath, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return filePath.equals(root) || filePath.startsWith(root + '/');
    }
}
