/*
 * Sets the contract for an authentication backend. loadSession returns an AuthSession,
 * signInWithToken takes a token, refreshSession returns Unit and clearSession returns a String,
 * all through a Continuation. getState and isSignedIn are plain synchronous reads.
 */
package app.auth2;

import app.auth.AuthSession;
import app.di.ProfileAvatarInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthSource {
    Object loadSession(Continuation<? super AuthSession> continuation);

    Object signInWithToken(String str, Continuation<? super Unit> continuation);

    Object refreshSession(Continuation<? super Unit> continuation);

    ProfileAvatarInfo getState();

    boolean isSignedIn();

    Object clearSession(Continuation<? super String> continuation);
}
