/*
 * Holds a fixed glow color and zero draw padding for an overscroll effect, with value-based
 * equality, hashing and a readable string form. Both fields are constants, so any two instances
 * compare equal.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color as ColorStrings
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.ui.unit.dp

/**
 * Configures the glow color and padding of the overscroll effect.
 *
 * @property glowColor Color of the glow effect
 */
class OverscrollConfiguration {
    /**
     * Stored as the Long bit pattern of the Color's packed value; toString turns it back into a
     * Color for display.
     */
    @JvmField
    val glowColor: Long = Color(4284900966L).value.toLong()

    @JvmField
    val drawPadding: ContentPadding = PaddingValues(0.0f.dp, 0.0f.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null other has a null javaClass, so it fails here before the cast.
        if (OverscrollConfiguration::class.java != other?.javaClass) {
            return false
        }
        other as OverscrollConfiguration
        if (glowColor != other.glowColor) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        val result = glowColor.hashCode() * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        builder.append(ColorStrings(glowColor.toULong())).append(", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
