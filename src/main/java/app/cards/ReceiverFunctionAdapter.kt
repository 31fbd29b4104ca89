package app.cards

//PENDING import android.view.KeyCharacterMap
//PENDING import welratro.PromptSuggestion
//PENDING import app.welratro.prompt.WelraTroPromptViewModel
//PENDING import app.welratro.prompt.SelectablePromptSuggest
//PENDING import app.analytics.CreateBotPlacement
import app.billing.model.OneTimeState
import app.billing.model.OfferInfo as PaymentRateState
//PENDING import app.billing.model.PaywallViewModel
import app.billing.model.PaywallViewModel2
import app.billing.model.ProductState
import app.billing.model.SubscriptionState
//PENDING import app.chat5.ChatModel
//PENDING import app.chat5.Gift
//PENDING import app.chat5.MessageDetalization
//PENDING import app.chatsettings.ApplyTraitToggleCoroutine
//PENDING import app.chatsettings.BehTagItem
//PENDING import app.chatsettings.ChatSettingsViewModel
//PENDING import app.chatsettings.LoadChatSettingsCoroutine
//PENDING import app.destination.CandyAI
//PENDING import app.destination.Chat
//PENDING import app.destination.CreateBot
//PENDING import app.destination.Profile
//PENDING import app.model.screen.DispatchPriority
//PENDING import app.model.screen.SearchSource
//PENDING import app.onboarding11.GemsRewardCoroutine
//PENDING import app.paywall.PaywallSource
//PENDING import app.profile5.ProfileViewModel
//PENDING import app.profile5.SendGiftTask
//PENDING import app.search.SearchItemViewState
//PENDING import app.search.SearchViewModel
//PENDING import app.systemcard.SystemCardType
//PENDING import app.systemcard.User
//PENDING import app.tracking.AnalyticsEvent
//PENDING import com.stripe.android.uicore.elements.TextFieldIcon
import kotlin.jvm.internal.FunctionReferenceImpl
//PENDING import kotlin.jvm.internal.Ref
//PENDING import kotlinx.coroutines.flow.update
//PENDING import kotlinx.coroutines.launch
//PENDING import onboarding3.OnboardingViewModel
//PENDING import onboarding3.SelectableOption

/**
 * Bound one-argument function reference; [invoke] runs the handler selected by [variant]
 * on the bound receiver.
 */
