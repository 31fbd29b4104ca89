/*
 * Declares a data binding mapper for a module with no layouts of its own. With layoutIds empty as
 * built here, both getDataBinder overloads return null. The mapper's effect lies in
 * collectDependencies, which lists eight mappers of other modules.
 */
package com.cytero.rolechat.features.report;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.startup.ServiceProvider;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 0; with no entries, every get returns 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.core.notification.DataBinderMapperImpl());
        result.add(new com.cytero.localize.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
        result.add(new com.cytero.system.DataBinderMapperImpl());
        result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
        result.add(new com.cytero.widgets.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Never true while layoutIds stays empty, since a missing key reads as 0. The tag check
        // only matters if an entry is added.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View[] views,
            int layoutId) {
        // An empty array returns null before views[0] would be indexed.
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
}
