/*
 * Wraps a preset and a callback into a no-argument action that selects it.
 */
package app.avatar

import app.bot2.AvatarPreset

class ActionLambda(
    val onSelect: (AvatarPreset?) -> Unit,
    val preset: AvatarPreset?,
) : () -> Unit {
    override fun invoke() {
        onSelect(preset)
    }
}
