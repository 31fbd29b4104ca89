/*
 * Pairs a bitmap with a string map as a cached value. Two values are equal when their bitmaps are
 * equal by Bitmap.equals and their maps have the same contents, and hashCode combines the same two
 * parts so it stays consistent with equals.
 */
package app.cache

import android.graphics.Bitmap

class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue &&
                bitmap == other.bitmap &&
                extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
