/*
 * Holds one shared N.b_2 that wraps GlobeIconComposable.INSTANCE and is created when the class
 * loads.
 */
package app.payment;

public abstract class GlobeIconHolder {
    public static final N.b_2 globeIconLambda = new N.b_2(-2077891752, GlobeIconComposable.INSTANCE, false);
}