class ReceiverFunctionAdapter private constructor(
    val variant: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(1, receiver, owner, name, signature, 0), (Any?) -> Any? {

    //PENDING the key input and the OTP controller (M.y0_2, Ud.S_2, kinds 13 and 26) are not in the build
    // /**
    //  * Variant 13 is always paired with the process reference here, because reference() has no
    //  * entry for it.
    //  */
    // constructor(keyInput: M.y0_2) : this(
    //     13,
    //     keyInput,
    //     M.y0_2::class.java,
    //     "process",
    //     "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
    // )

    // /**
    //  * Variant 26 is always paired with the onAutofillDigit reference here, because reference() has
    //  * no entry for it.
    //  */
    // constructor(otpController: Ud.S_2) : this(
    //     26,
    //     otpController,
    //     Ud.S_2::class.java,
    //     "onAutofillDigit",
    //     "onAutofillDigit(Ljava/lang/String;)V",
    // )

    /**
     * Variants 13 and 26 must be built through their own constructors: reference() has no entry
     * for them, so passing 13 or 26 here would fall to its else branch.
     */
    constructor(receiver: Any?, variant: Int) : this(variant, receiver, reference(variant))

    private constructor(
        variant: Int,
        receiver: Any?,
        reference: Triple<Class<*>, String, String>,
    ) : this(variant, receiver, reference.first, reference.second, reference.third)

    /**
     * The argument is cast without checking, so a value of the wrong type for the variant throws
     * ClassCastException. Every branch returns Unit except 13, which returns a Boolean telling
     * whether the key event was handled.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            //PENDING kinds 0-10 and 13-29: the feed, profile gifts, key input, chat settings, search, onboarding options, AI-image prompt and payment sheet parts are not in the build; 11: its PaywallViewModel is of another version (pending)
            // 0 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     viewModel.createBotStats.sendCreateBot(DispatchPriority, false, CreateBotPlacement.SwipeLimit)
            //     viewModel.router.navigateTo(CreateBot(isPublic = false))
            //     return Unit
            // }
            // 1 -> {
            //     val user = p1 as User
            //     val viewModel = receiver as TinderFeedViewModel
            //     val voiceUrl = user.voiceUrls.firstOrNull()
            //     if (voiceUrl != null) {
            //         // Ordinal 0 starts playback and ordinal 2 pauses it. Any other state ignores
            //         // the tap. Only the first voice URL is used, and a user with none gets no
            //         // action.
            //         val ordinal = viewModel.playerState.value.ordinal
            //         val playerController = viewModel.playerController
            //         val voiceStats = viewModel.voiceStats
            //         val userId = user.id
            //         if (ordinal != 0) {
            //             if (ordinal == 2) {
            //                 voiceStats.sendPlayButtonClicked(userId, false, voiceUrl)
            //                 playerController.pause()
            //             }
            //         } else {
            //             voiceStats.sendPlayButtonClicked(userId, true, voiceUrl)
            //             playerController.play(VoiceSource(voiceUrl))
            //         }
            //     }
            //     return Unit
            // }
            // 2 -> {
            //     val swipedCard = p1 as SwipedCard
            //     val viewModel = receiver as TinderFeedViewModel
            //     // Playback is paused before anything else, so a voice clip never keeps playing
            //     // after its card leaves.
            //     viewModel.playerController.pause()
            //     viewModel.getScope().launch(block = CardSwipedTask(viewModel, swipedCard, null))
            //     // These stats are sent for whatever getCurrentCard returns at this point, before
            //     // advanceIndex runs below. The tinder_system_card_swiped event further down is
            //     // keyed on the swiped card instead.
            //     val card = viewModel.getCurrentCard()
            //     if (card is UserCard) {
            //         viewModel.getScope().launch(block = CurrentUserCardTask(viewModel, card, null))
            //     } else if (card is BannerLimitCard) {
            //         viewModel.sendSystemCardSwipedStats.sendSystemCardSwiped(SystemCardType.Limit)
            //         viewModel.getScope().launch(block = LimitCardTask(viewModel, null))
            //     } else if (card is PremiumFeaturesCard) {
            //         viewModel.sendSystemCardSwipedStats.sendSystemCardSwiped(SystemCardType.PremiumFeatures)
            //     } else if (card is CreateBotWithVisibilityCard) {
            //         viewModel.sendSystemCardSwipedStats.sendSystemCardSwiped(SystemCardType.CreateAI)
            //     } else if (card is GemsCard) {
            //         viewModel.sendSystemCardSwipedStats.sendSystemCardSwiped(SystemCardType.GemsCard)
            //     } else if (card is CandyAiCard) {
            //         viewModel.sendSystemCardSwipedStats.sendSystemCardSwiped(SystemCardType.CandyAI)
            //     }

            //     val swiped = swipedCard.card
            //     val direction = swipedCard.direction
            //     // User cards are not reported as system cards
            //     val swipedType: SystemCardType? = when (swiped) {
            //         is BannerLimitCard -> SystemCardType.Limit
            //         is CreateBotWithVisibilityCard -> SystemCardType.CreateAI
            //         is GemsCard -> SystemCardType.GemsCard
            //         is PremiumFeaturesCard -> SystemCardType.PremiumFeatures
            //         is CandyAiCard -> SystemCardType.CandyAI
            //         is UserCard -> null
            //         else -> throw NoWhenBranchMatchedException()
            //     }
            //     if (swipedType != null) {
            //         val pageHash = swiped.pageHash
            //         val swipeAnalytics = viewModel.swipeAnalytics
            //         // Only a Right swipe counts as accepted. Left and any other direction send
            //         // false.
            //         val isAccepted = direction == SwipeDirection.Right
            //         // Any interaction other than ButtonState or SwipeState throws instead of
            //         // sending an event.
            //         val actionType = when (swipedCard.interaction) {
            //             ButtonState -> "button"
            //             SwipeState -> "swipe"
            //             else -> throw NoWhenBranchMatchedException()
            //         }
            //         val params = mapOf(
            //             "is_accepted" to isAccepted,
            //             "action_type" to actionType,
            //             "page_hash" to pageHash,
            //             "type" to swipedType.analyticsName,
            //         )
            //         swipeAnalytics.analytics.track(AnalyticsEvent("tinder_system_card_swiped", params))
            //     }

            //     val pendingSwipe = viewModel.pendingSwipe
            //     val router = viewModel.router
            //     // For create-bot and CandyAI cards, pendingSwipe is cleared whichever way the card
            //     // went. A direction other than Left or Right leaves the index where it was.
            //     if (swiped is CreateBotWithVisibilityCard) {
            //         when (direction) {
            //             SwipeDirection.Left -> viewModel.advanceIndex()
            //             SwipeDirection.Right -> {
            //                 router.navigateTo(CreateBot())
            //                 viewModel.advanceIndex()
            //             }
            //             else -> {}
            //         }
            //         pendingSwipe.value = null
            //     } else if (swiped is UserCard) {
            //         // User-card swipes are finished inside UserCardSwipedTask. This branch neither
            //         // advances the index nor clears pendingSwipe itself.
            //         viewModel.getScope().launch(block = UserCardSwipedTask(viewModel, swiped, swipedCard, null))
            //     } else if (swiped is BannerLimitCard) {
            //         pendingSwipe.value = null
            //         viewModel.advanceIndex()
            //     } else if (swiped is PremiumFeaturesCard) {
            //         // The index advances before the resubmit. A Right swipe on the premium card is
            //         // sent again as a Left SwipeState swipe with the PaidFeaturesCard paywall
            //         // source.
            //         viewModel.advanceIndex()
            //         if (direction == SwipeDirection.Right) {
            //             viewModel.submitSwipe(
            //                 SwipedCard(swiped, SwipeDirection.Left, SwipeState),
            //                 PaywallSource.PaidFeaturesCard,
            //             )
            //         }
            //     } else if (swiped is GemsCard) {
            //         if (direction == SwipeDirection.Right) {
            //             val gemsRewards = viewModel.gemsRewards
            //             // The reward coroutine runs in gemsRewards' own scope, not the view
            //             // model's scope, and only for a Right swipe.
            //             gemsRewards.scope.launch(block = GemsRewardCoroutine(gemsRewards, null))
            //         }
            //         viewModel.advanceIndex()
            //     } else if (swiped is CandyAiCard) {
            //         when (direction) {
            //             SwipeDirection.Left -> viewModel.advanceIndex()
            //             SwipeDirection.Right -> {
            //                 viewModel.candyStats.sendCandyBannerClicked(DispatchPriority)
            //                 router.navigateTo(CandyAI)
            //                 viewModel.advanceIndex()
            //             }
            //             else -> {}
            //         }
            //         pendingSwipe.value = null
            //     }

            //     // These steps run after every swipe, whatever the card type.
            //     viewModel.refreshLimitCards()
            //     viewModel.getScope().launch(block = SwipeCompletedTask(viewModel, null))
            //     // Removal runs only while the feed shows content and the index is a multiple of 8.
            //     // For example, index 16 removes the card at 8, index 17 does nothing, and index 0
            //     // also matches.
            //     if (viewModel.feedState.value is FeedContent && viewModel.currentIndex % 8 == 0) {
            //         viewModel.removeCardAt(8)
            //     }
            //     return Unit
            // }
            // 3 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     if (card is UserCard) {
            //         viewModel.router.navigateTo(Profile(card.user.id))
            //     }
            //     return Unit
            // }
            // 4 -> {
            //     // Any boxed number is accepted and widened to Long. This matches the (J)
            //     // signature.
            //     val userId = (p1 as Number).toLong()
            //     val viewModel = receiver as TinderFeedViewModel
            //     viewModel.getScope().launch(block = BotOwnerBadgeTask(viewModel, userId, null))
            //     return Unit
            // }
            // 5 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     viewModel.submitSwipe(
            //         SwipedCard(card, SwipeDirection.Right, ButtonState),
            //         PaywallSource.LimitedSwipesCard,
            //     )
            //     return Unit
            // }
            // 6 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     // The in-progress flag is set before the task launches, so repeated taps start
            //     // only one gems task until something resets the flag. pendingGemsSwipe is filled
            //     // before the launch so the task can read it.
            //     val _retryEnabled = viewModel.skipLimitInProgress
            //     if (!_retryEnabled.value) {
            //         _retryEnabled.value = true
            //         viewModel.pendingGemsSwipe.value = SwipedCard(card, SwipeDirection.Right, ButtonState)
            //         viewModel.getScope().launch(block = SkipLimitForGemsTask(viewModel, null))
            //     }
            //     return Unit
            // }
            // 7 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     viewModel.submitSwipe(
            //         SwipedCard(card, SwipeDirection.Left, SwipeState),
            //         PaywallSource.PaidFeaturesCard,
            //     )
            //     return Unit
            // }
            // 8 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     viewModel.createBotStats.sendCreateBot(DispatchPriority, true, CreateBotPlacement.CreateAI)
            //     // The Left ButtonState swipe is saved before navigating away, so the card can be
            //     // completed once the create-bot screen returns. Only the isPublic flag and the
            //     // stats flag differ from variant 9.
            //     viewModel.pendingSwipe.value = SwipedCard(card, SwipeDirection.Left, ButtonState)
            //     viewModel.router.navigateTo(CreateBot(isPublic = true))
            //     return Unit
            // }
            // 9 -> {
            //     val card = p1 as Card
            //     val viewModel = receiver as TinderFeedViewModel
            //     viewModel.createBotStats.sendCreateBot(DispatchPriority, false, CreateBotPlacement.CreateAI)
            //     viewModel.pendingSwipe.value = SwipedCard(card, SwipeDirection.Left, ButtonState)
            //     viewModel.router.navigateTo(CreateBot(isPublic = false))
            //     return Unit
            // }
            // 10 -> {
            //     val gift = p1 as Gift
            //     val viewModel = receiver as ProfileViewModel
            //     viewModel.getScope().launch(block = SendGiftTask(viewModel, gift, null))
            //     return Unit
            // }
            // 11 -> {
            //     val clickedRate = p1 as PaymentRateState
            //     val viewModel = receiver as PaywallViewModel
            //     viewModel.sendPaymentRateClickedStatsInteractor.invoke(
            //         clickedRate.productId,
            //         clickedRate.offerId,
            //         viewModel.features,
            //     )
            //     val rates = viewModel.rates
            //     // Single selection: every rate whose productId equals the clicked one is selected
            //     // and all others are cleared. Duplicate productIds would leave several selected. A
            //     // rate type other than OneTimeState or SubscriptionState throws.
            //     rates.value = rates.value.map { rate ->
            //         when (rate) {
            //             is OneTimeState -> rate.withSelected(rate.productId == clickedRate.productId)
            //             is SubscriptionState -> rate.withSelected(rate.productId == clickedRate.productId)
            //             else -> throw NoWhenBranchMatchedException()
            //         }
            //     }
            //     // productState is reset to Normal on every rate click.
            //     viewModel.productState.value = ProductState.Normal
            //     return Unit
            // }
            12 -> {
                val clickedRate = p1 as PaymentRateState
                val viewModel = receiver as PaywallViewModel2
                //PENDING the click's statistics: the stats' invoke, the rate's offerId and the view model's features exist nowhere in the build
                // viewModel.paymentRateClickedStats.invoke(
                //     clickedRate.productId,
                //     clickedRate.offerId,
                //     viewModel.features,
                // )
                val rates = viewModel.paywallPlacements
                // Same selection rule as variant 11, applied to the second paywall view model.
                rates.value = rates.value.map { rate ->
                    when (rate) {
                        is OneTimeState -> rate.withSelected(rate.id == clickedRate.id)
                        is SubscriptionState -> rate.withSelected(rate.id == clickedRate.id)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                viewModel.loadingState.value = ProductState.Normal
                return Unit
            }
            // 13 -> {
            //     val keyEvent = (p1 as v0.b_2).a
            //     val keyInput = receiver as M.y0_2
            //     var consumed = true
            //     val commitText: Q0.a_2?
            //     if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
            //         val deadKeys = keyInput.i
            //         val unicodeChar = keyEvent.unicodeChar
            //         val codePoint: Int?
            //         if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
            //             // Remember the accent and wait for the next key
            //             deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
            //             codePoint = null
            //         } else {
            //             val pendingDeadChar = deadKeys.a
            //             if (pendingDeadChar != null) {
            //                 deadKeys.a = null
            //                 // getDeadChar returns 0 when the accent and the key have no composed
            //                 // form. The plain character is used then, and the accent is dropped
            //                 // because it was cleared on the line above.
            //                 val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
            //                 codePoint = if (deadChar == 0) unicodeChar else deadChar
            //             } else {
            //                 codePoint = unicodeChar
            //             }
            //         }
            //         commitText = if (codePoint != null) {
            //             // appendCodePoint keeps supplementary characters intact. A code point
            //             // above 0xFFFF becomes two chars in inputText.
            //             val inputText = StringBuilder().appendCodePoint(codePoint).toString()
            //             Q0.a_2(inputText, 1)
            //         } else {
            //             null
            //         }
            //     } else {
            //         commitText = null
            //     }

            //     val selectionState = keyInput.f
            //     val editable = keyInput.d
            //     var handled = false
            //     if (commitText != null) {
            //         if (editable) {
            //             keyInput.a(listOf(commitText))
            //             selectionState.a = null
            //         } else {
            //             // When the field is not editable, typed text is reported as not handled,
            //             // so the caller can pass the event on.
            //             consumed = false
            //         }
            //         handled = consumed
            //     } else if (app.proto.A2_2.s(v0.c_2.S(keyEvent), 2)) {
            //         val command = keyInput.j.j(keyEvent)
            //         // A non-zero command runs. If o3.a_2.a is true for the command, it also needs
            //         // the field to be editable.
            //         if (command != 0 && (!o3.a_2.a(command) || editable)) {
            //             val result = Ref.BooleanRef()
            //             result.element = true
            //             val commandAction = M.x0_2(command, keyInput, result)
            //             val layoutResult = keyInput.a.d()
            //             val value = keyInput.c
            //             val offsetMapping = keyInput.g
            //             val preparedSelection = O.H_2(value, offsetMapping, layoutResult, selectionState)
            //             commandAction.invoke(preparedSelection)
            //             // A new value is pushed through k only when either compared field differs
            //             // from the current value, so a command that changes nothing emits no
            //             // update.
            //             if (!K0.A_2.a(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
            //                 val selection = preparedSelection.f
            //                 val newValue = Q0.x_2.a(value, preparedSelection.g, selection, 4)
            //                 keyInput.k.invoke(newValue)
            //             }
            //             keyInput.h?.f = true
            //             // commandAction may clear result.element, and that decides whether the
            //             // event counts as handled.
            //             handled = result.element
            //         }
            //     }
            //     return handled
            // }
            // 14 -> {
            //     val enabled = p1 as Boolean
            //     val viewModel = receiver as ChatSettingsViewModel
            //     val personalityJob = viewModel.personalityJob
            //     // Taps are ignored while a personality job is still running, and also when there
            //     // is no personality.
            //     if (personalityJob == null || !personalityJob.isActive) {
            //         val state = viewModel.state
            //         val personality = state.value.personality
            //         if (personality != null) {
            //             val personalityApplied = viewModel.personalityApplied
            //             // Only turning the toggle on while the trait is not yet applied goes
            //             // through the coroutine. Every other combination updates state and sends
            //             // stats right away, with the applied flag read at that moment.
            //             if (enabled && !personalityApplied.value) {
            //                 viewModel.personalityJob = viewModel.getScope().launch(
            //                     block = ApplyTraitToggleCoroutine(viewModel, personality, null),
            //                 )
            //             } else {
            //                 state.update { it.copy(isPersonalityEnabled = enabled) }
            //                 val isTraitActive = personalityApplied.value
            //                 val chatId = viewModel.chatParams.chatId
            //                 viewModel.settingsStats.sendPersonalityClicked(personality, isTraitActive, enabled, chatId)
            //             }
            //         }
            //     }
            //     return Unit
            // }
            // 15 -> {
            //     val chat = p1 as ChatModel
            //     (receiver as ChatSettingsViewModel).onModelClicked(chat)
            //     return Unit
            // }
            // 16 -> {
            //     val detalization = p1 as MessageDetalization
            //     (receiver as ChatSettingsViewModel).onMessageDetalizationClicked(detalization)
            //     return Unit
            // }
            // // Same body as variant 15, under its own variant number.
            // 17 -> {
            //     val chat = p1 as ChatModel
            //     (receiver as ChatSettingsViewModel).onModelClicked(chat)
            //     return Unit
            // }
            // // Same body as variant 16, under its own variant number.
            // 18 -> {
            //     val detalization = p1 as MessageDetalization
            //     (receiver as ChatSettingsViewModel).onMessageDetalizationClicked(detalization)
            //     return Unit
            // }
            // 19 -> {
            //     val clickedTag = p1 as BehTagItem
            //     val viewModel = receiver as ChatSettingsViewModel
            //     val behTagJob = viewModel.behTagJob
            //     // Taps are ignored while a behaviour-tag job is running. A selected tag is
            //     // deselected synchronously, and only selecting launches a job.
            //     if (behTagJob == null || !behTagJob.isActive) {
            //         if (clickedTag.isSelected) {
            //             viewModel.deselectBehTag(clickedTag)
            //         } else {
            //             // The job is stored so the guard above can see it.
            //             viewModel.behTagJob = viewModel.getScope().launch(
            //                 block = LoadChatSettingsCoroutine(viewModel, clickedTag, null),
            //             )
            //         }
            //     }
            //     return Unit
            // }
            // 20 -> {
            //     val item = p1 as SearchItemViewState
            //     val viewModel = receiver as SearchViewModel
            //     // The opened-profile stats are sent before navigation. The source is always
            //     // SearchSource.
            //     viewModel.profileStats.sendProfileOpened(
            //         userId = item.id,
            //         source = SearchSource,
            //         isSuggested = item.isSuggested,
            //     )
            //     viewModel.router.navigateTo(Profile(item.id))
            //     return Unit
            // }
            // 21 -> {
            //     val item = p1 as SearchItemViewState
            //     val viewModel = receiver as SearchViewModel
            //     val friendId = item.id
            //     val source = SearchSource
            //     val searchStats = viewModel.searchStats
            //     val params = mapOf(
            //         "friend_id" to friendId,
            //         "source" to source.sourceName,
            //         "is_suggested" to item.isSuggested,
            //     )
            //     // The chat is opened with a null second argument.
            //     searchStats.analytics.track(AnalyticsEvent("contact_chat_btn_click", params))
            //     viewModel.router.navigateTo(Chat(item.id, null))
            //     return Unit
            // }
            // 22 -> {
            //     val throwable = p1 as Throwable
            //     (receiver as Se.m0_2).invoke(throwable)
            //     return Unit
            // }
            // 23 -> {
            //     val selectableOption = p1 as SelectableOption
            //     val viewModel = receiver as OnboardingViewModel
            //     val _options = viewModel.options
            //     // Multi-select toggle: only the option of the same type flips, and every other
            //     // option keeps its state.
            //     _options.value = _options.value.map { option ->
            //         val type = option.option
            //         if (type == selectableOption.option) {
            //             SelectableOption(type, !option.isSelected)
            //         } else {
            //             option
            //         }
            //     }
            //     return Unit
            // }
            // 24 -> {
            //     val clickedSuggest = p1 as SelectablePromptSuggest
            //     val viewModel = receiver as WelraTroPromptViewModel
            //     val suggests = viewModel.suggests
            //     // Single-select toggle: the clicked suggestion flips and all others are
            //     // deselected. The prompt field is filled with the suggestion's text when it
            //     // becomes selected and emptied when it is deselected.
            //     suggests.value = suggests.value.map { suggest ->
            //         if ((suggest.suggestion as PromptSuggestion).id == (clickedSuggest.suggestion as PromptSuggestion).id) {
            //             val selected = !suggest.isSelected
            //             val promptText = if (selected) {
            //                 // The empty array supplies no format arguments for textRes.
            //                 viewModel.resources.getString(arrayOf<String>(), (suggest.suggestion as PromptSuggestion).textRes)
            //             } else {
            //                 ""
            //             }
            //             // setText runs inside the map, once for the matching suggestion. With
            //             // duplicate ids it would run once for each match, and the last one wins.
            //             viewModel.promptInput.setText(promptText)
            //             suggest.withSelected(selected)
            //         } else {
            //             suggest.withSelected(false)
            //         }
            //     }
            //     return Unit
            // }
            // 25 -> {
            //     val checked = p1 as Boolean
            //     val controller = receiver as Ud.o_2
            //     // Once set to true, b is never cleared here. c always takes the new checked value.
            //     if (!controller.b) {
            //         controller.b = true
            //     }
            //     controller.c.value = checked
            //     return Unit
            // }
            // 26 -> {
            //     val digit = p1 as String
            //     val otpController = receiver as Ud.S_2
            //     // Each autofilled digit string is appended to the buffer.
            //     otpController.b = otpController.b + digit
            //     // Submit once every digit has arrived
            //     if (otpController.b.length == otpController.a) {
            //         // Submission needs the buffer length to equal a exactly. The buffer is then
            //         // emptied so the next autofill starts fresh.
            //         otpController.g(0, otpController.b)
            //         otpController.b = ""
            //     }
            //     return Unit
            // }
            // 27 -> {
            //     val value = p1 as String
            //     (receiver as Ud.g0_2).onValueChange(value)
            //     return Unit
            // }
            // 28 -> {
            //     val value = p1 as String
            //     (receiver as Ud.g0_2).onValueChange(value)
            //     return Unit
            // }
            // else -> {
            //     val item = p1 as TextFieldIcon.Dropdown.Item
            //     (receiver as Ud.c1_2).onDropdownItemClicked(item)
            //     return Unit
            // }
            else -> throw UnsupportedOperationException("ReceiverFunctionAdapter kind $variant")
        }
    }

    private companion object {
        /**
         * Variant 0 and any unlisted number land in the else branch. This matches invoke, where 0
         * runs the create-bot-from-limit-card handler. Invoke's own else covers 29, so valid
         * variants are 0 through 29.
         */
        fun reference(variant: Int): Triple<Class<*>, String, String> = when (variant) {
            //PENDING the other kinds' entries name classes that are not in the build
            // 1 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onVoiceButtonClicked",
            //     "onVoiceButtonClicked(Lcom/example/app/domain/entity/tinder/TinderCard\$User;)V",
            // )
            // 2 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onCardSwiped",
            //     "onCardSwiped(Lcom/example/app/features/interests/suggested_friends/SwipedCard;)V",
            // )
            // 3 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onCardClick",
            //     "onCardClick(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            // 4 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onBotOwnerBadgeClick",
            //     "onBotOwnerBadgeClick(J)V",
            // )
            // 5 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onGetUnlimitedSwipesClicked",
            //     "onGetUnlimitedSwipesClicked(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            // 6 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onSkipTinderLimitForGemsClicked",
            //     "onSkipTinderLimitForGemsClicked(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            // 7 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onPremiumFeaturesClicked",
            //     "onPremiumFeaturesClicked(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            // 8 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onCreatePublicBotClicked",
            //     "onCreatePublicBotClicked(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            // 9 -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onCreatePrivateBotClicked",
            //     "onCreatePrivateBotClicked(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            // 10 -> Triple(
            //     ProfileViewModel::class.java,
            //     "sendGiftClicked",
            //     "sendGiftClicked(Lcom/example/app/domain/entity/chat/Gift;)V",
            // )
            // 11 -> Triple(
            //     PaywallViewModel::class.java,
            //     "onPaymentRateClicked",
            //     "onPaymentRateClicked(Lcom/example/app/features/monetization/PaymentRateState;)V",
            // )
            12 -> Triple(
                PaywallViewModel2::class.java,
                "onPaymentRateClicked",
                "onPaymentRateClicked(Lcom/example/app/features/monetization/PaymentRateState;)V",
            )
            // 14 -> Triple(
            //     ChatSettingsViewModel::class.java,
            //     "onPersonalityClicked",
            //     "onPersonalityClicked(Z)V",
            // )
            // 15 -> Triple(
            //     ChatSettingsViewModel::class.java,
            //     "onModelClicked",
            //     "onModelClicked(Lcom/example/app/domain/entity/chat/ChatModel;)V",
            // )
            // 16 -> Triple(
            //     ChatSettingsViewModel::class.java,
            //     "onMessageDetalizationClicked",
            //     "onMessageDetalizationClicked(Lcom/example/app/domain/entity/chat/MessageDetalization;)V",
            // )
            // 17 -> Triple(
            //     ChatSettingsViewModel::class.java,
            //     "onModelClicked",
            //     "onModelClicked(Lcom/example/app/domain/entity/chat/ChatModel;)V",
            // )
            // 18 -> Triple(
            //     ChatSettingsViewModel::class.java,
            //     "onMessageDetalizationClicked",
            //     "onMessageDetalizationClicked(Lcom/example/app/domain/entity/chat/MessageDetalization;)V",
            // )
            // 19 -> Triple(
            //     ChatSettingsViewModel::class.java,
            //     "onBehTagClicked",
            //     "onBehTagClicked(Lcom/example/app/features/chat/settings/ChatSettingsViewModel\$BehTagItem;)V",
            // )
            // 20 -> Triple(
            //     SearchViewModel::class.java,
            //     "onSearchItemClicked",
            //     "onSearchItemClicked(Lcom/example/app/search_friends/SearchItemViewState;)V",
            // )
            // 21 -> Triple(
            //     SearchViewModel::class.java,
            //     "onChatClicked",
            //     "onChatClicked(Lcom/example/app/search_friends/SearchItemViewState;)V",
            // )
            // 22 -> Triple(
            //     Se.m0_2::class.java,
            //     "invoke",
            //     "invoke(Ljava/lang/Throwable;)V",
            // )
            // 23 -> Triple(
            //     OnboardingViewModel::class.java,
            //     "onOptionClicked",
            //     "onOptionClicked(Lcom/example/app/features/onboarding/step/chat_options/OnBoardingChatOptionsViewModel\$SelectableOption;)V",
            // )
            // 24 -> Triple(
            //     WelraTroPromptViewModel::class.java,
            //     "onSuggestClicked",
            //     "onSuggestClicked(Lcom/example/app/features/ai_avatar/prompt/SelectablePromptSuggest;)V",
            // )
            // 25 -> Triple(
            //     Ud.o_2::class.java,
            //     "onValueChange",
            //     "onValueChange(Z)V",
            // )
            // 27 -> Triple(
            //     Ud.g0_2::class.java,
            //     "onValueChange",
            //     "onValueChange(Ljava/lang/String;)V",
            // )
            // 28 -> Triple(
            //     Ud.g0_2::class.java,
            //     "onValueChange",
            //     "onValueChange(Ljava/lang/String;)V",
            // )
            // 29 -> Triple(
            //     Ud.c1_2::class.java,
            //     "onDropdownItemClicked",
            //     "onDropdownItemClicked(Lcom/stripe/android/uicore/elements/TextFieldIcon\$Dropdown\$Item;)V",
            // )
            // else -> Triple(
            //     TinderFeedViewModel::class.java,
            //     "onCreateBotFromLimitCardClicked",
            //     "onCreateBotFromLimitCardClicked(Lcom/example/app/features/interests/suggested_friends/Card;)V",
            // )
            else -> throw UnsupportedOperationException("ReceiverFunctionAdapter kind $variant")
        }
    }
}
