/*
 * Serialization error that carries the names of the fields absent from the input.
 */
package serialization

class MissingFieldException public constructor(
    public val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause)
