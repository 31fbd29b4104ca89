package app.di

import app.storage.Storage

/** A flag kept in memory that [StateRefreshStep] reloads from its storage. */
interface RefreshableState {
    var storedFlag: Boolean

    val flagStorage: Storage<*>
}
