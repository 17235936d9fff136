// Stand-in for the minifier's name of kotlin.io.FilesKt (FileReadWriteKt part, UTF-8 defaults): hands on to it.
package u4;

import java.io.File;
import java.util.ArrayList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class i_2 {
    private i_2() {
    }

    public static void b(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    public static byte[] e(File file) {
        return FilesKt.readBytes(file);
    }

    public static ArrayList f(File file) {
        return (ArrayList) FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static String g(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void h(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static void i(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
