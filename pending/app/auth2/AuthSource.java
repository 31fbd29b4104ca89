package app.auth2;

import app.di.ProfileAvatarInfo;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation may return the suspended marker instead of a result.
 */
public interface AuthSource {
    Object loadSession(Continuation continuation);

    Object signInWithToken(String str, Continuation continuation);

    Object refreshSession(Continuation continuation);

    ProfileAvatarInfo getState();

    boolean isSignedIn();

    Object clearSession(Continuation continuation);
}
