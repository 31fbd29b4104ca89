/*
 * Keeps the owner, a preferences map, label and result while
 * SaveAdditionalPreferencesUseCase.saveAdditionalPreferences is suspended.
 */
package app.profile.share;

import java.util.LinkedHashMap;

public final class ContinuationMapState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SaveAdditionalPreferencesUseCase savedOwner;
    /**
     * LinkedHashMap keeps entries in insertion order; the raw type puts no check on key or value
     * types.
     */
    public LinkedHashMap savedPreferences;
    public int label;
    public Object result;
    public final SaveAdditionalPreferencesUseCase owner;

    public ContinuationMapState(SaveAdditionalPreferencesUseCase saveAdditionalPreferencesUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = saveAdditionalPreferencesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method takes only this object as its argument.
        return this.owner.saveAdditionalPreferences(this);
    }
}
