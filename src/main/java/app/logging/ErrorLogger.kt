package app.logging

/** The files under this package name the one error logger. */
typealias ErrorLogger = logging.ErrorLogger
