package app.storage

/** Keys of the values kept in secure storage. */
object SecurePrefs {
    const val DEVICE_HASH = "device_hash"
}
