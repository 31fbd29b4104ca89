/*
 * Keeps a private AvatarUpdateController reference but defines no members.
 */
package app.avatar.picker

class AvatarUpdateFacade(private val updateAvatarAsyncController: AvatarUpdateController)
