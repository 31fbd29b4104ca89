package app.compose3

/** The files under this package name the one string manager. */
typealias StringManager = strings.StringManager
