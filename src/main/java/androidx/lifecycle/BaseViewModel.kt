package androidx.lifecycle

/** The view-model base under its readable name. */
typealias BaseViewModel = e_2
