/*
 * Supplies item content for pagers and lazy lists from one list, with kind choosing how each index
 * is drawn. Kinds 0 and 1 wrap a page in PageContainers.PageContainer, and any other kind draws an
 * OptionCard behind its own skip check.
 */
package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.content.SlideContentLambda
import app.items.OptionItem
import app.layout.PageContainers
import app.options.OptionCards
import app.pages.PageLambda
import app.slides.PagerSlide

// kind selects the item content: 0 and 1 are pager pages, anything else is a lazy list item.
class PagerContentLambda(
    val kind: Int,
    val items: List<*>,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                PageContainers.PageContainer(
                    null,
                    composableLambda(composer, -960090110, true, PageLambda(index, 1, items)),
                    null,
                    0.0f,
                    0.0f,
                    composer,
                    48,
                    29,
                )
            }
            1 -> {
                // The item at index must be a PagerSlide or the cast throws, and an index outside
                // items throws as well.
                val content = (items[index] as PagerSlide).content
                PageContainers.PageContainer(
                    null,
                    composableLambda(composer, 25692722, true, SlideContentLambda(content, 11)),
                    null,
                    0.0f,
                    0.0f,
                    composer,
                    48,
                    29,
                )
            }
            else -> {
                val dirty: Int = if ((changed and 0xe) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skips the item when neither the scope nor the index changed.
                val flags = if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                // The mask keeps the force bit and the state bits of three slots, and 146 is the
                // pattern for all three unchanged with no forced run. Example: changed 0 with
                // scope and index both unchanged gives 2 or 16 = 18, which is not 146, so skipping
                // also needs 128 from the caller's changed.
                if ((flags and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OptionCards.OptionCard(null, items[index] as OptionItem, composer, 0, 1)
                }
            }
        }
    }
}
