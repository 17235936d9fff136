/*
 * Loads the SBP bank list for SbpRepository as a coroutine body. It returns the in-memory list if
 * one is set. Otherwise it reads the cached file, and falls back to the bundled asset when the
 * file is missing, unreadable or does not parse. The parsed list is stored in repository.banks so
 * that later runs return early. When the cached file is more than a day old, a BankListRefreshJob
 * is launched on the repository scope to fetch a fresh copy.
 */
package app.payment;

import app.vpn.ui.CloseableUtils;
import app.vpn.ui.ReaderUtil;
import app.collections.Checks;
import app.vpn.dns.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Failure;
import kotlin.Result;
import app.lang.Results;
import app.lang.UnitValue;
import app.io.FileIO;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class BankListLoadJob extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public Object scope;
   public final SbpRepository repository;

   public BankListLoadJob(SbpRepository repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance through create and runs invokeSuspend at once. No step in the body
      // suspends, so the loaded list is returned directly to the caller.
      return ((BankListLoadJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BankListLoadJob job = new BankListLoadJob(this.repository, completion);
      job.scope = value;
      return job;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // A failed incoming result is rethrown before any loading starts.
         Failure.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.scope;
         List cachedBanks = this.repository.banks;
         // An already loaded list skips all file and asset reads, so the disk is read at most
         // until the first successful load.
         if (cachedBanks != null) {
            return cachedBanks;
         }

         File file = this.repository.banksFile;
         if (!file.exists()) {
            file = null;
         }

         String json;
         load: {
            if (file != null) {
               Object cached;
               try {
                  cached = FileIO.readText(file);
               } catch (Throwable e) {
                  cached = Failure.createFailure(e);
               }

               // A read error becomes null, so control falls through to the bundled asset instead
               // of failing the job.
               json = (String)(cached instanceof Result.Failure ? null : cached);
               if (json != null) {
                  break load;
               }
            }

            InputStream input = this.repository.context.getAssets().open("sbp_banks.json");
            Checks.checkNotNullExpressionValue(input, "open(...)");
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, Charsets.UTF_8), 8192);
            try {
               json = ReaderUtil.readText(reader);
            } catch (Throwable e) {
               CloseableUtils.closeFinally(reader, e);
               throw e;
            }
            // The reader is closed on both paths. On failure the original exception is passed in,
            // so it is rethrown after closing rather than replaced.
            CloseableUtils.closeFinally(reader, null);
         }

         Object parsed;
         try {
            parsed = SbpRepository.parseBanks(json);
         } catch (Throwable e) {
            parsed = Failure.createFailure(e);
         }

         // A broken cached copy falls back to the bundled list
         if (Results.exceptionOrNull(parsed) != null) {
            InputStream assetInput = this.repository.context.getAssets().open("sbp_banks.json");
            Checks.checkNotNullExpressionValue(assetInput, "open(...)");
            BufferedReader assetReader = new BufferedReader(new InputStreamReader(assetInput, Charsets.UTF_8), 8192);
            String asset;
            try {
               asset = ReaderUtil.readText(assetReader);
            } catch (Throwable e) {
               CloseableUtils.closeFinally(assetReader, e);
               throw e;
            }
            CloseableUtils.closeFinally(assetReader, null);
            // The asset text is parsed here without a catch, so an asset that does not parse makes
            // the whole job throw.
            parsed = SbpRepository.parseBanks(asset);
         }

         List loaded = (List)parsed;
         this.repository.banks = loaded;
         // 24 × 3,600,000 ms is one day. File.lastModified gives 0 for a missing file, so when
         // only the asset was used the elapsed time exceeds a day and a refresh is launched.
         if (System.currentTimeMillis() - this.repository.banksFile.lastModified() > 24L * 3600000L) {
            SbpRepository repository = this.repository;
            // The refresh is started on the repository's own scope and not awaited. The list
            // returned below is the one just loaded, not the refreshed one.
            CoroutineLauncher.launch(repository.scope, null, null, new BankListRefreshJob(repository, null), 3);
         }

         return loaded;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
