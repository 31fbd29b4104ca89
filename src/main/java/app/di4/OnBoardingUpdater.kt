/*
 * Applies a partial update to the stored onboarding data: it loads the current record, replaces
 * each field that was given a non-null value and saves the merged copy back.
 */
package app.di4

import app.di.OnboardingRepository
import app.profile4.GenerationState
import app.profile4.Gender
import app.profile4.GenderFilter
import app.systemcard.TinderFilterParams
import app.profile4.Dynamic as BotUiData
import app.profile4.LookingForOption

class OnBoardingUpdater(private val onBoardingRepository: OnboardingRepository) {

    /**
     * Every parameter defaults to null, meaning keep the stored value, so a field cannot be
     * cleared to null here; for example, updateOnBoardingState(age = 25) changes only age.
     */
    suspend fun updateOnBoardingState(
        gender: Gender? = null,
        age: Int? = null,
        lookingFor: List<LookingForOption>? = null,
        favouriteCharacter: GenerationState? = null,
        favouriteCharactersShown: List<BotUiData>?=null,
        tinderFilterParams:TinderFilterParams?=null,
        preferVoiceMessages:Boolean?=null,
        genderFilter: GenderFilter?=null
        ) {
        // The copy is built from this one fetch; the save writes back every field, including those
        // taken unchanged from it.
        onBoardingRepository.fetchOnboardingData().let { userBaseData ->
            onBoardingRepository.onboardingDataStorage.save(
                userBaseData.copy(
                    gender = gender ?: userBaseData.gender,
                    age = age ?: userBaseData.age,
                    lookingFor = lookingFor ?: userBaseData.lookingFor,
                    favouriteCharacter = favouriteCharacter ?: userBaseData.favouriteCharacter,
                    favouriteCharactersShown = favouriteCharactersShown ?: userBaseData.favouriteCharactersShown,
                    tinderFilterParams = tinderFilterParams ?: userBaseData.tinderFilterParams,
                    preferVoiceMessages = preferVoiceMessages ?: userBaseData.preferVoiceMessages,
                    genderFilter = genderFilter ?: userBaseData.genderFilter
                )
            )
        }
    }
}
