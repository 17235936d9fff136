/*
 * Fetches one bank logo for a URL as a coroutine body, checking three sources in order:
 * repository.logoCache in memory, a file in repository.logoCacheDir named from the URL, then an
 * HTTP download. Downloaded bytes are written to that file. Whichever bytes were found are decoded
 * with BitmapFactory and passed to g_2, and the resulting object is stored in the memory map under
 * the URL. The job returns that object, or null when every source fails or the bytes do not
 * decode.
 */
package app.payment;

import app.vpn.ui.CloseableUtils;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Failure;
import kotlin.Result;
import app.lang.UnitValue;
import app.io.FileIO;
import app.text.StringOps;
import Y.g_2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.http.connection.HttpCall;
import okhttp3.Request;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class BankLogoLoadJob extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public Object scope;
   public final SbpRepository repository;
   public final String logoUrl;

   public BankLogoLoadJob(SbpRepository repository, String logoUrl, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.logoUrl = logoUrl;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs synchronously through a fresh instance from create. The value returned is the cached
      // logo object or null.
      return ((BankLogoLoadJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BankLogoLoadJob job = new BankLogoLoadJob(this.repository, this.logoUrl, completion);
      job.scope = value;
      return job;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Failure.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      SbpRepository repository = this.repository;
      ConcurrentHashMap logoCache = repository.logoCache;
      String logoUrl = this.logoUrl;
      // A hit in the memory map returns immediately, with no disk or network work.
      g_2 cachedLogo = (g_2)logoCache.get(logoUrl);
      if (cachedLogo != null) {
         return cachedLogo;
      }

      File dir = repository.logoCacheDir;
      // The cache file name is computed from the URL by StringOps.toFileName. The download below
      // writes to this same path.
      File cacheFile = new File(dir, StringOps.toFileName(logoUrl, '/', logoUrl));
      g_2 logo = null;
      File file = cacheFile.exists() ? cacheFile : null;

      byte[] bytes;
      load: {
         if (file != null) {
            Object read;
            try {
               read = FileIO.readBytes(file);
            } catch (Throwable e) {
               read = Failure.createFailure(e);
            }

            // An unreadable cache file is treated like a missing one, and the logo is downloaded
            // again.
            bytes = (byte[])(read instanceof Result.Failure ? null : read);
            if (bytes != null) {
               break load;
            }
         }

         Object downloaded;
         fetched: {
            Throwable failure;
            failed: {
               Response response;
               try {
                  OkHttpClient client = repository.httpClient;
                  Request.Builder builder = new Request.Builder();
                  builder.url(logoUrl);
                  Request request = builder.build();
                  response = new HttpCall(client, request).execute();
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }

               try {
                  ResponseBody body = response.body();
                  if (body != null) {
                     downloaded = body.bytes();
                     // The body is read before the status is checked. For a response outside 2xx
                     // those bytes are dropped, so an error page is never written to disk or
                     // decoded.
                     if (!response.isSuccessful()) {
                        downloaded = null;
                     }
                  } else {
                     // A response with no body counts as a miss. It leaves bytes null rather than
                     // recording a failure.
                     downloaded = null;
                  }
               } catch (Throwable e) {
                  try {
                     CloseableUtils.closeFinally(response, e);
                  } catch (Throwable closeError) {
                     failure = closeError;
                     break failed;
                  }
                  failure = e;
                  break failed;
               }

               try {
                  CloseableUtils.closeFinally(response, null);
                  break fetched;
               } catch (Throwable e) {
                  failure = e;
               }
            }

            downloaded = Failure.createFailure(failure);
         }

         // A failed request and a missing or rejected body both leave bytes null, which makes the
         // job return null.
         bytes = (byte[])(downloaded instanceof Result.Failure ? null : downloaded);
         if (bytes != null) {
            // The directory is created before the write. A failed write is swallowed, so the logo
            // is still decoded and cached in memory for this run.
            dir.mkdirs();
            try {
               FileIO.writeBytes(cacheFile, bytes);
            } catch (Throwable e) {
               Failure.createFailure(e);
            }
         } else {
            bytes = null;
         }
      }

      if (bytes != null) {
         Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         g_2 holder;
         if (bmp != null) {
            holder = new g_2(bmp);
         } else {
            holder = null;
            // Bytes that BitmapFactory cannot decode delete the cache file, so the next call
            // downloads again instead of rereading the same data.
            cacheFile.delete();
         }

         if (holder != null) {
            // Only a decoded logo enters the memory map. Misses are not remembered, so a later
            // call for the same URL tries again.
            repository.logoCache.put(logoUrl, holder);
            logo = holder;
         }
      }

      return logo;
   }
}
