/*
 * Runs one profile-creation step as a six-argument suspend lambda. invoke packs the detail,
 * options, qualifier, name and gender into a fresh instance, then runs invokeSuspend once with
 * Unit. invokeSuspend reads those fields and the view model's isSimpleCandyMessages flag, and
 * returns whatever AppUtils.createCandyStep gives back.
 */
package app.bot;

import app.di4.ComposeUiHelpers;
import app.session2.AppUtils;
import app.profile4.Gender;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import java.util.List;

import d8.CandyDetail;
import kotlin.Unit;

public final class ProfileSaveContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final CandyCreateViewModel viewModel;
    public CandyDetail $detail;
    public List $options;
    public ModuleQualifier $qualifier;
    public String $name;
    public Gender $gender;

    /**
     * The 6 passed to SuspendLambda is the lambda's arity: five values plus the continuation.
     */
    public ProfileSaveContinuation(CandyCreateViewModel viewModel, Continuation continuation2) {
        super(6, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        CandyDetail candyDetail = (CandyDetail) obj;
        List list = (List) obj2;
        ModuleQualifier moduleQualifier = (ModuleQualifier) obj3;
        String str = (String) obj4;
        Gender gender = (Gender) obj5;
        Continuation continuation2 = (Continuation) obj6;
        // Each call gets its own instance, so concurrent invocations never overwrite each other's
        // $detail, $options or other argument fields.
        ProfileSaveContinuation profileSaveContinuation = new ProfileSaveContinuation(viewModel, continuation2);
        profileSaveContinuation.$detail = candyDetail;
        profileSaveContinuation.$options = list;
        profileSaveContinuation.$qualifier = moduleQualifier;
        profileSaveContinuation.$name = str;
        profileSaveContinuation.$gender = gender;
        return profileSaveContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        CandyDetail candyDetail = $detail;
        List list = $options;
        ModuleQualifier moduleQualifier = $qualifier;
        String str = $name;
        // Only Gender.FEMALE yields true; every other value, including null, yields false.
        boolean z = $gender == Gender.FEMALE;
        boolean isSimple = viewModel.isSimpleCandyMessages;
        // The result of createCandyStep is returned unchanged as this lambda's result.
        return AppUtils.createCandyStep(candyDetail, list, moduleQualifier, str, z, isSimple);
    }
}
