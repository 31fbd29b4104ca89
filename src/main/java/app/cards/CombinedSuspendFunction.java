/*
 * Computes a combined value from a pair of flow values, with id choosing the pairing and the rule.
 * invoke casts the two inputs to the types that id expects, stores them in first and second on a
 * new instance bound to the given continuation, and runs invokeSuspend at once. invokeSuspend
 * switches on the same id to produce the result. Depending on id, the result is a chat-blocked
 * flag, a PaywallData, a goal-match test, a Pair, a filtered profile, an input flag, a ChatItems,
 * or a Gender with a fallback.
 */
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
//PENDING import app.paymentsheet.parcel.PaymentSelectionEvent;
import app.paywall.PaywallData;
import app.paywall.TimeLeft;
import app.profile4.Gender;
import app.profile4.Profile;
import app.proto.ProfileBlockingKt;
//PENDING import app.ui.form.FormState;

//PENDING import app.di4.l2_2;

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
public final class CombinedSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * first and second hold the left and right inputs for this instance's single invokeSuspend
     * run; their types depend on id.
     */
    public Object first;
    public Object second;
    /**
     * id drives both the casts in invoke and the branch in invokeSuspend; invoke maps any id
     * outside 0 to 7 to 8.
     */
    public final int id;

    /**
     * arity goes to SuspendLambda, and every instance made by invoke passes 3.
     */
    public CombinedSuspendFunction(int arity, int id, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.id = id;
    }

    @Override
    public final Object invoke(Object left, Object right, Object cont) {
        int i = this.id;
        if (i == 0) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
            CombinedSuspendFunction function = new CombinedSuspendFunction(3, 0, continuation);
            function.first = (UiMarker) left;
//PENDING            function.second = (BeanScope) right;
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
//PENDING            function.first = (PaymentSelectionEvent) left;
//PENDING            function.second = (FormState) right;
            function.first = left;
            function.second = right;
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
        // matched starts false and is shared by cases 1 and 6, so a path that never sets it
        // returns false.
        boolean matched = false;
        switch (i) {
//PENDING            case 0:
//PENDING                kotlin.ResultKt.throwOnFailure(obj);
//PENDING                UiMarker uiMarker = (UiMarker) this.first;
//PENDING                BeanScope beanScope = (BeanScope) this.second;
//PENDING                // With no scope the marker passes through unchanged; otherwise it is wrapped in
//PENDING                // Onboarding.
//PENDING                if (beanScope == null) {
//PENDING                    return uiMarker;
//PENDING                }
//PENDING                return new Onboarding(beanScope);
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                ChatLinkState chatLinkState = (ChatLinkState) this.first;
                Set set = (Set) this.second;
                // A direct chat counts as blocked when the friend profile, filtered against the
                // set, reports isBlocked, or when that profile's getAmIBlocked is true. A null
                // friend profile gives false.
                if (chatLinkState instanceof P2pChat) {
                    P2pChat p2pChat = (P2pChat) chatLinkState;
                    Profile profile = p2pChat.getFriendProfile();
                    return Boolean.valueOf((profile != null && ProfileBlockingKt.filterBlockedItems(profile, set).isBlocked()) || ((profile = p2pChat.getFriendProfile()) != null && profile.getAmIBlocked()));
                } else if (chatLinkState instanceof PublicChat) {
                    // A public chat counts as blocked when any bot, filtered against the set,
                    // reports isBlocked. The scan stops at the first such bot, and an empty bot
                    // list gives false.
                    Iterable bots = (Iterable) ((PublicChat) chatLinkState).getBots();
                    // The emptiness test only skips building an iterator for an empty Collection;
                    // any other iterable is always walked.
                    if (!(bots instanceof Collection) || !((Collection) bots).isEmpty()) {
                        Iterator botIterator = bots.iterator();
                        while (true) {
                            if (!botIterator.hasNext()) {
                                break;
                            }
                            Profile bot = (Profile) botIterator.next();
                            if (ProfileBlockingKt.filterBlockedItems(bot, set).isBlocked()) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(matched);
                } else {
                    // Any other ChatLinkState subtype throws NoWhenBranchMatchedException instead
                    // of returning a value.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                // PaywallData takes the offer from second before the time left from first, the
                // reverse of the input order.
                return new PaywallData((OfferInfo) this.second, (TimeLeft) this.first);
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                List items = (List) this.first;
                Goal goal = (Goal) this.second;
                // With no goal there is nothing to match, so the result is false even when items
                // is non-empty.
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
                        // Items of any type other than QuaveVex never match, whatever their id.
                        BotScopedItem botScopedItem = (BotScopedItem) itemIterator.next();
                        // A match needs both the QuaveVex type and the goal's unique id. The
                        // first hit ends the scan.
                        if (botScopedItem.getType() == ItemType.QuaveVex && botScopedItem.getId() == goal.getUniqueId()) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                // Reached when items is empty or no item matched the goal.
                return Boolean.valueOf(false);
//PENDING            case 4:
//PENDING                kotlin.ResultKt.throwOnFailure(obj);
//PENDING                return new Pair((PaymentSelectionEvent) this.first, (FormState) this.second);
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                // The left input becomes the Pair's first component and the right input its
                // second.
                return new Pair(this.first, this.second);
            case 5:
                kotlin.ResultKt.throwOnFailure(obj);
                Profile candidate = (Profile) this.first;
                Set candidateSet = (Set) this.second;
                // A null profile returns null before filterBlockedItems is called, so the set is
                // not consulted.
                if (candidate == null) {
                    return null;
                }
                return ProfileBlockingKt.filterBlockedItems(candidate, candidateSet);
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                BlockState blockState = (BlockState) this.first;
                String str = (String) this.second;
                // For an enabled input state the result depends on StringsKt.isBlank and an empty
                // string. Every other block state gives true.
                if (blockState instanceof EnabledInputState) {
                    // Worked cases for an enabled input: "" gives true, while "  " gives false
                    // because it is blank but has length 2, and "hi" gives false.
                    if (StringsKt.isBlank(str) && str.length() <= 0) {
                        matched = true;
                    }
                } else {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                ChatAction chatAction = (ChatAction) this.second;
                return new ChatItems(list, chatAction);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                Gender gender = (Gender) this.first;
                Gender fallback = (Gender) this.second;
                // The first Gender wins when present. For example, (null, f) gives f, and (g, f)
                // gives g even when f is null.
                if (gender == null) {
                    return fallback;
                }
                return gender;
        }
    }
}
