/*
 * Five-argument suspend lambda that yields the ChatListState for a continue button. It returns the
 * given config unchanged when one is present. Otherwise it builds a state from the ButtonConfig
 * and click handler held by the FocusNode. It returns that state only while the session or the
 * selection event is active, and null otherwise.
 */
package app.viewmodel;

import focus.FocusNode;

import app.analytics.AvatarScreenUtils;

import app.di4.ComposeUiHelpers;

import app.payment2.ButtonConfig;

import app.paymentsheet.parcel.PaymentSelectionEvent;

import appearance.ChatAppearance;

import com.cytero.rolechat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import chatlist.ChatListState;

public final class StripeButtonCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements lambdas.Lambda5 {
    public boolean enabled;
    public PaymentSelectionEvent holder;
    public ChatAppearance session;
    public final FocusNode scope;
    public ChatListState config;

    public StripeButtonCoroutine(FocusNode focusNode, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.scope = focusNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A fresh instance holds the four values for this call. The fifth argument is the
        // continuation.
        StripeButtonCoroutine coroutine = new StripeButtonCoroutine(this.scope, (kotlin.coroutines.Continuation) obj5);
        coroutine.session = (ChatAppearance) obj;
        coroutine.enabled = ((Boolean) obj2).booleanValue();
        coroutine.holder = (PaymentSelectionEvent) obj3;
        coroutine.config = (ChatListState) obj4;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown first.
        ComposeUiHelpers.rethrowIfFailure(obj);
        ChatAppearance chatAppearance = this.session;
        boolean z = this.enabled;
        PaymentSelectionEvent event = this.holder;
        ChatListState chatListState = this.config;
        // A non-null config from upstream takes priority and skips every check below.
        if (chatListState == null) {
            FocusNode focusNode = this.scope;
            // This assumes the FocusNode's config is a ButtonConfig and its onClick a Function0.
            // Any other type fails the cast.
            String str = ((ButtonConfig) focusNode.config).buttonLabel;
            // A null label falls back to the continue-button string resource. The button is
            // enabled only when enabled is true and an event exists. For example, enabled true
            // with a null event gives a disabled button.
            chatListState = new ChatListState(str != null ? AvatarScreenUtils.plainText(str) : AvatarScreenUtils.resourceText(R.string.stripe_continue_button_label), (Function0) focusNode.onClick, z && event != null, false);
            // For example, an inactive session with an active event still returns the built state.
            // An inactive session with a null or inactive event returns null.
            if (chatAppearance.isActive() || (event != null && event.isActive())) {
                return chatListState;
            }
            return null;
        }
        return chatListState;
    }
}
