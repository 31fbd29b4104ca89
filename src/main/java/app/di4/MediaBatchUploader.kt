package app.di4

/** The loader that reads an avatar's bytes from its Uri, under the name the avatar upload uses. */
typealias MediaBatchUploader = ImageBytesLoader
