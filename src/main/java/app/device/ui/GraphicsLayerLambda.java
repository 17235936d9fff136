/*
 * Pushes the current numeric value of an observable state into a graphics-layer scope, and the
 * kind fixed at construction picks the target. Kinds 0, 1 and 2 pass the value to both j and l,
 * and any other kind passes it to c. The state is read again for every setter call, and every
 * branch returns j4.A_2.a.
 */
package app.device.ui;

import F.W0_2;

public final class GraphicsLayerLambda implements w4.c_2 {
    public final int kind;
    public final W0_2 alpha;

    public GraphicsLayerLambda(W0_2 alpha, int kind) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object l(Object scope) {
        int kind = this.kind;
        Y.M_2 graphicsLayerScope = (Y.M_2) scope;
        W0_2 observableState = this.alpha;
        // Kinds 0 to 2 have identical bodies. Negative or larger kinds fall to the default branch.
        switch (kind) {
            case 0:
                x4.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.j(((Number) observableState.getValue()).floatValue());
                graphicsLayerScope.l(((Number) observableState.getValue()).floatValue());
                break;
            case 1:
                x4.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.j(((Number) observableState.getValue()).floatValue());
                graphicsLayerScope.l(((Number) observableState.getValue()).floatValue());
                break;
            case 2:
                x4.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.j(((Number) observableState.getValue()).floatValue());
                graphicsLayerScope.l(((Number) observableState.getValue()).floatValue());
                break;
            default:
                x4.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.c(((Number) observableState.getValue()).floatValue());
                break;
        }
        return j4.A_2.a;
    }
}
