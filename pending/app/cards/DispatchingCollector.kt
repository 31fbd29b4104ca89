/*
 * Routes each value from a collected Kotlin flow to one of many unrelated screens, view models and
 * helpers, picked by the integer kind given at construction. The single emit method casts target
 * and value to the types that kind expects, then writes a state flow, shows or dismisses a sheet,
 * finishes an activity or forwards the value. A wrong kind-to-target pairing fails only at the
 * first emission, with a ClassCastException. Kinds 0 to 28 have their own branches; any other kind
 * is treated as a chat stream forwarder. Some branches suspend, which holds back the upstream flow
 * until they finish.
 */
package app.cards

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.welratro.prompt.WelraTroPromptViewModel
import app.teltario.TeltaRioFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.avatar.CreateBotAvatarViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewEffect as BankAccountEffect
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewEffect.OpenConnectionsFlow as OpenFlowEffect
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewEffect.FinishWithResult as ResultEffect
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal as BankAccountContractResult
import app.createbanner.CreateBannersViewModel
import app.bot2.AvatarPreset
import buttons.FinishedProcessing
import com.stripe.android.paymentsheet.ui.PrimaryButton.State.StartProcessing as StartedProcessing
import chat.ChatInputHolder
import app.chat4.ChatMessagesStream
import com.cytero.rolechat.R
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import app.di.ConnectivityUpdater
import app.bot.create.CreateBotViewModel
import app.bot.create.ViewState
import feed.CardPage
import feed.CardRow
import fields.TrailingIcon
import app.ixnono.IxnoNoFragment
import app.ixnono.OpenGoalsDialog
import gems.paywall.GemsPaywallViewModel
import input.InputViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.Launched as Canceled
import com.stripe.android.paymentsheet.PaymentSheetViewModel as CatchClientEventContinuation
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.Cancelled as Completed
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.CompleteWithoutLink as Dismissed
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState as LinkEvent
import app.payment2.MandateTextUpdater
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.PaymentMethodCollected as PaymentMethodObtained
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.Ready as ProcessingFinished
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.Started as ProcessingStarted
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.CompletedWithPaymentResult as ResultReceived
import com.stripe.android.paymentsheet.LinkHandler.ProcessingState.PaymentDetailsCollected as SelectionChanged
import com.stripe.android.paymentsheet.PaymentSheetViewModel.CheckoutIdentifier as WalletPosition
import com.stripe.android.paymentsheet.PaymentOptionsViewModel as WalletSheetViewModel
import com.stripe.android.model.PaymentMethod.Type as PaymentMethodType
import app.chat5.ChatInput
import model.ChatStreamItem
import model.Idle
import model.ShowPurchaseSuccess
import model.SideEffect
import motion.ProgressHolder
import app.onboarding2.NicknameViewModel
import onboarding2.DefaultButtonState
import onboarding2.OnboardingViewModel
import payments.PaymentOutcome
import paywall.PaywallViewModel
import purchase.FilterTabListener
import purchase.FriendPaywallSheet
import app.billing.model.OfferInfo
import app.billing.model.PaywallFragment
import app.core.config.ConfigDefaultValue
import app.core.config.Failure
import remoteconfig.FirebaseState
import app.core.config.Initialized
import remoteconfig.Loading
import app.core.config.RemoteConfigRepository
import screen.BotGallerySource
import screen.BotsFilterSource
import search.SearchTextFieldController
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.WalletsProcessingState.Processing
import com.stripe.android.paymentsheet.state.WalletsProcessingState.Completed as ProcessingCompleted
import com.stripe.android.paymentsheet.model.PaymentSelection.Saved as SavedPaymentSelection
import com.stripe.android.paymentsheet.model.PaymentSelection.Saved.WalletType
import app.di.AuthSessionHolder
import app.session2.SharedStateHolder
import sheets.GoalSheets
import styles.AvatarStyle
import tabs.GalleryTab
import app.textfield.FailedState
import app.di4.OnBoardingStepTracker

