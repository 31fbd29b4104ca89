package app.dordevik

/**
 * Opens the bank-account linking sheet for one session.
 */
interface DordeVikLauncher {
    fun present(
        dordeVikSessionClientSecret: String,
        publishableKey: String,
        accountId: String?,
    )
}
