// Stand-in for the minifier's ComposerImpl: a Composer wrapping the real composer, with the short members the Java calls.
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * Each call goes to the wrapped real composer, and sync then copies the delegate's inserting flag
 * and compound key hash into the public fields. A real composer holds that state itself, but these
 * fields are only snapshots: a call made on the delegate directly leaves them stale until the next
 * call through this wrapper.
 */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public class p_2 implements Composer {
    private static p_2 last;

    private final Composer delegate;
    public boolean O;
    public boolean inserting;
    public int P_3;
    public int compoundKeyHash;
    public int compositeKeyHash;

    public p_2(Composer delegate) {
        this.delegate = delegate;
        sync();
    }

    // Only the last wrapper built is cached, in one static field shared by every composer.
    // Wrapping any other composer builds a fresh wrapper and replaces the cached one, and a p_2
    // passed in is returned as is.
    public static p_2 wrap(Composer c) {
        if (c instanceof p_2) {
            return (p_2) c;
        }
        p_2 w = last;
        if (w != null && w.delegate == c) {
            w.sync();
            return w;
        }
        w = new p_2(c);
        last = w;
        return w;
    }

    public Composer unwrap() {
        return delegate;
    }

    private void sync() {
        boolean ins = delegate.getInserting();
        int hash = delegate.getCompoundKeyHash();
        O = ins;
        inserting = ins;
        P_3 = hash;
        compoundKeyHash = hash;
        // compositeKeyHash gets the int compound key hash, not the long that
        // getCompositeKeyHashCode returns.
        compositeKeyHash = hash;
    }

    public p_2 X(int key) {
        return startRestartGroup(key);
    }

    public p_2 startRestart(int key) {
        return startRestartGroup(key);
    }

    public s0 t() {
        return endRestartGroup();
    }

    public s0 endRestart() {
        return endRestartGroup();
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void startReplaceable(int key) {
        startReplaceGroup(key);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void startGroup(int key, int kind, Object objectKey, Object data) {
        startMovableGroup(key, objectKey);
    }

    public void p(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void end(boolean node) {
        p(node);
    }

    public void endGroup(boolean node) {
        p(node);
    }

    public void endReplaceable(boolean node) {
        p(node);
    }

    public void endReplaceableGroup(boolean node) {
        p(node);
    }

    public void s() {
        endReplaceGroup();
    }

    public void r() {
        endNode();
    }

    public Object L() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean B() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public void skipToGroupEnding() {
        skipToGroupEnd();
    }

    public <T> T k(Object local) {
        return (T) consume((CompositionLocal) (local instanceof X0_2 ? ((X0_2) local).local : local));
    }

    public <T> T consume(X0_2 local) {
        return (T) consume((CompositionLocal) local.local);
    }

    // The invented CompositionLocal names are types of the minifier's X0_2 locals.
    public <T> T consume(Object local) {
        return k(local);
    }

    public void Z() {
        startReusableNode();
    }

    public void l(Function0 factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public n0 m() {
        return getCurrentCompositionLocalMap();
    }

    public n0 x() {
        return m();
    }

    public n0 currentContext() {
        return m();
    }

    public n0 currentLocals() {
        return m();
    }

    public n0 compositionContext() {
        return m();
    }

    public n0 currentCompositionLocalScope() {
        return m();
    }

    public n0 currentLocalMap() {
        return m();
    }

    public n0 getCompositionLocalMap() {
        return m();
    }

    public n0 currentCompositionLocalMap() {
        return m();
    }

    public boolean A() {
        return getInserting();
    }

    public void S() {
        startDefaults();
    }

    public boolean z() {
        return getDefaultsInvalid();
    }

    public void q() {
        endDefaults();
    }

    // Composer, handed on to the real composer.
    @Override public androidx.compose.runtime.Applier<?> getApplier() {
        androidx.compose.runtime.Applier<?> r = delegate.getApplier();
        sync();
        return r;
    }

    @Override public boolean getInserting() {
        boolean r = delegate.getInserting();
        sync();
        return r;
    }

    @Override public boolean getSkipping() {
        boolean r = delegate.getSkipping();
        sync();
        return r;
    }

    @Override public boolean getDefaultsInvalid() {
        boolean r = delegate.getDefaultsInvalid();
        sync();
        return r;
    }

    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        androidx.compose.runtime.RecomposeScope r = delegate.getRecomposeScope();
        sync();
        return r;
    }

    @Override public java.lang.Object getRecomposeScopeIdentity() {
        java.lang.Object r = delegate.getRecomposeScopeIdentity();
        sync();
        return r;
    }

    @Override public int getCompoundKeyHash() {
        int r = delegate.getCompoundKeyHash();
        sync();
        return r;
    }

    @Override public long getCompositeKeyHashCode() {
        long r = delegate.getCompositeKeyHashCode();
        sync();
        return r;
    }

    @Override public void startReplaceableGroup(int a0) {
        delegate.startReplaceableGroup(a0);
        sync();
    }

    @Override public void endReplaceableGroup() {
        delegate.endReplaceableGroup();
        sync();
    }

    @Override public void startReplaceGroup(int a0) {
        delegate.startReplaceGroup(a0);
        sync();
    }

    @Override public void endReplaceGroup() {
        delegate.endReplaceGroup();
        sync();
    }

    @Override public void startMovableGroup(int a0, java.lang.Object a1) {
        delegate.startMovableGroup(a0, a1);
        sync();
    }

    @Override public void endMovableGroup() {
        delegate.endMovableGroup();
        sync();
    }

    @Override public void startDefaults() {
        delegate.startDefaults();
        sync();
    }

    @Override public void endDefaults() {
        delegate.endDefaults();
        sync();
    }

    @Override public p_2 startRestartGroup(int a0) {
        delegate.startRestartGroup(a0);
        sync();
        return this;
    }

    // A real composer hands back its own scope object. Here each non-null scope is wrapped in a
    // new s0, which at once registers its own block with the real scope. So recomposition runs
    // whatever block is later stored on that s0, with the composer wrapped again.
    @Override public s0 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope s = delegate.endRestartGroup();
        sync();
        return s == null ? null : new s0(s);
    }

    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) {
        delegate.insertMovableContent(a0, a1);
        sync();
    }

    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) {
        delegate.insertMovableContentReferences(a0);
        sync();
    }

    @Override public void sourceInformation(java.lang.String a0) {
        delegate.sourceInformation(a0);
        sync();
    }

    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) {
        delegate.sourceInformationMarkerStart(a0, a1);
        sync();
    }

    @Override public void sourceInformationMarkerEnd() {
        delegate.sourceInformationMarkerEnd();
        sync();
    }

    @Override public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
        sync();
    }

    @Override public void deactivateToEndGroup(boolean a0) {
        delegate.deactivateToEndGroup(a0);
        sync();
    }

    @Override public void skipCurrentGroup() {
        delegate.skipCurrentGroup();
        sync();
    }

    @Override public void startNode() {
        delegate.startNode();
        sync();
    }

    @Override public void startReusableNode() {
        delegate.startReusableNode();
        sync();
    }

    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) {
        delegate.createNode(a0);
        sync();
    }

    @Override public void useNode() {
        delegate.useNode();
        sync();
    }

    @Override public void endNode() {
        delegate.endNode();
        sync();
    }

    @Override public void startReusableGroup(int a0, java.lang.Object a1) {
        delegate.startReusableGroup(a0, a1);
        sync();
    }

    @Override public void endReusableGroup() {
        delegate.endReusableGroup();
        sync();
    }

    @Override public void disableReusing() {
        delegate.disableReusing();
        sync();
    }

    @Override public void enableReusing() {
        delegate.enableReusing();
        sync();
    }

    @Override public int getCurrentMarker() {
        int r = delegate.getCurrentMarker();
        sync();
        return r;
    }

    @Override public void endToMarker(int a0) {
        delegate.endToMarker(a0);
        sync();
    }

    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) {
        delegate.apply(a0, a1);
        sync();
    }

    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) {
        java.lang.Object r = delegate.joinKey(a0, a1);
        sync();
        return r;
    }

    @Override public java.lang.Object rememberedValue() {
        java.lang.Object r = delegate.rememberedValue();
        sync();
        return r;
    }

    @Override public void updateRememberedValue(java.lang.Object a0) {
        delegate.updateRememberedValue(a0);
        sync();
    }

    @Override public boolean changed(java.lang.Object a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(boolean a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(char a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(byte a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(short a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(int a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(float a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(long a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changed(double a0) {
        boolean r = delegate.changed(a0);
        sync();
        return r;
    }

    @Override public boolean changedInstance(java.lang.Object a0) {
        boolean r = delegate.changedInstance(a0);
        sync();
        return r;
    }

    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) {
        delegate.recordUsed(a0);
        sync();
    }

    @Override public boolean shouldExecute(boolean a0, int a1) {
        boolean r = delegate.shouldExecute(a0, a1);
        sync();
        return r;
    }

    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) {
        delegate.recordSideEffect(a0);
        sync();
    }

    // Covariant: the Java code keeps the locals under the minifier's type (and its invented names).
    @Override public n0 getCurrentCompositionLocalMap() {
        androidx.compose.runtime.CompositionLocalMap r = delegate.getCurrentCompositionLocalMap();
        sync();
        return new n0(r);
    }

    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) {
        T r = delegate.consume(a0);
        sync();
        return r;
    }

    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) {
        delegate.startProviders(a0);
        sync();
    }

    @Override public void endProviders() {
        delegate.endProviders();
        sync();
    }

    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) {
        delegate.startProvider(a0);
        sync();
    }

    @Override public void endProvider() {
        delegate.endProvider();
        sync();
    }

    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        androidx.compose.runtime.tooling.CompositionData r = delegate.getCompositionData();
        sync();
        return r;
    }

    @Override public void collectParameterInformation() {
        delegate.collectParameterInformation();
        sync();
    }

    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> a0) {
        androidx.compose.runtime.CancellationHandle r = delegate.scheduleFrameEndCallback(a0);
        sync();
        return r;
    }

    @Override public androidx.compose.runtime.CompositionContext buildContext() {
        androidx.compose.runtime.CompositionContext r = delegate.buildContext();
        sync();
        return r;
    }

    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        kotlin.coroutines.CoroutineContext r = delegate.getApplyCoroutineContext();
        sync();
        return r;
    }

    @Override public androidx.compose.runtime.ControlledComposition getComposition() {
        androidx.compose.runtime.ControlledComposition r = delegate.getComposition();
        sync();
        return r;
    }

    @Override public void disableSourceInformation() {
        delegate.disableSourceInformation();
        sync();
    }
}
