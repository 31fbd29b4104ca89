package app.interactors

import app.di4.TelephonyCountryProvider

/**
 * The country reader under the name the Location header's factory uses; SupportEmailFactory keeps
 * the same reader in its getUserCountryInteractor field.
 */
typealias GetUserCountryInteractor = TelephonyCountryProvider
