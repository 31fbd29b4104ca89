/*
 * Searches users by nickname through profilesStub, passing the request and a new Metadata.
 */
package app.di

import app.network.Metadata
import app.proto.SearchUsersRequest

internal suspend fun ProfileRepository.observeAuth(flow: SearchUsersRequest) =
  api.profilesStub.searchUsersByNickname(flow, Metadata())
