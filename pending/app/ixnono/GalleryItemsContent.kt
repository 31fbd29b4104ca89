/*
 * Renders one cell of the gallery grid for a given index, choosing a composable by the item's
 * runtime type. Titles become section titles and the button item becomes an action button. Each
 * image variant becomes a clickable image whose click wraps the shared onClick in an
 * ItemClickAction. invoke works out the dirty flags first and then either skips the cell or calls
 * startDownload to draw it.
 */
package app.ixnono

import app.ui.compose.ComposeContentLambda
import app.overlay.BlurOverlayContent
import app.provider.common.ComposeSections
import com.cytero.rolechat.R

class GalleryItemsContent(
    val items: List<GalleryItem>,
    val compact: Boolean,
    val onClick: (GalleryItem) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Draws items[index], so index must lie within items. Every branch, else included, calls b0
     * with its own key before the single t(false) after the when, so every path makes the same
     * pair of calls.
     */
    private fun startDownload(composer: V.r, index: Int) {
        val s = items[index]
        when (s) {
            is Title -> {
                composer.b0(-1192825283)
                ComposeSections.SectionTitle(0, 1, composer, null, s.text)
            }

            is GalleryButtonItem -> {
                composer.b0(-1192825165)
                ComposeSections.ActionButton(
                    null, R.string.bot_gallery_goal_button_title, s.onClick, composer, 0, 1
                )
            }

            is GemImage -> {
                composer.b0(-1192825014)
                ComposeSections.ClickableImage(
                    null, s.image, ItemClickAction(onClick, s, 0), true,
                    IxnoNoComposables.gemImageOverlay, composer, 27712, 1
                )
            }

            is GoalImage -> {
                composer.b0(-1192824693)
                // Gem and locked images always pass true here. A goal image passes its own
                // isLocked flag and builds its overlay from a ComposeContentLambda over the item.
                ComposeSections.ClickableImage(
                    null,
                    s.image,
                    ItemClickAction(onClick, s, 1),
                    s.image.isLocked,
                    d0.f_2.b(composer, -147634880, ComposeContentLambda(s, 10)),
                    composer,
                    24640,
                    1,
                )
            }

            is LockedImage -> {
                composer.b0(-1192823951)
                ComposeSections.ClickableImage(
                    null, s.image, ItemClickAction(onClick, s, 2), true,
                    IxnoNoComposables.lockedImageOverlay, composer, 27712, 1
                )
            }

            is UnblurredImage -> {
                composer.b0(-1192823617)
                // The flag is on only for an image not yet unblurred in a non-compact grid. For
                // example, isUnblurred false with compact true gives false. The same value drives
                // both the image and its BlurOverlayContent.
                val blurred = s.image.isUnblurred.not() && compact.not()
                ComposeSections.ClickableImage(
                    null,
                    s.image,
                    ItemClickAction(onClick, s, 3),
                    blurred,
                    d0.f_2.b(composer, -1088555522, BlurOverlayContent(blurred, 1)),
                    composer,
                    24640,
                    1,
                )
            }

            else -> composer.b0(-1192822756)
        }
        composer.t(false)
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val gridScope = scope as G.q_2
        val itemIndex = (index as Number).toInt()
        val changedFlags = (changed as Number).toInt()
        var dirty = changedFlags
        // Bits the caller left clear are filled from the composer's checks. For example, changed =
        // 0 with both checks false gives dirty = 2 | 16 = 18, and 18 & 0x2db is 18, not 146, so
        // the cell is drawn. changed = 128 under the same checks gives 146, so H() decides whether
        // to skip.
        if ((changedFlags and 0xe) == 0) {
            dirty = (if ((composer as V.r).g(gridScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if ((composer as V.r).e(itemIndex)) 32 else 16)
        }
        // Skips the item when neither the scope nor the index changed.
        if ((dirty and 0x2db) == 146 && (composer as V.r).H()) {
            (composer as V.r).V()
        } else {
            startDownload(composer as V.r, itemIndex);
        }
        return Unit
    }
}
