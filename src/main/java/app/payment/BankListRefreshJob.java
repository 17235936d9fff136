/*
 * Downloads the current SBP bank directory over HTTP and parses it with SbpRepository.parseBanks.
 * When the result holds at least 50 banks, it writes the body to a temporary file, renames that
 * over repository.banksFile and replaces repository.banks. Network, status, parse and write
 * failures are gathered into one failure value and only logged as a warning, so the caller gets
 * Unit rather than an exception.
 */
package app.payment;

import app.vpn.ui.CloseableUtils;
import app.collections.Checks;
import app.log.Log2;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Failure;
import app.lang.Results;
import app.lang.UnitValue;
import app.io.FileIO;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.http.connection.HttpCall;
import okhttp3.Request;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;

public final class BankListRefreshJob extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public final SbpRepository repository;

   public BankListRefreshJob(SbpRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BankListRefreshJob job = (BankListRefreshJob)this.create((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = UnitValue.INSTANCE;
      // The body's return value is discarded and Unit is returned, since the job runs only for its
      // effects on the repository.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BankListRefreshJob(this.repository, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.Unit unit = UnitValue.INSTANCE;
      Failure.throwOnFailure(result);
      SbpRepository repository = this.repository;

      Object outcome;
      done: {
         Throwable failure;
         failed: {
            Response response;
            try {
               OkHttpClient client = repository.httpClient;
               Request.Builder builder = new Request.Builder();
               builder.url("https://qr.nspk.ru/proxyapp/c2bmembers.json");
               Request request = builder.build();
               // The call executes synchronously on the current thread. A connection error jumps
               // straight to the failed block with no response to close.
               response = new HttpCall(client, request).execute();
            } catch (Throwable e) {
               failure = e;
               break failed;
            }

            String bodyStr;
            try {
               if (!response.isSuccessful()) {
                  // A status outside 2xx is treated like any other failure and reaches the warning
                  // log with its code.
                  throw new IllegalStateException("HTTP " + response.code());
               }

               ResponseBody body = response.body();
               Checks.checkNotNull(body);
               bodyStr = body.string();
            } catch (Throwable e) {
               // The response is closed before the error is recorded. If closing itself throws,
               // that close error is the one that gets logged.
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
               // Parsing happens after the response is closed. A parse error here is caught and
               // logged, and both the file and the in-memory list stay as they were.
               ArrayList parsed = SbpRepository.parseBanks(bodyStr);
               // A list with fewer than 50 banks is not saved
               if (parsed.size() < 50) {
                  return unit;
               }

               // The body goes to a sibling .tmp file first, so the cached file is replaced by a
               // rename rather than overwritten in place.
               File tmp = new File(repository.banksFile.getPath() + ".tmp");
               FileIO.writeText(tmp, bodyStr);
               tmp.renameTo(repository.banksFile);
               // The in-memory list is updated only after the write. If the write throws, both the
               // old file and the old list stay in place.
               repository.banks = parsed;
               outcome = unit;
               break done;
            } catch (Throwable e) {
               failure = e;
            }
         }

         outcome = Failure.createFailure(failure);
      }

      Throwable throwable = Results.exceptionOrNull(outcome);
      if (throwable != null) {
         String it = throwable.getMessage();
         if (it == null) {
            // A null message becomes empty so that the log line can still be built.
            it = "";
         }

         Log2.warn("CrazyPay", "СБП: справочник банков не обновился: " + it, null);
      }

      return unit;
   }
}
