/*
 * Modifier node that measures its content with handwriting-bound offsets and hands pointer input
 * to a suspending pointer-input delegate. The constructor wraps a DescriptorNode holding this node
 * in that delegate and registers it, and every pointer event and cancellation is then forwarded to
 * it. measure() measures the child with constraints adjusted by twice each offset and reports the
 * child's size minus those totals. Focus changes set enabled to the current focus state.
 */
package handwriting;

import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;
import app.anim.PaddingPlacement;
import app.vpn.ui.LoginState;
import focus.FocusState;
import focus.FocusStateListener;
import app.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import node.DelegatingNode;
import node.LayoutModifierNode;
import node.PointerInputModifierNode;
import pointer.PointerEvent;
import pointer.PointerEventDefaults;
import pointer.PointerEventPass;
import pointer.SuspendingPointerInputNode;

public final class HandwritingPaddingNode extends DelegatingNode implements LayoutModifierNode, PointerInputModifierNode, FocusStateListener {
    public boolean enabled;
    public final SuspendingPointerInputNode delegate;
    public Function0 onClick;

    public HandwritingPaddingNode(Function0 function0) {
        this.onClick = function0;
        DescriptorNode descriptorNode = new DescriptorNode(this, null);
        PointerEvent emptyEvent = PointerEventDefaults.EMPTY_EVENT;
        SuspendingPointerInputNode suspendingPointerInputNode = new SuspendingPointerInputNode(null, null, null, descriptorNode);
        // Registering the pointer node as a delegate ties it to this node, and the field keeps a
        // direct handle for forwarding.
        delegate(suspendingPointerInputNode);
        this.delegate = suspendingPointerInputNode;
    }

    @Override
    public void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
    }

    @Override
    public void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j) {
        this.delegate.onPointerEvent(pointerEvent, pointerEventPass, j);
    }

    // Measures the content with extra padding on each side and reports the size without it
    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        float f = StylusHandwritingKt.HandwritingBoundsVerticalOffset;
        int verticalPx = measureScope.roundToPx(f);
        int horizontalPx = measureScope.roundToPx(StylusHandwritingKt.HandwritingBoundsHorizontalOffset);
        // Offsets apply on both sides, hence the doubling. For example, a 10px horizontal offset
        // gives 20px, so a child measured 120px wide yields a reported width of 100px.
        int horizontalTotal = horizontalPx * 2;
        int verticalTotal = verticalPx * 2;
        final Placeable placeable = measurable.measure(LoginState.offset(horizontalTotal, verticalTotal, j));
        final int height = placeable.height - verticalTotal;
        final int width = placeable.width - horizontalTotal;
        // No alignment lines are reported, hence the empty map.
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new PaddingPlacement(placeable, horizontalPx, verticalPx, 2));
    }

    @Override
    public void onFocusStateChanged(FocusState focusState) {
        // Overwritten on every focus change, so it is true only while the node is focused.
        this.enabled = focusState.isFocused();
    }
}
