/*
 * Pushes a PaymentState into the repository's commands stream, suspending the caller for the
 * duration of the emit.
 */
package app.activity

import app.profile4.PaymentState
import app.repository.ActivityRepository

class ActivityCollector(val activityRepository: ActivityRepository) {

  suspend fun emitActivities(state: PaymentState) {
    activityRepository.commands.emit(state)
  }
}
