/*
 * A w4.c_2 used to fix the method of a request. l casts its argument to Z4.x_2, passes GET with a
 * null body to c, and returns the same object.
 */
package app.network;

public final class GetRequestConfigurer implements w4.c_2 {
    /**
     * Both shared instances behave the same, because both branches of l run identical code.
     */
    public static final GetRequestConfigurer GET_PRIMARY = new GetRequestConfigurer(0);
    public static final GetRequestConfigurer GET_SECONDARY = new GetRequestConfigurer(1);
    public final int mode;

    public GetRequestConfigurer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object l(Object arg) {
        switch (this.mode) {
            case 0:
                Z4.x_2 builder = (Z4.x_2) arg;
                x4.k_2.e(builder, "$this$execute");
                builder.c("GET", null);
                return builder;
            default:
                Z4.x_2 builder2 = (Z4.x_2) arg;
                x4.k_2.e(builder2, "$this$execute");
                builder2.c("GET", null);
                return builder2;
        }
    }
}
