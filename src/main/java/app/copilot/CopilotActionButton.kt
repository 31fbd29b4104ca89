/*
 * Copilot button data: type defaults to Base, while reward and right-action flag default to null.
 */
package app.copilot

data class CopilotActionButton(
    val text: String,
    val price: Int,
    val type: CopilotActionType = CopilotActionType.Base,
    val gemsReward: Long? = null,
    val isRightAction: Boolean? = null,
)
