/*
 * One restart lambda class serves many argument-free preview and placeholder composables. The mode
 * value chooses which composable to call, and index holds the bits passed as its changed word.
 * Each branch passes only the composer and the updated flags, so every target must take exactly
 * those two parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics.ComposeScreens
import messages.InstantLoanIntroParser
import placeholders.EmptyStateCard
import previews.PreviewScreens
import screens.QueueNode

internal class CardPreviewLambda(
    private val index: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Modes 0 to 12 each call one fixed composable. Any other value, including a negative one,
        // falls through to EmptyStateCard.renderContent.
        when (mode) {
            // Here index is a bit word, not a list position. Its lowest bit is set before
            // updateChangedFlags, so an index of 4 is passed as 5 and 5 stays 5.
            0 -> QueueNode.renderEmptyState(composer, updateChangedFlags(index or 1))

            1 -> QueueNode.renderDivider(composer, updateChangedFlags(index or 1))

            2 -> inject.renderStripeLinkLogo(composer, updateChangedFlags(index or 1))

            3 -> ComposeScreens.AffirmPaymentPreview(composer, updateChangedFlags(index or 1))

            4 -> ComposeScreens.LoadingScreen(composer, updateChangedFlags(index or 1))

            5 -> messages.SquaresLoader(composer, updateChangedFlags(index or 1))

            6 -> android.support.v4.media.session.b_2.z(composer, updateChangedFlags(index or 1))

            7 -> android.support.v4.media.session.b_2.a(composer, updateChangedFlags(index or 1))

            8 -> android.support.v4.media.session.b_2.o(composer, updateChangedFlags(index or 1))

            9 -> PreviewScreens.renderScreen(composer, updateChangedFlags(index or 1))

            10 -> InstantLoanIntroParser.renderIntro(composer, updateChangedFlags(index or 1))

            11 -> EmptyStateCard.renderHeader(composer, updateChangedFlags(index or 1))

            12 -> EmptyStateCard.renderFooter(composer, updateChangedFlags(index or 1))

            else-> EmptyStateCard.renderContent(composer, updateChangedFlags(index or 1))
        }
    }
}
