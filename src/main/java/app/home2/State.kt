/*
 * Home state holding the selected tab. The factory of is equivalent to calling the constructor.
 */
package app.home2

data class State(val tab: Tab) {
    companion object {
        fun of(tab: Tab) = State(tab)
    }
}
