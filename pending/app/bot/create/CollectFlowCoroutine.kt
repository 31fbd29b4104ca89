/*
 * Suspends while passing each insets value to a FragmentStateCollector of kind 0.
 */
package app.bot.create

suspend fun collectFlow(owner: CreateBotFragment) {
    owner.lazyDeps.value.insetsState.collect(FragmentStateCollector(owner, 0))
}
