package app.di.params

/** The parameters Koin hands a definition. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
