/*
 * Suspend lambda that writes each received String into the fragment's clickableEditText. invoke
 * casts the value to String, and create stores it on a new instance bound to the same
 * EditProfileFragment. invokeSuspend then sets the text and finishes without suspending.
 */
package app.cancelsubscription;

//PENDING import app.di4.ChatErrorState;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final EditProfileFragment fragment;

    public UpdateTextCoroutine(EditProfileFragment editProfileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editProfileFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateTextCoroutine coroutine = new UpdateTextCoroutine(this.fragment, continuation);
        coroutine.data = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String value fails this cast before any view is touched.
        return ((UpdateTextCoroutine) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the text is changed.
        ComposeUiHelpers.rethrowIfFailure(obj);
        // A null value passes the cast and reaches setText as it is.
        String str = (String) this.data;
//PENDING        ChatErrorState companion = EditProfileFragment.companion;
        this.fragment.getViewBinding().clickableEditText.setText(str);
        return Unit.INSTANCE;
    }
}
