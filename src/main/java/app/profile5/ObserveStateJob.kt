/*
 * Passes each subscriptionStatus value to an EmitHandler built with 15.
 */
package app.profile5

import app.flow2.EmitHandler

internal suspend fun observeStateJob(viewModel: ProfileViewModel) {
    viewModel.subscriptionStatus.collect(EmitHandler(viewModel, 15))
}
