/*
 * Holds the profile repository as a public field and defines no methods.
 */
package app.di4

import app.di.AnalyticsTracker
import app.di.ProfileRepository

class ProfilesHolder(@JvmField val profilesRepository: ProfileRepository, statsRepository: AnalyticsTracker)
