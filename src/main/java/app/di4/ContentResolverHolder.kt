package app.di4

import android.content.ContentResolver

/**
 * Wraps a ContentResolver so ImageCompressor can open the image URI twice.
 */
class ContentResolverHolder(@JvmField val contentResolver: ContentResolver)
