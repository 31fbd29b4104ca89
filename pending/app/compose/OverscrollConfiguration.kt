package app.compose

import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.graphics.Color as ColorStrings
import androidx.compose.ui.graphics.Color
import graphics.ColorUtils
import androidx.compose.foundation.layout.PaddingValues as ContentPadding

/**
 * Configures the glow color and padding of the overscroll effect.
 *
 * @property glowColor Color of the glow effect
 */
class OverscrollConfiguration {
    @JvmField
    val glowColor: Long = ColorUtils.color(4284900966L)

    @JvmField
    val drawPadding: ContentPadding = a_2.a(3, 0.0f, 0.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an exact class match counts, so null and subclass instances are never equal.
        if (OverscrollConfiguration::class.java != other?.javaClass) {
            return false
        }
        other as OverscrollConfiguration
        // Colors are compared through Color.areEqual, not with ==.
        if (!Color.areEqual(glowColor, other.glowColor)) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = glowColor.hashCode() * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        ColorStrings.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
