/*
 * Two static UI helpers. One builds a ScreenDensity from the context's display density and font
 * scale. The other is written in coroutine style with an explicit continuation and asks the
 * nearest relocation parent of an attached node to reveal a child area.
 */
package app.vpn.ui;

import android.content.Context;

import app.payment.BaseContinuation;
import app.relocation.DefaultRelocationParent;
import app.relocation.RelocationKeys;
import app.relocation.RelocationParent;
import async.SuspendMarker;
import common.BoundLambda;
import core.UnitValue;
import fontscale.FontScaleCurve;
import fontscale.FontScaleCurves;
import geometry.Bounds;
import nodes.TreeNode;
import tree.LayoutHandle;
import tree.NodeDelegate;
import tree.NodeLookup;
import units.LinearFontScaling;
import units.ScreenDensity;

public abstract class DisplayUtils {
    public static final ScreenDensity createDensity(Context context) {
        FontScaleCurve m;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        final float density = context.getResources().getDisplayMetrics().density;
        // The scale is first looked up among predefined curves, and only a null lookup falls back
        // to linear scaling by the same factor, so the curve passed on is never null.
        m = FontScaleCurves.forScale(fontScale);
        if (m == null) {
            m = new LinearFontScaling(fontScale);
        }
        return new ScreenDensity(density, fontScale, m);
    }

    public static final Object runIfEnabled(NodeDelegate startup, Bounds shared, BaseContinuation continu) {
        final kotlin.Unit unit = UnitValue.INSTANCE;
        // A detached node does nothing and completes at once with Unit.
        if (!((TreeNode) startup).node.attached) {
            return unit;
        } else {
            LayoutHandle scope = NodeLookup.requireLayout(startup);
            RelocationParent managerOrNull;
            if (!((TreeNode) startup).node.attached) {
                managerOrNull = null;
            } else {
                // The closest ancestor registered under the parent key is used; without one, a
                // default parent wrapping this node takes its place.
                managerOrNull = (RelocationParent) NodeLookup.findAncestor(startup, RelocationKeys.PARENT);
                if (managerOrNull == null) {
                    managerOrNull = new DefaultRelocationParent(startup);
                }
            }
            if (managerOrNull != null) {
                Object object = managerOrNull.revealChild(scope, new BoundLambda(shared, 23, scope), continu);
                // Returning the suspend marker passes the suspension up to the caller, which is
                // later resumed through the continuation; any other result means the reveal
                // finished, and Unit is returned.
                if (object == SuspendMarker.COROUTINE_SUSPENDED) {
                    return object;
                }
            }
            return unit;
        }
    }
}
