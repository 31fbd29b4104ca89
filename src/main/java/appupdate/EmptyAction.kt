/*
 * A shared no-op callback for places that need a function doing nothing.
 */
package appupdate

val EmptyAction = object : () -> Unit {
    override fun invoke() {
    }
}
