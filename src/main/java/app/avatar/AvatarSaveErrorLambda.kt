/*
 * Supplies the fixed message SaveBotAvatarCoroutine logs when no preset is selected.
 */
package app.avatar

object AvatarSaveErrorLambda : () -> String {
    override fun invoke(): String {
        return "Bot avatar saving failed. Preset is null"
    }
}
