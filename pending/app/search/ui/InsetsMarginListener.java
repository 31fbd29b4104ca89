/*
 * Sets a view's side margins to the insets' b() and c() values plus fixed start and end offsets on
 * every insets pass.
 */
package app.search.ui;

import A1.U0_2;
import A1.z_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

public final class InsetsMarginListener implements z_2 {
    public final int endInset;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startInset;

    public InsetsMarginListener(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.marginParams = marginLayoutParams;
        this.startInset = i;
        this.endInset = i2;
    }

    @Override // A1.z_2
    public final U0_2 onApplyWindowInsets(View view, U0_2 windowInsets) {
        int i = SearchView.V;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.marginParams;
        // With b() at 24 and startInset 16, leftMargin becomes 40; the offsets come from the
        // stored fields, not the old margin, so repeated passes never stack.
        marginLayoutParams.leftMargin = windowInsets.b() + this.startInset;
        marginLayoutParams.rightMargin = windowInsets.c() + this.endInset;
        return windowInsets;
    }
}
