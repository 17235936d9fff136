/*
 * No-argument factory selected by kind that builds an updater for the app. Both branches create an
 * HTTP client from the repository's DNS resolver and open the update preferences file. They pass
 * these along with the context and the repository scope. Kind 0 returns an UpdateManager and other
 * kinds return a GeoUpdater.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.ApiClient;
import app.util.HttpClients;

public final class UpdaterFactory implements w4.a_2 {

    public final int kind;
    public final Context context;
    public final AppRepository settings;

    public UpdaterFactory(Context context, AppRepository appRepository, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = appRepository;
    }

    @Override
    public final Object b() {
        Context context = this.context;
        AppRepository appRepository = this.settings;
        switch (this.kind) {
            case 0: {
                okhttp3.MediaType mediaType = ApiClient.JSON_MEDIA_TYPE;
                okhttp3.OkHttpClient httpClient = HttpClients.create(appRepository.dnsResolver);
                // Mode 0 is Context.MODE_PRIVATE. Both kinds open the same update preferences
                // file, so each updater is given that one file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("update", 0);
                x4.k_2.d(sharedPreferences, "getSharedPreferences(...)");
                return new UpdateManager(context, httpClient, sharedPreferences, appRepository.scope);
            }
            default: {
                okhttp3.MediaType mediaType2 = ApiClient.JSON_MEDIA_TYPE;
                okhttp3.OkHttpClient httpClient2 = HttpClients.create(appRepository.dnsResolver);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("update", 0);
                x4.k_2.d(sharedPreferences2, "getSharedPreferences(...)");
                return new GeoUpdater(context, httpClient2, sharedPreferences2, appRepository.scope);
            }
        }
    }
}
