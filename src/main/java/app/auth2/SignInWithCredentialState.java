/*
 * Holds the paused state of GoogleAuthService.signInWithToken. Across the suspension it keeps the
 * parcelable credential holder, the derived AuthCredential and a service reference.
 */
package app.auth2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.AuthCredential;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInWithCredentialState extends ContinuationImpl {
    public AbstractSafeParcelable credentialHolder;
    public AuthCredential credential;
    public Object result;
    public GoogleAuthService session;
    public int label;
    public final GoogleAuthService owner;

    public SignInWithCredentialState(GoogleAuthService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the token argument is null; the saved credential fields carry what is
        // needed, and the sign bit on label marks this object as a resumption.
        return this.owner.signInWithToken(null, this);
    }
}
