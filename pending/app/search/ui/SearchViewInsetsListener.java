/*
 * Feeds window insets to a SearchView in two forms: plain insets go to SearchView.a, while
 * relative-padding insets pad the view in field i by side, swapping start and end in right-to-left
 * layouts.
 */
package app.search.ui;

import A1.U0_2;
import A1.z_2;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, z_2 {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // A1.z_2
    public final U0_2 onApplyWindowInsets(View view, U0_2 windowInsetsCompat) {
        SearchView.a(this.searchView, windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final U0_2 onApplyWindowInsets(View view, U0_2 windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        View view2 = this.searchView.i;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view2);
        int i = relativePadding.start;
        int i2 = relativePadding.end;
        // In RTL with start 8 and end 4, the left side gets 4 plus b() and the right side 8 plus
        // c().
        int i3 = isLayoutRtl ? i2 : i;
        if (isLayoutRtl) {
            i2 = i;
        }
        // Top and bottom keep the saved padding with no insets added.
        view2.setPadding(windowInsetsCompat.b() + i3, relativePadding.top, windowInsetsCompat.c() + i2, relativePadding.bottom);
        return windowInsetsCompat;
    }
}
