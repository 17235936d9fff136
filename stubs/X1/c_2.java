// Stand-in for the minifier's merged class X1.c_2 in its use as the vector path parser: i(pathData) parses and
// leaves the path nodes in field i (androidx.compose.ui.graphics.vector.PathParser).
package X1;

import androidx.compose.ui.graphics.vector.PathParser;

public final class c_2 {
    public Object i;

    public c_2(int kind) {
    }

    public void i(String pathData) {
        this.i = new PathParser().parsePathString(pathData).toNodes();
    }
}
