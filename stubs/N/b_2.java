// Stand-in for the minifier's name of androidx.compose.runtime.internal.ComposableLambdaImpl (new b_2(key, block, tracked); k = invoke):
// a real composable lambda whose block gets the Java code's composer wrapper. It implements the raw FunctionN types so Java
// hands it to any composable parameter, and reports the block's arity for Kotlin's function casts.
package N;

import F.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements FunctionBase, Function2, Function3, Function4, Function5, Function6, Function7, Function8, Function9, Function10, Function11, Function13, Function14, Function15, Function16, Function17, Function18, Function19, Function20, Function21 {
    private final ComposableLambda impl;
    private Block adapter;
    private Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.block = block;
        this.adapter = new Block(block);
        this.impl = ComposableLambdaKt.composableLambdaInstance(key, tracked, adapter);
    }

    public Object k(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    // As ComposableLambdaImpl.update: a new block replaces the old one and invalidates its readers.
    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            Block next = new Block(block);
            next.arity = adapter.arity;
            adapter = next;
            ((ComposableLambdaImpl) impl).update(next);
        }
    }

    @Override
    public int getArity() {
        return arityOf(block);
    }

    static int arityOf(Object block) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        if (block instanceof Function21) {
            return 21;
        }
        if (block instanceof Function20) {
            return 20;
        }
        if (block instanceof Function19) {
            return 19;
        }
        if (block instanceof Function18) {
            return 18;
        }
        if (block instanceof Function17) {
            return 17;
        }
        if (block instanceof Function16) {
            return 16;
        }
        if (block instanceof Function15) {
            return 15;
        }
        if (block instanceof Function14) {
            return 14;
        }
        if (block instanceof Function13) {
            return 13;
        }
        if (block instanceof Function11) {
            return 11;
        }
        if (block instanceof Function10) {
            return 10;
        }
        if (block instanceof Function9) {
            return 9;
        }
        if (block instanceof Function8) {
            return 8;
        }
        if (block instanceof Function7) {
            return 7;
        }
        if (block instanceof Function6) {
            return 6;
        }
        if (block instanceof Function5) {
            return 5;
        }
        if (block instanceof Function4) {
            return 4;
        }
        if (block instanceof Function3) {
            return 3;
        }
        if (block instanceof Function2) {
            return 2;
        }
        return 2;
    }

    @Override
    public Object invoke(Object a0, Object a1) {
        adapter.arity = 2;
        return ((Function2) impl).invoke(a0, a1);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2) {
        adapter.arity = 3;
        return ((Function3) impl).invoke(a0, a1, a2);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3) {
        adapter.arity = 4;
        return ((Function4) impl).invoke(a0, a1, a2, a3);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4) {
        adapter.arity = 5;
        return ((Function5) impl).invoke(a0, a1, a2, a3, a4);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        adapter.arity = 6;
        return ((Function6) impl).invoke(a0, a1, a2, a3, a4, a5);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        adapter.arity = 7;
        return ((Function7) impl).invoke(a0, a1, a2, a3, a4, a5, a6);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        adapter.arity = 8;
        return ((Function8) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        adapter.arity = 9;
        return ((Function9) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        adapter.arity = 10;
        return ((Function10) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        adapter.arity = 11;
        return ((Function11) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
        adapter.arity = 13;
        return ((Function13) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13) {
        adapter.arity = 14;
        return ((Function14) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) {
        adapter.arity = 15;
        return ((Function15) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) {
        adapter.arity = 16;
        return ((Function16) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16) {
        adapter.arity = 17;
        return ((Function17) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17) {
        adapter.arity = 18;
        return ((Function18) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18) {
        adapter.arity = 19;
        return ((Function19) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19) {
        adapter.arity = 20;
        return ((Function20) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19);
    }
    @Override
    public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20) {
        adapter.arity = 21;
        return ((Function21) impl).invoke(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20);
    }

    // Hands the runtime's call on to the Java block with the composer wrapped; its arity is the one of the current call.
    static final class Block implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        final Object block;
        int arity = 2;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return arity;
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
        /**
         * Calls of up to six arguments are the only ones this adapter hands on, since it
         * implements no FunctionN above Function6; the real ComposableLambdaImpl takes its block
         * for the longer parameter lists as well, which the invoke overloads above still pass to
         * it.
         */
        @Override
        public Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
            return ((Function6) block).invoke(a0, a1, a2, a3, p_2.wrap((Composer) a4), a5);
        }
    }
}
