/*
 * Resumes GenerationDataCleaner.getChatId. invokeSuspend keeps the delivered value in result, sets
 * bit 31 of label, and calls getChatId again with this object.
 */
package app.di;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedCleaner is not written here and stays null until set elsewhere.
     */
    public GenerationDataCleaner savedCleaner;
    public Object result;
    public int label;
    public final GenerationDataCleaner generationDataCleaner;

    public StepContinuation(GenerationDataCleaner generationDataCleaner, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.generationDataCleaner = generationDataCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generationDataCleaner.getChatId(this);
    }
}
