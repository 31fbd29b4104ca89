package suggestions

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The explore feed's refresh signal: set when the feed filter changed, so that the feed loads its
 * cards again; the feed clears it once it has reloaded.
 */
class SessionStore {
    val refreshSignal = MutableStateFlow(false)
}
