/*
 * Resumes GenerationDataCleaner.addProfileIdWithGeneratedImages with two nulls and this frame,
 * after result keeps the delivered value and label gets its sign bit.
 */
package app.di;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedCleaner and savedLong start null; savedLong is a boxed Long, so reading it as a
     * primitive before it is assigned throws NullPointerException.
     */
    public GenerationDataCleaner savedCleaner;
    public Long savedLong;
    public Object result;
    public int label;
    public final GenerationDataCleaner generationDataCleaner;

    public UpdateContinuation(GenerationDataCleaner generationDataCleaner, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.generationDataCleaner = generationDataCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generationDataCleaner.addProfileIdWithGeneratedImages(null, null, this);
    }
}
