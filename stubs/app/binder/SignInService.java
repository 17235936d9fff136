// Stand-in for Play services' sign-in service proxy under an invented name.
package app.binder;

import android.os.IBinder;

public abstract class SignInService extends RemoteProxy {
    public SignInService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
