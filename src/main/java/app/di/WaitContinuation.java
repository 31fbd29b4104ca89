/*
 * Resumes BlockedProfilesRepository.blockProfile with 0L and this frame, after storing the
 * delivered value in result and flagging label with Integer.MIN_VALUE.
 */
package app.di;

public final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedValue starts null and savedLong starts at 0; neither is written in this file.
     */
    public Object savedValue;
    public long savedLong;
    public Object result;
    public int label;
    public final BlockedProfilesRepository blockedProfilesRepository;

    public WaitContinuation(BlockedProfilesRepository blockedProfilesRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.blockedProfilesRepository = blockedProfilesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.blockedProfilesRepository.blockProfile(0L, this);
    }
}
