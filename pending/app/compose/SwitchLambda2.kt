/*
 * Replays one of many composable calls when its scope restarts, picking the call by the integer
 * id. Each instance keeps two untyped arguments, receiver and block, and the changed value
 * captured when it was built. invoke takes the composer and a flags number, casts receiver and
 * block to the types the chosen call expects, and forwards them with the composer. The
 * constructors fix which slot each argument lands in, so id and argument types must agree or
 * invoke throws ClassCastException. Only id 2 reads the incoming flags; every other branch ignores
 * them.
 */
package app.compose

import android.support.v4.media.session.b_2
import app.audiocall2.AudioCallViewModel
import app.bot2.AvatarPreset
import app.binding.AchFormViewModel
import app.binding.FormParams
import app.bratetro.BrateTroViewModel
import callui.BotCallBanners
import app.chatsettings.ChatSettingsViewModel
import chatui.ChatDialogs
import chip.SelectableChip
import clip.ClippedContent
import composable.ComposableBlock
import app.bot.create.CreateBotFragment
import app.feedback.FeedbackViewModel
import app.chat4.ComposeGiftHolder
import holder.ContentHolder
import lists.ListComponents
import app.compose2.LocalContextKey
import locals.LocalProviders
import androidx.compose.ui.Modifier
import pages.PageModel
import app.paywall.PaywallData
import app.paywall.TimeLeft
import screens.Screens
import scroll.ListState
import sections.Section
import sections.SectionA
import sections.SectionB
import sections.SectionC
import sections.SectionD
import sections.SectionE
import sections.SectionF
import sections.SectionG
import sections.SectionH
import sections.SectionI
import sections.SectionJ
import sheets.Sheets
import shared.PaywallComponents
import text.TextComponents
import textmodel.TextModel
import androidx.compose.runtime.ProvidedValue as ComposeLocal
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda shared by several composables; [id] selects which one is invoked again.
 */
class SwitchLambda2(
    @JvmField val receiver: Any?,
    @JvmField val block: Any?,
    @JvmField val changed: Int,
    @JvmField val id: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Builds the id 2 instance: holder becomes receiver and block is kept as given, while changed
     * moves to the third parameter, so callers pass changed first here.
     */
    constructor(changed: Int, holder: ContentHolder, block: Any?) : this(holder, block, changed, 2)

    /**
     * Used for the section ids 19 to 28: the section is stored in block and the modifier in
     * receiver, the swapped order those branches cast back.
     */
    constructor(section: Section, modifier: Modifier, changed: Int, id: Int) : this(modifier, section, changed, id)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both casts run before the dispatch, so a first argument that is not a Composer or a
        // second that is not a Number throws for every id.
        val composer = p1 as Composer
        val flags = p2 as Number
        // Each branch casts receiver and block to the types its call needs; a mismatch between id
        // and the stored arguments surfaces here at run time, not when the instance is built.
        when (id) {
            0 -> {
                // Most branches force the lowest bit of changed on before
                // ComposeUtils.updateChangedFlags sees it: changed 6 becomes 7, while changed 5
                // stays 5.
                ClippedContent.renderClippedContent(
                    receiver as Modifier,
                    block as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            1 -> {
                LocalProviders.Provide(
                    receiver as LocalContextKey,
                    block as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            // Masking flags with 0xb keeps bits 0, 1 and 3, so flags 2 or 6 give 2 and may skip,
            // while 3 or 10 never match and always call Content.
            2 -> {
                // skip when the caller reports no change and the composer is skipping
                if ((flags.toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    // skipToGroupEnd moves the composer past the current group, so Content is not
                    // called on this pass; otherwise Content gets the captured changed value as
                    // is, not passed through updateChangedFlags.
                    composer.skipToGroupEnd()
                } else {
                    (receiver as ContentHolder).Content(
                        changed,
                        block,
                        composer,
                        64,
                    )
                }
            }
            3 -> {
                PaywallComponents.DurationRow(
                    receiver as Modifier,
                    block as TimeLeft,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            4 -> {
                PaywallComponents.ContentHost(
                    receiver as Modifier,
                    block as PaywallData,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            // The cast to List<*> checks only that block is a List; element types are not checked
            // at this point.
            5 -> {
                ListComponents.ListContent(
                    receiver as ListState,
                    block as List<*>,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            6 -> {
                ChatDialogs.DismissibleDialog(
                    receiver as ChatSettingsViewModel,
                    block as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            7 -> {
                CreateBotFragment.renderScreen(
                    receiver as CreateBotFragment,
                    block as PageModel,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            // Both stored arguments must be (Composer, Int) lambdas; the cast checks only that
            // they are two-argument functions, since generic parameter types are erased.
            8 -> {
                SelectableChip.Chip(
                    receiver as (Composer, Int) -> Unit,
                    block as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            // copyOf passes a fresh shallow copy of the stored array, so the callee never receives
            // the stored array object itself.
            9 -> {
                ComposeUtils.ProvideLocals(
                    (receiver as Array<ComposeLocal>).copyOf(),
                    block as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            10 -> {
                ComposeUtils.ProvideLocal(
                    receiver as ComposeLocal,
                    block as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            11 -> {
                Sheets.DismissableSheet(
                    receiver as () -> Unit,
                    block as AvatarPreset,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            12 -> {
                TextComponents.RenderText(
                    receiver as TextModel,
                    block as String,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            // block is passed without any cast, so this branch accepts whatever value was stored
            // in it.
            13 -> {
                (receiver as ComposableBlock).Render(
                    block,
                    composer,
                    ComposeUtils.updateChangedFlags(changed) or 1,
                )
            }
            14 -> {
                ComposeGiftHolder.renderText(
                    receiver as ComposeGiftHolder,
                    block as String,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            15 -> {
                BotCallBanners.AudioCallPaywallBanner(
                    receiver as BrateTroViewModel,
                    block as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            16 -> {
                Screens.ReviewPrompt(
                    receiver as FeedbackViewModel,
                    block as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            17 -> {
                Screens.FeedbackBanner(
                    receiver as () -> Unit,
                    block as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            18 -> {
                b_2.x(
                    receiver as AudioCallViewModel,
                    block as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            // Ids 19 to 28 share one shape: block is the section whose Content is called and
            // receiver supplies its Modifier, matching the section constructor.
            19 -> {
                (block as SectionA).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            20 -> {
                (block as SectionB).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            21 -> {
                (block as SectionC).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            22 -> {
                (block as SectionD).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            23 -> {
                (block as SectionE).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            24 -> {
                (block as SectionF).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            25 -> {
                (block as SectionG).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            26 -> {
                (block as SectionH).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            27 -> {
                (block as SectionI).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            28 -> {
                (block as SectionJ).Content(
                    receiver as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
            else -> {
                // Any id outside 0 to 28, negative ids included, lands here, so an unknown id
                // still casts its arguments for this call instead of failing on the id itself.
                Screens.AffirmPaymentPreview(
                    receiver as AchFormViewModel,
                    block as FormParams,
                    composer,
                    ComposeUtils.updateChangedFlags(changed or 1),
                )
            }
        }
        // The function type returns Any, so Unit is returned explicitly after every branch.
        return Unit
    }
}
