package app.media

import android.content.Intent
import android.net.Uri
import android.content.Context
import androidx.media3.common.util.ParsableByteArray as BitReader
import navigation.IntentFactory

class CodecUrl(
    val url: String,
    type: Int,
) : IntentFactory {
    override fun createIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))

    companion object {
        /** Builds a codec string from the profile and level bytes; returns null for an unsupported profile. */
        fun parseCodecFromBitstream(source: BitReader): CodecUrl? {
            // The two bytes before the profile byte are not read.
            source.skipBytes(2)
            val profileByte = source.readUnsignedByte()
            val generalProfileIndex = profileByte shr 1
            val generalLevelFlagByte = source.readUnsignedByte()
            // Example: profile byte 0x11 gives profile 8 and a level high bit of 32. Level byte
            // 0x30 gives 6, so the level is 38 and the codec is "hev1.08.38".
            val remainingPart = (generalLevelFlagByte shr 3) and 0x1f
            // The lowest bit of the profile byte is the level's high bit.
            val highBit = (profileByte and 0x01) shl 5
            val generalLevelIndex = highBit or remainingPart
            val baseCodec =
                when (generalProfileIndex) {
                    9 -> "avc3"
                    8 -> "hev1"
                    4, 5, 7 -> "dvhe"
                    else -> return null
                }
            // Levels below 10 get a leading zero, so level 3 becomes ".03".
            val level = if (generalLevelIndex < 10) ".0$generalLevelIndex" else ".$generalLevelIndex"
            return CodecUrl(
                "$baseCodec.0$generalProfileIndex$level",
                0,
            )
        }
    }
}
