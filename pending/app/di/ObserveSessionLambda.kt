package app.di

import app.network.Metadata
import app.proto.InterestsRequest

/**
 * Sends the interests request to setInterests with a new Metadata.
 */
internal suspend fun ProfileRepository.observeSession(flow: InterestsRequest) =
  api.releaseService.setInterests(flow, Metadata())
