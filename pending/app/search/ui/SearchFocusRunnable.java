/*
 * Runnable whose action code picks one focus step for a SearchView: drop focus and hide the
 * keyboard, take focus and show it, show the view, or request focus and keyboard only when P is
 * true.
 */
package app.search.ui;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchFocusRunnable implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchFocusRunnable(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                SearchView searchView = this.searchView;
                View editText = searchView.A;
                editText.clearFocus();
                // Focus moves to L only when it is non-null; the keyboard is hidden either way.
                View view = searchView.L;
                if (view != null) {
                    view.requestFocus();
                }
                ViewUtils.hideKeyboard(editText, searchView.R_2);
                return;
            case 1:
                SearchView searchView2 = this.searchView;
                View editText2 = searchView2.A;
                if (editText2.requestFocus()) {
                    // The accessibility event is sent only when requestFocus succeeds; the
                    // keyboard is shown either way.
                    editText2.sendAccessibilityEvent(8);
                }
                ViewUtils.showKeyboard(editText2, searchView2.R_2);
                return;
            case 2:
                this.searchView.show();
                return;
            // Any code above 2 or below 0 lands here.
            default:
                SearchView searchView3 = this.searchView;
                if (searchView3.P) {
                    searchView3.requestFocusAndShowKeyboard();
                    return;
                }
                return;
        }
    }
}
