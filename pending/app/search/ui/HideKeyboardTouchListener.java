/*
 * Touch listener that clears the search view's focus and hides its keyboard whenever
 * searchView.b() is true, while always letting the touch pass on.
 */
package app.search.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public HideKeyboardTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.V;
        SearchView searchView = this.searchView;
        if (searchView.b()) {
            searchView.clearFocusAndHideKeyboard();
        }
        // False leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
