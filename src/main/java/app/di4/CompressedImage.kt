package app.di4

/** An image as ImageCompressor gives it for sending: its JPEG bytes and its size in pixels. */
class CompressedImage(val bytes: ByteArray, val width: Int, val height: Int)
