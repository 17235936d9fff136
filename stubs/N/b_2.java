// Stand-in for the minifier's name of androidx.compose.runtime.internal.ComposableLambdaImpl (new b_2(key, block, tracked); k = invoke):
// a real composable lambda whose block gets the Java code's composer wrapper.
package N;

import F.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 implements ComposableLambda {
    private final ComposableLambda impl;
    private Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.block = block;
        this.impl = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block));
    }

    public Object k(Composer composer, int changed) {
        return impl.invoke(composer, changed);
    }

    // As ComposableLambdaImpl.update: a new block replaces the old one and invalidates its readers.
    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            ((ComposableLambdaImpl) impl).update(new Block(block));
        }
    }

    @Override
    public Object invoke(Composer a0, Integer a1) {
        return impl.invoke(a0, a1);
    }

    @Override
    public Object invoke(Object a0, Composer a1, Integer a2) {
        return impl.invoke(a0, a1, a2);
    }

    @Override
    public Object invoke(Object a0, Object a1, Composer a2, Integer a3) {
        return impl.invoke(a0, a1, a2, a3);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Composer a3, Integer a4) {
        return impl.invoke(a0, a1, a2, a3, a4);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Composer a4, Integer a5) {
        return impl.invoke(a0, a1, a2, a3, a4, a5);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Composer a5, Integer a6) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Composer a6, Integer a7) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Composer a7, Integer a8) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Composer a8, Integer a9) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Composer a9, Integer a10) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Composer a10, Integer a11, Integer a12) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Composer a11, Integer a12, Integer a13) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Composer a12, Integer a13, Integer a14) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Composer a13, Integer a14, Integer a15) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Composer a14, Integer a15, Integer a16) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Composer a15, Integer a16, Integer a17) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Composer a16, Integer a17, Integer a18) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Composer a17, Integer a18, Integer a19) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19);
    }

    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Composer a18, Integer a19, Integer a20) {
        return impl.invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20);
    }

    // Hands the runtime's call on to the Java block with the composer wrapped.
    static final class Block implements Function2, Function3, Function4, Function5, Function6 {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object a0, Object a1) {
            return ((Function2) block).invoke(p_2.wrap((Composer) a0), a1);
        }
        @Override
        public Object invoke(Object a0, Object a1, Object a2) {
            return ((Function3) block).invoke(a0, p_2.wrap((Composer) a1), a2);
        }
        @Override
        public Object invoke(Object a0, Object a1, Object a2, Object a3) {
            return ((Function4) block).invoke(a0, a1, p_2.wrap((Composer) a2), a3);
        }
        @Override
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4) {
            return ((Function5) block).invoke(a0, a1, a2, p_2.wrap((Composer) a3), a4);
        }
        @Override
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
            return ((Function6) block).invoke(a0, a1, a2, a3, p_2.wrap((Composer) a4), a5);
        }
    }
}
