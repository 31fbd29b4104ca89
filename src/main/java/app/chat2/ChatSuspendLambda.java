package app.chat2;

import app.di4.ComposeUiHelpers;
//PENDING import app.di4.ProfileFlowCombiner;
//PENDING import app.di4.ChatListState;
import app.profile4.Profile;
import app.profile4.Gender;
//PENDING import app.profile4.AutoShownGoalsDialogHistory;
//PENDING import app.systemcard.TinderFilterParams;
import app.createbot.voice.CreateIxmeRelViewModel;
import app.createbot.voice.GenderMappings;
//PENDING import app.cancelsubscription.ProfileEditViewModel;
import app.chat.state.ChatLinkState;
import app.chat.state.P2pChat;
import app.chat.state.PublicChat;
//PENDING import app.chat5.Chat;
import app.chat5.ChatInput;
import app.bot2.BotParams;
import app.bot2.VoicePreset;
import app.chat.state2.NoneVisibility;
import app.chat.state2.VisibleItem;
import app.typing.TypingIndicatorMapper;
import strings.StringManager;
import app.buttons.ButtonModel;
//PENDING import chat.item.UserInfo;
import com.cytero.rolechat.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// $kind picks which combine step this lambda runs.
public final class ChatSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 5 select a step; any other value runs the gender label step.
     */
    public final int $kind;
    public Object L$0;
    public Object L$1;
    public Object receiver;

    /**
     * Fixes kind to 5 and keeps the chat id in L$1 for the goals dialog check.
     */
    public ChatSuspendLambda(String str, Continuation continuation2) {
        super(3, continuation2);
        this.$kind = 5;
        this.L$1 = str;
    }

    /**
     * receiver must have the type that the chosen kind casts it to, or invoke fails with
     * ClassCastException.
     */
    public ChatSuspendLambda(Object obj, Continuation continuation2, int i) {
        super(3, continuation2);
        this.$kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
//PENDING             case 0:
//PENDING                 ChatSuspendLambda chatSuspendLambda = new ChatSuspendLambda((ChatScreenViewModel) this.receiver, (Continuation) obj3, 0);
//PENDING                 chatSuspendLambda.L$0 = (ChatLinkState) obj;
//PENDING                 chatSuspendLambda.L$1 = (String) obj2;
//PENDING                 return chatSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ChatSuspendLambda chatSuspendLambda2 = new ChatSuspendLambda((TypingIndicatorMapper) this.receiver, (Continuation) obj3, 1);
                // Kind 1 stores its arguments swapped, ChatInput in L$1 and the link state in L$0,
                // to match the reads below.
                chatSuspendLambda2.L$1 = (ChatInput) obj;
                chatSuspendLambda2.L$0 = (ChatLinkState) obj2;
                return chatSuspendLambda2.invokeSuspend(Unit.INSTANCE);
//PENDING             case 2:
//PENDING                 ChatSuspendLambda chatSuspendLambda3 = new ChatSuspendLambda((ChatListState) this.receiver, (Continuation) obj3, 2);
//PENDING                 chatSuspendLambda3.L$0 = (List) obj;
//PENDING                 chatSuspendLambda3.L$1 = (Set) obj2;
//PENDING                 return chatSuspendLambda3.invokeSuspend(Unit.INSTANCE);
//PENDING             case 3:
//PENDING                 ChatSuspendLambda chatSuspendLambda4 = new ChatSuspendLambda((ProfileFlowCombiner) this.receiver, (Continuation) obj3, 3);
//PENDING                 chatSuspendLambda4.L$0 = (Profile) obj;
//PENDING                 chatSuspendLambda4.L$1 = (TinderFilterParams) obj2;
//PENDING                 return chatSuspendLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ChatSuspendLambda chatSuspendLambda5 = new ChatSuspendLambda((CreateIxmeRelViewModel) this.receiver, (Continuation) obj3, 4);
                chatSuspendLambda5.L$0 = (List) obj;
                chatSuspendLambda5.L$1 = (Gender) obj2;
                return chatSuspendLambda5.invokeSuspend(Unit.INSTANCE);
//PENDING             case 5:
//PENDING                 ChatSuspendLambda chatSuspendLambda6 = new ChatSuspendLambda((String) this.L$1, (Continuation) obj3);
//PENDING                 chatSuspendLambda6.L$0 = (AutoShownGoalsDialogHistory) obj;
//PENDING                 // Kind 5 already uses L$1 for the chat id, so the list goes into receiver.
//PENDING                 chatSuspendLambda6.receiver = (List) obj2;
//PENDING                 return chatSuspendLambda6.invokeSuspend(Unit.INSTANCE);
//PENDING             default:
//PENDING                 ChatSuspendLambda chatSuspendLambda7 = new ChatSuspendLambda((ProfileEditViewModel) this.receiver, (Continuation) obj3, 6);
//PENDING                 chatSuspendLambda7.L$0 = (Gender) obj;
//PENDING                 chatSuspendLambda7.L$1 = (Gender) obj2;
//PENDING                 return chatSuspendLambda7.invokeSuspend(Unit.INSTANCE);
        }
        //PENDING kinds 0, 2, 3, 5 and 6 name chat, chat-list, explore and profile-edit classes that are not in the build
        throw new IllegalStateException("kind " + this.$kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // These are shared result holders: obj2 stays null unless a branch sets it, and z defaults
        // to false for kinds 3 and 5.
        Object obj2 = null;
        boolean z = false;
        switch (this.$kind) {
//PENDING             case 0:
//PENDING                 CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
//PENDING                 ComposeUiHelpers.rethrowIfFailure(obj);
//PENDING                 ChatLinkState chatLinkState = (ChatLinkState) this.L$0;
//PENDING                 String str = (String) this.L$1;
//PENDING                 Profile profile = null;
//PENDING                 // Only a peer chat supplies a profile; public chats return early below.
//PENDING                 P2pChat p2pChat = chatLinkState instanceof P2pChat ? (P2pChat) chatLinkState : null;
//PENDING                 if (p2pChat != null) {
//PENDING                     profile = p2pChat.friendProfile;
//PENDING                 }
//PENDING                 if (chatLinkState instanceof PublicChat) {
//PENDING                     return new EnabledInputState(ChatMessageMapper.SEND_MESSAGE, ActivityRepository.GIFTS, OnRemoteCurrentTimeFetchedInteractor.Gone, false);
//PENDING                 }
//PENDING                 if (profile != null) {
//PENDING                     int length = str.length();
//PENDING                     ChatScreenViewModel chatScreenViewModel = (ChatScreenViewModel) this.receiver;
//PENDING                     boolean z3 = profile.isBot;
//PENDING                     // With empty text, the limit shown and a bot, this gives CALL, GONE, Menu and
//PENDING                     // true. Any typed text switches the first value to SEND_MESSAGE. Without the
//PENDING                     // limit, a bot gets MICROPHONE, GIFTS, Attachment and false.
//PENDING                     return new EnabledInputState(length > 0 ? ChatMessageMapper.SEND_MESSAGE : chatScreenViewModel.isGoProLimitShown ? z3 ? ChatMessageMapper.CALL : ChatMessageMapper.MICROPHONE : ChatMessageMapper.MICROPHONE, z3 && !chatScreenViewModel.isGoProLimitShown ? ActivityRepository.GIFTS : ActivityRepository.GONE, chatScreenViewModel.isGoProLimitShown ? z3 ? OnRemoteCurrentTimeFetchedInteractor.Menu : OnRemoteCurrentTimeFetchedInteractor.Attachment : OnRemoteCurrentTimeFetchedInteractor.Attachment, str.length() == 0 && chatScreenViewModel.isGoProLimitShown && z3);
//PENDING                 }
//PENDING                 // A link state that is neither public nor a peer chat with a profile yields null.
//PENDING                 return obj2;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                ChatInput chatInput = (ChatInput) this.L$1;
                ChatLinkState chatLinkState2 = (ChatLinkState) this.L$0;
                NoneVisibility noneVisibility = NoneVisibility.NONE;
                // With no input there is no typing indicator, whatever the link state is.
                if (chatInput == null) {
                    return noneVisibility;
                }
                String str2 = "";
                if (chatLinkState2 instanceof P2pChat) {
                    Profile profile2 = ((P2pChat) chatLinkState2).getFriendProfile();
                    String str3 = profile2 != null ? profile2.getFullName() : null;
                    if (str3 != null) {
                        str2 = str3;
                    }
                } else {
                    // Any link state other than a peer or public chat throws.
                    if (!(chatLinkState2 instanceof PublicChat)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Takes the first bot whose userId equals the input's profileId; with no match
                    // the name stays empty.
                    Iterator it = ((PublicChat) chatLinkState2).getBots().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object next = it.next();
                        if (((Profile) next).getUserId() == chatInput.getProfileId()) {
                            obj2 = next;
                            break;
                        }
                    }
                    Profile profile3 = (Profile) obj2;
                    String str4 = profile3 != null ? profile3.getFullName() : null;
                    if (str4 != null) {
                        str2 = str4;
                    }
                }
                // This depends on the declaration order of the input type: 0 shows nothing, 1 to 4
                // pick the text, voice, video and photo patterns, and anything else throws.
                switch (chatInput.getChatInputType().ordinal()) {
                    case 0:
                        return noneVisibility;
                    case 1:
                        return new VisibleItem(((TypingIndicatorMapper) this.receiver).stringProvider.getString(new String[]{str2}, R.string.chat_typing_text_view_pattern));
                    case 2:
                        return new VisibleItem(((TypingIndicatorMapper) this.receiver).stringProvider.getString(new String[]{str2}, R.string.chat_typing_voice_view_pattern));
                    case 3:
                        return new VisibleItem(((TypingIndicatorMapper) this.receiver).stringProvider.getString(new String[]{str2}, R.string.chat_typing_video_view_pattern));
                    case 4:
                        return new VisibleItem(((TypingIndicatorMapper) this.receiver).stringProvider.getString(new String[]{str2}, R.string.chat_typing_photo_view_pattern));
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
//PENDING             case 2:
//PENDING                 CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
//PENDING                 ComposeUiHelpers.rethrowIfFailure(obj);
//PENDING                 List list = (List) this.L$0;
//PENDING                 Set blockedProfilesIds = (Set) this.L$1;
//PENDING                 Iterable iterable = (Iterable) list;
//PENDING                 ArrayList arrayList = new ArrayList();
//PENDING                 // Keep only chats in which no participant is blocked.
//PENDING                 chats:
//PENDING                 for (Object obj3 : iterable) {
//PENDING                     Chat chat = (Chat) obj3;
//PENDING                     ((ChatListState) this.receiver).getClass();
//PENDING                     if (chat.dialog.isGroup) {
//PENDING                         Iterable iterable2 = (Iterable) chat.dialog.groupBots;
//PENDING                         // A group with no bots has no one to block and is kept.
//PENDING                         if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
//PENDING                             Iterator it2 = iterable2.iterator();
//PENDING                             while (it2.hasNext()) {
//PENDING                                 Profile profile4 = (Profile) it2.next();
//PENDING                                 // Matching ownerId as well means that blocking an owner hides
//PENDING                                 // every group holding any of their bots.
//PENDING                                 if (profile4.isBlocked || blockedProfilesIds.contains(profile4.userId) || CollectionsKt.contains(blockedProfilesIds, profile4.ownerId)) {
//PENDING                                     continue chats;
//PENDING                                 }
//PENDING                             }
//PENDING                         }
//PENDING                         arrayList.add(obj3);
//PENDING                     } else {
//PENDING                         Profile profile5 = chat.dialog.friend;
//PENDING                         // A one-to-one chat follows the same rule, applied to its single friend.
//PENDING                         if (!profile5.isBlocked && !blockedProfilesIds.contains(profile5.userId) && !CollectionsKt.contains(blockedProfilesIds, chat.dialog.friend.ownerId)) {
//PENDING                             arrayList.add(obj3);
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING                 return arrayList;
//PENDING             case 3:
//PENDING                 CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
//PENDING                 ComposeUiHelpers.rethrowIfFailure(obj);
//PENDING                 Profile profile6 = (Profile) this.L$0;
//PENDING                 TinderFilterParams filters = (TinderFilterParams) this.L$1;
//PENDING                 // With the redesign flag on, the filters and the profile are ignored.
//PENDING                 if (((ProfileFlowCombiner) this.receiver).isCandyRedesignEnabled) {
//PENDING                     return Gender.FEMALE;
//PENDING                 }
//PENDING                 // If male is shown and female hidden, the result is MALE; if male is hidden and
//PENDING                 // female shown, the result is FEMALE. hideOther never changes the result.
//PENDING                 boolean z4 = filters.hideFemale;
//PENDING                 boolean z5 = filters.hideMale;
//PENDING                 boolean z6 = filters.hideOther;
//PENDING                 boolean z7 = !z5 && z4 && z6;
//PENDING                 boolean z8 = !z5 && z4 && !z6;
//PENDING                 boolean z9 = z5 && !z4 && z6;
//PENDING                 if (z5 && !z4 && !z6) {
//PENDING                     z = true;
//PENDING                 }
//PENDING                 if (!z7) {
//PENDING                     if (!z8) {
//PENDING                         if (z9 || z) {
//PENDING                             return Gender.FEMALE;
//PENDING                         }
//PENDING                         // When both or neither are hidden, the profile decides: a female profile
//PENDING                         // gets MALE, and any other gender, null included, gets FEMALE.
//PENDING                         if (profile6.gender != Gender.FEMALE) {
//PENDING                             return Gender.FEMALE;
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING                 return Gender.MALE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                List buttons = (List) this.L$0;
                Gender language = (Gender) this.L$1;
                Iterable iterable3 = (Iterable) buttons;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj4 : iterable3) {
                    // Keeps only the buttons whose preset lists the chosen gender.
                    if (CollectionsKt.contains((Iterable) ((ButtonModel) obj4).preset.getGenders(), language)) {
                        arrayList2.add(obj4);
                    }
                }
                // With no matching buttons, the empty list is returned and nothing is selected.
                if (arrayList2.isEmpty()) {
                    return arrayList2;
                }
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (((ButtonModel) next2).isSelected) {
                        obj2 = next2;
                        break;
                    }
                }
                // A button that is already selected keeps the filtered list unchanged.
                if (obj2 != null) {
                    return arrayList2;
                }
                BotParams botParams = ((CreateIxmeRelViewModel) this.receiver).getCreateBotViewModel().getPresets();
                long j = 0;
                // Saved bot params take priority; their voiceId is used even if no button has it,
                // and then no button ends up selected.
                if (botParams == null) {
                    Gender preferredGender;
                    if (language != null) {
                        // Only switch-map case 1 prefers FEMALE; all other genders and null prefer
                        // MALE.
                        switch (GenderMappings.$SwitchMap$app$profile4$Gender[language.ordinal()]) {
                            case 1:
                                preferredGender = Gender.FEMALE;
                                break;
                            default:
                                preferredGender = Gender.MALE;
                                break;
                        }
                    } else {
                        preferredGender = Gender.MALE;
                    }
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        Object next3 = it4.next();
                        if (((ButtonModel) next3).preset.getGenders().contains(preferredGender)) {
                            obj2 = next3;
                            break;
                        }
                    }
                    ButtonModel buttonModel = (ButtonModel) obj2;
                    VoicePreset voicePreset = buttonModel != null ? buttonModel.preset : null;
                    // Falls back to CollectionsKt.L on the list, which is known to be non-empty
                    // here.
                    j = voicePreset != null ? voicePreset.getId() : ((ButtonModel) CollectionsKt.first(arrayList2)).preset.getId();
                } else {
                    j = botParams.getVoiceId();
                }
                ArrayList arrayList3 = new ArrayList(arrayList2.size());
                for (Object obj5 : arrayList2) {
                    // Marks as selected every button whose preset id equals j, so repeated ids
                    // would select several buttons.
                    arrayList3.add(((ButtonModel) obj5).copy(((ButtonModel) obj5).preset, ((ButtonModel) obj5).preset.getId() == j, ((ButtonModel) obj5).state));
                }
                return arrayList3;
