/*
 * Data-binding mapper for a module with no bound layouts. layoutIds is empty, so every layout
 * lookup misses and both getDataBinder overloads return null. collectDependencies names the
 * mappers of three other modules so that the data-binding runtime consults them as well.
 */
package com.cytero.system;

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
        result.add(new com.cytero.common_ioc.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View view,int layoutId) {
        // SparseIntArray.get returns 0 for an id it doesn't hold. With an empty table that is
        // every id, so the method returns before the tag is read.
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
        // An empty view array returns null before any lookup.
        if(viewArray.length == 0) {
            return null;
        }
        int i = layoutIds.get(layoutId);
        if(i <= 0) {
            return null;
        }
        Object tag = viewArray[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    static {
        // Capacity 0 and no entries, so no layout id maps to a binder here.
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
