package app.createbot

//PENDING import android.media.AudioDeviceInfo
//PENDING import android.media.AudioManager
//PENDING import app.audio.DefaultAudioRoute
//PENDING import app.audiocall.AudioCallViewModel
import app.bot.create.CreateBotEvent as CreateBotEffect
import app.bot.create.emitAction
//PENDING import app.billing.model2.ChatType
//PENDING import app.bratetro.BrateTroBottomSheet
//PENDING import app.bratetro.BrateTroViewModel
//PENDING import app.buttonscreen.ButtonScreenViewModel
import app.chat4.ChatViewModel
import app.createbot.voice.CreateIxmeRelViewModel
import app.createbot.voice.selectVoice
//PENDING import app.dailyreward.DailyRewardClickedButton
//PENDING import app.dailyreward.DailyRewardViewModel
//PENDING import app.destination.Paywall
import app.groupchat.GroupChatViewModel
import app.groupchat.RecommendationsCollector
//PENDING import app.home.OnBoardingViewModel
//PENDING import app.language.LanguageViewModel
//PENDING import app.model.screen.CollectChatInputStateInteractor
//PENDING import app.model.screen.ModuleQualifier
//PENDING import app.objectives.ObjectivesViewModel
//PENDING import app.onboarding6.OnboardingStepViewModel
import app.chat.ChatViewModel as ProfileViewModel
//PENDING import app.ui.screens.HistoryViewModel
//PENDING import chat.item.ListeningState
//PENDING import chat.item.WaitingForUserMessageState
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent

/**
 * Click callback bound to a screen's view model; [kind] selects which action runs.
 */
class ClickHandler(private val receiver: Any, val kind: Int) : () -> Any? {
    /**
     * Each secondary constructor fixes the kind: 8 for a ProfileViewModel receiver and 20 for a
     * BrateTroBottomSheet. A ChatViewModel receiver still needs an explicit kind.
     */
    constructor(receiver: ProfileViewModel) : this(receiver, 8)

//PENDING     constructor(receiver: ChatViewModel, kind: Int) : this(receiver as Any, kind)

//PENDING     constructor(receiver: BrateTroBottomSheet) : this(receiver, 20)

