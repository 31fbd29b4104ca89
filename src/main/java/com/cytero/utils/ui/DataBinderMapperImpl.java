/*
 * Keeps this module's place in data binding without binding anything. layoutIds holds no entries,
 * so both getDataBinder overloads end in null. collectDependencies hands the runtime fresh
 * base-adapters, logs and localize mappers to consult next.
 */
package com.cytero.utils.ui;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.android.logs.DataBinderMapperImpl());
        result.add(new com.cytero.localize.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View view,int layoutId) {
        // Every id misses the empty table and reads as 0, so this path never examines the tag.
        int i = layoutIds.get(layoutId);
        if(i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View[] viewArray,int layoutId) {
        // Checked before the lookup so that viewArray[0] is read only when it exists.
        if(viewArray.length == 0) {
            return null;
        }
        int i = layoutIds.get(layoutId);
        if(i <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and even when a tag is present, null is returned.
        Object tag = viewArray[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    static {
        // An empty table, so getLayoutId and getDataBinder agree that no layout belongs to this
        // module.
        layoutIds = new SparseIntArray(0);
    }
    public static final SparseIntArray layoutIds;

    @Override
    public final int getLayoutId(String tag) {
        // No layout of this module is bound through data binding.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The only binding-resource id a module without variables knows is 0, "_all".
        return localId == 0 ? "_all" : null;
    }
}
