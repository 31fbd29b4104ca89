package app.inapp

import android.graphics.Rect
import app.chat.proto.getInsetsRect
import app.chat.proto.getSystemBarsRect
import app.fenrino.Offsets as ScreenOffsets

/**
 * Applies window insets padding to the notification view.
 * When [kind] is 0 the top and bottom are replaced by the status bar and
 * navigation bar insets; otherwise the system bar side insets and the
 * navigation bar bottom inset are added.
 */
internal class PaddingUpdater(
    private val host: ScreenOffsets,
    private val kind: Int,
) : Function1<Rect, Unit> {

    override fun invoke(rect: Rect) {
        // Inset type masks: 1 = status bars, 2 = navigation bars
        when (kind) {
            // Kind 0 overwrites top and bottom and drops their old values; other kinds add to
            // them. With bottom 8 and a 48 navigation bar inset, kind 0 gives 48 and other kinds
            // give 56.
            0 -> {
                rect.top = host.windowInsets.getInsetsRect(1).top
                rect.bottom = host.windowInsets.getInsetsRect(2).bottom
            }
            else -> {
                rect.left += host.windowInsets.getSystemBarsRect().left
                rect.right += host.windowInsets.getSystemBarsRect().right
                rect.bottom += host.windowInsets.getInsetsRect(2).bottom
            }
        }
    }

}
