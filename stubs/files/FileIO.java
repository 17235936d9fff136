// Stand-in for kotlin.io.FilesKt (UTF-8 defaults) under a readable name: hands on to it.
package files;

public final class FileIO {
    private FileIO() {
    }

    public static boolean deleteRecursively(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static java.util.ArrayList readLines(java.io.File file) {
        return (java.util.ArrayList) kotlin.io.FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
    }
}
