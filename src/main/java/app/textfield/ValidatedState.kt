package app.textfield

/** A passed check, under the name the name step reads it by. */
typealias ValidatedState = ValidationSuccess
