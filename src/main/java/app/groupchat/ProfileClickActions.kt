/*
 * Wraps a profile callback into a no-argument click lambda that passes the profile or its id.
 */
package app.groupchat

import app.profile4.Profile

internal fun profileClickAction(onClick: (Profile) -> Unit, profile: Profile): () -> Unit = { onClick(profile) }

internal fun profileIdClickAction(onClick: (Long) -> Unit, profile: Profile): () -> Unit = { onClick(profile.id) }
