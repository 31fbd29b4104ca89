package app.di

import app.startup.AppCoroutineScope
import app.storage.Storage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The last keyboard height the chat measured, kept in "keyboard_size_storage" (the single
 * definition builds it with the storage and the app scope).
 */
class KeyboardSizeState(storage: Storage<Int>, appCoroutineScope: AppCoroutineScope) {
    val keyboardSize: StateFlow<Int?> =
        storage.observe().stateIn(appCoroutineScope, SharingStarted.Eagerly, storage.read())
}
