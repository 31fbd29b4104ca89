package app.activity

import app.profile4.ChatToolbarBindingImpl
import app.repository.ActivityRepository

/**
 * Hands a screen's request on to the activity through the activity bus.
 */
class ActivityRefresher(val activityRepository: ActivityRepository) {
    suspend fun onInputEvent(event: ChatToolbarBindingImpl) = activityRepository.events.emit(event)
}
