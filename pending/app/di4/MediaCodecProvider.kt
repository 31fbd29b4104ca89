/*
 * Answers u2.v_2 queries from the platform MediaCodecList: count and info by index come straight
 * from it, feature checks return fixed answers, and getInstance2 lazily creates the shared H4.K_2.
 */
package app.di4

import android.media.MediaCodecInfo
import android.media.MediaCodecList

class MediaCodecProvider : u2.v_2 {
    @Synchronized
    fun getInstance2(): H4.K_2 {
        if (H4.K_2.e == null) {
            val broadcastManager = f2.b_2.a(H4.t_2.a())
            H4.K_2.e = H4.K_2(broadcastManager, m6.g_2(12))
        }
        return H4.K_2.e
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    override fun g(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun a(i: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(i)
    }

    override fun h(): Boolean {
        return false
    }

    override fun e(
        str: String?,
        str2: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // Only the pair "secure-playback" and "video/avc" reports true; capabilities are ignored.
        return "secure-playback" == str && "video/avc" == str2
    }

    override fun f(
        str: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }
}
