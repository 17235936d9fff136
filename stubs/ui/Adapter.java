// Stand-in for a library view adapter under an invented name: keeps the typeface handed to it.
package ui;

import android.graphics.Typeface;

public class Adapter {
    public Typeface typeface;

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
