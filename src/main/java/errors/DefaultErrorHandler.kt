package errors

/** The files under this package name the one error handler. */
typealias DefaultErrorHandler = errors.ErrorHandler
