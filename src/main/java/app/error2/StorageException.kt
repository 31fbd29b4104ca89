/*
 * Unchecked, extendable exception carrying a message and an optional cause.
 */
package app.error2

open class StorageException
    (message: String, cause: Throwable? = null) :RuntimeException(message, cause)
