package app.home2

/**
 * action yields a no-argument function for callers to invoke.
 */
interface ActionProvider {
  val action: Function0<*>
}
