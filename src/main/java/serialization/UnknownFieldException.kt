/*
 * Serialization error for an unexpected field, built from a bare field index, from a message, or
 * from a message with an ignored code.
 */
package serialization

import util.ErrorLogger

open class UnknownFieldException : SerializationException {
    constructor(index: Int) : super(ErrorLogger.formatIndex(index, "An unknown field for index "))

    constructor(message: String) : super(message)

    // The second argument is not used.
    constructor(message: String?, code: Int) : super(message)
}
