/*
 * Home destination built with "home" and 1; the constructor's first flag sets showSearchBar and
 * its second sets showFeed.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class Home extends ScreenSourceBase {
    public final boolean showFeed;
    public final boolean showSearchBar;

    public Home(boolean z, boolean z2) {
        super("home", 1);
        this.showSearchBar = z;
        this.showFeed = z2;
    }
}
