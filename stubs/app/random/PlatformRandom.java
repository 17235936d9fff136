// Stand-in for an invented name of kotlin.random.jdk8.PlatformThreadLocalRandom: hands on to it.
package app.random;

import java.util.Random;

public final class PlatformRandom extends app.threadlocal.RandomSource {
    private final kotlin.random.jdk8.PlatformThreadLocalRandom impl = new kotlin.random.jdk8.PlatformThreadLocalRandom();

    @Override
    public Random getRandom() {
        return impl.getImpl();
    }
}
