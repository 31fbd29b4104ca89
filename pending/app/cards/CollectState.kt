/*
 * Seeds the last-known premium flag from the loaded profile, then suspends while collecting
 * subscription status.
 */
package app.cards

import kotlin.jvm.internal.Ref

suspend fun TinderFeedViewModel.collectState() {
    val flagRef = Ref.BooleanRef()
    val profile = currentProfile.profilesRepository.loadProfile(false)
    flagRef.element = profile.isPremium
    subscriptionStatusFlow.collect(BooleanFlowCollector(flagRef, this))
}
