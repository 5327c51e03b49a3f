/*
 * Binder interface through which the sign-in service delivers its response.
 */
package app.signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {

    void onResponse(SignInResponse response);

}
