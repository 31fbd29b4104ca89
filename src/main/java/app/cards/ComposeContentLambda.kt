@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cards

//PENDING import app.welratro.prompt.WelraTroPromptFragment
//PENDING import welratro.WelraTroPromptLambda
//PENDING import app.welratro.prompt.WelraTroPromptViewModel
//PENDING import app.ui.compose3.ComposeHelpers
//PENDING import android.widget.EditText
//PENDING import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
//PENDING import avatar.AvatarPickerFragment
//PENDING import app.avatar.picker.AvatarViewModel
//PENDING import app.ui.compose4.ComposeScreens
import bannersui.ComposeUiHelpers
//PENDING import com.stripe.android.model.CardBrand
//PENDING import app.chat.onboarding.ChatOnboardingFragment
//PENDING import app.chat.onboarding.ChatOnboardingViewModel
import app.chatsettings.ChatSettingsFragment
import app.chatsettings.ChatSettingsViewModel
//PENDING import app.chat.ui.ChatComponentsKt
//PENDING import com.cytero.rolechat.R
//PENDING import app.compose.DispatchLambda
import app.analytics.AvatarScreenUtils
//PENDING import coroutines.Coroutines
import app.createbanner.ComposeFragment as CreateBannerFragment
import app.createbanner.CreateBannersViewModel
//PENDING import app.bot.create.CreateBotFragment
//PENDING import app.grpc.DialogContent
//PENDING import events.DeviceIdProvider
//PENDING import com.stripe.android.uicore.forms.FormFieldEntry as FieldValue
//PENDING import formfields.CardFieldFactory
//PENDING import formfields.FormFieldFactory
//PENDING import forms.LengthRule
//PENDING import com.stripe.android.ui.core.elements.MandateTextSpec
//PENDING import model.MessageArgs
//PENDING import gems.paywall.GemsPaywallFragment
//PENDING import gems.paywall.GemsPaywallViewModel
//PENDING import gemsui.DbUtil
//PENDING import androidx.compose.ui.geometry.Offset as PackedOffset
//PENDING import app.gift.send.SendGiftBottomSheet
//PENDING import app.gift.send.SendGiftViewModel
//PENDING import giftui.EventsGrpc
import app.proto.BankAccountParser
import app.proto.ComposeHelpers2
//PENDING import helpers.ComposeUtils
//PENDING import app.playback.PlayerPermissions
//PENDING import messages.ShowMessageAction
import monetization.MonetizationUtils
//PENDING import app.onboarding2.NameStepFragment
//PENDING import app.onboarding2.NicknameViewModel
//PENDING import nicknameui.ComposeComposeUtils
//PENDING import offer.OfferViewModel
//PENDING import app.paywall.ui.PremiumOfferBottomSheet
import onboarding.ChatScreens
import onboarding.OnboardingLambda
//PENDING import onboarding.OnBoardingViewModel
//PENDING import onboarding.OnboardingFragment
import onboarding3.ComposeScreenFragment as OnboardingScreenFragment
import onboarding3.OnboardingViewModel
//PENDING import onboardingsteps.OnboardingStepFragment
//PENDING import onboardingsteps.OnboardingStepViewModel
//PENDING import app.billing.model.PaywallBottomSheet
//PENDING import app.billing.model.PaywallFragment
//PENDING import paywall.PaywallSheetViewModel
//PENDING import paywall.PaywallViewModel
//PENDING import app.compose2.ScreenContent
//PENDING import premium.ComposeFragment
//PENDING import premium.PremiumViewModel
//PENDING import resources.AppUtils
import app.search.SearchFragment
import app.search.SearchViewModel
import app.search2.SearchScreen
//PENDING import app.onboarding.bio.StepBioFragment
//PENDING import stepbio.StepBioLambda
//PENDING import text.ValueCallback
//PENDING import androidx.compose.ui.Alignment as HorizontalAlignment
//PENDING import ui.ModifierFactory
//PENDING import app.ui.shared.UiHelpersKt
//PENDING import androidx.compose.ui.unit.IntSize as DensityPixels
//PENDING import androidx.compose.ui.unit.LayoutDirection
//PENDING import androidx.compose.ui.unit.IntOffset as PackedIntOffset
//PENDING import app.ui.ViewExtensionsKt

