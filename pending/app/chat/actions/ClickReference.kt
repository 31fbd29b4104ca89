package app.chat.actions

import app.createbanner.CreateBannersViewModel

/**
 * Kind 0 needs a ChatActionsViewModel receiver, any other kind a CreateBannersViewModel; a
 * mismatch throws on cast.
 */
class ClickReference(public val receiver: Any, public val kind: Int) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> {
        (receiver as ChatActionsViewModel).onRetryClicked()
      }
      else -> {
        (receiver as CreateBannersViewModel).onGoProClicked()
      }
    }
  }
}
