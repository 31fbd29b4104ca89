package app.activity

import app.repository.ActivityRepository

/**
 * Only keeps the repository it is given; no behaviour of its own.
 */
class ActivityLoader(val activityRepository: ActivityRepository) {
    /** What the screens ask the activity to do. */
    fun getEvents() = activityRepository.events
}
