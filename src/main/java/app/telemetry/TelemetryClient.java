/*
 * Google API client for client telemetry. API pairs the name ClientTelemetry.API with a
 * ClientBuilder and a ConverterFactory, built once in the static block. sendTelemetry wraps one
 * TelemetryData in a method call that requires the CLIENT_TELEMETRY feature and hands it to the
 * base class.
 */
package app.telemetry;

import app.credentials.Credentials;

import app.converters.ConverterFactory;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import app.signature.Feature;

import app.tasks.ResultTask;

import app.features.TelemetryFeatures;

import app.calls.TelemetryCall;

import app.googleapi.ClientSettings;
import app.googleapi.ConnectionHandler;
import app.googleapi.GoogleApi;

import app.apicalls.MethodBuilder;

import app.telemetrydata.TelemetryData;

public final class TelemetryClient extends GoogleApi {

    public static final Credentials API;

    static {
        final ConverterFactory factory = new ConverterFactory(15);
        final ClientBuilder builder = new ClientBuilder(0);

        API = new Credentials("ClientTelemetry.API", builder, factory);
    }

    public final ResultTask sendTelemetry(final TelemetryData telemetryData) {
        final MethodBuilder builder = MethodBuilder.builder();
        // The call declares the client telemetry feature, turns autoResolve off and wraps the data
        // in TelemetryCall kind 1.
        builder.features = new Feature[] { TelemetryFeatures.CLIENT_TELEMETRY };
        builder.autoResolve = false;
        builder.call = new TelemetryCall(1, telemetryData);
        // b is inherited from GoogleApi; the 2 is passed through with the built method and the
        // ResultTask is returned.
        return b(2, builder.build());
    }

    public TelemetryClient(final Context context, final HiddenActivity hiddenActivity, final Credentials credentials, final ClientSettings clientSettings, final ConnectionHandler connectionHandler) {
        super(context, hiddenActivity, credentials, clientSettings, connectionHandler);
    }
}
