// Stand-in for an R8 outline class (StringBuilder fragments) under an invented name: appends the two parts and builds the string.
package app.strings;

public final class BoolOps {
    private BoolOps() {
    }

    public static String build(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
