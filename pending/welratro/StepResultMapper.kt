/*
 * Wraps a FlowCollector and maps each value before passing it on, by kind: kind 0 maps an
 * AvatarStep to a Boolean, and any other kind maps a gems flag to an enabled StepResultState with
 * the matching regenerate title.
 */
package welratro

import com.cytero.rolechat.R
import kotlinx.coroutines.flow.FlowCollector

class StepResultMapper(
  private val collector: FlowCollector<Any?>,
  private val viewModel: WelraTroGenerationViewModel,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        when (value as AvatarStep) {
          AvatarStep.PROMPT -> {
            collector.emit(false)
          }
        
          AvatarStep.GENERATING -> {
            // While generating, this emits true only when the view model has no initial image.
            collector.emit(!viewModel.hasInitialImage)
          }
        
          AvatarStep.RESULT -> {
            collector.emit(true)
          }
        
        }
      }
    
      else -> {
        val step = value as Boolean
        val buttonTitle = if (step) R.string.create_ai_avatar_v2_step_result_regenerate_for_gems_button else R.string.create_ai_avatar_v2_step_result_regenerate_button
        collector.emit(StepResultState(enabled = true, hasGems = step, gemsCost = viewModel.gemsCost, buttonTitle = buttonTitle))
      }
    }
  }
}
