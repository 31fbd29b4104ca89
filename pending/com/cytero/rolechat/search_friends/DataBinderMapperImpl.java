/*
 * Resolves data bindings for the friend-search module's two layouts, a search container and a user
 * list item. getDataBinder maps the resource id to a local constant, checks the root tag and
 * gathers the tagged views with ViewDataBinding.mapBindings. It then builds the binding, clears
 * the view tags it consumed, stores the binding on the root view and requests a full rebind.
 * collectDependencies lists ten mappers of other modules. Unknown layout ids give null, while a
 * known id with a wrong or missing tag throws.
 */
package com.cytero.rolechat.search_friends;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import Qa.SearchLayoutBinding;
import Qa.UserItemViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;
import com.cytero.rolechat.common.moods.FriendImageView;
import com.cytero.widgets.IconButton;

import dg.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import app.startup.ServiceProvider;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constants start at 1, so the 0 that SparseIntArray.get returns for an unknown id never
     * matches a case.
     */
    private static final int LAYOUT_SEARCHLAYOUT = 1;

    private static final int LAYOUT_USERITEMVIEW = 2;

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
        layoutIds.put(R.layout.user_item_view, LAYOUT_USERITEMVIEW);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.android.logs.DataBinderMapperImpl());
        result.add(new com.cytero.core.notification.DataBinderMapperImpl());
        result.add(new com.cytero.localize.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
        result.add(new com.cytero.system.DataBinderMapperImpl());
        result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
        result.add(new com.cytero.widgets.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View view,
            int layoutId) {
        // Example: R.layout.user_item_view reads back 2 and selects the second case. An id from
        // another module reads 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SEARCHLAYOUT: {
                    if ("layout/search_layout_0".equals(tag)) {
                        // The layout maps a single view, taken from index 0 and cast to
                        // ComposeView; any other type throws ClassCastException.
                        ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                        SearchLayoutBinding binding = new SearchLayoutBinding(bindingComponent, view, composeView);
                        // -1L sets every dirty bit, so invalidateAll triggers a pass that
                        // evaluates all expressions.
                        binding.dirtyFlags = -1L;
                        binding.composeView.setTag(null);
                        // Stores the binding on the root under R.id.dataBinding, where the data
                        // binding library looks it up again for this view.
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for search_layout is invalid. Received: "));
                }
                case  LAYOUT_USERITEMVIEW: {
                    if ("layout/user_item_view_0".equals(tag)) {
                        // Thirteen slots, one per mapped view of the item. The indexes below are
                        // positions in that array, with index 0 cast to the ConstraintLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null,
                                UserItemViewBinding.viewsWithIds);
                        // The casts check that the mapped views have the expected types.
                        IconButton firstButton = (IconButton) bindings[1];
                        IconButton secondButton = (IconButton) bindings[2];
                        TextView fourthText = (TextView) bindings[10];
                        Barrier barrier = (Barrier) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        FriendImageView friendImage = (FriendImageView) bindings[5];
                        ImageView secondImage = (ImageView) bindings[12];
                        ImageView firstImage = (ImageView) bindings[8];
                        TextView thirdText = (TextView) bindings[9];
                        FrameLayout imageFrame = (FrameLayout) bindings[7];
                        ProgressBar progressBar = (ProgressBar) bindings[11];
                        TextView firstText = (TextView) bindings[3];
                        TextView secondText = (TextView) bindings[6];
                        // Only four of the thirteen views are handed to the binding; the other
                        // nine are fetched solely for the type checks.
                        UserItemViewBinding binding = new UserItemViewBinding(bindingComponent, view,
                                firstButton, secondButton, rootLayout, firstText);
                        binding.dirtyFlags = -1L;
                        // Clears the plain tags of exactly the four views the binding holds, read
                        // back through its fields.
                        binding.firstButton.setTag(null);
                        binding.secondButton.setTag(null);
                        binding.rootLayout.setTag(null);
                        binding.firstText.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the item's root tag differs from the expected string, for
                    // example a tag that belongs to search_layout.
                    throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for user_item_view is invalid. Received: "));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View[] views,
            int layoutId) {
        // Empty input yields null before views[0] is read. For any other input the method still
        // returns null, throwing only if a known layout's first view is untagged.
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
