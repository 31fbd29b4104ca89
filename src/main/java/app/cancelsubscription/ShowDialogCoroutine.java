/*
 * Suspend lambda, run with a Unit value, that opens a GenderDialogFragment on an
 * EditProfileFragment. Each run dismisses the dialog saved in the fragment's confirmDialog field.
 * It then shows a new gender dialog through the child fragment manager and saves it in that field,
 * so repeated runs replace the dialog instead of stacking it.
 */
package app.cancelsubscription;

import androidx.fragment.app.DialogFragment;

import app.di4.ComposeUiHelpers;

import dialogs.GenderDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditProfileFragment fragment;

    public ShowDialogCoroutine(EditProfileFragment editProfileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editProfileFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The Unit argument carries no data, so it is not kept.
        return new ShowDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        // Only confirmDialog is checked here, and dismissal is allowed even after the fragment's
        // state is saved.
        DialogFragment previousDialog = this.fragment.confirmDialog;
        if (previousDialog != null) {
            previousDialog.dismissAllowingStateLoss();
        }
        GenderDialogFragment genderDialogFragment = new GenderDialogFragment();
        EditProfileFragment editProfileFragment = this.fragment;
        // With a null tag, the dialog can be reached again only through confirmDialog, not by a
        // tag lookup.
        genderDialogFragment.show(editProfileFragment.getChildFragmentManager(), (String) null);
        editProfileFragment.confirmDialog = genderDialogFragment;
        return Unit.INSTANCE;
    }
}
