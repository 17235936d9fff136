package app.vpn.ui;

import app.vpn.dns.IllegalStateMarker;
import picker.ImageFilter;
import picker.MediaFilter;
import picker.NoFilter;

public abstract class MimeTypes {
    public static String mimeTypeOf(MediaFilter node) {
        if (node instanceof ImageFilter) {
            return "image/*";
        } else if (node instanceof NoFilter) {
            return null;
        } else {
            throw new IllegalStateMarker(0);
        }
    }
}
