package app.lifecycle

/** The files under this package name the one view-model base. */
typealias BaseViewModel = androidx.lifecycle.e_2
