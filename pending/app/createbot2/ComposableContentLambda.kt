/*
 * A single reusable Compose lambda that replays one of three composables with stored arguments,
 * picked by kind: 0 calls dialogContent, 1 calls LanguageItem, and any other value calls
 * InteractionTabs. target and item are stored untyped and are cast only when the lambda runs, so
 * kind must match what they hold.
 */
package app.createbot2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat5.ChatMenuTabEvent
import app.grpc.dialogContent
import app.model2.Language
import app.proto.InteractionTabs
import app.ui.compose3.LanguageItem

class ComposableContentLambda(
    val target: Any?,
    val item: Any?,
    val onSelect: (Any?) -> Unit,
    val selected: Boolean,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds the LanguageItem variant with kind fixed at 1, taking selected before onSelect and
     * swapping them into the primary constructor's order.
     */
    constructor(
        modifier: Modifier,
        language: Language,
        selected: Boolean,
        onSelect: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(modifier, language, onSelect, selected, changed, defaults, 1)

    /**
     * The Int argument is ignored. Each branch sets the lowest bit of changed before passing it
     * through updateChangedFlags. The casts are unchecked, so a target or item that does not match
     * kind throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // dialogContent takes onSelect before selected, while LanguageItem takes them in the
            // reverse order.
            0 -> dialogContent(
                target as () -> Unit,
                item as List<*>,
                onSelect,
                selected,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            1 -> LanguageItem(
                target as Modifier,
                item as Language,
                selected,
                onSelect,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> InteractionTabs(
                target as Modifier,
                item as ChatMenuTabEvent,
                onSelect,
                selected,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