import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.Pair
import kotlin.Unit

/**
 * Each index selects one body, and captured must be the type that body casts it to; a mismatched
 * index and captured object fails with ClassCastException at the cast.
 */
class ComposeContentLambda(val captured: Any?, val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            //PENDING kinds 1-15, 17, 18 and 20-28: the screens, view models and helpers they name are not in the build
            0 -> {
                val composer = p1 as Composer
                // Skips only when the masked flags equal 2 and the composer is already skipping.
                // For example, p2 = 2 gives 2 and 0xB = 2, so the group is skipped; p2 = 3 gives
                // 3, so the content runs. Other content bodies below use the same check.
                if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val viewModel = (captured as SuggestedFriendsFragment).viewModel.value
                    MonetizationUtils.MonetizationScreen(viewModel as MonetizationType, composer, 0x8)
                }
                return Unit
            }
            //             1 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     (captured as ScreenContent).Content(composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             2 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as PaywallBottomSheet).viewModel.value
            //                     DialogContent.PaywallSheetContent(viewModel as PaywallSheetViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             3 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as PaywallFragment).viewModel.value
            //                     ComposeUtils.PaywallScreen(viewModel as PaywallViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             4 -> {
            //                 // Only the low 32 bits of packedValue go to align. For example,
            //                 // 0x0000000A_00000014 passes 0x14 = 20. The x part of the packed pair is always 0.
            //                 return PackedIntOffset(UiHelpersKt.packIntPair(0x0, (captured as ModifierFactory).align(0x0, ((p1 as DensityPixels).packedValue and 0xFFFFFFFF.toLong()).toInt())))
            //             }
            //             5 -> {
            //                 // The content size is passed as 0L, so the offset depends only on the available
            //                 // space and the layout direction.
            //                 val offset = (captured as HorizontalAlignment).align(0L, (p1 as DensityPixels).packedValue, p2 as LayoutDirection)
            //                 return PackedIntOffset(offset)
            //             }
            //             6 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as GemsPaywallFragment).viewModel.value
            //                     DbUtil.GemsPaywallScreen(viewModel as GemsPaywallViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             7 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as SendGiftBottomSheet).viewModel.value
            //                     EventsGrpc.SendGiftScreen(viewModel as SendGiftViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             8 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as ComposeFragment).viewModel.value
            //                     UiHelpersKt.PremiumScreen(viewModel as PremiumViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             9 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val fragment = captured as PremiumOfferBottomSheet
            //                     val viewModel = fragment.viewModel.value
            //                     // The fragment's source, placement, trigger and extras are read on each
            //                     // composition, not captured when the lambda is built.
            //                     AvatarScreenUtils.OfferScreen(viewModel as OfferViewModel, DispatchLambda(fragment, 0x17), fragment.source, fragment.placement, fragment.trigger, fragment.extras, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             10 -> {
            //                 // p2 may be null and is passed through as is. The captured list supplies the
            //                 // message arguments.
            //                 val action = ShowMessageAction(0xC, p2 as Int?, captured as List<*>)
            //                 DeviceIdProvider.dispatch(action)
            //                 return Unit
            //             }
            //             11 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val scopedViewModel = (captured as OnboardingFragment).scopedViewModel.value
            //                     val progressFlow = (scopedViewModel as OnBoardingViewModel).progressFlow
            //                     // The flow is collected as state here, so a new progress value recomposes this
            //                     // content.
            //                     PlayerPermissions.OnboardingProgress(AvatarScreenUtils.collectState(progressFlow, composer), composer, 0x0)
            //                 }
            //                 return Unit
            //             }
            //             12 -> {
            //                 // Only the packed value is forwarded; the callback receives the raw long, not the
            //                 // offset object.
            //                 val offset = (p2 as PackedOffset).packedValue
            //                 (captured as ValueCallback).update(offset)
            //                 return Unit
            //             }
            //             13 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as ChatOnboardingFragment).viewModel.value
            //                     ChatComponentsKt.ChatScreen(viewModel as ChatOnboardingViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             14 -> {
            //                 val enabled = p1 as Boolean
            //                 // p1 is the enabled flag and p2 the text; the field keeps both.
            //                 val fieldValue = p2 as String
            //                 val identifier = (captured as FormFieldFactory).identifier
            //                 val field = FieldValue(fieldValue, enabled)
            //                 // The map always holds exactly one entry, keyed by the factory's identifier.
            //                 return mapOf(Pair(identifier, field))
            //             }
            //             15 -> {
            //                 val element = (captured as CardFieldFactory).element
            //                 val brand = p1 as CardBrand
            //                 val fieldValue = p2 as String
            //                 // The length limit comes from the brand passed in, so it follows brand changes
            //                 // between calls.
            //                 val maxLength = brand.maxLength()
            //                 return element.createField(brand, fieldValue, maxLength)
            //             }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = captured as ChatSettingsFragment
                    // The flag is read once per composition; a change in it switches the branch on
                    // the next recomposition.
                    val isRedesignEnabled = (fragment.viewModel.value as ChatSettingsViewModel).isRedesignEnabled
                    val viewModelLazy = fragment.viewModel
                    val composerImpl = composer as ComposerImpl
                    if (isRedesignEnabled) {
                        // The two branches use different group keys, so switching between them
                        // replaces the group rather than reusing the other branch's slots.
                        composerImpl.startReplaceableGroup(0x6CA02D3A)
                        // PENDING: the redesigned sheet (ChatComponentsKt.3.kt) reads another version of the view model
//PENDING                        ChatComponentsKt.DismissibleDialog(viewModelLazy.value as ChatSettingsViewModel, ViewActionReference(fragment), composerImpl, 0x8)
                    } else {
                        composerImpl.startReplaceableGroup(0x6CA02DBE)
                        ChatScreens.showSettingsScreen(viewModelLazy.value as ChatSettingsViewModel, composerImpl, 0x8)
                    }
                    // Closes whichever group either branch started; both branches must start
                    // exactly one.
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val kClass = SearchViewModel::class
                    // The view model is looked up from the fragment as owner on each composition;
                    // the null factory leaves creation to the default.
                    val viewModel = AvatarScreenUtils.getViewModelFromOwner(captured as SearchFragment, kClass, null)
                    ui.compose.ComposeUtils.compose(composer, 0x8) { SearchScreen(viewModel as SearchViewModel) }
                }
                return Unit
            }
            //             18 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     // Both this body and index 23 take their view model from the same
            //                     // "OnboardingScopeId" scope, so the name is shared state between them.
            //                     val scope = ChatScreens.scopeRegistry().getScope("OnboardingScopeId")
            //                     val kClass = Reflection.getOrCreateKotlinClass(NicknameViewModel::class.java)
            //                     val viewModel = ComposeHelpers2.scopedViewModel(scope, null, OnboardingLambda(captured as NameStepFragment, 7), kClass, null)
            //                     ComposeComposeUtils.NicknameScreen(viewModel as NicknameViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val kClass = CreateBannersViewModel::class
                    val viewModel = AvatarScreenUtils.getViewModelFromOwner(captured as CreateBannerFragment, kClass, null)
                    ComposeUiHelpers.CreateBannersScreen(viewModel as CreateBannersViewModel, composer, 0x8)
                }
                return Unit
            }
            //             20 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as AvatarPickerFragment).viewModel.value
            //                     ComposeScreens.AvatarPickerScreen(viewModel as AvatarViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             21 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     CreateBotFragment.CreateBotScreen(captured as CreateBotFragment, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             22 -> {
            //                 val inputView = p1 as EditText
            //                 val bio = p2 as String?
            //                 if (bio != null) {
            //                     val fragment = captured as StepBioFragment
            //                     val lifecycleOwner = fragment.getViewLifecycleOwner()
            //                     val coroutineScope = lifecycleOwner.lifecycleScope
            //                     // The job runs in the view lifecycle's scope, so it is cancelled when the
            //                     // fragment's view is destroyed.
            //                     Coroutines.launch(coroutineScope, null, null, StepBioLambda(fragment, bio, null), 3)
            //                     // The keyboard is hidden right after the launch, without waiting for the
            //                     // coroutine to finish.
            //                     ViewExtensionsKt.hideKeyboard(inputView)
            //                 }
            //                 return Unit
            //             }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val scope = ChatScreens.scopeRegistry().getScope("OnboardingScopeId")
                    val kClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel::class.java)
                    val viewModel = ComposeHelpers2.scopedViewModel(scope, null, OnboardingLambda(captured as OnboardingScreenFragment, 11), kClass, null)
                    BankAccountParser.OnboardingFlowScreen(viewModel as OnboardingViewModel, composer, 0x8)
                }
                return Unit
            }
            //             24 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val promptFragment = captured as WelraTroPromptFragment
            //                     val factory = WelraTroPromptLambda(promptFragment, 1)
            //                     val kClass = Reflection.getOrCreateKotlinClass(WelraTroPromptViewModel::class.java)
            //                     // Unlike the searches above, this lookup passes a factory built from the
            //                     // fragment.
            //                     val viewModel = AvatarScreenUtils.getViewModelFromOwner(promptFragment, kClass, factory)
            //                     ComposeHelpers.WelraTroPromptScreen((viewModel as WelraTroPromptViewModel), composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             25 -> {
            //                 val composer = p1 as Composer
            //                 if (((p2 as Number).toInt() and 0xB) == 0x2 && (composer as ComposerImpl).isSkipping()) {
            //                     (composer as ComposerImpl).skipToGroupEnd()
            //                 } else {
            //                     val viewModel = (captured as OnboardingStepFragment).viewModel.value
            //                     AvatarScreenUtils.OnboardingScreen(viewModel as OnboardingStepViewModel, composer, 0x8)
            //                 }
            //                 return Unit
            //             }
            //             26 -> {
            //                 val composer = p1 as Composer
            //                 val formatArgs = (captured as MandateTextSpec).formatArgs
            //                 // Without format arguments the result is an empty string, not the unformatted
            //                 // label.
            //                 val text = if (formatArgs != null) {
            //                     val array = formatArgs.values as Array<Any?>
            //                     // A copy of the values array is passed, so the formatter never holds the
            //                     // captured array.
            //                     AppUtils.formatStringResource(R.string.stripe_bacs_confirm_mandate_label, Arrays.copyOf(array, array.size), composer)
            //                 } else null
            //                 return text ?: ""
            //             }
            //             27 -> {
            //                 val composer = p1 as Composer
            //                 val fragment = captured as MessageArgs
            //                 val formatArgs = fragment.formatArgs
            //                 val stringId = fragment.stringId
            //                 val result = if (formatArgs != null) {
            //                     AppUtils.formatStringResource(stringId, Arrays.copyOf(formatArgs, formatArgs.size), composer)
            //                 } else null
            //                 // With no format arguments the plain string for the same id is returned.
            //                 return result ?: AppUtils.stringResource(composer, stringId)
            //             }
            //             28 -> {
            //                 val value = p1 as String
            //                 val minLength = p2 as Int?
            //                 val length = value.length
            //                 // A null minimum becomes 0, so every value passes. For example, "abc" with a
            //                 // minimum of 5 gives 3 >= 5, which is false.
            //                 val required = minLength ?: 0
            //                 // A value shorter than the minimum only passes when the rule is optional.
            //                 return length >= required || (captured as LengthRule).optional
            //             }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xB) != 0x2 || !(composer as ComposerImpl).skipping) {
                    throw NullPointerException()
                }
                (composer as ComposerImpl).skipToGroupEnd()
                return Unit
            }
        }
    }
}
