/*
 * Abstract base for the info layout binding that keeps the RecyclerView and ProgressBar as final
 * fields; the 0 passed to ViewDataBinding declares no observed local fields.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InfoLayoutBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final RecyclerView infoRecycler;
    public final ProgressBar progressBar;

    public InfoLayoutBindingBase(Object bindingComponent, View root, RecyclerView infoRecycler, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.infoRecycler = infoRecycler;
        this.progressBar = progressBar;
    }
}
