/*
 * Describes one playable audio clip by id, url and total length; the seeking code reads that
 * length as milliseconds. Equality and hashing use all three values, so deciding whether a clip is
 * the player's current media depends on each of them.
 */
package app.chat.audio

import app.playback.MediaItem

class AudioItem(val id: String, override val url: String, val msTotal: Long) : MediaItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioItem) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (msTotal != other.msTotal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + msTotal.hashCode()
        return result
    }

    override fun toString(): String {
        return "Audio(id=$id, url=$url, msTotal=$msTotal)"
    }
}
