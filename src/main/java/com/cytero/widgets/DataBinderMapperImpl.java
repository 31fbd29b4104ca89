/*
 * Data-binding mapper for this module's single bound layout, view_simple_bottom_sheet. layoutIds
 * maps its resource id to the internal code 1. getDataBinder looks that code up, requires the root
 * view's tag to be the layout's tag, and builds a DialogBindingImpl from the views in the bindings
 * array. collectDependencies lists four other modules' mappers, and getLayoutId maps the same tag
 * string back to the resource id.
 */
package com.cytero.widgets;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.cytero.rolechat.R;

import util.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

import dialogbinding.DialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.android.logs.DataBinderMapperImpl());
        result.add(new com.cytero.localize.DataBinderMapperImpl());
        result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View view,int layoutId) {
        int i = layoutIds.get(layoutId);
        // Any id outside the table reads as 0 and falls through to the null return without
        // touching the tag.
        if(i > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(i) {
                case(LAYOUT_VIEWSIMPLEBOTTOMSHEET): {
                    // Any other tag on this layout's root is rejected with
                    // IllegalArgumentException instead of being bound.
                    if("layout/view_simple_bottom_sheet_0".equals(tag)) {
                        Object[] bindings = L1.g_2.n(bindingComponent, view, 7, null, DialogBindingImpl.sViewsWithIds);
                        // Indices 1 to 6 of bindings go to the constructor as the binding's child
                        // views. Index 0 is the root LinearLayout, whose tag is cleared once it
                        // has matched.
                        DialogBindingImpl binding = new DialogBindingImpl(bindingComponent, view, (TextView) bindings[1],
                                (LinearLayout) bindings[3], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5],
                                (AppCompatButton) bindings[6], (TextView) bindings[2]);
                        // -1L sets every dirty bit, so the rebind that invalidateAll requests
                        // covers all bound fields.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.u(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for view_simple_bottom_sheet is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View[] viewArray,int layoutId) {
        if(viewArray.length == 0) {
            return null;
        }
        int i = layoutIds.get(layoutId);
        if(i <= 0) {
            return null;
        }
        // Even for view_simple_bottom_sheet, this overload builds nothing: once the first view has
        // a tag, it returns null.
        Object tag = viewArray[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.view_simple_bottom_sheet, 1);
    }
    /**
     * Internal code stored as the value in layoutIds and used as the switch case.
     */
    private static final int LAYOUT_VIEWSIMPLEBOTTOMSHEET = 1;

    @Override
    public final int getLayoutId(String tag) {
        // The generated lookup: the root tag of view_simple_bottom_sheet names its layout.
        return "layout/view_simple_bottom_sheet_0".equals(tag) ? R.layout.view_simple_bottom_sheet : 0;
    }

    /**
     * Id 0 gives "_all", and every other id gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