/**
 * A [FlowCollector] shared by many screens; [kind] selects the handler that is run for [target].
 */
class DispatchingCollector(@JvmField val target: kotlin.Any, @JvmField val kind: Int) :
    FlowCollector<kotlin.Any?> {
    /**
     * Each branch returns after its work, so exactly one handler runs per emission; branches
     * written as single expressions simply fall through to the end of the method.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: kotlin.Any?) {
        when (kind) {
            0 -> {
                val t = target as CardsFragment
                // The emitted Int becomes the page index on the fragment's lazily held view model.
                t.viewModel.value.pageIndex.setValue(value as Int)
                return
            }

            1 -> {
                val t = target as CardsViewModel
                val u: PageState =
                    if (value as Int == 0) {
                        // Page 0 first records an automatic right swipe on the banner-limit card,
                        // keyed as "BannerLimitCard_" plus the card name, and only then reports
                        // FirstPage; for example value 3 skips the swipe and yields OtherPage(3).
                        val r =
                            CardSwipe(
                                CardKey(
                                    t.cardId,
                                    "BannerLimitCard_${t.cardName}"
                                ),
                                SwipeDirection.Right,
                                AutoSwipe
                            )
                        t.swipeEvents.value = r
                        FirstPage
                    } else {
                        OtherPage(value as Int)
                    }
                t.pageState.value = u
                return
            }

            2 -> {
                val t = target as InputViewModel
                val w = value as input.InputMode
                // Only the mode field changes; update applies the copy atomically, so concurrent
                // edits to other fields of the UI state are kept.
                t.uiState.update { r -> r.copy(mode = w) }
                return
            }

            // Progress is written as a Float, so the source flow must emit Float and not Double.
            3 -> (target as ProgressHolder).progress.setValue(value as Float)
            4 -> {
                val t = target as timer.TimerViewModel
                // Turns a count of seconds into minutes and seconds, each padded to two digits:
                // 125 gives "02:05". Minutes are not capped, so 6000 gives "100:00".
                t.timerText.value =
                    String.format(
                        "%02d:%02d",
                        *arrayOf(
                            value as kotlin.Long / 60,
                            value % 60
                        )
                    )
                return
            }

            5 -> {
                val t = target as PaywallFragment
                (value as kotlin.Boolean)
                // Any open friend sheet is always dismissed and cleared first, so at most one is
                // shown and emitting false just closes it.
                t.friendDialog?.dismiss()
                t.friendDialog = null
                if (value) {
                    // The screen source and extra-gems values become the sheet's
                    // "screen_source_arg" and "friend_id_arg" arguments.
                    val sessionId = t.screenSource.value
                    val recipientId = t.extraGems.value

                    val friendSheet = FriendPaywallSheet()
                    val args = bundleOf(
                        "screen_source_arg" to sessionId,
                        "friend_id_arg" to recipientId
                    )
                    friendSheet.arguments = args
                    friendSheet.show(t.childFragmentManager, null)

                    // The new sheet is kept so that the next emission can dismiss it.
                    t.friendDialog = friendSheet
                }
                return
            }

            6 -> {
                val sideEffect = value as SideEffect
                Log.d("GemsPaywall", "Side effect received: $sideEffect")
                val t = target as GemsPaywallViewModel
                // Idle leads to showPurchaseError and ShowPurchaseSuccess to completePurchase;
                // every other side effect is only logged.
                when (sideEffect) {
                    Idle -> t.showPurchaseError()
                    ShowPurchaseSuccess -> t.completePurchase()
                    else -> {}
                }
                return
            }

            7 -> {
                val list = value as List<Any?>
                if (list.isNotEmpty()) {
                    // Only the first offer is used; an empty list or a null first entry leaves the
                    // current rates unchanged.
                    val offer = list[0] as OfferInfo?
                    if (offer != null) {
                        (target as PaywallViewModel).paymentRatesFlow.value = offer
                    }
                }
                return
            }

            8 -> {
                val t = target as AuthSessionHolder
                (value as Unit)
                // The refresh runs on the IO dispatcher, and emit does not return until it
                // completes, so the next upstream value waits for it.
                withContext(Dispatchers.IO) { t.refreshSession() }
                return
            }

            9 -> {
                val t = target as SharedStateHolder
                val updater = t.updater as ConnectivityUpdater
                // With no current item the updater is cleared. Otherwise the item is refreshed
                // only if it is still live and reports a change for the updater's charge and
                // currency types, with offset 0.
                val d = updater.get()
                if (d == null) updater.clear()
                if (d != null) {
                    val updater = t.updater as ConnectivityUpdater
                    val chargeTypes = updater.chargeTypes
                    val currencyTypes = updater.currencyTypes
                    if (!d.isDisposed && d.hasChanged(chargeTypes, 0, currencyTypes)) {
                        d.refresh()
                    }
                }
                return
            }

            // The input is exposed through a read-only type but must really be a MutableStateFlow;
            // an equal value causes no new emission.
            10 -> ((target as ChatInputHolder).input as MutableStateFlow<ChatInput>).value = value as ChatInput
            11 -> {
                (target as OnboardingViewModel).buttonState.value = DefaultButtonState()
                return
            }

            12 -> {
                val t = target as MutableList<Any?>
                val i = value as CardPage
                // Every card on the page is wrapped in a CardRow and appended, so rows pile up
                // across pages and repeated pages add duplicates.
                val elements = i.items.map { card -> CardRow(card) }
                t.addAll(elements)
                return
            }

            13 -> {
                val t = target as NicknameViewModel
                val it = value as String
                // Blank input is not checked at all. Other input is trimmed before validation, and
                // only a FailedState shows its message.
                if (it.isNotBlank()) {
                    val nick = it.trim()
                    val result = t.nicknameValidator.validate(nick)
                    if (result is FailedState) {
                        t.errors.show(result.errorMessage)
                        return
                    }
                }

                return
            }

            // The flag is inverted: true disables saving and false enables it.
            14 -> (target as CreateBannersViewModel).saveEnabled.value = !(value as Boolean)
            15 -> {
                val t = target as CollectBankAccountActivity
                val it = value as BankAccountEffect
                // Opening the connections flow hands the publishable key, session secret and
                // account id to the proxy. Any other effect except FinishWithResult is ignored.
                val ok = it is OpenFlowEffect
                if (ok) {
                    t.dordeVikPaymentsProxy.present(
                        (it as OpenFlowEffect).publishableKey,
                        it.sessionSecret,
                        it.accountId
                    )
                } else if (it is ResultEffect) {
                    // The result is wrapped and put under the contract's extra key, then returned
                    // with -1, which is Activity.RESULT_OK, before the activity finishes.
                    val intent = Intent()
                    intent.putExtras(
                        bundleOf(
                            "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result" to
                                BankAccountContractResult(it.result)
                        )
                    )
                    t.setResult(-1, intent)
                    t.finish()
                }
                return
            }

            16 -> {
                val t = target as CreateBotViewModel
                val it = value as ViewState
                // Only the form's name is copied into the draft; other ViewState fields are
                // ignored here.
                t.draft.update(it.form.name)
                return
            }

            17 -> {
                val prefix = value as String
                val t = target as WelraTroPromptViewModel
                // Nothing happens unless a suggestion is selected.
                val selected = t.suggestions.items.value.firstOrNull { suggestion -> suggestion.isSelected }
                if (selected != null) {
                    // The selected style's prompt text is loaded and trimmed. If the user's
                    // trimmed prompt no longer contains it, the prompt options are rebuilt with no
                    // selection.
                    val base =
                        t.strings.getString(arrayOf(), (selected.style as AvatarStyle).promptRes).trim()
                    if (!prefix.trim().contains(base)) {
                        t.promptOptions.value = t.buildPromptOptions(null)
                    }
                }
                return
            }

            18 -> {
                // A null event is ignored.
                val event = value as OpenGoalsDialog?
                if (event != null) {
                    (target as IxnoNoFragment).run {
                        // dismissAllowingStateLoss avoids an exception if state has already been
                        // saved; the old sheet is closed before the new one replaces it.
                        sheet?.dismissAllowingStateLoss()

                        val newSheet = GoalSheets.create(
                            event.botName,
                            event.goal,
                            null,
                            null,
                            event.botProfileId,
                            BotGallerySource,
                            userId.value
                        )
                        // The new sheet is stored only after show, so the next event can dismiss
                        // it.
                        newSheet.show(childFragmentManager, null)
                        sheet = newSheet
                    }
                }
                return
            }

            19 -> {
                val t = target as CreateBotAvatarViewModel
                val croppedUri = value as Uri
                // The editor's current image becomes the preset's only list entry, and the cropped
                // Uri fills both Uri slots.
                val newImage = listOf(t.editor.avatarState.image.value)
                val preset = AvatarPreset(
                    -2L,
                    croppedUri,
                    croppedUri,
                    newImage,
                    false
                )
                // The preset is published as current before selectPreset is called with it.
                t.currentPreset.value = preset
                t.selectPreset(preset)
                return
            }

            20 -> {
                val it = value as PaymentOutcome?
                if (it != null) (target as PaymentLauncherConfirmationActivity).h(it)
                return
            }

            21 -> {
                val paymentMethodMetadata = value as PaymentSelection?
                val updater = target as MandateTextUpdater
                // A null selection leads to a null mandate text; the setup-flow flag is read fresh
                // on each emission.
                val mandateText = paymentMethodMetadata?.mandateText(
                    updater.merchantName,
                    updater.isSetupFlow.invoke() as Boolean
                )
                updater.update(
                    mandateText,
                    paymentMethodMetadata is SavedPaymentSelection &&
                        paymentMethodMetadata.paymentMethod.type == PaymentMethodType.SepaDebit
                )
                return
            }

            22 -> {
                val t = target as WalletSheetViewModel
                // The import aliases differ from the library names: Completed is Cancelled,
                // Canceled is Launched, Dismissed is CompleteWithoutLink and ProcessingFinished is
                // Ready.
                when (val state = value as LinkEvent) {
                    Completed -> {
                        // Cancelled and a finished payment result both clear the saved
                        // "processing" flag.
                        t.savedStateHandle["processing"] = false
                    }

                    is PaymentMethodObtained -> {
                        TODO("This can't happen. Will follow up to remodel the states better.")
                    }

                    is ResultReceived -> {
                        t.savedStateHandle["processing"] = false
                    }

                    Canceled -> {}

                    is SelectionChanged -> {
                        // A non-null collected selection is applied first; onLinkFinished runs in
                        // both cases.
                        state.selection?.let { sd ->
                            t.updateSelection(sd)
                            t.onLinkFinished()
                        } ?: t.onLinkFinished()
                    }

                    ProcessingStarted -> {
                        // Started and Ready only switch the primary button's state.
                        t.buttonState.value = StartedProcessing
                    }

                    ProcessingFinished -> {
                        t.buttonState.value = FinishedProcessing
                    }

                    Dismissed -> {
                        t.onLinkFinished()
                    }

                    else -> {}
                }
                return
            }

            23 -> {
                val t = target as CatchClientEventContinuation
                // The same aliased Link states as kind 22 are mapped here to payment sheet
                // actions.
                when (val state = value as LinkEvent) {
                    Completed -> {
                        t.onLinkResult(null)
                    }

                    is PaymentMethodObtained -> {
                        // The collected payment method is wrapped as a saved Link wallet selection
                        // and then checked out from the top wallet position.
                        t.updateSelection(SavedPaymentSelection(state.paymentMethod, WalletType.Link))
                        t.checkout(t.selection.value, WalletPosition.SheetTopWallet)
                    }

                    is ResultReceived -> {
                        // The payment result is handled in a new coroutine on the view model's
                        // work context, so emit returns without waiting for it.
                        t.viewModelScope.launch(t.workContext) {
                            t.onPaymentResult(state.result)
                        }
                    }

                    Canceled -> {
                        t.onLinkCanceled(WalletPosition.SheetTopWallet)
                    }

                    is SelectionChanged -> {
                        // The bottom buy button checks out in both cases, after applying the new
                        // selection when there is one.
                        state.selection?.let { sd ->
                            t.updateSelection(sd)
                            t.checkout(t.selection.value, WalletPosition.SheetBottomBuy)
                        } ?: t.checkout(t.selection.value, WalletPosition.SheetBottomBuy)
                    }

                    ProcessingStarted -> {
                        // The wallet position is set before processing state changes, so
                        // collectors of that state see the bottom buy position.
                        t.walletPosition = WalletPosition.SheetBottomBuy
                        t.processingState.value = Processing(null)
                    }

                    ProcessingFinished -> {
                        t.walletPosition = WalletPosition.SheetBottomBuy
                        t.processingState.value = ProcessingCompleted
                    }

                    Dismissed -> {
                        t.onLinkDismissed()
                    }

                    else -> {}
                }

                return
            }

            24 -> {
                val firebaseState = value as FirebaseState
                Log.d("RemoteConfig", "firebaseState: $firebaseState")
                val repo = target as RemoteConfigRepository
                // Only Failure changes anything; the other states are logged and ignored.
                when (firebaseState) {
                    is ConfigDefaultValue, is Loading -> {
                        // Nothing to do for these states.
                    }

                    is Failure -> {
                        // Each failure with retries left takes one away and fetches again.
                        // Starting from 3, failures run 3→2, 2→1 and 1→0 with a fetch each time;
                        // the fourth falls back to the default config and resets the count to 3.
                        val remaining = repo.retriesLeft.value
                        if (remaining > 0) {
                            repo.retriesLeft.update { it - 1 }
                            repo.fetch()
                        } else {
                            repo.state.value = ConfigDefaultValue
                            repo.retriesLeft.value = 3
                        }
                    }

                    is Initialized<*> -> {
                        // Nothing to do once initialized.
                    }

                    else -> {}
                }

                return
            }

            25 -> {
                val t = target as TeltaRioFragment
                val prompt = value as String
                // The prompt is posted as a result on the activity's fragment manager under
                // "advanced_description_fragment_result" before navigating back, so the screen
                // below can receive it.
                t.requireActivity().supportFragmentManager.setFragmentResult(
                    "advanced_description_fragment_result",
                    bundleOf("prompt_result" to prompt)
                )

                t.navigator.value.navigateBack()
                return
            }

            26 -> {
                val t = target as SearchTextFieldController
                val it = value as String
                // Empty text removes the trailing icon. Any other text installs a clear icon whose
                // click clears the field; it is rebuilt on each non-empty emission.
                if (it.isEmpty()) {
                    t.config.trailingIcon.update { null }
                } else {
                    t.config.trailingIcon.update {
                        TrailingIcon(
                            R.drawable.stripe_ic_clear,
                            onClick = { t.clearText() }
                        )
                    }
                }

                return
            }

            27 -> {
                val tab = value as GalleryTab
                // The flag passed on is true only for the bots filter tab.
                val openedFirstTime = tab == GalleryTab.BotsFilter
                (target as FilterTabListener).onFilterTab(openedFirstTime)
                return
            }

            28 -> {
                val tab = value as GalleryTab
                // Only the bots filter tab is tracked, under the key of the bots filter source.
                if (tab == GalleryTab.BotsFilter) (target as OnBoardingStepTracker).track(BotsFilterSource.key)
                return
            }

            else -> {
                // Any kind other than 0 to 28 lands here; the item is logged, then forwarded
                // downstream, and emit suspends until downstream accepts it.
                val it = value as ChatStreamItem
                Log.d("ChatMessagesStream", "stream received new item: $it")
                (target as ChatMessagesStream).downstream.emit(it)
                return
            }
        }
    }
}
