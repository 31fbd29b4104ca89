/*
 * An empty composable body that only runs the usual skip check, so it never emits content.
 */
package app.bot.state

import androidx.compose.runtime.Composer

object ComposeSkippableContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masks the change flags with 0xb; the group is skipped only when the result is 2 and the
        // composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