//PENDING             case 5:
//PENDING                 CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
//PENDING                 ComposeUiHelpers.rethrowIfFailure(obj);
//PENDING                 AutoShownGoalsDialogHistory autoShownGoalsDialogHistory = (AutoShownGoalsDialogHistory) this.L$0;
//PENDING                 List chatItems = (List) this.receiver;
//PENDING                 // True only while fewer than 3 chats are recorded, this chat is not among them,
//PENDING                 // and some item is not cancelled. With 3 ids recorded the result is false even for
//PENDING                 // a new chat, and an empty item list also gives false.
//PENDING                 if (autoShownGoalsDialogHistory.chatIds.size() < 3) {
//PENDING                     String str5 = (String) this.L$1;
//PENDING                     if (!autoShownGoalsDialogHistory.chatIds.contains(str5)) {
//PENDING                         Iterable iterable4 = (Iterable) chatItems;
//PENDING                         if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
//PENDING                             Iterator it5 = iterable4.iterator();
//PENDING                             while (it5.hasNext()) {
//PENDING                                 if (!((UserInfo) it5.next()).isCancelled()) {
//PENDING                                     z = true;
//PENDING                                     break;
//PENDING                                 }
//PENDING                             }
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING                 return Boolean.valueOf(z);
//PENDING             default:
//PENDING                 CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
//PENDING                 ComposeUiHelpers.rethrowIfFailure(obj);
//PENDING                 Gender gender = (Gender) this.L$0;
//PENDING                 Gender gender2 = (Gender) this.L$1;
//PENDING                 ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
//PENDING                 // A null first gender, or one with no label, falls back to the label of the second
//PENDING                 // gender.
//PENDING                 if (gender != null) {
//PENDING                     String label = ProfileEditViewModel.genderLabel(profileEditViewModel, gender);
//PENDING                     if (label != null) {
//PENDING                         return label;
//PENDING                     }
//PENDING                 }
//PENDING                 return ProfileEditViewModel.genderLabel(profileEditViewModel, gender2);
        }
        throw new IllegalStateException("kind " + this.$kind);
    }
}
