/*
 * Pairs a ViewModelStore with a saved-state registry owner, which may be null.
 */
package app.viewmodel.holder

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner as SessionManager

class ViewModelHolder(
    val store: ViewModelStore,
    val manager: SessionManager?
)
