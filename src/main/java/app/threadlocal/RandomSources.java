/*
 * Picks the process-wide RandomSource once: the per-thread Random wrapper when SDK_INT is known
 * and below 34. Otherwise, including when SDK_INT is null, it uses PlatformRandom.
 */
package app.threadlocal;

import app.random.PlatformRandom;

import app.version.VersionInfo;

public abstract class RandomSources {
  public static final FallbackRandom fallbackSource;
  public static final RandomSource source;

  static {
    fallbackSource = new FallbackRandom();
    source = ((VersionInfo.SDK_INT != null && VersionInfo.SDK_INT < 34) ? new RandomProvider() : new PlatformRandom());
  }
}
