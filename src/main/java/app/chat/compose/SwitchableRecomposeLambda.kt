/*
 * Holds the arguments for one of two button composables and chooses which one to call from a kind
 * code fixed at construction. The two public constructors differ only in whether onClick comes
 * before pressed, and that order selects SimpleButton or ButtonSurface. invoke then passes ten
 * captured values to ButtonComponents, in the same order the chosen constructor received them.
 */
package app.chat.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * kind is set only by the secondary constructors, to 0 or 1. A value of 0 selects SimpleButton,
 * and any other value selects ButtonSurface.
 */
internal class SwitchableRecomposeLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val colors: Brush,
    private val shape: RoundedCornerShape,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val onClick: () -> Unit,
    private val contentColor: Long,
    private val content: @Composable RowScope.() -> Unit,
    private val timestamp: Long?,
    private val changedFlags: Int,
    private val forcedFlags: Int
) : @Composable () -> Unit {

    /**
     * Overload resolution tells the two constructors apart by the types at the sixth and seventh
     * positions. Here a lambda followed by a Boolean gives kind 0.
     */
    constructor(
        modifier: Modifier,
        colors: Brush,
        shape: RoundedCornerShape,
        enabled: Boolean,
        selected: Boolean,
        onClick: () -> Unit,
        pressed: Boolean,
        contentColor: Long,
        timestamp: Long?,
        content: @Composable RowScope.() -> Unit,
        changedFlags: Int,
        forcedFlags: Int
    ) : this(
        0, modifier, colors, shape, enabled, selected, pressed, onClick, contentColor, content, timestamp,
        changedFlags, forcedFlags
    )

    /**
     * A Boolean followed by a lambda at those positions gives kind 1.
     */
    constructor(
        modifier: Modifier,
        colors: Brush,
        shape: RoundedCornerShape,
        enabled: Boolean,
        selected: Boolean,
        pressed: Boolean,
        onClick: () -> Unit,
        contentColor: Long,
        timestamp: Long?,
        content: @Composable RowScope.() -> Unit,
        changedFlags: Int,
        forcedFlags: Int
    ) : this(
        1, modifier, colors, shape, enabled, selected, pressed, onClick, contentColor, content, timestamp,
        changedFlags, forcedFlags
    )

    @Composable
    override operator fun invoke() {
        // Each branch passes onClick and pressed in the order its constructor received them; for
        // example, kind 0 sends onClick before pressed to SimpleButton.
        when (kind) {
            0 -> ButtonComponents.SimpleButton(
                modifier,
                colors,
                shape,
                enabled,
                selected,
                onClick,
                pressed,
                contentColor,
                timestamp,
                content
            )

            else -> ButtonComponents.ButtonSurface(
                modifier,
                colors,
                shape,
                enabled,
                selected,
                pressed,
                onClick,
                contentColor,
                timestamp,
                content
            )
        }
    }
}
