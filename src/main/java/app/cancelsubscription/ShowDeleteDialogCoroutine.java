/*
 * Suspend lambda that shows a delete-account confirmation dialog on an EditProfileFragment. invoke
 * takes a Function1 confirm callback, and create copies it into a fresh instance. invokeSuspend
 * dismisses the dialog last stored in the fragment's dialog field. It then shows a
 * ConfirmDialogFragment wired to the callback under the tag DeleteAccountDialog and stores it back
 * in that field, finishing without suspending.
 */
package app.cancelsubscription;

import androidx.fragment.app.DialogFragment;

import app.chat4.ConfirmDialogFragment;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowDeleteDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object callback;
    public final EditProfileFragment fragment;

    public ShowDeleteDialogCoroutine(EditProfileFragment editProfileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editProfileFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowDeleteDialogCoroutine coroutine = new ShowDeleteDialogCoroutine(this.fragment, continuation);
        coroutine.callback = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any emitted value other than a Function1 fails this cast before a dialog is touched.
        return ((ShowDeleteDialogCoroutine) create((Function1) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        Function1 onConfirm = (Function1) this.callback;
        EditProfileFragment editProfileFragment = this.fragment;
        // Only the dialog field is checked, so a dialog held in confirmDialog stays open. Allowing
        // state loss lets the dismissal go through even after the fragment's state is saved.
        DialogFragment previousDialog = editProfileFragment.dialog;
        if (previousDialog != null) {
            previousDialog.dismissAllowingStateLoss();
        }
        // The callback is passed to the dialog unchanged, so what confirming does is decided by
        // whoever emitted it.
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment(onConfirm);
        confirmDialogFragment.show(editProfileFragment.getChildFragmentManager(), "DeleteAccountDialog");
        // Storing the dialog lets the next run dismiss it, so repeated runs replace it rather than
        // stack copies.
        editProfileFragment.dialog = confirmDialogFragment;
        return Unit.INSTANCE;
    }
}
