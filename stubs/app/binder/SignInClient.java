// Stand-in for Play services' sign-in client under an invented name: a BaseGmsClient.
package app.binder;

public abstract class SignInClient extends com.google.android.gms.common.internal.a_2 {
}
