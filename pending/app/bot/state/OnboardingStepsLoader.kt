/*
 * Turns the feed's onboarding-bot load state into the cards shown on the character-selection step.
 * A successful load is filtered by the chosen gender, shuffled, capped at eight and converted to
 * Dynamic profiles. Those profiles are pushed to onBoardingUpdater and reported to analytics. An
 * error, or a successful load with nothing left after filtering, falls back to
 * fallbackSteps(gender). Every resulting step is then mapped to a BotState that pairs the model
 * with a StepContent of avatar, name and bio, where local characters take their text from string
 * resources.
 */
package app.bot.state

import app.bot2.OnboardingBotsSuccess
import app.bot2.ErrorState
import app.bot2.LoadingState
import app.bot2.OnboardingBot
import app.bot2.SealedState
import app.profile4.Advertising
import app.profile4.Dynamic
import app.profile4.LocalOnboardingCharacter
import app.systemcard.ChatContentBindingImpl
import app.analytics4.AnalyticsEvent
import com.cytero.rolechat.R
import org.json.JSONArray

/**
 * Returns an empty list while the state is still LoadingState. It returns fallback steps both on
 * ErrorState and when a successful load leaves no bot after filtering.
 */
private suspend fun FeedViewModel.loadOnboardingSteps(
    gender: ChatContentBindingImpl,
    state: SealedState<List<OnboardingBot>>,
): List<BotState> {
    // Each branch yields a list of step models. The list's element type is the common supertype of
    // Dynamic and the items fallbackSteps returns, and the mapping below splits that type by
    // subtype.
    val list = when (state) {
        is LoadingState -> emptyList()
        is ErrorState -> fallbackSteps(gender)
        is OnboardingBotsSuccess -> {
            // Gender matching compares the bot's genderCategory to "MALE" or "FEMALE" ignoring
            // case, and BOTH and HIDDEN keep every bot. Example: with 20 bots, 11 tagged "female"
            // and gender FEMALE, 11 match and take(8) keeps 8 random ones; with 3 matches all 3
            // are kept in random order. Because of shuffled(), each call can pick a different set.
            val filteredElements = state.data.filter {
                when (gender) {
                    ChatContentBindingImpl.MALE -> it.bot.genderCategory.equals("MALE", ignoreCase = true)
                    ChatContentBindingImpl.FEMALE -> it.bot.genderCategory.equals("FEMALE", ignoreCase = true)
                    ChatContentBindingImpl.BOTH ,
                    ChatContentBindingImpl.HIDDEN -> true
                }
            }.shuffled().take(8)

            // A null avatar becomes an empty string. A null info or a null bio gives an empty bio.
            // messages comes from totalMessagesAmount and calls from totalChatsAmount.
            val list = filteredElements.map {
                Dynamic(
                    profileId = it.profile.userId,
                    avatarUrl = it.profile.avatar.orEmpty(),
                    name = it.profile.nickname,
                    fullName = it.profile.fullName,
                    bio = it.profile.info?.bio.orEmpty(),
                    messages = it.bot.totalMessagesAmount,
                    calls = it.bot.totalChatsAmount
                )
            }
            // The updater receives the filtered list before the empty check. When no bot matches,
            // it is therefore given an empty list even though fallback steps are shown.
            onBoardingUpdater.updateOnBoardingState(
                dynamic = list
            )
            // Sent on every successful load, even with no matches. The ids are first joined into
            // text such as "[12,40]" and then parsed into a JSONArray, so an empty list gives "[]"
            // and an empty array.
            statsHolderTwo.statsRepository.logEvent(
                AnalyticsEvent(
                    "onboarding_bots_shown",
                    mapOf("ids" to JSONArray(list.map { dynamic -> dynamic.profileId }
                        .joinToString(prefix = "[", postfix = "]", transform = { id -> id.toString() })
                    ))
                )
            )
            // ifEmpty returns the fallback steps in place of an empty list and returns a non-empty
            // list unchanged.
            list.ifEmpty {
                fallbackSteps(gender)
            }
        }
    }

    // Both the outer when and the inner when are used as values and have no else branch. The
    // compiler therefore requires them to cover every model subtype and every OnboardingCharacter,
    // and adding either one means adding a branch here.
    return list.map { preferenceStep ->
        when (preferenceStep) {
            is Advertising,
            is Dynamic -> {
                // name and bio are declared without a value and assigned in each branch of the
                // when below, which also yields the image. Kotlin's definite-assignment check
                // makes every branch set both.
                val name: String
                val bio: String
                val img = when (preferenceStep) {
                    is Dynamic ->  {
                        // The card shows the profile's fullName, not its nickname, which is kept
                        // only in the Dynamic model's name field.
                        name = preferenceStep.fullName
                        bio = preferenceStep.bio
                        preferenceStep.avatarUrl
                    }

                    else -> {
                        name = ""
                        bio = ""
                        // An Advertising step gets an empty name, an empty bio and the integer 0
                        // as its image. A Dynamic step passes its avatar URL string, so avatarRes
                        // receives either type.
                        0
                    }
                }
                BotState(
                    model = preferenceStep,
                    info = StepContent(
                        avatarRes = img,
                        name = name,
                        bio = bio
                    )
                )
            }

            is LocalOnboardingCharacter -> {
                // Local characters carry their own avatar resource. Only the name and the
                // description are looked up through stringManager, and that happens each time this
                // mapping runs.
                val img = preferenceStep.avatarRes
                val model = preferenceStep
                when (model.character) {
                    // FEMALE_FRIEND1 to FEMALE_FRIEND6 use the "for_male" strings with indices 0,
                    // 2, 4, 5, 6 and 7, so indices 1 and 3 are not used in this mapping.
                    OnboardingCharacter.FEMALE_FRIEND1 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_0_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_0_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND2 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_2_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_2_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND3 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_4_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_4_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND4 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_5_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_5_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND5 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_6_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_6_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND6 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_7_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_7_description)
                        )
                    )

                    // FEMALE_FRIEND7 to FEMALE_FRIEND14 use the "for_female" strings with indices
                    // 0 through 7 in order.
                    OnboardingCharacter.FEMALE_FRIEND7 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_0_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_0_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND8 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_1_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_1_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND9 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_2_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_2_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND10 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_3_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_3_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND11 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_4_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_4_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND12 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_5_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_5_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND13 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_6_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_6_description)
                        )
                    )

                    OnboardingCharacter.FEMALE_FRIEND14 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_7_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_7_description)
                        )
                    )

                    // MALE_FRIEND1 to MALE_FRIEND6 reuse strings already used above, in this
                    // order: female 0, female 2, male 4, female 5, female 4 and male 6. Editing
                    // one of those strings also changes the text of the matching FEMALE_FRIEND
                    // card.
                    OnboardingCharacter.MALE_FRIEND1 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_0_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_0_description)
                        )
                    )

                    OnboardingCharacter.MALE_FRIEND2 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_2_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_2_description)
                        )
                    )

                    OnboardingCharacter.MALE_FRIEND3 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_4_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_4_description)
                        )
                    )

                    OnboardingCharacter.MALE_FRIEND4 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_5_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_5_description)
                        )
                    )

                    OnboardingCharacter.MALE_FRIEND5 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_4_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_female_4_description)
                        )
                    )

                    OnboardingCharacter.MALE_FRIEND6 -> BotState(
                        preferenceStep,
                        StepContent(
                            img,
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_6_name),
                            stringManager.getString(R.string.on_boarding_step_favorite_character_for_male_6_description)
                        )
                    )
                }
            }
        }
    }
}
