/*
 * Holds the views of a tabbed pager screen: three ComposeView slots, a TabLayout, a
 * SmallProgressTextView and a ViewPager2, each stored once from the constructor, plus a mutable
 * HomeViewModel slot.
 */
package app.chat.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cytero.rolechat.common.progress_bar.SmallProgressTextView;

import app.chatlist.HomeViewModel;

public abstract class TabbedPagerBinding extends L1.g_2 {
    public static final int NO_FLAGS;

    public final ComposeView copilotComposeView;
    public final ComposeView confettiComposeView;
    public final ComposeView tooltipComposeView;
    public final TabLayout tabLayout;
    public final SmallProgressTextView progressText;
    /**
     * Not final and never assigned in this class, so it starts null.
     */
    public HomeViewModel mViewModel;
    public final ViewPager2 pager;

    static {
        NO_FLAGS = 0;
    }

    public TabbedPagerBinding(Object object, View view, ComposeView copilotComposeView, ComposeView confettiComposeView, ComposeView tooltipComposeView, TabLayout tabLayout, SmallProgressTextView progressText, ViewPager2 pager) {
        super(2, view, object);
        this.copilotComposeView = copilotComposeView;
        this.confettiComposeView = confettiComposeView;
        this.tooltipComposeView = tooltipComposeView;
        this.tabLayout = tabLayout;
        this.progressText = progressText;
        this.pager = pager;
    }
}
