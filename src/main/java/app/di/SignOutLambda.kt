/*
 * Sends a HiddenSetting to profilesStub.setUserIsHidden with a new Metadata.
 */
package app.di

import app.network.Metadata
import app.proto.HiddenSetting

internal suspend fun ProfileRepository.signOut(request: HiddenSetting) =
  api.profilesStub.setUserIsHidden(request, Metadata())
