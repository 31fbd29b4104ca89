/*
 * Turns a layout resource id and its inflated root view, or set of root views, into the matching
 * ViewDataBinding for this module's chat layouts. It also lists the mappers of other modules, so a
 * lookup this one answers with null can be tried against them. A static table maps each R.layout
 * id to a local constant from 1 to 30, and each getDataBinder overload switches on that constant.
 * Before building anything, the root's tag must equal the exact "layout/<name>_0" string for that
 * layout, or the call throws. Most single-view cases collect tagged child views with
 * ViewDataBinding.mapBindings, construct the binding, clear the temporary tags, attach the binding
 * to the root and call invalidateAll so the first pass evaluates every expression.
 */
package com.cytero.rolechat.features.chat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cytero.rolechat.R;
import com.cytero.rolechat.common.DispatchTouchEventConstraintLayout;
import com.cytero.rolechat.common.moods.FriendImageView;
import com.cytero.rolechat.common.progress_bar.DotProgressBar;
import com.cytero.rolechat.common.progress_bar.SmallProgressTextView;
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView;
import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView;
import com.cytero.rolechat.features.chat.messages.image.ChatImageView;
import com.cytero.rolechat.features.chat.messages.input.ChatInputView;
import com.cytero.rolechat.features.chat.messages.utlis.MatchParentWidthFrameLayout;
import com.cytero.utils.ui.offset.CacheKeyboardSizeHelperView;
import com.cytero.utils.ui.offset.SafeAreaDummyView;
import com.cytero.widgets.SquareFrameLayout;

