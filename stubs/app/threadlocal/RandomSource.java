// Stand-in for an invented name of kotlin.random.AbstractPlatformRandom: getRandom is its getImpl.
package app.threadlocal;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
