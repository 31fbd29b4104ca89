/*
 * Holds two Float values, x and y, both defaulting to 0f.
 */
package welrabex

data class WelraBex(val x: Float = 0f, val y: Float = 0f)
