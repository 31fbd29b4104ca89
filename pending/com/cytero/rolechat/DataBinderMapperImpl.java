/*
 * Lists the binding mappers of the app's modules and answers binding requests for one layout or
 * for a set of root views. Only for a layout with a positive entry in viewTypeTags do both lookup
 * methods require a tag on the first view. Otherwise they return null, so this class produces no
 * binding itself.
 */
package com.cytero.rolechat;

import androidx.databinding.DataBinderMapper;
import databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.startup.ServiceProvider;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty with capacity 0. SparseIntArray.get returns 0 for an absent key, so while the
   * array stays empty no layout counts as needing a tag.
   */
  public static final SparseIntArray viewTypeTags = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> getDataBinderMappers() {
    // Capacity 31 matches the 31 mappers added below, so the list never has to grow. The base
    // adapters mapper comes first and the module mappers follow in package order.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(31);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.cytero.android.logs.DataBinderMapperImpl());
    mappers.add(new com.cytero.common_ioc.DataBinderMapperImpl());
    mappers.add(new com.cytero.core.deeplink.DataBinderMapperImpl());
    mappers.add(new com.cytero.core.notification.DataBinderMapperImpl());
    mappers.add(new com.cytero.features.fcm.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.data.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.ai_avatar.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.bot_gallery.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.candy.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.chat.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.confetti.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.create_ai.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.create_bot.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.feedback_banner.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.goals.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.home.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.info.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.interest.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.monetization.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.onboarding.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.profile.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.profile.edit.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.features.report.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    mappers.add(new com.cytero.rolechat.search_friends.DataBinderMapperImpl());
    mappers.add(new com.cytero.system.DataBinderMapperImpl());
    mappers.add(new com.cytero.utils.media.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final DataBindingUtil getDataBinder(ServiceProvider component, View view, int layoutId) {
    // Only a layout whose entry is above 0 needs a tag. For example, layoutId 5 with no entry
    // gives 0, so an untagged view passes and null is returned.
    if(viewTypeTags.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final DataBindingUtil getDataBinderForViews(ServiceProvider component, View[] views, int layoutId) {
    // An empty array has no first view to check, so null is returned before views[0] is read,
    // which would throw.
    if(views.length == 0)
      return null;
    // Only views[0] is checked for a tag; the later views in the array are not looked at.
    if(viewTypeTags.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
}
