/*
 * Maps a value to another form chosen by the kind fixed at construction. Kind 0 turns a byte array
 * into a ByteBuffer; 1 turns a file-like Uri into a File; 2 turns an okhttp HttpUrl into a string.
 * Kind 3 turns a resource id into an android.resource Uri, kind 4 turns a name-based
 * android.resource Uri into an id-based one, and any other kind parses a String into a Uri. A
 * value of the wrong type makes the cast throw ClassCastException. Null marks values the kind does
 * not handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl as ModuleQualifier
import coil.request.Options as ContextHolder
import coil.util.isAssetUri

class UriMapper(
    val kind: Int,
) {
    fun convert(value: Any, c: ContextHolder): Any? =
        when (kind) {
            // Wraps the same array without copying, so later changes to the array show through the
            // buffer.
            0 -> ByteBuffer.wrap(value as ByteArray)

            1 -> {
                // return null for non file uris
                val uri = value as Uri
                when {
                    // Asset URIs, as recognised by Coil's isAssetUri, yield null.
                    isAssetUri(uri) -> null
                    // Only a missing scheme or the file scheme gets past this check; content and
                    // http URIs, for example, return null.
                    !uri.scheme.let { it == null || it == ContentResolver.SCHEME_FILE } -> null
                    (uri.path ?: "").getOrNull(0) != '/' -> null
                    // A bare "/" path has no segments and returns null.
                    uri.pathSegments.firstOrNull() == null -> null
                    uri.scheme == ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }
                    else -> {
                        // Here the scheme is null, so the whole string is already a path such as
                        // /sdcard/a.png.
                        File(uri.toString())
                    }
                }
            }

            2 -> (value as ModuleQualifier).toString()

            3 ->
                // Just return null, if there is no such resource
                with(c.context) {
                    // Any Number is accepted and truncated to Int before the lookup.
                    val intValue = (value as Number).toInt()
                    try {
                        // getResourceEntryName throws NotFoundException for an unknown id; the
                        // catch below turns that into null.
                        if (resources.getResourceEntryName(intValue) == null) {
                            null
                        } else {
                            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$intValue".toUri()
                        }
                    } catch (e: Resources.NotFoundException) {
                        null
                    }
                }

            4 -> {
                val uri = value as Uri
                when {
                    uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE -> null
                    uri.authority.isNullOrBlank() -> null
                    // Exactly two segments are expected, type then name: a path of /drawable/icon
                    // gives segments ["drawable", "icon"].
                    uri.pathSegments.size != 2 -> null
                    else -> {
                        val authority = uri.authority.orEmpty()
                        // Loads the Resources of the package named in the authority;
                        // PackageManager throws NameNotFoundException if that package is not
                        // installed.
                        val res = c.context.packageManager.getResourcesForApplication(authority)
                        val pathSegments = uri.pathSegments
                        // getIdentifier(name, type, package) returns 0 when no such resource
                        // exists.
                        val id = res.getIdentifier(pathSegments[1], pathSegments[0], authority)
                        if (id != 0) {
                            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
                        } else {
                            // An unknown resource name throws IllegalStateException, unlike the
                            // malformed cases above, which return null.
                            error("Invalid android.resource URI: $uri")
                        }
                    }
                }
            }

            else ->
                (value as String).toUri()
        }
}
