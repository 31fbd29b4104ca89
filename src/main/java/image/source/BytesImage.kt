/*
 * Raw image bytes with an extension defaulting to jpg; skipValidation defaults false.
 */
package image.source


data class BytesImage(
    val bytes: ByteArray,
    val extension: String = "jpg",
    override val skipValidation: Boolean = false,
) : ImageSource()
