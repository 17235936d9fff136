/*
 * ThreadLocal whose first value on each thread depends on kind. The value is a Random, a zero
 * long, one of two date formats, an AES cipher in one of several modes, a frame flow for the
 * thread's Looper, or a SecureRandom. Each thread gets its own instance, so objects such as Cipher
 * and SimpleDateFormat are never shared between threads through this holder. Kinds outside 0 to 10
 * yield Boolean.FALSE.
 */
package app.threadlocal;

import app.vpn.ui.Flows;
import app.vpn.ui.HandlerFactory;

import android.os.Looper;
import android.view.Choreographer;

import app.connection.ConnectionCloser;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

import app.frames.FrameDispatcher;

import app.crypto.CipherProvider;

public final class ThreadLocalProvider extends ThreadLocal {
  public final int kind;

  public ThreadLocalProvider(final int kind) {
    super();
    this.kind = kind;
  }

  // Each kind supplies a different per-thread value
  @Override
  public final Object initialValue() {
    final int kind = this.kind;
    switch (kind) {
    // default is listed first but still matches only kinds without their own case.
    default: {
      return Boolean.FALSE;
    }
    case 0: {
      return new Random();
    }
    case 1: {
      return 0L;
    }
    case 2: {
      // Strict parser for HTTP-style dates in the US locale, so day and month names stay English;
      // the time zone comes from ConnectionCloser.GMT.
      final DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      format.setLenient(false);
      format.setTimeZone(ConnectionCloser.GMT);
      return format;
    }
    case 3: {
      try {
        // Cipher creation failures become IllegalStateException, raised on the first get on that
        // thread.
        return (Cipher) CipherProvider.DEFAULT.factory.createCipher("AES/GCM/NoPadding");
      }
      catch (final GeneralSecurityException ex) {
        throw new IllegalStateException((Throwable)ex);
      }
    }
    case 4: {
      try {
        // Same pattern as kind 3, but for the GCM-SIV mode.
        return (Cipher) CipherProvider.DEFAULT.factory.createCipher("AES/GCM-SIV/NoPadding");
      }
      catch (final GeneralSecurityException ex2) {
        throw new IllegalStateException((Throwable)ex2);
      }
    }
    case 5: {
      final Object defaultFrame = FrameDispatcher.DEFAULT_FRAME;
      final Choreographer instance = Choreographer.getInstance();
      final Looper myLooper = Looper.myLooper();
      if (myLooper == null) {
        throw new IllegalStateException("no Looper on this thread");
      }
      final FrameDispatcher flowed = new FrameDispatcher(instance, HandlerFactory.handlerFor(myLooper));
      // Needs a Looper on the calling thread. The dispatcher is bound to this thread's
      // Choreographer and a Handler on that Looper, and its flow is returned.
      return Flows.asFlow(flowed, flowed.flow);
    }
    case 6: {
      try {
        return (Cipher) CipherProvider.DEFAULT.factory.createCipher("AES/CTR/NoPadding");
      }
      catch (final GeneralSecurityException ex3) {
        throw new IllegalStateException((Throwable)ex3);
      }
    }
    case 7: {
      try {
        // JCA matches transformation names case-insensitively, so the upper-case spellings here
        // and in kind 8 are accepted; kind 8 names the same transformation as kind 6.
        return (Cipher) CipherProvider.DEFAULT.factory.createCipher("AES/ECB/NOPADDING");
      }
      catch (final GeneralSecurityException ex4) {
        throw new IllegalStateException((Throwable)ex4);
      }
    }
    case 8: {
      try {
        return (Cipher) CipherProvider.DEFAULT.factory.createCipher("AES/CTR/NOPADDING");
      }
      catch (final GeneralSecurityException ex5) {
        throw new IllegalStateException((Throwable)ex5);
      }
    }
    case 9: {
      final SecureRandom secureRandom = new SecureRandom();
      // One nextLong call makes the SecureRandom seed itself now rather than at the caller's first
      // use.
      secureRandom.nextLong();
      return secureRandom;
    }
    case 10: {
      // Millisecond timestamp format that, unlike kind 2, keeps the default lenient parsing and
      // the default time zone.
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }
  }
  }
}
