/*
 * Click listener that runs one SearchView action picked by its code: 0 hides the view, 1 clears
 * its text, and any other code shows it.
 */
package app.search.ui;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always performs the same action.
     */
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchView searchView = this.searchView;
                searchView.hide();
                return;
            case 1:
                SearchView searchView2 = this.searchView;
                searchView2.clearText();
                // After clearing, focus and keyboard are requested only when auto-show is set. Otherwise
                // focus is left where it was.
                if (searchView2.isAutoShowKeyboard()) {
                    searchView2.requestFocusAndShowKeyboard();
                    return;
                }
                return;
            // Codes other than 0 and 1, negatives included, land here and show the view.
            default:
                SearchView searchView3 = this.searchView;
                searchView3.show();
                return;
        }
    }
}
