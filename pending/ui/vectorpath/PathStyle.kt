package ui.vectorpath

import app.certs.ChatClickStatsViewModel
import app.core2.ValueUtils
import androidx.compose.ui.graphics.Color as ColorPalette
import graphics.ColorUtils
import hashing.HashCombiner
import androidx.compose.ui.unit.Dp as DensityValue

/**
 * Describes a vector image: its name, its size in Dp, its viewport size, its root content, tint
 * color, mode and a mirror flag. Each instance takes a unique id from a shared counter, guarded by
 * the companion lock. The id is left out of equals and hashCode, so two styles with the same
 * fields are equal even though their ids differ.
 */
class PathStyle(
    val name: String,
    val width: Float,
    val height: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: ChatStats,
    val color: Long,
    val mode: Int,
    val mirrored: Boolean
) {
    val id: Int

    companion object {
        @JvmField
        val lock = ChatClickStatsViewModel()

        @JvmField
        var nextId = 0
    }

    init {
        // Each instance takes the next id from a shared counter
        this.id = synchronized(lock) { nextId++ }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PathStyle) {
            return false
        }
        return if (this.name != other.name) {
            false
        } else if (!DensityValue.areEqual(this.width, other.width)) {
            false
        } else if (!DensityValue.areEqual(this.height, other.height)) {
            false
        } else if (this.viewportWidth != other.viewportWidth || this.viewportHeight != other.viewportHeight) {
            false
        } else if (this.root != other.root) {
            false
        } else if (!ColorPalette.sameColor(this.color, other.color)) {
            false
        } else if (!ColorUtils.sameMode(this.mode, other.mode)) {
            false
        } else {
            this.mirrored == other.mirrored
        }
    }

    override fun hashCode(): Int {
        var result = this.name.hashCode() * 31
        // Width is folded in first and height second, and the viewport sizes follow in the same
        // order, so swapping the two values changes the hash.
        val sizeHash = ValueUtils.hashFloat(this.height, ValueUtils.hashFloat(this.width, result, 31), 31)
        val viewportHash = ValueUtils.hashFloat(this.viewportHeight, ValueUtils.hashFloat(this.viewportWidth, sizeHash, 31), 31)
        val rootHash = this.root.hashCode()
        result = HashCombiner.hashInt(this.mode, ValueUtils.hashLong((viewportHash + rootHash) * 31, 31, this.color), 31)
        // The mirrored flag is added last, without a multiply.
        return this.mirrored.hashCode() + result
    }
}
