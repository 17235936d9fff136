/*
 * Holds one shared composable lambda wrapping ScaffoldLambda.EMPTY, which draws nothing.
 */
package app.autostart;

public abstract class ComposableHolder {

    public static final N.b_2 lambda1 = new N.b_2(-27280497, ScaffoldLambda.EMPTY, false);
}
