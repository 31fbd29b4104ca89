/*
 * Renders one item of a lazy list, with the layout chosen by kind. Kind 0 draws a row of options 0
 * to 2, kind 1 draws a row of options 3 and 4, and any other kind draws a feature section. The
 * shared state is read each time the item composes and is cast to the type that kind expects.
 * Every click goes to the same onSelect callback. LazyListContent adds kinds 0 and 1 together, so
 * the two rows show the first five options.
 */
package onboarding3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.avatar.AvatarSectionLambda
import app.model.FeatureState
import app.proto.SelectableOptionButton
import app.utils.AppUtils

/**
 * optionsState must hold a List of SelectableOption for kinds 0 and 1, and a FeatureState for any
 * other kind. Any other type throws ClassCastException.
 */
class LazyItemContent(
    private val optionsState: State<*>,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The list needs at least three entries here, or indexing throws.
                val options = optionsState.value as List<*>
                Row(
                    modifier = a_2.f(Modifier.fillMaxWidth(), 2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each of the three buttons has weight 1 with fill on, so each gets a third of
                    // the row's width.
                    SelectableOptionButton(
                        modifier = Modifier.weight(1f, true),
                        option = options[0] as SelectableOption,
                        onSelect = onSelect
                    )
                    SelectableOptionButton(
                        modifier = Modifier.weight(1f, true),
                        option = options[1] as SelectableOption,
                        onSelect = onSelect
                    )
                    SelectableOptionButton(
                        modifier = Modifier.weight(1f, true),
                        option = options[2] as SelectableOption,
                        onSelect = onSelect
                    )
                }
            }
            1 -> {
                // This row reads indices 3 and 4, so the list needs at least five entries. The two
                // buttons split the width in half.
                val options = optionsState.value as List<*>
                Row(
                    modifier = a_2.f(Modifier.fillMaxWidth(), 2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    SelectableOptionButton(
                        modifier = Modifier.weight(1f, true),
                        option = options[3] as SelectableOption,
                        onSelect = onSelect
                    )
                    SelectableOptionButton(
                        modifier = Modifier.weight(1f, true),
                        option = options[4] as SelectableOption,
                        onSelect = onSelect
                    )
                }
            }
            else -> {
                // Reached for every kind other than 0 and 1.
                val options = optionsState.value as FeatureState
                AppUtils.FeatureSection(
                    modifier = Modifier.padding(bottom = 20.dp),
                    feature = options,
                    itemProvider = AvatarSectionLambda.ItemProvider,
                    onItemClick = onSelect,
                )
            }
        }
    }
}
