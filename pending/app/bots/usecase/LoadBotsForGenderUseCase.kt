/*
 * Loads voice presets for one gender: a feature flag picks which repository call supplies the
 * presets, then the list keeps only presets whose genders include the requested one, and each is
 * rebuilt as unselected.
 */
package app.bots.usecase

import app.bot2.UserPreferences
import app.bot2.VoicePreset
import app.feature.subscription.FeatureFlag
import app.config.FeatureFlagChecker
import app.di.BotRepository
import app.profile4.Gender

class LoadBotsForGenderUseCase(
    private val botsRepository: BotRepository,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
) {
    suspend fun loadBotsForGender(gender: Gender): List<VoicePreset> {
        val presets =
            if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbCandyRedesign)) {
                botsRepository.getVoicePresetsSmart(UserPreferences.CandyAI)
            } else {
                botsRepository.getVoicePresets()
            }
        return presets
            .filter { gender in it.genders }
            .map {
                // Each preset is rebuilt field by field, so every returned one starts with
                // isSelected false, whatever the repository set.
                VoicePreset(
                    key = it.key,
                    name = it.name,
                    imageUrl = it.imageUrl,
                    voiceUrl = it.voiceUrl,
                    color = it.color,
                    isSelected = false,
                    genders = it.genders,
                )
            }
    }
}
