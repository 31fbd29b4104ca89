package image.source

import app.proto.CardParser

/**
 * Validation runs by default for raw bytes, unlike ImageUri, which skips it by default.
 */
data class BytesImage(
    val bytes: ByteArray,
    val extension: String = "jpg",
    override val skipValidation: Boolean = false,
) : CardParser()
