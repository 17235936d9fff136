// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Play services, served only
// as an Android AAR): the activity Google sign-in runs in; only the type is used.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
