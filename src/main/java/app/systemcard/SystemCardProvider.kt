/*
 * Declares one read-only property that gives a system card's parameters to whatever reads them.
 */
package app.systemcard

interface SystemCardProvider {
    val params: SystemCardParams
}
