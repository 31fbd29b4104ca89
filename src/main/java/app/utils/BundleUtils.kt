package app.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The Parcelable stored under [key], or null when the bundle has none. */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = BundleCompat.getParcelable(this, key, T::class.java)

/** The Long stored under [key], or null when the bundle has none. */
fun Bundle.getLongOrNull(key: String): Long? = app.proto.ComposeHelpers.getLongOrNull(this, key)
