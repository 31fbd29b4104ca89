/*
 * Sends a SetInterestsRequest to profilesStub.setInterests with a newly built Metadata.
 */
package app.di

import app.network.Metadata
import app.proto.SetInterestsRequest

internal suspend fun ProfileRepository.observeSession(flow: SetInterestsRequest) =
  api.profilesStub.setInterests(flow, Metadata())
