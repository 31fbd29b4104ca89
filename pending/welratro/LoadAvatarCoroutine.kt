/*
 * Reads the filter, maps it to a gender, then sets and collects suggestions for it.
 */
package welratro

import app.proto.GenderMapper

suspend fun WelraTroGenerationViewModel.loadAvatarCoroutine() {
    val filter = getTinderFilterInteractor.execute()
    val gender = GenderMapper.fromFilter(filter)

    setSuggestions(gender)
    collectSuggestions(gender)
}
