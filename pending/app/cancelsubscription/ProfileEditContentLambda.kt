/*
 * Composables that bind ProfileEditViewModel flows to the profile edit UI. One draws the edit form
 * once navigator state exists, and the other draws the language list when the selector is allowed.
 * Click callbacks pass straight through to the child composables.
 */
package app.cancelsubscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.feature.subscription.FeatureFlag
import app.model2.Language

@Composable
internal fun ProfileEditContent(
    viewModel: ProfileEditViewModel,
    onLanguageSelectorClick: () -> Unit,
    onDoneButtonClick: () -> Unit,
    onDeleteProfileClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // collectAsState recomposes this function on each new state. While the value is null, nothing
    // is drawn.
    val state = viewModel.navigatorStateFlow.collectAsState().value
    if (state != null) {
        // isExpanded is true exactly when FeatureAndroidForce is off, and the flag is read again
        // on each recomposition.
        ProfileEditConstants(
            state = state,
            onLanguageSelectorClick = onLanguageSelectorClick,
            onDoneButtonClick = onDoneButtonClick,
            onDeleteProfileClick = onDeleteProfileClick,
            onCancelClick = onCancelClick,
            isExpanded = !viewModel.isFeatureEnabled(FeatureFlag.FeatureAndroidForce),
        )
    }
}

@Composable
internal fun ProfileEditLanguageList(
    viewModel: ProfileEditViewModel,
    onLanguageSelect: (Language) -> Unit,
) {
    if (viewModel.shouldShowLanguageSelector()) {
        // languageFlow is collected only while the selector is shown, so hiding it stops that
        // subscription.
        LanguageList(
            languages = Language.supportedLanguages(),
            onLanguageSelect = onLanguageSelect,
            selectedLanguage = viewModel.languageFlow.collectAsState().value,
        )
    }
}
