/*
 * Handles each step emitted by the view model: it stops playback, tracks the step, and on the
 * loading step waits for the avatar job before advancing.
 */
package app.bot

import app.di4.CreateBotStepTracker
import candy.CandyDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.stateCollector(viewModel: CandyCreateViewModel, stepTracker: CreateBotStepTracker) {
viewModel.currentStep.collectLatest { candyDetail:CandyDetail ->
viewModel.playerRunner.stop()
stepTracker.trackBotStep(candyDetail.analyticsName)
// collectLatest cancels this wait if a newer step arrives first.
if(candyDetail===CandyDetail.Loading){
viewModel.avatarJob?.join()
viewModel.nextStep()
}
}}
