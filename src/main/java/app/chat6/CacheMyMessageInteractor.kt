/*
 * Holds the repository and flag checker that sending a text reads to cache it.
 */
package app.chat6

import app.config.FeatureFlagChecker
import app.di.MessageEventRepository

internal class CacheMyMessageInteractor(
    val cachedMessagesRepository: MessageEventRepository,
    val isFeatureEnabledInteractor: FeatureFlagChecker,
)
