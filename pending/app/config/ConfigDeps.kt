package app.config

import app.core.config.RemoteConfigRepository

/**
 * Holds the remote config repository and JSON decoder together.
 */
class ConfigDeps(
    remoteConfigRepository: RemoteConfigRepository,
    jsonDecoder: hf.b_2
) {
    val remoteConfig: RemoteConfigRepository = remoteConfigRepository

    val jsonDecoder: hf.b_2 = jsonDecoder
}
