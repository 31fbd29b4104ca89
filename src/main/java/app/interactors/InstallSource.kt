package app.interactors

/**
 * Where the running build was installed from, as the start-up statistics report it.
 */
enum class InstallSource {
    Apk,
}
