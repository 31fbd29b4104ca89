/*
 * Collects statusHolder.state, after Ve.W_2 and Ve.m0_2.k, into a ViewModelStateCollector.
 */
package app.chat4

internal suspend fun ChatViewModel.collectStatusState() {
    val source = Ve.m0_2.k(Ve.W_2(statusHolder.state, 11))
    source.collect(ViewModelStateCollector(this, 1))
}
