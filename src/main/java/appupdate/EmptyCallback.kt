/*
 * Singleton no-op function object, used wherever a callback is required but nothing should happen.
 */
package appupdate

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
