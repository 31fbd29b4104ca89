/*
 * Groups the assembler's chunks into batches and plays each one. The feature flag chooses between
 * DurationBatchCollectAction with 2000 and ChatItemBatchCollectAction with 2. Every emitted batch
 * is handed to ChatContentBinding kind 0.
 */
package app.audiocall

import app.feature.subscription.FeatureFlag
import chat.item.ChatItemBatchCollectAction
import chat.item.DurationBatchCollectAction
import kotlinx.coroutines.flow.channelFlow

internal  suspend fun AudioCallViewModel.collectBatches() {
    val batchFlow = if (isFeatureEnabledInteractor(FeatureFlag.AbAudioCallImprovedBatching)) {
        channelFlow(
            DurationBatchCollectAction(
                chunkAssembler.items,
                chunkAssembler.flowOfEvents,
                callId,
                2000,
                null
            )
        )
    } else {
        channelFlow(
            ChatItemBatchCollectAction(
                chunkAssembler.items,
                chunkAssembler.flowOfEvents,
                callId,
                2,
                null
            )
        )
    }

    // collect keeps this function suspended for as long as the flow runs.
    batchFlow.collect(ChatContentBinding(this, 0))
}
