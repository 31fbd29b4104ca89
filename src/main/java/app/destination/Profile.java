/*
 * Profile destination built with "profile" and 1, keeping the profile id it was given.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class Profile extends ScreenSourceBase {
    public final long profileId;

    public Profile(long j) {
        super("profile", 1);
        this.profileId = j;
    }
}