    /**
     * Each branch casts the receiver to the type its kind expects, so a mismatched pair throws
     * ClassCastException. Any kind outside 0..28, including negatives, falls to the
     * GroupChatViewModel branch.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> run {
            val viewModel = receiver as BotPromptViewModel
            // The prompt is trimmed once and captured before launching, so the reported length and
            // the submitted text are the same string.
            val prompt = viewModel.promptInput.textFlow.value.trim()
            viewModel.sendBotPromptChosenStatsInteractor.statsRepository.trackEvent(
                AnalyticsEvent(
                    "create_bot_persona_chosen",
                    mapOf(
                        "prompt_len" to
                            prompt.length
                    ),
                ),
            )
            viewModel.e().launch {
                // The flag is set before the request and cleared only on failure. After success it
                // stays true while goNext runs.
                viewModel.createBotViewModel.isSubmitting.value = true
                runCatching {
                    // The non-null assertion sits inside runCatching, so a missing bot id takes
                    // the failure path: the flag is cleared and the exception is rethrown.
                    val botId = viewModel.createBotViewModel.botId!!
                    viewModel.updateOblaRixInteractor.createBot(
                        botId = botId,
                        prompt = prompt,
                    )
                }.onSuccess {
                    viewModel.createBotViewModel.goNext()
                }.onFailure {
                    viewModel.createBotViewModel.isSubmitting.value = false
                    // Rethrown after clearing the flag so the coroutine's error handling still
                    // receives it.
                    throw it
                }
            }
            Unit
        }

        1 -> run {
            val viewModel = receiver as BotPromptViewModel
            viewModel.createBotViewModel.emitAction(CreateBotEffect.OpenPromptTips)
            Unit
        }

//PENDING         2 -> run {
//PENDING             val viewModel = receiver as ButtonScreenViewModel
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.navigateCoroutine()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         3 -> run {
//PENDING             val viewModel = receiver as ChatViewModel
//PENDING             // Without a role id nothing happens, not even the stats event.
//PENDING             val roleId = viewModel.chatScreenParams.findRoleId()?.toLong()
//PENDING             if (roleId != null) {
//PENDING                 // Kind 3 reports true and clears the chat. Kind 4 reports false and clears
//PENDING                 // nothing.
//PENDING                 viewModel.sendClearChatHistoryClickedStatsInteractor(true)
//PENDING                 viewModel.e().launch {
//PENDING                     viewModel.clearChatDialog(roleId)
//PENDING                 }
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         4 -> run {
//PENDING             (receiver as ChatViewModel).sendClearChatHistoryClickedStatsInteractor(false)
//PENDING             Unit
//PENDING         }

//PENDING         5 -> run {
//PENDING             val viewModel = receiver as ChatViewModel
//PENDING             viewModel.e().launch {
//PENDING                 // Kinds 5 and 9 run the same permission coroutine.
//PENDING                 viewModel.recordAudioPermissionCoroutine()
//PENDING             }
//PENDING             Unit
//PENDING         }

        6 -> run {
            (receiver as ChatViewModel).onChatInfoClick()
            Unit
        }

        7 -> run {
            (receiver as ChatViewModel).onBackClick()
            Unit
        }

        8 -> run {
            val viewModel = receiver as ProfileViewModel
            // A message is sent only when both the profile and the chat list state are non-null.
            // Otherwise the click does nothing.
            viewModel.profileMutableState.value?.let { chat ->
                val chatState =
                    viewModel.chatListState
                        .value
                if (chatState != null) {
                    viewModel.sendMessage(
                        chat.userId,
                        chat.nextGoalAt,
                        chatState,
                        chat.fullName,
                    )
                }
            }
            Unit
        }

//PENDING         9 -> run {
//PENDING             val viewModel = receiver as ChatViewModel
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.recordAudioPermissionCoroutine()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         10 -> run {
//PENDING             val viewModel = receiver as LanguageViewModel
//PENDING             // The language is read at click time, before the coroutine starts.
//PENDING             val language =
//PENDING                 viewModel.selectedLanguageState
//PENDING                     .value.language
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.handleLanguageCoroutine(language)
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         11 -> run {
//PENDING             (receiver as AudioCallViewModel).isSpeakerOnState.value = false
//PENDING             Unit
//PENDING         }

//PENDING         12 -> run {
//PENDING             val viewModel = receiver as AudioCallViewModel
//PENDING             // This branch returns the filtered output devices instead of Unit, and an empty list
//PENDING             // when none match.
//PENDING             viewModel.audioPlayerRepository.audioManager
//PENDING                 .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
//PENDING                 .filter {
//PENDING                     it.type in
//PENDING                         listOf(
//PENDING                             AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
//PENDING                             AudioDeviceInfo.TYPE_WIRED_HEADSET,
//PENDING                             AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
//PENDING                             AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
//PENDING                             AudioDeviceInfo.TYPE_USB_DEVICE,
//PENDING                             AudioDeviceInfo.TYPE_USB_HEADSET,
//PENDING                         )
//PENDING                 }
//PENDING         }

//PENDING         13 -> run {
//PENDING             (receiver as AudioCallViewModel).isSpeakerOnState.value = true
//PENDING             Unit
//PENDING         }

//PENDING         14 -> run {
//PENDING             val viewModel = receiver as AudioCallViewModel
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.audioRouteStarter()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         15 -> run {
//PENDING             val viewModel = receiver as AudioCallViewModel
//PENDING             val statusEvent = viewModel.callStatusEvents
//PENDING             // The state changes only from ListeningState. It is set to waiting before listening
//PENDING             // stops.
//PENDING             if (statusEvent.value is ListeningState) {
//PENDING                 statusEvent.value =
//PENDING                     WaitingForUserMessageState.WAITING_FOR_USER_MESSAGE
//PENDING                 viewModel.vadRepository.stopListening()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         16 -> run {
//PENDING             (receiver as AudioCallViewModel).onHangUpClicked()
//PENDING             Unit
//PENDING         }

//PENDING         17 -> run {
//PENDING             val viewModel = receiver as AudioCallViewModel
//PENDING             // The batch id is recorded before playback stops. The output route then returns to
//PENDING             // DefaultAudioRoute.
//PENDING             viewModel.chunkAssembler.items.add(viewModel.batchId)
//PENDING             viewModel.audioCallAnalyticsInteractor.analytics.send(
//PENDING                 AnalyticsEvent(
//PENDING                     "audio_call_interrupt_tapped",
//PENDING                     mapOf(
//PENDING                         "user_id" to viewModel.botId,
//PENDING                         "batch_id" to viewModel.batchId,
//PENDING                     ),
//PENDING                 ),
//PENDING             )
//PENDING             viewModel.audioPlayerRepository.stopPlayback()
//PENDING             viewModel.audioPlayerRepository.selectedDeviceState.value =
//PENDING                 DefaultAudioRoute
//PENDING         }

        18 -> run {
            val viewModel = receiver as CreateIxmeRelViewModel
            // first throws NoSuchElementException if no preset is checked.
            val preset =
                viewModel.visiblePresets.value
                    .first { it.isSelected }
                    .preset
            val presetId = preset.id
            val presetName = preset.name
            viewModel.e().launch {
                viewModel.selectVoice(preset, presetId, presetName)
            }
            Unit
        }

//PENDING         19 -> run {
//PENDING             val viewModel = receiver as ObjectivesViewModel
//PENDING             // Keeps only the selected options, in their current order.
//PENDING             val objectives =
//PENDING                 viewModel.optionStatesFlow
//PENDING                     .value
//PENDING                     .mapNotNull { option -> option.option.takeIf { option.selected } }
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.saveObjectivesCoroutine(objectives)
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         20 -> run {
//PENDING             (receiver as BrateTroBottomSheet).dismissAllowingStateLoss()
//PENDING             Unit
//PENDING         }

//PENDING         21 -> run {
//PENDING             val viewModel = receiver as BrateTroViewModel
//PENDING             // The paywall state is set before the purchase coroutine is launched.
//PENDING             viewModel.paywallState.value = true
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.gemsPurchaseCoroutine()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         22 -> run {
//PENDING             val viewModel = receiver as HistoryViewModel
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.historyContinueCoroutine()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         23 -> run {
//PENDING             val viewModel = receiver as OnBoardingViewModel
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.navigateCoroutine()
//PENDING             }
//PENDING             Unit
//PENDING         }

//PENDING         24 -> run {
//PENDING             val viewModel = receiver as DailyRewardViewModel
//PENDING             viewModel.sendConfirmedStatsInteractor.analytics.send(
//PENDING                 AnalyticsEvent("daily_reward_confirmed"),
//PENDING             )
//PENDING             viewModel.mutableRewardState.value = DailyRewardClickedButton.DefaultClaim
//PENDING             Unit
//PENDING         }

//PENDING         25 -> run {
//PENDING             val viewModel = receiver as DailyRewardViewModel
//PENDING             viewModel.sendPaywallStatsInteractor(
//PENDING                 ModuleQualifier.DailyReward,
//PENDING                 ChatType.ClaimGemsButton,
//PENDING                 CollectChatInputStateInteractor.DailyRewardClaim,
//PENDING                 null,
//PENDING                 null,
//PENDING             )
//PENDING             // Navigation to the paywall happens before the reward state records the premium
//PENDING             // choice.
//PENDING             viewModel.router.navigate(Paywall(ModuleQualifier.DailyReward))
//PENDING             viewModel.mutableRewardState.value = DailyRewardClickedButton.PremiumClaim
//PENDING             Unit
//PENDING         }

//PENDING         26 -> run {
//PENDING             val viewModel = receiver as OnboardingStepViewModel
//PENDING             viewModel.e().launch {
//PENDING                 viewModel.navigationEventCollector()
//PENDING             }
//PENDING             Unit
//PENDING         }

        27 -> run {
            (receiver as GroupChatViewModel).router.back()
            Unit
        }

        28 -> run {
            (receiver as GroupChatViewModel).pagerState.updateText("")
            Unit
        }

        else -> run {
            val viewModel = receiver as GroupChatViewModel
            viewModel.e().launch {
                RecommendationsCollector(viewModel).collect()
            }
            Unit
        }
    }
}
