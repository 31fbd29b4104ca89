/*
 * Defines four home tabs (create, chat, profile and explore), each pairing a title string, an
 * inactive and an active icon, and a destination. Explore is the first-launch tab, and the full
 * tab array comes from a factory, built lazily on first access.
 */
package app.home2;

import app.destination.ChatList;
import app.destination.CreateBotTab;
import app.destination.Profile;
import app.destination.SuggestedFriends;

import com.cytero.rolechat.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeTabs implements Tab {
    public static final HomeTab createTab = new HomeTab(
            R.string.home_tab_create,
            R.drawable.ic_tab_new_create_icon,
            R.drawable.ic_tab_new_create_active,
            CreateBotTab.INSTANCE
    );

    public static final HomeTab chatTab = new HomeTab(
            R.string.chat_title,
            R.drawable.ic_tab_new_chat,
            R.drawable.ic_tab_new_chat_active,
            ChatList.INSTANCE
    );

    /**
     * Unlike the other tabs, profile gets its own new Profile destination object rather than a
     * shared INSTANCE.
     */
    public static final HomeTab profileTab = new HomeTab(
            R.string.home_tab_profile,
            R.drawable.ic_tab_new_profile,
            R.drawable.ic_tab_new_profile_active,
            new Profile(0L)
    );

    public static final HomeTab exploreTab = new HomeTab(
            R.string.home_tab_explore_not_discover,
            R.drawable.ic_tab_new_search,
            R.drawable.ic_tab_new_search_active,
            SuggestedFriends.INSTANCE
    );

    /** The tab Home opens on right after onboarding. */
    public final HomeTab firstLaunchTab = exploreTab;

    /**
     * With the default mode, LazyKt.lazy runs the factory once on first value access and
     * synchronizes it, so every reader gets the same array.
     */
    public final Lazy<HomeTab[]> lazyState = LazyKt.lazy(HomeTabsFactoryKt.getHomeTabsFactory());
}
