/*
 * Wraps NavBackStackEntry creation so each entry gets a freshly generated random UUID string as
 * its id, while the caller supplies every other argument.
 */
package app.onboarding11

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import java.util.UUID

object NavEntryFactory {

    fun create(
        context: Context?,
        destination: NavDestination,
        args: Bundle?,
        lifecycle: Lifecycle.State,
        viewModelStore: NavViewModelStoreProvider?
    ): NavBackStackEntry {
        // A new UUID is drawn on every call, so two calls with identical arguments still yield
        // entries with distinct ids.
        val id = UUID.randomUUID().toString()
        return NavBackStackEntry.create(
        context,
        destination,
        args,
        lifecycle,
        viewModelStore,
        id
    )}
}
