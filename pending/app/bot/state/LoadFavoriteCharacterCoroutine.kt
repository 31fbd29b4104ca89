/*
 * Suspends while the repository collects for one fixed character id each time the object is
 * invoked.
 */
package app.bot.state

import I.Pager
import kotlinx.coroutines.CoroutineScope

class LoadFavoriteCharacterCoroutine(
    private val repository: Pager,
    private val characterId: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.collect(characterId = characterId)
    }
}
