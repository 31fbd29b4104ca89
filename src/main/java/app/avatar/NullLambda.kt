/*
 * Preset callback that ignores its argument and always returns null.
 */
package app.avatar

import app.bot2.AvatarPreset

object NullLambda : (AvatarPreset?) -> Unit? {
    override fun invoke(preset: AvatarPreset?): Unit? = null
}
