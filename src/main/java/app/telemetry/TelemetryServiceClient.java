/*
 * Binds to the client telemetry service. It tells the base class the interface descriptor, the
 * start action, the required features and how to wrap the returned binder. The Bundle from p
 * carries the API name from the stored options when one is set.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.signature.Feature;

import app.requests.HttpRequest;

import app.features.TelemetryFeatures;

import app.apicalls.ConnectionListener;

import app.telemetrydata.TelemetryOptions;

import com.google.android.gms.common.internal.a_2;

public final class TelemetryServiceClient extends a_2 {
  public final TelemetryOptions options;

  public TelemetryServiceClient(final Context context, final Looper looper, final HttpRequest clientSettings, final TelemetryOptions options, final ConnectionListener connectedListener, final ConnectionListener failedListener) {
    // 270 and both listeners go to the base constructor; the options are kept for the Bundle built
    // in p.
    super(context, looper, 270, clientSettings, connectedListener, failedListener);
    this.options = options;
  }

  @Override
  public final int m() {
    return 203400000;
  }

  @Override
  public final IInterface n(final IBinder binder) {
    final ServiceProxy service;
    // A null binder yields a null service.
    if (binder == null) {
      service = null;
    } else {
      // Prefer the in-process interface, else wrap the remote binder
      final IInterface x = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
      // An in-process ServiceProxy is used directly; any other binder is wrapped in a new
      // ServiceProxy with the same descriptor and kind 1.
      service = x instanceof ServiceProxy ? (ServiceProxy) x
              : new ServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
    return service;
  }

  @Override
  public final Feature[] o() {
    return TelemetryFeatures.SERVICE_FEATURES;
  }

  @Override
  public final Bundle p() {
      final TelemetryOptions options = this.options;
      // getClass acts as a null check: a null options field throws NullPointerException here
      // instead of later.
      options.getClass();
      final Bundle bundle = new Bundle();
      final String apiName = options.apiName;
      // The api key is added only when apiName is non-null; otherwise the Bundle stays empty.
      if (apiName != null) {
          bundle.putString("api", apiName);
      }
      return bundle;
  }

  @Override
  public final String r() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  public final String s() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  public final boolean t() {
    return true;
  }
}
