// Stand-in for kotlin.text.StringsKt under a readable name: hands on to it.
package text;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
