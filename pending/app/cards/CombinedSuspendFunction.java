package app.cards;

import app.billing.model.OfferInfo;
import app.bot2.Goal;
import app.chat.state.ChatLinkState;
import app.chat.state.P2pChat;
import app.chat.state.PublicChat;
import app.chat2.BlockState;
import app.chat2.EnabledInputState;
import app.domain.entity.BotScopedItem;
import app.domain.entity.ItemType;
import app.paymentsheet.parcel.PaymentSelectionEvent;
import app.paywall.PaywallData;
import app.paywall.TimeLeft;
import app.profile4.Gender;
import app.profile4.Profile;
import app.proto.UiComposables;
import app.ui.form.FormState;

import app.di4.l2_2;

import chat.item.ChatAction;
import chat.item.ChatItems;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

// One class serves several two-input flow-combining lambdas, selected by id.
public final class CombinedSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Je.l_2 {
    public Object first;
    public Object second;
    public final int id;

    /**
     * arity goes to the base class. Every instance built in invoke passes 3: two inputs plus the
     * continuation.
     */
    public CombinedSuspendFunction(int arity, int id, kotlin.coroutines.Continuation continuation) {
        this.id = id;
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object left, Object right, Object cont) {
        // Each call builds a fresh instance with the same id, so separate combines never share
        // first and second.
        int i = this.id;
        if (i == 0) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 0, continuation);
            function.first = (UiMarker) left;
            function.second = (BeanScope) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 1) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 1, continuation);
            function.first = (ChatLinkState) left;
            function.second = (Set) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 2) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 2, continuation);
            function.first = (TimeLeft) left;
            function.second = (OfferInfo) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 3) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 3, continuation);
            function.first = (List) left;
            function.second = (Goal) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 4) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 4, continuation);
            function.first = (PaymentSelectionEvent) left;
            function.second = (FormState) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 5) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 5, continuation);
            function.first = (Profile) left;
            function.second = (Set) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 6) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 6, continuation);
            function.first = (BlockState) left;
            function.second = (String) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else if (i == 7) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 7, continuation);
            function.first = (List) left;
            function.second = (ChatAction) right;
            return function.invokeSuspend(Unit.INSTANCE);
        } else {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 8, continuation);
            function.first = (Gender) left;
            function.second = (Gender) right;
            return function.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.id;
        boolean matched = false;
        switch (i) {
            case 0:
                l2_2.I(obj);
                UiMarker uiMarker = (UiMarker) this.first;
                BeanScope beanScope = (BeanScope) this.second;
                // With no scope the marker passes through unchanged; otherwise it is wrapped in
                // Onboarding.
                if (beanScope == null) {
                    return uiMarker;
                }
                return new Onboarding(beanScope);
            case 1:
                l2_2.I(obj);
                ChatLinkState chatLinkState = (ChatLinkState) this.first;
                Set set = (Set) this.second;
                if (chatLinkState instanceof P2pChat) {
                    P2pChat p2pChat = (P2pChat) chatLinkState;
                    Profile profile = p2pChat.friendProfile;
                    // True when the friend matches the block set or has blocked this user. A null
                    // friend profile gives false.
                    return Boolean.valueOf((profile != null && UiComposables.filterBlockedItems(profile, set).isBlocked) || ((profile = p2pChat.friendProfile) != null && profile.amIBlocked));
                } else if (chatLinkState instanceof PublicChat) {
                    Iterable bots = (Iterable) ((PublicChat) chatLinkState).bots;
                    // An empty bot collection skips the scan and reports false. Non-collection
                    // iterables are always scanned.
                    if (!(bots instanceof Collection) || !((Collection) bots).isEmpty()) {
                        Iterator botIterator = bots.iterator();
                        while (true) {
                            if (!botIterator.hasNext()) {
                                break;
                            }
                            Profile bot = (Profile) botIterator.next();
                            if (UiComposables.filterBlockedItems(bot, set).isBlocked) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(matched);
                } else {
                    // Any other chat link kind throws here instead of returning a value.
                    throw new xe.m_2(0);
                }
            case 2:
                l2_2.I(obj);
                // The arguments go in reverse of the inputs: offer first, then time left.
                return new PaywallData((OfferInfo) this.second, (TimeLeft) this.first);
            case 3:
                l2_2.I(obj);
                List items = (List) this.first;
                Goal goal = (Goal) this.second;
                // Without a goal the result is false, whatever the items are.
                if (goal == null) {
                    return Boolean.valueOf(false);
                }
                Iterable itemIterable = (Iterable) items;
                if (!(itemIterable instanceof Collection) || !((Collection) itemIterable).isEmpty()) {
                    Iterator itemIterator = itemIterable.iterator();
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        BotScopedItem botScopedItem = (BotScopedItem) itemIterator.next();
                        // A match needs both the QuaveVex type and the goal's unique id. The
                        // first hit ends the scan.
                        if (botScopedItem.getType() == ItemType.QuaveVex && botScopedItem.getId() == goal.uniqueId) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            case 4:
                l2_2.I(obj);
                return new Pair((PaymentSelectionEvent) this.first, (FormState) this.second);
            case 5:
                l2_2.I(obj);
                Profile candidate = (Profile) this.first;
                Set candidateSet = (Set) this.second;
                // A null profile yields null instead of a filter result.
                if (candidate == null) {
                    return null;
                }
                return UiComposables.filterBlockedItems(candidate, candidateSet);
            case 6:
                l2_2.I(obj);
                BlockState blockState = (BlockState) this.first;
                String str = (String) this.second;
                // For an enabled input state the result depends on StringsKt.I and an empty
                // string. Every other block state gives true.
                if (blockState instanceof EnabledInputState) {
                    if (StringsKt.I(str) && str.length() <= 0) {
                        matched = true;
                    }
                } else {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 7:
                l2_2.I(obj);
                List list = (List) this.first;
                ChatAction chatAction = (ChatAction) this.second;
                return new ChatItems(list, chatAction);
            default:
                l2_2.I(obj);
                Gender gender = (Gender) this.first;
                Gender fallback = (Gender) this.second;
                // The first gender wins. The second is used only when the first is null, and may
                // itself be null.
                if (gender == null) {
                    return fallback;
                }
                return gender;
        }
    }
}
