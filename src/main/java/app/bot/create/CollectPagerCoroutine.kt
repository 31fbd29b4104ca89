/*
 * Suspends while passing each view-model step value to a FragmentStateCollector of kind 1.
 */
package app.bot.create

suspend fun collectPager(owner: CreateBotFragment) {
    owner.getViewModel().stepFlow.collect(FragmentStateCollector(owner, 1))
}
