package app.chat4

import app.auth.AuthRepository
import kotlinx.coroutines.flow.Flow

/** Each change of the sign-in state (signed in or not), as the message stream restarts on it. */
internal val AuthRepository.currentGoal: Flow<*>
    get() = sessionFlow()
