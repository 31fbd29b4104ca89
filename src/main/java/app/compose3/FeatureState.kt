package app.compose3

/**
 * The default factories of this folder's composition locals: until a value is provided, the
 * registry owner and the value are looked up as absent, so each factory gives null.
 */
object FeatureState {
    @JvmField
    val activityDefault: () -> Any? = { null }

    @JvmField
    val valueDefault: () -> Any? = { null }
}
