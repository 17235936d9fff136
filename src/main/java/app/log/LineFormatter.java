package app.log;

import java.util.Map;

/** Formats one counter entry as a line of the day's counter file: "key\tcount\n" (kind 1). */
public final class LineFormatter implements w4.c_2 {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object p1) {
        Map.Entry entry = (Map.Entry) p1;
        return entry.getKey() + "\t" + entry.getValue() + "\n";
    }
}
