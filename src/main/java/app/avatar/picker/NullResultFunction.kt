/*
 * A function that ignores its argument and always returns null.
 */
package app.avatar.picker

private object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