import app.chat.databinding.AddFriendBinding;
import app.chat.databinding.AudioMessageBinding;
import app.chat.databinding.AudioPlayerBindingImpl;
import app.chat.databinding.AvatarBindingImpl;
import databinding.ChatContentLayoutBinding;
import app.chat.databinding.ChatGroupItemBindingImpl;
import app.chat.databinding.ChatImageBindingImpl;
import app.chat.databinding.ChatInputBinding2;
import app.chat.databinding.ChatInputCopyButtonBinding;
import app.chat.databinding.ChatInputShareButtonBinding;
import app.chat.databinding.ChatItemBinding;
import app.chat.databinding.ChatItemGuidelinesBinding;
import app.chat.databinding.ChatListBinding;
import app.chat.databinding.ChatListMessagesBindingImpl;
import app.chat.databinding.ChatMessagesBindingImpl;
import app.chat.databinding.ChatToolbarBinding;
import databinding.ChatToolbarLayoutBinding;
import app.chat.databinding.CopilotMessageBinding;
import app.chat.databinding.EmptyChatStubBinding;
import app.chat.databinding.FriendRowBindingImpl;
import app.chat.databinding.GiftMessageBinding;
import app.chat.databinding.ItemSendMessageTextStubBinding;
import app.chat.databinding.MessageActionBinding;
import app.chat.databinding.MessageActionImageBinding;
import app.chat.databinding.MessageListBinding;
import app.chat.databinding.OverdubMessageBindingImpl;
import app.chat.databinding.PendingMediaBindingImpl;
import app.chat.databinding.SendMessageQuickActionBinding;
import app.chat.databinding.SendMessageTextQuickActionBinding;
import app.chat.databinding.SuggestionBindingImpl;
import app.chat.databinding.TabDialogsPageBinding;
import app.chat.databinding.TemplatesBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: both lookups read only the static layoutIds table, so separate
 * instances behave the same and can be created freely by the code that merges mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts". Each value must stay unique and
   * match exactly one case label in the single-view switch.
   */
  private static final int LAYOUT_AUDIOMESSAGELAYOUT = 1;
  private static final int LAYOUT_CHATCONTENTLAYOUT = 2;
  private static final int LAYOUT_CHATINPUTCOPYBUTTON = 3;
  private static final int LAYOUT_CHATINPUTSHAREBUTTON = 4;
  private static final int LAYOUT_CHATITEMRECEIVED_HOSTLAYOUT = 5;
  private static final int LAYOUT_CHATITEMSENT_HOSTLAYOUT = 6;
  private static final int LAYOUT_CHATTOOLBARLAYOUT = 7;
  private static final int LAYOUT_EMPTYCHATSTUBVIEWLAYOUT = 8;
  private static final int LAYOUT_FRAGMENTCHAT = 9;
  private static final int LAYOUT_FRAGMENTCHATLIST = 10;
  private static final int LAYOUT_FRAGMENTCHATLISTMESSAGESPAGE = 11;
  private static final int LAYOUT_FRAGMENTSENDMESSAGETEMPLATELIST = 12;
  private static final int LAYOUT_FULLACTIONANIMATIONLAYOUT = 13;
  private static final int LAYOUT_IMAGEPAYWALLLAYOUT = 14;
  private static final int LAYOUT_ITEMADDFRIENDS = 15;
  private static final int LAYOUT_ITEMCHAT = 16;
  private static final int LAYOUT_ITEMMESSAGEACTIONRECEIVED = 17;
  private static final int LAYOUT_ITEMMESSAGEACTIONSENT = 18;
  private static final int LAYOUT_ITEMMESSAGEAUDIO = 19;
  private static final int LAYOUT_ITEMMESSAGECOPILOT = 20;
  private static final int LAYOUT_ITEMMESSAGEGIFTSENT = 21;
  private static final int LAYOUT_ITEMMESSAGEIMAGE = 22;
  private static final int LAYOUT_ITEMMESSAGERECEIVED = 23;
  private static final int LAYOUT_ITEMMESSAGESENT = 24;
  private static final int LAYOUT_ITEMMESSAGETEXTSUGGESTION = 25;
  private static final int LAYOUT_ITEMSENDMESSAGE = 26;
  private static final int LAYOUT_SENDMESSAGEINPUTLAYOUT = 27;
  private static final int LAYOUT_SENDMESSAGETEXTQUICKACTIONITEM = 28;
  private static final int LAYOUT_SENDMESSAGETEXTSTUBITEM = 29;
  /**
   * 30 is both the highest constant and the number of layouts in the table. Adding a layout means
   * adding a new constant, a put in the static block and a case in the switch, plus a case in the
   * View[] overload if that layout can have several roots.
   */
  private static final int LAYOUT_TABDIALOGSPAGE = 30;

  /**
   * Keys are R.layout resource ids and values are the constants above. The initial capacity of 30
   * matches the thirty puts in the static block, so the array never has to grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Runs once at class load, so the table is full before any getDataBinder call can read it.
    // SparseIntArray keeps keys sorted and finds them by binary search, so put order here does not
    // matter.
    layoutIds.put(R.layout.audio_message_layout, LAYOUT_AUDIOMESSAGELAYOUT);
    layoutIds.put(R.layout.chat_content_layout, LAYOUT_CHATCONTENTLAYOUT);
    layoutIds.put(R.layout.chat_input_copy_button, LAYOUT_CHATINPUTCOPYBUTTON);
    layoutIds.put(R.layout.chat_input_share_button, LAYOUT_CHATINPUTSHAREBUTTON);
    // These two host layouts are also handled by the View[] overload, together with
    // audio_message_layout, chat_toolbar_layout, empty_chat_stub_view_layout,
    // full_action_animation_layout, image_paywall_layout and send_message_input_layout. Those
    // eight layouts can therefore be bound from a set of root views as well as from one.
    layoutIds.put(R.layout.chat_item_received_host_layout, LAYOUT_CHATITEMRECEIVED_HOSTLAYOUT);
    layoutIds.put(R.layout.chat_item_sent_host_layout, LAYOUT_CHATITEMSENT_HOSTLAYOUT);
    layoutIds.put(R.layout.chat_toolbar_layout, LAYOUT_CHATTOOLBARLAYOUT);
    layoutIds.put(R.layout.empty_chat_stub_view_layout, LAYOUT_EMPTYCHATSTUBVIEWLAYOUT);
    layoutIds.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    layoutIds.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    layoutIds.put(R.layout.fragment_chat_list_messages_page, LAYOUT_FRAGMENTCHATLISTMESSAGESPAGE);
    layoutIds.put(R.layout.fragment_send_message_template_list, LAYOUT_FRAGMENTSENDMESSAGETEMPLATELIST);
    layoutIds.put(R.layout.full_action_animation_layout, LAYOUT_FULLACTIONANIMATIONLAYOUT);
    layoutIds.put(R.layout.image_paywall_layout, LAYOUT_IMAGEPAYWALLLAYOUT);
    layoutIds.put(R.layout.item_add_friends, LAYOUT_ITEMADDFRIENDS);
    layoutIds.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    layoutIds.put(R.layout.item_message_action_received, LAYOUT_ITEMMESSAGEACTIONRECEIVED);
    layoutIds.put(R.layout.item_message_action_sent, LAYOUT_ITEMMESSAGEACTIONSENT);
    layoutIds.put(R.layout.item_message_audio, LAYOUT_ITEMMESSAGEAUDIO);
    layoutIds.put(R.layout.item_message_copilot, LAYOUT_ITEMMESSAGECOPILOT);
    layoutIds.put(R.layout.item_message_gift_sent, LAYOUT_ITEMMESSAGEGIFTSENT);
    layoutIds.put(R.layout.item_message_image, LAYOUT_ITEMMESSAGEIMAGE);
    layoutIds.put(R.layout.item_message_received, LAYOUT_ITEMMESSAGERECEIVED);
    layoutIds.put(R.layout.item_message_sent, LAYOUT_ITEMMESSAGESENT);
    layoutIds.put(R.layout.item_message_text_suggestion, LAYOUT_ITEMMESSAGETEXTSUGGESTION);
    layoutIds.put(R.layout.item_send_message, LAYOUT_ITEMSENDMESSAGE);
    layoutIds.put(R.layout.send_message_input_layout, LAYOUT_SENDMESSAGEINPUTLAYOUT);
    layoutIds.put(R.layout.send_message_text_quick_action_item, LAYOUT_SENDMESSAGETEXTQUICKACTIONITEM);
    layoutIds.put(R.layout.send_message_text_stub_item, LAYOUT_SENDMESSAGETEXTSTUBITEM);
    layoutIds.put(R.layout.tab_dialogs_page, LAYOUT_TABDIALOGSPAGE);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: R.layout.item_chat
   * gives 16, so the switch enters case LAYOUT_ITEMCHAT, the root tag must equal
   * "layout/item_chat_0", and mapBindings fills 13 slots that feed a ChatGroupItemBindingImpl. It
   * returns null for a layout id the table does not hold. It throws RuntimeException for an
   * untagged root and IllegalArgumentException for a tag that names another layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads back as 0, which the check below turns into a
    // null result rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a string tag naming that layout. With no tag
      // there is nothing to check the view against, so the call fails here before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal with equals on the tag. A tag that is not a String,
      // or that has a different suffix, fails that comparison and reaches the
      // IllegalArgumentException, which reports the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_AUDIOMESSAGELAYOUT: {
          if ("layout/audio_message_layout_0".equals(tag)) {
            Object viewsWithIds = AudioMessageBinding.sViewsWithIds;
            // No mapBindings step runs for this layout. The root goes to AudioMessageBinding
            // wrapped in a one-element array, the same constructor shape the View[] overload uses
            // for this layout.
            return new AudioMessageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for audio_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCONTENTLAYOUT: {
          if ("layout/chat_content_layout_0".equals(tag)) {
            Object viewsWithIds = MessageListBinding.sViewsWithIds;
            // mapBindings walks the tree under the root and returns 8 slots, one per binding
            // index. It uses sViewsWithIds to find views by id. Passing null for includes means no
            // slot can hold a nested binding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, MessageListBinding.sViewsWithIds);
            // Each cast throws ClassCastException if the view at that slot changes type in the
            // layout, so the slot numbers here must follow the layout's binding indexes exactly.
            DotProgressBar progressBar = (DotProgressBar) bindings[4];
            ComposeView composeView = (ComposeView) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            LinearLayout secondLinearLayout = (LinearLayout) bindings[7];
            HorizontalScrollView scrollView = (HorizontalScrollView) bindings[6];
            TextView textView = (TextView) bindings[2];
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            // The constructor receives the root and the objects from slots 5, 3, 2 and 1, in the
            // order its signature declares, not in slot order.
            MessageListBinding binding = new MessageListBinding(component, view, composeView, recyclerView, textView, linearLayout);
            // -1L has every bit set, which marks every binding expression as changed, so the first
            // evaluation pass writes all of them instead of skipping unchanged ones.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Clearing the tags removes the binding-index markers that mapBindings read. This
            // leaves the views' tags free for other code, and a later walk over the same tree will
            // not match stale markers.
            binding.textView.setTag(null);
            binding.linearLayout.setTag(null);
            // setRootTag records this binding on the root, so a later lookup of the binding for
            // this root view finds this instance instead of building a second one.
            binding.setRootTag(view);
            // invalidateAll requests a rebind. With the dirty flags already all set, that first
            // pass pushes every bound value into the views.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINPUTCOPYBUTTON: {
          if ("layout/chat_input_copy_button_0".equals(tag)) {
            // This binding takes the root view directly, with no array and no mapping step. The
            // tag comparison is the only check made before construction.
            return new ChatInputCopyButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_input_copy_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINPUTSHAREBUTTON: {
          if ("layout/chat_input_share_button_0".equals(tag)) {
            return new ChatInputShareButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_input_share_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVED_HOSTLAYOUT: {
          if ("layout/chat_item_received_host_layout_0".equals(tag)) {
            Object viewsWithIds = ChatItemBinding.sViewsWithIds;
            // The received host layout is served by ChatItemBinding, and the sent host below by
            // ChatItemGuidelinesBinding. The View[] overload maps both the same way, so change the
            // two overloads together.
            return new ChatItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_item_received_host_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENT_HOSTLAYOUT: {
          if ("layout/chat_item_sent_host_layout_0".equals(tag)) {
            return new ChatItemGuidelinesBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_item_sent_host_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTOOLBARLAYOUT: {
          if ("layout/chat_toolbar_layout_0".equals(tag)) {
            Object viewsWithIds = ChatToolbarBinding.sViewsWithIds;
            // Built from a one-element array like the other layouts the View[] overload also
            // accepts. The single-view and multi-view paths therefore construct the same class for
            // the same layout.
            return new ChatToolbarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCHATSTUBVIEWLAYOUT: {
          if ("layout/empty_chat_stub_view_layout_0".equals(tag)) {
            Object viewsWithIds = EmptyChatStubBinding.sViewsWithIds;
            return new EmptyChatStubBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for empty_chat_stub_view_layout is invalid. Received: " + tag);
        }
        // fragment_chat is the only case here that passes sIncludes to mapBindings. This lets
        // included layouts come back as bindings rather than views.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            Object includes = ChatMessagesBindingImpl.sIncludes;
            // Twelve slots come back, and slots 5 and 6 hold ViewDataBinding objects for the
            // included toolbar and content layouts. They are cast to ChatToolbarLayoutBinding and
            // ChatContentLayoutBinding, so those includes must keep their binding types.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, ChatMessagesBindingImpl.sIncludes, ChatMessagesBindingImpl.sViewsWithIds);
            ChatCoordinatorView chatCoordinator = (ChatCoordinatorView) bindings[1];
            CacheKeyboardSizeHelperView keyboardSizeHelper = (CacheKeyboardSizeHelperView) bindings[8];
            ComposeView thirdComposeView = (ComposeView) bindings[11];
            ChatContentLayoutBinding chatContent = (ChatContentLayoutBinding) bindings[6];
            ComposeView secondComposeView = (ComposeView) bindings[10];
            DispatchTouchEventConstraintLayout rootLayout = (DispatchTouchEventConstraintLayout) bindings[0];
            ComposeView composeView = (ComposeView) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[4];
            SafeAreaDummyView safeAreaView = (SafeAreaDummyView) bindings[7];
            FrameLayout frameLayout = (FrameLayout) bindings[9];
            ChatInputView chatInput = (ChatInputView) bindings[3];
            ChatToolbarLayoutBinding chatToolbar = (ChatToolbarLayoutBinding) bindings[5];
            // The constructor takes the root view and ten of the twelve slots, including both
            // nested bindings, in the order its signature declares.
            ChatMessagesBindingImpl binding = new ChatMessagesBindingImpl(component, view, chatCoordinator, keyboardSizeHelper, thirdComposeView, chatContent, secondComposeView, rootLayout, composeView, progressBar, chatInput, chatToolbar);
            binding.mDirtyFlags = -1L;
            binding.chatCoordinator.setTag(null);
            // Setting mContainingBinding on each included binding links it to this parent, so a
            // rebind request from the child goes to the parent and the screen updates in one pass.
            // The null checks cover an include that mapBindings did not place in its slot.
            ViewDataBinding containedContent = binding.chatContent;
            if (containedContent != null) {
              containedContent.mContainingBinding = binding;
            }
            binding.rootLayout.setTag(null);
            binding.composeView.setTag(null);
            binding.progressBar.setTag(null);
            binding.chatInput.setTag(null);
            ViewDataBinding containedToolbar = binding.chatToolbar;
            if (containedToolbar != null) {
              containedToolbar.mContainingBinding = binding;
            }
            // This case stores the binding on the root with setTag under R.id.dataBinding instead
            // of calling setRootTag. Code that looks the binding up under that key finds it.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            Object viewsWithIds = ChatListBinding.sViewsWithIds;
            // Ten slots come back, and the constructor takes the root and six of them. Tags are
            // then cleared only on the compose view from slot 2, the progress view from slot 1 and
            // the root ConstraintLayout in slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ChatListBinding.sViewsWithIds);
            ComposeView secondComposeView = (ComposeView) bindings[6];
            ComposeView composeView = (ComposeView) bindings[2];
            ComposeView thirdComposeView = (ComposeView) bindings[9];
            TabLayout tabLayout = (TabLayout) bindings[7];
            TextView textView = (TextView) bindings[5];
            Space space = (Space) bindings[4];
            SmallProgressTextView progressTextView = (SmallProgressTextView) bindings[1];
            ViewPager2 viewPager = (ViewPager2) bindings[8];
            SafeAreaDummyView safeAreaView = (SafeAreaDummyView) bindings[3];
            ChatListBinding binding = new ChatListBinding(component, view, secondComposeView, composeView, thirdComposeView, tabLayout, progressTextView, viewPager);
            binding.mDirtyFlags = -1L;
            binding.composeView.setTag(null);
            binding.progressTextView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLISTMESSAGESPAGE: {
          if ("layout/fragment_chat_list_messages_page_0".equals(tag)) {
            // ChatListMessagesBindingImpl is given just the component and the root view. No slots
            // are mapped and no tags are cleared at this level.
            return new ChatListMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list_messages_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMESSAGETEMPLATELIST: {
          if ("layout/fragment_send_message_template_list_0".equals(tag)) {
            Object viewsWithIds = TemplatesBindingImpl.sViewsWithIds;
            // Two slots: the root FrameLayout at 0 and the RecyclerView at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, TemplatesBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            // TemplatesBindingImpl takes an int first, then the root, then the component, which is
            // a different argument order from most constructors in this switch. The same pattern
            // appears below for ItemSendMessageTextStubBinding and TabDialogsPageBinding.
            TemplatesBindingImpl binding = new TemplatesBindingImpl(0, view, component);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_send_message_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLACTIONANIMATIONLAYOUT: {
          if ("layout/full_action_animation_layout_0".equals(tag)) {
            // full_action_animation_layout is bound by FriendRowBindingImpl with a trailing 0, and
            // the View[] overload builds it the same way. Changing one case without the other
            // would make the two inflation paths produce different bindings for one layout.
            return new FriendRowBindingImpl(component, new View[]{view}, 0);
          }
          throw new IllegalArgumentException("The tag for full_action_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPAYWALLLAYOUT: {
          if ("layout/image_paywall_layout_0".equals(tag)) {
            // image_paywall_layout is bound by AvatarBindingImpl in both overloads.
            return new AvatarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for image_paywall_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFRIENDS: {
          if ("layout/item_add_friends_0".equals(tag)) {
            Object viewsWithIds = AddFriendBinding.sViewsWithIds;
            // Three slots: the root ConstraintLayout at 0, the image at 1 and the text at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, AddFriendBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[2];
            AddFriendBinding binding = new AddFriendBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            // container is the root from slot 0, so clearing its tag removes the
            // "layout/item_add_friends_0" tag only after the check above has used it. The
            // R.id.dataBinding tag set next uses a separate key and is not affected.
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_add_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            Object viewsWithIds = ChatGroupItemBindingImpl.sViewsWithIds;
            // item_chat maps 13 slots, the most of any case here.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ChatGroupItemBindingImpl.sViewsWithIds);
            DotProgressBar progressBar = (DotProgressBar) bindings[12];
            FriendImageView firstFriendImage = (FriendImageView) bindings[3];
            FriendImageView thirdFriendImage = (FriendImageView) bindings[5];
            Guideline guideline = (Guideline) bindings[2];
            View thirdView = (View) bindings[8];
            View secondView = (View) bindings[7];
            ImageView imageView = (ImageView) bindings[9];
            FriendImageView secondFriendImage = (FriendImageView) bindings[4];
            ConstraintLayout itemLayout = (ConstraintLayout) bindings[0];
            TextView thirdTextView = (TextView) bindings[11];
            TextView firstTextView = (TextView) bindings[6];
            TextView secondTextView = (TextView) bindings[10];
            View firstView = (View) bindings[1];
            // Twelve of the slots reach the constructor, in the order ChatGroupItemBindingImpl
            // declares rather than slot order. For example, the DotProgressBar from slot 12 comes
            // first and the View from slot 1 comes last.
            ChatGroupItemBindingImpl binding = new ChatGroupItemBindingImpl(component, view, progressBar, firstFriendImage, thirdFriendImage, thirdView, secondView, imageView, secondFriendImage, itemLayout, thirdTextView, firstTextView,
                secondTextView, firstView);
            binding.mDirtyFlags = -1L;
            // Only the root and the view held in the overlayView field lose their tags here. Tags
            // on the other mapped views are left as they are.
            binding.itemLayout.setTag(null);
            binding.overlayView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEACTIONRECEIVED: {
          if ("layout/item_message_action_received_0".equals(tag)) {
            Object viewsWithIds = MessageActionImageBinding.sViewsWithIds;
            // The received action item maps 2 slots into MessageActionImageBinding, while the sent
            // one below maps 3 into MessageActionBinding. Both constructors receive only the root
            // FrameLayout from slot 0 as their container.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, MessageActionImageBinding.sViewsWithIds);
            FrameLayout container = (FrameLayout) bindings[0];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            MessageActionImageBinding binding = new MessageActionImageBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_action_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEACTIONSENT: {
          if ("layout/item_message_action_sent_0".equals(tag)) {
            Object viewsWithIds = MessageActionBinding.sViewsWithIds;
            // Three slots: the root FrameLayout at 0, an AppCompatImageView at 1 and an ImageView
            // at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, MessageActionBinding.sViewsWithIds);
            FrameLayout container = (FrameLayout) bindings[0];
            ImageView imageView = (ImageView) bindings[2];
            AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
            MessageActionBinding binding = new MessageActionBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_action_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEAUDIO: {
          if ("layout/item_message_audio_0".equals(tag)) {
            Object viewsWithIds = AudioPlayerBindingImpl.sViewsWithIds;
            // Four slots: the root MatchParentWidthFrameLayout at 0, the AudioPlayerView at 1, a
            // content layout at 2 and an image at 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AudioPlayerBindingImpl.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            AudioPlayerView audioPlayer = (AudioPlayerView) bindings[1];
            ImageView imageView = (ImageView) bindings[3];
            // Only the player becomes a field. The root has no field, so its tag is cleared
            // through the slot-0 cast just below.
            AudioPlayerBindingImpl binding = new AudioPlayerBindingImpl(component, view, audioPlayer);
            binding.mDirtyFlags = -1L;
            binding.audioPlayer.setTag(null);
            ((MatchParentWidthFrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECOPILOT: {
          if ("layout/item_message_copilot_0".equals(tag)) {
            Object viewsWithIds = CopilotMessageBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CopilotMessageBinding.sViewsWithIds);
            FrameLayout container = (FrameLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            CopilotMessageBinding binding = new CopilotMessageBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_copilot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEGIFTSENT: {
          if ("layout/item_message_gift_sent_0".equals(tag)) {
            Object viewsWithIds = GiftMessageBinding.sViewsWithIds;
            // Eight slots: the root ConstraintLayout at 0, then the image at 1 and the other views
            // of the gift item.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, GiftMessageBinding.sViewsWithIds);
            View innerView = (View) bindings[2];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            ImageView thirdImageView = (ImageView) bindings[7];
            ImageView secondImageView = (ImageView) bindings[6];
            TextView secondTextView = (TextView) bindings[5];
            ImageView imageView = (ImageView) bindings[1];
            TextView firstTextView = (TextView) bindings[4];
            // GiftMessageBinding keeps only the ImageView from slot 1 as a field, so the root's
            // tag is cleared through its slot-0 cast instead.
            GiftMessageBinding binding = new GiftMessageBinding(component, view, imageView);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_gift_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEIMAGE: {
          if ("layout/item_message_image_0".equals(tag)) {
            Object viewsWithIds = ChatImageBindingImpl.sViewsWithIds;
            // Three slots: the root container at 0, the ChatImageView at 1 and an ImageView at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ChatImageBindingImpl.sViewsWithIds);
            ChatImageView chatImage = (ChatImageView) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            // Both the chat image and the root container are fields, and both have their tags
            // cleared before the binding is stored on the root.
            ChatImageBindingImpl binding = new ChatImageBindingImpl(component, view, chatImage, container);
            binding.mDirtyFlags = -1L;
            binding.chatImage.setTag(null);
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGERECEIVED: {
          if ("layout/item_message_received_0".equals(tag)) {
            Object viewsWithIds = OverdubMessageBindingImpl.sViewsWithIds;
            // The received and sent message items share a layout shape: the root container at 0,
            // the message layout at 1 and guidelines at 2 and 3. They differ only in slots 4 to 7,
            // where the sent item has a third image and a ProgressBar.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, OverdubMessageBindingImpl.sViewsWithIds);
            TextView firstTextView = (TextView) bindings[6];
            TextView secondTextView = (TextView) bindings[7];
            ConstraintLayout messageLayout = (ConstraintLayout) bindings[1];
            ImageView secondImageView = (ImageView) bindings[5];
            ImageView firstImageView = (ImageView) bindings[4];
            Guideline firstGuideline = (Guideline) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            Guideline secondGuideline = (Guideline) bindings[3];
            // Each message binding receives just the message layout from slot 1 and the container
            // from slot 0. Those are also the only two views whose tags are cleared.
            OverdubMessageBindingImpl binding = new OverdubMessageBindingImpl(component, view, messageLayout, container);
            binding.mDirtyFlags = -1L;
            binding.messageLayout.setTag(null);
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESENT: {
          if ("layout/item_message_sent_0".equals(tag)) {
            Object viewsWithIds = PendingMediaBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, PendingMediaBindingImpl.sViewsWithIds);
            ConstraintLayout messageLayout = (ConstraintLayout) bindings[1];
            ImageView secondImageView = (ImageView) bindings[5];
            ImageView firstImageView = (ImageView) bindings[4];
            Guideline firstGuideline = (Guideline) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            ImageView thirdImageView = (ImageView) bindings[6];
            ProgressBar progressBar = (ProgressBar) bindings[7];
            Guideline secondGuideline = (Guideline) bindings[3];
            PendingMediaBindingImpl binding = new PendingMediaBindingImpl(component, view, messageLayout, container);
            binding.mDirtyFlags = -1L;
            binding.messageLayout.setTag(null);
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETEXTSUGGESTION: {
          if ("layout/item_message_text_suggestion_0".equals(tag)) {
            Object viewsWithIds = SuggestionBindingImpl.sViewsWithIds;
            // Four slots: the root container at 0, two AppCompatTextViews at 1 and 2, and a
            // LinearLayout at 3. Only the container becomes a field.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, SuggestionBindingImpl.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[1];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            SuggestionBindingImpl binding = new SuggestionBindingImpl(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_message_text_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDMESSAGE: {
          if ("layout/item_send_message_0".equals(tag)) {
            Object viewsWithIds = SendMessageQuickActionBinding.sViewsWithIds;
            // Two slots: the root FrameLayout at 0 and an ImageView at 1. The binding stores the
            // root as its container.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SendMessageQuickActionBinding.sViewsWithIds);
            FrameLayout container = (FrameLayout) bindings[0];
            ImageView imageView = (ImageView) bindings[1];
            SendMessageQuickActionBinding binding = new SendMessageQuickActionBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMESSAGEINPUTLAYOUT: {
          if ("layout/send_message_input_layout_0".equals(tag)) {
            Object viewsWithIds = ChatInputBinding2.sViewsWithIds;
            // send_message_input_layout is bound by ChatInputBinding2 from a one-element array
            // here, and from the caller's array in the View[] overload.
            return new ChatInputBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for send_message_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMESSAGETEXTQUICKACTIONITEM: {
          if ("layout/send_message_text_quick_action_item_0".equals(tag)) {
            Object viewsWithIds = SendMessageTextQuickActionBinding.sViewsWithIds;
            // Two slots: the root ConstraintLayout at 0 and a TextView at 1. Clearing the
            // container's tag clears the root's tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SendMessageTextQuickActionBinding.sViewsWithIds);
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[1];
            SendMessageTextQuickActionBinding binding = new SendMessageTextQuickActionBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for send_message_text_quick_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMESSAGETEXTSTUBITEM: {
          if ("layout/send_message_text_stub_item_0".equals(tag)) {
            Object viewsWithIds = ItemSendMessageTextStubBinding.sViewsWithIds;
            // Four slots, with a SquareFrameLayout as the root in slot 0. The constructor gets
            // only the root, so slot 0 is cleared through its cast.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemSendMessageTextStubBinding.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            View innerView = (View) bindings[2];
            ImageView imageView = (ImageView) bindings[3];
            ItemSendMessageTextStubBinding binding = new ItemSendMessageTextStubBinding(0, view, component);
            binding.mDirtyFlags = -1L;
            ((SquareFrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for send_message_text_stub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABDIALOGSPAGE: {
          if ("layout/tab_dialogs_page_0".equals(tag)) {
            Object viewsWithIds = TabDialogsPageBinding.sViewsWithIds;
            // Three slots: the root LinearLayout at 0, a TextView at 1 and a View at 2. As with
            // the stub item above, only the root reaches the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TabDialogsPageBinding.sViewsWithIds);
            TextView textView = (TextView) bindings[1];
            View innerView = (View) bindings[2];
            TabDialogsPageBinding binding = new TabDialogsPageBinding(0, view, component);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for tab_dialogs_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the table, because every one of the thirty cases
    // above either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts that inflate to several root views, such as a layout whose root is a merge
   * tag. Only the eight layouts with a case here are accepted. Any other id returns null,
   * including ids the single-view overload can bind.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so the method returns null before it
    // reads the table.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining roots are not validated here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUDIOMESSAGELAYOUT: {
          if ("layout/audio_message_layout_0".equals(tag)) {
            // Unlike the single-view path, nothing is wrapped: the caller's array is passed
            // straight to the constructor.
            return new AudioMessageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for audio_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDMESSAGEINPUTLAYOUT: {
          if ("layout/send_message_input_layout_0".equals(tag)) {
            return new ChatInputBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for send_message_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVED_HOSTLAYOUT: {
          if ("layout/chat_item_received_host_layout_0".equals(tag)) {
            return new ChatItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_item_received_host_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSENT_HOSTLAYOUT: {
          if ("layout/chat_item_sent_host_layout_0".equals(tag)) {
            return new ChatItemGuidelinesBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_item_sent_host_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTOOLBARLAYOUT: {
          if ("layout/chat_toolbar_layout_0".equals(tag)) {
            return new ChatToolbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCHATSTUBVIEWLAYOUT: {
          if ("layout/empty_chat_stub_view_layout_0".equals(tag)) {
            return new EmptyChatStubBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for empty_chat_stub_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLACTIONANIMATIONLAYOUT: {
          if ("layout/full_action_animation_layout_0".equals(tag)) {
            // The trailing 0 matches the single-view case for this layout, so both paths build
            // FriendRowBindingImpl the same way.
            return new FriendRowBindingImpl(component, views, 0);
          }
          throw new IllegalArgumentException("The tag for full_action_animation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPAYWALLLAYOUT: {
          if ("layout/image_paywall_layout_0".equals(tag)) {
            return new AvatarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for image_paywall_layout is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for ids that are in the table but have no case here. For example,
    // R.layout.item_chat maps to 16, no label matches, the switch falls through and null is
    // returned.
    return null;
  }

  /**
   * Lists the mappers of the modules this one depends on, starting with the library's base
   * adapters. A layout id this mapper returns null for can then be looked up in those modules.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 22 matches the number of mappers added below, so the list never resizes.
    // Change it together with the adds.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // Each call creates new mapper instances; none are cached or shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytero.android.logs.DataBinderMapperImpl());
    result.add(new com.cytero.common_ioc.DataBinderMapperImpl());
    result.add(new com.cytero.core.deeplink.DataBinderMapperImpl());
    result.add(new com.cytero.core.notification.DataBinderMapperImpl());
    result.add(new com.cytero.localize.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.common.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.domain.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.bot_gallery.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.chat_api.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.confetti.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.create_bot.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.feedback_banner.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.gems.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.goals.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.profile.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.features.report.DataBinderMapperImpl());
    result.add(new com.cytero.rolechat.screens.DataBinderMapperImpl());
    result.add(new com.cytero.system.DataBinderMapperImpl());
    result.add(new com.cytero.utils.media.DataBinderMapperImpl());
    result.add(new com.cytero.utils.ui.DataBinderMapperImpl());
    result.add(new com.cytero.widgets.DataBinderMapperImpl());
    return result;
  }
}
