package L1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The shrunk name of {@link ViewDataBinding} that the hand-kept binding classes extend. It hands each
 * short member on to the data-binding runtime: g = executeBindings, j = hasPendingBindings,
 * l = invalidateAll, p = onFieldChange, r = requestRebind, u/v = setRootTag, n/o = mapBindings,
 * s = safeUnbox, t = setLifecycleOwner, d = bind, b = notifyPropertyChanged, h = executePendingBindings.
 */
public abstract class g_2 extends ViewDataBinding {

    protected g_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void g();

    public abstract boolean j();

    public abstract void l();

    public abstract boolean p(int localFieldId, int fieldId, Object object);

    @Override
    protected final void executeBindings() {
        g();
    }

    @Override
    public final boolean hasPendingBindings() {
        return j();
    }

    @Override
    public final void invalidateAll() {
        l();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return p(localFieldId, fieldId, object);
    }

    /** These bindings expose their variables as fields, so no variable is set by its BR id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public final void r() {
        requestRebind();
    }

    public final void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public final void h() {
        executePendingBindings();
    }

    public final void u(View root) {
        setRootTag(root);
    }

    public final void v(View root) {
        setRootTag(root);
    }

    public final void v(View[] roots) {
        setRootTag(roots);
    }

    public void t(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    public static Object[] n(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] o(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] o(Object bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    public static boolean s(Boolean value) {
        return value != null && value;
    }

    public static ViewDataBinding d(int layoutId, View view, Object bindingComponent) {
        return DataBindingUtil.bind(view, (DataBindingComponent) bindingComponent);
    }
}
