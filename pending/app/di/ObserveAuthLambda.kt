package app.di

import app.network.Metadata
import app.proto.SearchRequest

/**
 * A single suspend call to searchUsersByNickname with fresh Metadata.
 */
internal suspend fun ProfileRepository.observeAuth(flow: SearchRequest) =
  api.releaseService.searchUsersByNickname(flow, Metadata())
