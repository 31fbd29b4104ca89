package serialization

/** The serialization errors of this package are kotlinx.serialization's. */
typealias SerializationException = kotlinx.serialization.SerializationException
