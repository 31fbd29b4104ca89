package app.bot.create

import botsteps.PageModel

internal data class ViewState(
    val currentStep: PageModel,
    val progress: Float,
    val position: Int,
    val hasBackButton: Boolean,
    val hasCloseButton: Boolean,
    val titleVisible: Boolean,
)
