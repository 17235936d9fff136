// Stand-in for an invented name of kotlinx.serialization.json.internal.StringOpsKt: hands on to it.
package app.jsonio;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonStrings {
    private JsonStrings() {
    }

    public static void appendQuoted(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
