/*
 * RandomSource that gives each thread its own java.util.Random, kept in a ThreadLocalProvider of
 * kind 0 that creates one the first time a thread asks.
 */
package app.threadlocal;

import java.util.Random;

import app.collections.Checks;

public final class RandomProvider extends RandomSource {
  public final ThreadLocalProvider randomHolder;

  @Override
  public final Random getRandom() {
    final Object value = this.randomHolder.get();
      Checks.checkNotNullExpressionValue(value, "get(...)");
      return (Random)value;
  }

  public RandomProvider() {
    this.randomHolder = new ThreadLocalProvider(0);
  }
}
