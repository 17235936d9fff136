// Stand-in for kotlin.text.StringsKt under a readable name: hands on to it.
package app.text;

public final class NumberStrings {
    private NumberStrings() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
