/*
 * Plain holder of a tab's id, position, order and screen source.
 */
package app.home2

import app.model.screen.ScreenSourceBase

class HomeTab(
    val id: Int,
    val position: Int,
    val order: Int,
    val screen: ScreenSourceBase,
)
