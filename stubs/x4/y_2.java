// Stand-in for the minifier's name of kotlin.jvm.internal.TypeIntrinsics: hands on to it.
package x4;

import kotlin.jvm.internal.TypeIntrinsics;

public final class y_2 {
    private y_2() {
    }

    public static boolean e(int arity, Object obj) {
        return TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
