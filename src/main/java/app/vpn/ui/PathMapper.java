package app.vpn.ui;

import kotlin.text.Regex;

/** Route names of cabinet web paths, as reported for the screen in view. */
public final class PathMapper {
    /** A numeric path segment, such as the 42 of "/subscriptions/42". */
    public static final Regex ROUTE_PATTERN = new Regex("/\\d+(?=/|$)");

    private PathMapper() {
    }

    /**
     * "web" plus the path without its query, numeric segments written as ":id": "/subscriptions/42?x=1"
     * gives "web/subscriptions/:id"; no path gives "web".
     */
    public static String mapPath(String path) {
        if (path == null) {
            return "web";
        }
        int query = path.indexOf('?');
        String clean = query < 0 ? path : path.substring(0, query);
        return "web" + ROUTE_PATTERN.replace(clean, "/:id");
    }
}
