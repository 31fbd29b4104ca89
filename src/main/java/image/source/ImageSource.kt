package image.source

/** An image to upload: its raw bytes ([BytesImage]) or where it lies ([ImageUri]). */
sealed class ImageSource {
    /** Whether the server may take the image without checking it. */
    abstract val skipValidation: Boolean
}

/** The name the avatar callers build an [ImageUri] under. */
typealias UriImage = ImageUri
