package app.chat2;

import app.di4.ComposeUiHelpers;
import app.di4.ProfileFlowCombiner;
import app.di4.ChatListState;
import app.profile4.Profile;
import app.profile4.Gender;
import app.profile4.AutoShownGoalsDialogHistory;
import app.systemcard.TinderFilterParams;
import app.createbot.voice.CreateIxmeRelViewModel;
import app.createbot.voice.GenderMappings;
import app.cancelsubscription.ProfileEditViewModel;
import app.chat.state.ChatLinkState;
import app.chat.state.P2pChat;
import app.chat.state.PublicChat;
import app.chat5.Chat;
import app.chat5.ChatInput;
import app.bot2.BotParams;
import app.bot2.VoicePreset;
import app.chat.state2.NoneVisibility;
import app.chat.state2.VisibleItem;
import app.typing.TypingIndicatorMapper;
import app.strings.StringProvider;
import app.voice.ButtonModel;
import chat.item.UserInfo;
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
            case 0:
                ChatSuspendLambda chatSuspendLambda = new ChatSuspendLambda((ChatScreenViewModel) this.receiver, (Continuation) obj3, 0);
                chatSuspendLambda.L$0 = (ChatLinkState) obj;
                chatSuspendLambda.L$1 = (String) obj2;
                return chatSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ChatSuspendLambda chatSuspendLambda2 = new ChatSuspendLambda((TypingIndicatorMapper) this.receiver, (Continuation) obj3, 1);
                // Kind 1 stores its arguments swapped, ChatInput in L$1 and the link state in L$0,
                // to match the reads below.
                chatSuspendLambda2.L$1 = (ChatInput) obj;
                chatSuspendLambda2.L$0 = (ChatLinkState) obj2;
                return chatSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ChatSuspendLambda chatSuspendLambda3 = new ChatSuspendLambda((ChatListState) this.receiver, (Continuation) obj3, 2);
                chatSuspendLambda3.L$0 = (List) obj;
                chatSuspendLambda3.L$1 = (Set) obj2;
                return chatSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                ChatSuspendLambda chatSuspendLambda4 = new ChatSuspendLambda((ProfileFlowCombiner) this.receiver, (Continuation) obj3, 3);
                chatSuspendLambda4.L$0 = (Profile) obj;
                chatSuspendLambda4.L$1 = (TinderFilterParams) obj2;
                return chatSuspendLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ChatSuspendLambda chatSuspendLambda5 = new ChatSuspendLambda((CreateIxmeRelViewModel) this.receiver, (Continuation) obj3, 4);
                chatSuspendLambda5.L$0 = (List) obj;
                chatSuspendLambda5.L$1 = (Gender) obj2;
                return chatSuspendLambda5.invokeSuspend(Unit.INSTANCE);
            case 5:
                ChatSuspendLambda chatSuspendLambda6 = new ChatSuspendLambda((String) this.L$1, (Continuation) obj3);
                chatSuspendLambda6.L$0 = (AutoShownGoalsDialogHistory) obj;
                // Kind 5 already uses L$1 for the chat id, so the list goes into receiver.
                chatSuspendLambda6.receiver = (List) obj2;
                return chatSuspendLambda6.invokeSuspend(Unit.INSTANCE);
            default:
                ChatSuspendLambda chatSuspendLambda7 = new ChatSuspendLambda((ProfileEditViewModel) this.receiver, (Continuation) obj3, 6);
                chatSuspendLambda7.L$0 = (Gender) obj;
                chatSuspendLambda7.L$1 = (Gender) obj2;
                return chatSuspendLambda7.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // These are shared result holders: obj2 stays null unless a branch sets it, and z defaults
        // to false for kinds 3 and 5.
        Object obj2 = null;
        boolean z = false;
        switch (this.$kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                ChatLinkState chatLinkState = (ChatLinkState) this.L$0;
                String str = (String) this.L$1;
                Profile profile = null;
                // Only a peer chat supplies a profile; public chats return early below.
                P2pChat p2pChat = chatLinkState instanceof P2pChat ? (P2pChat) chatLinkState : null;
                if (p2pChat != null) {
                    profile = p2pChat.friendProfile;
                }
                if (chatLinkState instanceof PublicChat) {
                    return new EnabledInputState(ChatMessageMapper.SEND_MESSAGE, ActivityRepository.GIFTS, OnRemoteCurrentTimeFetchedInteractor.Gone, false);
                }
                if (profile != null) {
                    int length = str.length();
                    ChatScreenViewModel chatScreenViewModel = (ChatScreenViewModel) this.receiver;
                    boolean z3 = profile.isBot;
                    // With empty text, the limit shown and a bot, this gives CALL, GONE, Menu and
                    // true. Any typed text switches the first value to SEND_MESSAGE. Without the
                    // limit, a bot gets MICROPHONE, GIFTS, Attachment and false.
                    return new EnabledInputState(length > 0 ? ChatMessageMapper.SEND_MESSAGE : chatScreenViewModel.isGoProLimitShown ? z3 ? ChatMessageMapper.CALL : ChatMessageMapper.MICROPHONE : ChatMessageMapper.MICROPHONE, z3 && !chatScreenViewModel.isGoProLimitShown ? ActivityRepository.GIFTS : ActivityRepository.GONE, chatScreenViewModel.isGoProLimitShown ? z3 ? OnRemoteCurrentTimeFetchedInteractor.Menu : OnRemoteCurrentTimeFetchedInteractor.Attachment : OnRemoteCurrentTimeFetchedInteractor.Attachment, str.length() == 0 && chatScreenViewModel.isGoProLimitShown && z3);
                }
                // A link state that is neither public nor a peer chat with a profile yields null.
                return obj2;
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
                    Profile profile2 = ((P2pChat) chatLinkState2).friendProfile;
                    String str3 = profile2 != null ? profile2.fullName : null;
                    if (str3 != null) {
                        str2 = str3;
                    }
                } else {
                    // Any link state other than a peer or public chat throws.
                    if (!(chatLinkState2 instanceof PublicChat)) {
                        throw new xe.m_2(0);
                    }
                    // Takes the first bot whose userId equals the input's profileId; with no match
                    // the name stays empty.
                    Iterator it = ((PublicChat) chatLinkState2).bots.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object next = it.next();
                        if (((Profile) next).userId == chatInput.profileId) {
                            obj2 = next;
                            break;
                        }
                    }
                    Profile profile3 = (Profile) obj2;
                    String str4 = profile3 != null ? profile3.fullName : null;
                    if (str4 != null) {
                        str2 = str4;
                    }
                }
                // This depends on the declaration order of the input type: 0 shows nothing, 1 to 4
                // pick the text, voice, video and photo patterns, and anything else throws.
                switch (chatInput.chatInputType.ordinal()) {
                    case 0:
                        return noneVisibility;
                    case 1:
                        return new VisibleItem(((StringProvider) ((TypingIndicatorMapper) this.receiver).stringProvider).format(new String[]{str2}, R.string.chat_typing_text_view_pattern));
                    case 2:
                        return new VisibleItem(((StringProvider) ((TypingIndicatorMapper) this.receiver).stringProvider).format(new String[]{str2}, R.string.chat_typing_voice_view_pattern));
                    case 3:
                        return new VisibleItem(((StringProvider) ((TypingIndicatorMapper) this.receiver).stringProvider).format(new String[]{str2}, R.string.chat_typing_video_view_pattern));
                    case 4:
                        return new VisibleItem(((StringProvider) ((TypingIndicatorMapper) this.receiver).stringProvider).format(new String[]{str2}, R.string.chat_typing_photo_view_pattern));
                    default:
                        throw new xe.m_2(0);
                }
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                List list = (List) this.L$0;
                Set blockedProfilesIds = (Set) this.L$1;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                // Keep only chats in which no participant is blocked.
                chats:
                for (Object obj3 : iterable) {
                    Chat chat = (Chat) obj3;
                    ((ChatListState) this.receiver).getClass();
                    if (chat.dialog.isGroup) {
                        Iterable iterable2 = (Iterable) chat.dialog.groupBots;
                        // A group with no bots has no one to block and is kept.
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                Profile profile4 = (Profile) it2.next();
                                // Matching ownerId as well means that blocking an owner hides
                                // every group holding any of their bots.
                                if (profile4.isBlocked || blockedProfilesIds.contains(profile4.userId) || CollectionsKt.contains(blockedProfilesIds, profile4.ownerId)) {
                                    continue chats;
                                }
                            }
                        }
                        arrayList.add(obj3);
                    } else {
                        Profile profile5 = chat.dialog.friend;
                        // A one-to-one chat follows the same rule, applied to its single friend.
                        if (!profile5.isBlocked && !blockedProfilesIds.contains(profile5.userId) && !CollectionsKt.contains(blockedProfilesIds, chat.dialog.friend.ownerId)) {
                            arrayList.add(obj3);
                        }
                    }
                }
                return arrayList;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                Profile profile6 = (Profile) this.L$0;
                TinderFilterParams filters = (TinderFilterParams) this.L$1;
                // With the redesign flag on, the filters and the profile are ignored.
                if (((ProfileFlowCombiner) this.receiver).isCandyRedesignEnabled) {
                    return Gender.FEMALE;
                }
                // If male is shown and female hidden, the result is MALE; if male is hidden and
                // female shown, the result is FEMALE. hideOther never changes the result.
                boolean z4 = filters.hideFemale;
                boolean z5 = filters.hideMale;
                boolean z6 = filters.hideOther;
                boolean z7 = !z5 && z4 && z6;
                boolean z8 = !z5 && z4 && !z6;
                boolean z9 = z5 && !z4 && z6;
                if (z5 && !z4 && !z6) {
                    z = true;
                }
                if (!z7) {
                    if (!z8) {
                        if (z9 || z) {
                            return Gender.FEMALE;
                        }
                        // When both or neither are hidden, the profile decides: a female profile
                        // gets MALE, and any other gender, null included, gets FEMALE.
                        if (profile6.gender != Gender.FEMALE) {
                            return Gender.FEMALE;
                        }
                    }
                }
                return Gender.MALE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                List buttons = (List) this.L$0;
                Gender language = (Gender) this.L$1;
                Iterable iterable3 = (Iterable) buttons;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj4 : iterable3) {
                    // Keeps only the buttons whose preset lists the chosen gender.
                    if (CollectionsKt.contains((Iterable) ((ButtonModel) obj4).preset.genders, language)) {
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
                BotParams botParams = ((CreateIxmeRelViewModel) this.receiver).createBotViewModel.presets;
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
                        if (((ButtonModel) next3).preset.genders.contains(preferredGender)) {
                            obj2 = next3;
                            break;
                        }
                    }
                    ButtonModel buttonModel = (ButtonModel) obj2;
                    VoicePreset voicePreset = buttonModel != null ? buttonModel.preset : null;
                    // Falls back to CollectionsKt.L on the list, which is known to be non-empty
                    // here.
                    j = voicePreset != null ? voicePreset.id : ((ButtonModel) CollectionsKt.L(arrayList2)).preset.id;
                } else {
                    j = botParams.voiceId;
                }
                ArrayList arrayList3 = new ArrayList(kotlin.collections.F_2.r(arrayList2, 10));
                for (Object obj5 : arrayList2) {
                    // Marks as selected every button whose preset id equals j, so repeated ids
                    // would select several buttons.
                    arrayList3.add(ButtonModel.copy((ButtonModel) obj5, ((ButtonModel) obj5).preset.id == j, null, 13));
                }
                return arrayList3;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                AutoShownGoalsDialogHistory autoShownGoalsDialogHistory = (AutoShownGoalsDialogHistory) this.L$0;
                List chatItems = (List) this.receiver;
                // True only while fewer than 3 chats are recorded, this chat is not among them,
                // and some item is not cancelled. With 3 ids recorded the result is false even for
                // a new chat, and an empty item list also gives false.
                if (autoShownGoalsDialogHistory.chatIds.size() < 3) {
                    String str5 = (String) this.L$1;
                    if (!autoShownGoalsDialogHistory.chatIds.contains(str5)) {
                        Iterable iterable4 = (Iterable) chatItems;
                        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                            Iterator it5 = iterable4.iterator();
                            while (it5.hasNext()) {
                                if (!((UserInfo) it5.next()).isCancelled()) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUiHelpers.rethrowIfFailure(obj);
                Gender gender = (Gender) this.L$0;
                Gender gender2 = (Gender) this.L$1;
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                // A null first gender, or one with no label, falls back to the label of the second
                // gender.
                if (gender != null) {
                    String label = ProfileEditViewModel.genderLabel(profileEditViewModel, gender);
                    if (label != null) {
                        return label;
                    }
                }
                return ProfileEditViewModel.genderLabel(profileEditViewModel, gender2);
        }
    }
}
