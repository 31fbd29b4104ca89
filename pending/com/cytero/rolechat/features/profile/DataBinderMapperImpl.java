/*
 * Resolves data bindings for the profile feature's three layouts. getDataBinder turns a layout
 * resource id into a local constant through layoutIds, checks the root view's tag against the
 * string expected for that layout, and builds the matching binding. collectDependencies names
 * sixteen mappers of other modules. An unknown layout id falls through to null, while a known id
 * with a missing or mismatched tag throws.
 */
package com.cytero.rolechat.features.profile;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;

import dg.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import app.startup.ServiceProvider;

import app.profile.databinding.FragmentChatbotsBinding;
import app.profile.databinding.ItemRemoveFriendBinding;
import app.profile.databinding.ProfileBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 can only mean the id is not a layout of this module.
     */
    private static final int LAYOUT_FRAGMENTCHATBOTS = 1;

    private static final int LAYOUT_FRAGMENTPROFILE = 2;

    private static final int LAYOUT_ITEMREMOVEFRIEND = 3;

    /**
     * Maps R.layout ids to the constants above. It is filled once in the static block, before any
     * getDataBinder call can read it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.fragment_chatbots, LAYOUT_FRAGMENTCHATBOTS);
        layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIds.put(R.layout.item_remove_friend, LAYOUT_ITEMREMOVEFRIEND);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 16 equals the number of mappers added below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cytero.android.logs.DataBinderMapperImpl());
        result.add(new com.cytero.common_ioc.DataBinderMapperImpl());
        result.add(new com.cytero.core.deeplink.DataBinderMapperImpl());
        result.add(new com.cytero.core.notification.DataBinderMapperImpl());
        result.add(new com.cytero.localize.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.features.chat_api.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.features.create_bot.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.features.report.DataBinderMapperImpl());
        result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
        result.add(new com.cytero.system.DataBinderMapperImpl());
        result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
        result.add(new com.cytero.widgets.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(ServiceProvider bindingComponent, View view,
            int layoutId) {
        // Example: for R.layout.item_remove_friend the lookup gives 3. For a layout of another
        // module it gives 0, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCHATBOTS: {
                    // Only this exact tag is accepted. Any other value, such as a tag from another
                    // layout, throws with the received tag passed to ErrorLogger.concat.
                    if ("layout/fragment_chatbots_0".equals(tag)) {
                        return new FragmentChatbotsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for fragment_chatbots is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for fragment_profile is invalid. Received: "));
                }
                case  LAYOUT_ITEMREMOVEFRIEND: {
                    if ("layout/item_remove_friend_0".equals(tag)) {
                        // Three slots: the casts below read bindings[0] as the ConstraintLayout,
                        // [1] as the TextView and [2] as the ImageView, placed by
                        // ItemRemoveFriendBinding.viewsWithIds.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                                ItemRemoveFriendBinding.viewsWithIds);
                        // The casts check that the mapped views have the expected types.
                        ImageView imageView = (ImageView) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        ItemRemoveFriendBinding binding = new ItemRemoveFriendBinding(0, view, bindingComponent);
                        // -1L sets every bit of the dirty mask, so the first pass treats every
                        // bound expression as changed.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The root tag is set before invalidateAll, so the binding is attached to
                        // its view when the rebind is requested.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.concat(tag, "The tag for item_remove_friend is invalid. Received: "));
                }
            }
        }
        return null;
    }

    /**
     * An empty array gives null. Otherwise only views[0] is checked, and the method returns null
     * for every id, throwing only when a known layout's first view has no tag.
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
