package app.chat.actions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytero.rolechat.R

/** A row of the send-gift sheet's list: its headers, gifts, actions and emotions. */
sealed interface BankAccountUpdate

/** What the send-gift sheet shows: loading ([ChatStats]), the loaded [Data], or [LoadFailed]. */
sealed interface SheetContent

/** The sheet while its list loads; [Initial] before the first load starts. */
data object ChatStats : SheetContent {
    data object Initial : SheetContent
}

/** The list could not be loaded. */
data object LoadFailed : SheetContent

/** What the view model tells the sheet: [DISMISS] once a gift has been paid for and sent. */
enum class DialogResult { DISMISS }

/** The view model's one-off events to the sheet. */
sealed interface ChatActionsEvent

/**
 * An action the user can send in a private chat: its title, its icon (0: none) and its gem price,
 * which only the newer actions give (null for the others).
 */
abstract class Action(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int, val price: Long?) {
    constructor(@StringRes titleRes: Int, @DrawableRes iconRes: Int) : this(titleRes, iconRes, null)
}

/**
 * An emotion the user can send: its title, its plain text, its pictures for a male and a female
 * character and its gem price, which only some emotions give (null for the others).
 */
abstract class Emotion(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val malePic: Int,
    @DrawableRes val femalePic: Int,
    val price: Long?,
) {
    constructor(titleRes: Int, descriptionRes: Int, malePic: Int, femalePic: Int) :
        this(titleRes, descriptionRes, malePic, femalePic, null)
}

/** The actions of the new-actions A/B test (`ab_new_actions_and_emotions`), which no other file names. */
class AbTestAction private constructor(titleRes: Int) : Action(titleRes, 0) {
    companion object {
        val AB_TEST = AbTestAction(R.string.chat_action_ab_test)
    }
}

class AbTestExtraAction private constructor(titleRes: Int) : Action(titleRes, 0) {
    companion object {
        val AB_TEST_EXTRA = AbTestExtraAction(R.string.chat_action_ab_test_extra)
    }
}
