/*
 * Fills a lazy container whose scope type depends on kind. Kind 0 treats the scope as a
 * LazyListScope and adds two items that render LazyItemContent kinds 0 and 1. Any other kind
 * treats the scope as a LazyGridScope and builds two sections, each a header followed by buttons.
 * The first section holds the ButtonModels whose data is not secondary, and the second holds those
 * that are. onSelect is passed through to every button.
 */
package onboarding3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.buttons.ButtonModel
import app.createbot.voice.UiConstants
import app.createbot.voice.VoiceSectionLambda
import app.items.GridItemContent
import app.items.ItemSpanProvider

class LazyListContent(
    private val optionsState: State<*>,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The scope arrives untyped, so a scope of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                scope as LazyListScope
                // These items get no key and no content type. Each one wraps a LazyItemContent
                // that shares this state and callback.
                scope.item(null, null, composableLambdaInstance(
                    -631514383,
                    true,
                    LazyItemContent(optionsState, onSelect, 0)
                ))
                scope.item(null, null, composableLambdaInstance(
                    -655238438,
                    true,
                    LazyItemContent(optionsState, onSelect, 1)
                ))
            }
            else -> {
                val gridScope = scope as LazyGridScope

                val voiceSectionItemFactory = VoiceSectionLambda.VoiceItemFactory
                val voiceSectionHeaderContent = UiConstants.FirstHeader
                gridScope.item(span = voiceSectionItemFactory, content = voiceSectionHeaderContent)

                // Every element must be a ButtonModel. For example, [A not secondary, B secondary,
                // C not secondary] puts A and C in this section and B in the second.
                val secondScopeItems = optionsState.value as Iterable<*>
                val filteredItems1 = ArrayList<Any?>()
                for (item in secondScopeItems) {
                    if (!((item as ButtonModel).data.isSecondary)) {
                        filteredItems1.add(item)
                    }
                }

                // When no button matches, the count is 0 and the section shows only its header.
                val totalCount1 = filteredItems1.size
                val itemSpanProvider1 = ItemSpanProvider(
                    VoiceSectionLambda.NullItemFactory,
                    filteredItems1,
                    23
                )
                val buttonContent1 = GridItemContent(filteredItems1, onSelect, 5)

                gridScope.items(
                    count = totalCount1,
                    key = null,
                    span = null,
                    contentType = itemSpanProvider1,
                    itemContent = composableLambdaInstance(699646206, true, buttonContent1)
                )

                val voiceSectionItemFactoryAlt = VoiceSectionLambda.VoiceItemFactoryAlt
                val voiceSectionHeaderContentAlt = UiConstants.SecondHeader
                gridScope.item(span = voiceSectionItemFactoryAlt, content = voiceSectionHeaderContentAlt)

                // The state is read again here. The two filters test the same flag in opposite
                // ways, so each button goes into exactly one section.
                val secondScopeItemsAlt = optionsState.value as Iterable<*>
                val filteredItems2 = ArrayList<Any?>()
                for (item in secondScopeItemsAlt) {
                    if ((item as ButtonModel).data.isSecondary) {
                        filteredItems2.add(item)
                    }
                }

                val totalCount2 = filteredItems2.size
                val itemSpanProvider2 = ItemSpanProvider(
                    VoiceSectionLambda.NullItemFactoryAlt,
                    filteredItems2,
                    24
                )
                val buttonContent2 = GridItemContent(filteredItems2, onSelect, 4)

                // Mirrors the first items call, but over the secondary buttons with their own span
                // provider and content.
                gridScope.items(
                    count = totalCount2,
                    key = null,
                    span = null,
                    contentType = itemSpanProvider2,
                    itemContent = composableLambdaInstance(699646206, true, buttonContent2)
                )
            }
        }
    }
}
