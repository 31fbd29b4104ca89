/*
 * Resolves the data binding for the single edit-profile layout. layoutIds turns its resource id
 * into the local constant 1, and getDataBinder checks the root view's tag and builds an
 * EditProfileBinding. collectDependencies lists the ten mappers of other modules it relies on.
 */
package com.cytero.rolechat.features.profile.edit;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cytero.rolechat.R;

import dg.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import app.startup.ServiceProvider;

import editprofile.EditProfileBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 1;

    /**
     * Sized 1 for the single entry put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.core.notification.DataBinderMapperImpl());
        result.add(new com.cytero.localize.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.features.chat_api.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
        result.add(new com.cytero.system.DataBinderMapperImpl());
        result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
        result.add(new com.cytero.widgets.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View view,
            int layoutId) {
        // Any id but R.layout.fragment_edit_profile reads back 0, so the method returns null and
        // leaves the layout to another mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    // Only the exact tag for this layout is accepted. A mismatched tag throws
                    // IllegalArgumentException, while a missing one has already thrown above.
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new EditProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for fragment_edit_profile is invalid. Received: "));
                }
            }
        }
        return null;
    }

    /**
     * An empty array returns null before the lookup. Otherwise only views[0] is checked, and the
     * method returns null whether or not the id is known, throwing only for a known id whose first
     * view is untagged.
     */
    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View[] views,
            int layoutId) {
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
