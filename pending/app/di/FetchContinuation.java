/*
 * Re-enters ProfileRepository.loadBotProfiles with false and this frame on resume, once result
 * holds the delivered value and label has bit 31 set.
 */
package app.di;

import app.profile4.Profile;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedValue, savedItem and savedProfile start as null and are not written here, so other code
     * must fill them.
     */
    public Object savedValue;
    public Object savedItem;
    public Profile savedProfile;
    public Object result;
    public int label;
    public final ProfileRepository profileRepository;

    public FetchContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileRepository.loadBotProfiles(false, this);
    }
}
