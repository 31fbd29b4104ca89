/*
 * Declares the data binding mapper of a module that binds no layouts itself. layoutIds is empty,
 * getLayoutId answers 0 for any tag, and convertBrIdToString knows only id 0. Its work is done by
 * collectDependencies, which points the library at the mappers of four other modules.
 */
package com.cytero.rolechat.screens;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so every lookup below reads 0, and neither getDataBinder overload reaches its tag
     * check while no entry is added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
        result.add(new com.cytero.system.DataBinderMapperImpl());
        result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Returns before views[0] is indexed, so an empty array gives null rather than an
        // exception.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // No layout of this module is bound through data binding.
        return 0;
    }

    /**
     * Example: convertBrIdToString(0) gives "_all", and convertBrIdToString(5) gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The only binding-resource id a module without variables knows is 0, "_all".
        return localId == 0 ? "_all" : null;
    }
}
