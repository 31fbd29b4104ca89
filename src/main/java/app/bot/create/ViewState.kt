/*
 * Render state of one wizard page, which buildViewState derives from the page's index.
 */
package app.bot.create

import botsteps.PageModel

data class ViewState(
    val currentStep: PageModel,
    val progress: Float,
    val position: Int,
    val hasBackButton: Boolean,
    val hasCloseButton: Boolean,
    val titleVisible: Boolean,
)
