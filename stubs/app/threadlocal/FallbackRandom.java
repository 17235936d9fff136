// Stand-in for an invented name of kotlin.random.FallbackThreadLocalRandom: hands on to it.
package app.threadlocal;

import java.util.Random;

public final class FallbackRandom extends RandomSource {
    private final kotlin.random.FallbackThreadLocalRandom impl = new kotlin.random.FallbackThreadLocalRandom();

    @Override
    public Random getRandom() {
        return impl.getImpl();
    }
}
