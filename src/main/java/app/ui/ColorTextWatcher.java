/*
 * Text watcher that, after each edit, passes its view, a limit fixed at 100, the given color list
 * and the given color to CounterKt.updateCounter; the other two callbacks do nothing.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.counter.CounterKt;

public final class ColorTextWatcher implements TextWatcher {
    public final int color;
    public final int limit;
    public final ColorStateList textColors;
    public final TextView textView;

    public ColorTextWatcher(TextView textView, ColorStateList colorStateList, int color) {
        this.textView = textView;
        this.limit = 100;
        this.textColors = colorStateList;
        this.color = color;
    }

    public final void afterTextChanged(Editable editable) {
        // Runs once the edit is applied, so updateCounter sees the final text.
        CounterKt.updateCounter(this.textView, this.limit, this.textColors, this.color, editable);
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
