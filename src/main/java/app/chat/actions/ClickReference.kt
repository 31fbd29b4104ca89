package app.chat.actions

//PENDING import app.createbanner.CreateBannersViewModel

/**
 * Kind 0 needs a ChatActionsViewModel receiver, any other kind a CreateBannersViewModel; a
 * mismatch throws on cast.
 */
class ClickReference(public val receiver: Any, public val kind: Int) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> {
        // The sheet's retry after a failed load: the view model's refreshData.
        (receiver as ChatActionsViewModel).refreshData()
      }
      //PENDING the create banners' go-pro click: CreateBannersViewModel has no onGoProClicked
//PENDING      else -> {
//PENDING        (receiver as CreateBannersViewModel).onGoProClicked()
//PENDING      }
    }
  }
}
