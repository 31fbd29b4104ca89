/*
 * Handles a tap on an info row: it copies the row's value to the clipboard, then shows a notice
 * naming the row, both through the fragment's view model.
 */
package app.info.ui

import android.content.ClipData
import kotlin.jvm.internal.Lambda

class InfoActionHandler(val fragment: InfoFragment) : Lambda<Unit>(1),
    Function1<InfoItem, Unit> {
    override fun invoke(item: InfoItem) {
        val vm = fragment.viewModelLazy.value
        val custom = item.value
        custom.also { val clip = ClipData.newPlainText(it, it)
            vm.clipboardManager.clipboardManager.setPrimaryClip(clip) }
        val message = item.name + " copied to clipboard"
        vm.notificationManager.showNoticeText(message)
    }
}
