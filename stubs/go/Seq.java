// Stand-in for go.Seq of the gomobile binding (the Xray core's gomobile AAR, not published): keeps the
// context the binding is given.
package go;

public final class Seq {
    private static volatile Object context;

    private Seq() {
    }

    public static void setContext(Object ctx) {
        context = ctx;
    }
}
