/*
 * Backs the visibility step of bot creation. It builds two options, public and private, and
 * preselects one from the shared creation view model's bot params. It exposes them read-only as
 * items. saveVisibilityChoice uses the same createBotViewModel, update interactor and stats
 * tracker held here.
 */
package app.createbot2

import app.bot.create.CreateBotViewModel
import app.di4.ScreenStatsTracker
import app.di4.UpdateOblaRixInteractor
import com.cytero.rolechat.R
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import strings.StringManager

class CreateBotVisibilityViewModel(
    val createBotViewModel: CreateBotViewModel,
    val updateOblaRixInteractor: UpdateOblaRixInteractor,
    val botVisibilityIsCreatedStatsInteractor: ScreenStatsTracker,
    stringManager: StringManager,
    defaultErrorHandler: ErrorHandler,
) : androidx.lifecycle.e_2(defaultErrorHandler) {
    /**
     * The list starts empty but is filled in init, so it already holds both options once
     * construction ends.
     */
    val mutableItems = MutableStateFlow<List<VisibilityItemState>>(emptyList())
    val items = mutableItems.asStateFlow()

    init {
        val botParams = createBotViewModel.botParams
        // With no bot params yet, public is preselected.
        val isPublic = if (botParams != null) botParams.isPublic else true
        // The flags are isPublic and !isPublic, so exactly one option is selected. The order is
        // always PUBLIC, then PRIVATE.
        mutableItems.value = listOf(
            VisibilityItemState(
                BotVisibility.PUBLIC,
                isPublic,
                stringManager.getString(resId = R.string.create_bot_visibility_public_title),
                stringManager.getString(resId = R.string.create_bot_visibility_public_subtitle),
                R.drawable.ic_creating_bot_public,
            ),
            VisibilityItemState(
                BotVisibility.PRIVATE,
                !isPublic,
                stringManager.getString(resId = R.string.create_bot_visibility_private_title),
                stringManager.getString(resId = R.string.create_bot_visibility_private_subtitle),
                R.drawable.ic_creating_bot_private,
            ),
        )
    }
}
