/*
 * Calls refreshImagesIfStale on the given refresher from a suspending context.
 */
package welratro

import app.di4.ImageCacheRefresher

suspend fun ImageCacheRefresher.suspendingObserver() {
    refreshImagesIfStale()
}
