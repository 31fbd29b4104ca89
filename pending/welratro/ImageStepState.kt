/*
 * Builds view state for a generation screen, chosen by kind: kind 0 turns an AvatarStep and prompt
 * text into a StepResultState for the accent button, and any other kind merges chat messages,
 * pending messages and a notice into one date-sorted list of items. invoke copies owner and kind
 * into a new instance, stores its three arguments there and calls build, so the fields of the
 * instance being invoked are never written.
 */
package welratro

import chat.item.ChatMessage
import chat.item.ChatScreenTracking
import chat.item.Notice
import chat.item.PendingMessage
import com.cytero.rolechat.R
import java.util.Date

class ImageStepState(
  private val owner: Any,
  val kind: Int,
) : suspend (Any?, Any?, Boolean) -> Any {
  /**
   * These hold the arguments of one invoke call. build casts them by kind, so for kind 0 state
   * must be an AvatarStep and text a String, and for other kinds both must be lists.
   */
  private var state: Any? = null
  private var text: Any? = null
  private var gemsEnabled: Boolean = false

  override suspend fun invoke(state: Any?, text: Any?, gemsEnabled: Boolean): Any {
    val step = ImageStepState(owner, kind)
    step.state = state
    step.text = text
    step.gemsEnabled = gemsEnabled
    return step.build()
  }

  private fun build(): Any {
    when (kind) {
      0 -> {
        val step = state as AvatarStep
        val prompt = text as String
        when (step) {
          // The button is enabled only when the prompt has a non-whitespace character, and it
          // takes the gems title when gems are on.
          AvatarStep.PROMPT -> {
            return StepResultState(
                enabled = !prompt.isBlank(),
                visible = true,
                hasGems = gemsEnabled,
                gemsCost = (owner as WelraTroGenerationViewModel).gemsCost,
                buttonTitle = if (gemsEnabled) R.string.generate_ai_image_step_prompt_accent_button_for_gems else R.string.generate_ai_image_step_prompt_accent_button,
            )
          }
        
          AvatarStep.GENERATING -> {
            return StepResultState(
                enabled = false,
                visible = true,
                hasGems = false,
                gemsCost = (owner as WelraTroGenerationViewModel).gemsCost,
                buttonTitle = R.string.generate_ai_image_step_generating_accent_button,
            )
          }
        
          AvatarStep.RESULT -> {
            return StepResultState(
                enabled = true,
                visible = (owner as WelraTroGenerationViewModel).hasSavedState,
                hasGems = false,
                gemsCost = (owner as WelraTroGenerationViewModel).gemsCost,
                buttonTitle = R.string.generate_ai_image_step_result_accent_button,
            )
          }
        
        }
      }
    
      else -> {
        val messages = state as List<ChatMessage>
        val pendingMessages = text as List<PendingMessage>
        val ids = messages.map { it.id }
        // Pending messages that already arrived as regular messages are dropped
        val pending = pendingMessages.filter { !(it.id != null && ids.contains(it.id)) }
        // One notice is added unless both lists are empty. sortedBy is stable, so items with equal
        // dates keep the order messages, then notice, then pending.
        val notices = if (pendingMessages.isEmpty() && messages.isEmpty()) {
          emptyList()
        } else {
          listOf(Notice(Date(0L), gemsEnabled))
        }
        return (messages.asSequence() + notices + pending)
            .map { (owner as ChatScreenTracking).toListItem(it) }
            .sortedBy { it.date }
            .toList()
      }
    
    }
  }
}
