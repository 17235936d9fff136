/*
 * Holds the settings of one login flow. The client id and redirect URI are required, while the
 * scope may be null. It also holds a PKCE flag and a deferred string that the flow completes or
 * that is cancelled. Both volatile flags can be read and written from different threads without a
 * lock.
 */
package app.sync;

import app.collections.Checks;
import kotlinx.coroutines.CompletableDeferred;

public final class OAuthConfig {
   public final String clientId;
   public volatile boolean isClosed;
   public volatile boolean isRefreshing;
   /**
    * ServiceStopper cancels this deferred, so anyone awaiting it gets a cancellation instead of a
    * value.
    */
   public final CompletableDeferred<String> provider;
   public final String redirectUri;
   public final String scope;
   public final boolean usePkce;

   public OAuthConfig(String clientId, String redirectUri, String scope, CompletableDeferred<String> provider, boolean usePkce) {
      Checks.checkNotNullParameter(clientId, "clientId");
      Checks.checkNotNullParameter(redirectUri, "redirectUri");
      this.clientId = clientId;
      this.redirectUri = redirectUri;
      this.scope = scope;
      this.provider = provider;
      this.usePkce = usePkce;
   }
}
