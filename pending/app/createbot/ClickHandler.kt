package app.createbot

import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.audio.DefaultAudioRoute
import app.audiocall.AudioCallViewModel
import app.bot.create.CreateBotEffect
import app.billing.model2.ChatType
import app.bratetro.BrateTroBottomSheet
import app.bratetro.BrateTroViewModel
import app.buttonscreen.ButtonScreenViewModel
import app.chat.ChatViewModel
import app.createbot.voice.CreateIxmeRelViewModel
import app.dailyreward.DailyRewardClickedButton
import app.dailyreward.DailyRewardViewModel
import app.destination.Paywall
import app.groupchat.GroupChatViewModel
import app.home.OnBoardingViewModel
import app.language.LanguageViewModel
import app.model.screen.CollectChatInputStateInteractor
import app.model.screen.ModuleQualifier
import app.objectives.ObjectivesViewModel
import app.onboarding6.OnboardingStepViewModel
import app.profile.ProfileViewModel
import app.ui.screens.HistoryViewModel
import chat.item.ListeningState
import chat.item.WaitingForUserMessageState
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

    constructor(receiver: ChatViewModel, kind: Int) : this(receiver as Any, kind)

    constructor(receiver: BrateTroBottomSheet) : this(receiver, 20)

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
            viewModel.sendBotPromptChosenStatsInteractor.analytics.send(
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
            viewModel.createBotViewModel.emit(CreateBotEffect.OpenPromptTips)
            Unit
        }

        2 -> run {
            val viewModel = receiver as ButtonScreenViewModel
            viewModel.e().launch {
                viewModel.navigateCoroutine()
            }
            Unit
        }

        3 -> run {
            val viewModel = receiver as ChatViewModel
            // Without a role id nothing happens, not even the stats event.
            val roleId = viewModel.chatScreenParams.findRoleId()?.toLong()
            if (roleId != null) {
                // Kind 3 reports true and clears the chat. Kind 4 reports false and clears
                // nothing.
                viewModel.sendClearChatHistoryClickedStatsInteractor(true)
                viewModel.e().launch {
                    viewModel.clearChatDialog(roleId)
                }
            }
            Unit
        }

        4 -> run {
            (receiver as ChatViewModel).sendClearChatHistoryClickedStatsInteractor(false)
            Unit
        }

        5 -> run {
            val viewModel = receiver as ChatViewModel
            viewModel.e().launch {
                // Kinds 5 and 9 run the same permission coroutine.
                viewModel.recordAudioPermissionCoroutine()
            }
            Unit
        }

        6 -> run {
            (receiver as ChatViewModel).onFriendProfileClicked()
            Unit
        }

        7 -> run {
            (receiver as ChatViewModel).onBackClicked()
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
                        chat.b,
                        chat.R,
                        chatState,
                        chat.fullName,
                    )
                }
            }
            Unit
        }

        9 -> run {
            val viewModel = receiver as ChatViewModel
            viewModel.e().launch {
                viewModel.recordAudioPermissionCoroutine()
            }
            Unit
        }

        10 -> run {
            val viewModel = receiver as LanguageViewModel
            // The language is read at click time, before the coroutine starts.
            val language =
                viewModel.selectedLanguageState
                    .value.language
            viewModel.e().launch {
                viewModel.handleLanguageCoroutine(language)
            }
            Unit
        }

        11 -> run {
            (receiver as AudioCallViewModel).isSpeakerOnState.value = false
            Unit
        }

        12 -> run {
            val viewModel = receiver as AudioCallViewModel
            // This branch returns the filtered output devices instead of Unit, and an empty list
            // when none match.
            viewModel.audioPlayerRepository.audioManager
                .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .filter {
                    it.type in
                        listOf(
                            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
                            AudioDeviceInfo.TYPE_WIRED_HEADSET,
                            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                            AudioDeviceInfo.TYPE_USB_DEVICE,
                            AudioDeviceInfo.TYPE_USB_HEADSET,
                        )
                }
        }

        13 -> run {
            (receiver as AudioCallViewModel).isSpeakerOnState.value = true
            Unit
        }

        14 -> run {
            val viewModel = receiver as AudioCallViewModel
            viewModel.e().launch {
                viewModel.audioRouteStarter()
            }
            Unit
        }

        15 -> run {
            val viewModel = receiver as AudioCallViewModel
            val statusEvent = viewModel.callStatusEvents
            // The state changes only from ListeningState. It is set to waiting before listening
            // stops.
            if (statusEvent.value is ListeningState) {
                statusEvent.value =
                    WaitingForUserMessageState.WAITING_FOR_USER_MESSAGE
                viewModel.vadRepository.stopListening()
            }
            Unit
        }

        16 -> run {
            (receiver as AudioCallViewModel).onHangUpClicked()
            Unit
        }

        17 -> run {
            val viewModel = receiver as AudioCallViewModel
            // The batch id is recorded before playback stops. The output route then returns to
            // DefaultAudioRoute.
            viewModel.chunkAssembler.items.add(viewModel.batchId)
            viewModel.audioCallAnalyticsInteractor.analytics.send(
                AnalyticsEvent(
                    "audio_call_interrupt_tapped",
                    mapOf(
                        "user_id" to viewModel.botId,
                        "batch_id" to viewModel.batchId,
                    ),
                ),
            )
            viewModel.audioPlayerRepository.stopPlayback()
            viewModel.audioPlayerRepository.selectedDeviceState.value =
                DefaultAudioRoute
        }

        18 -> run {
            val viewModel = receiver as CreateIxmeRelViewModel
            // first throws NoSuchElementException if no preset is checked.
            val preset =
                viewModel.visiblePresets.value
                    .first { it.isChecked }
                    .preset
            val presetId = preset.id
            val presetName = preset.name
            viewModel.e().launch {
                viewModel.selectVoiceCoroutine(preset, presetId, presetName)
            }
            Unit
        }

        19 -> run {
            val viewModel = receiver as ObjectivesViewModel
            // Keeps only the selected options, in their current order.
            val objectives =
                viewModel.optionStatesFlow
                    .value
                    .mapNotNull { option -> option.option.takeIf { option.selected } }
            viewModel.e().launch {
                viewModel.saveObjectivesCoroutine(objectives)
            }
            Unit
        }

        20 -> run {
            (receiver as BrateTroBottomSheet).dismissAllowingStateLoss()
            Unit
        }

        21 -> run {
            val viewModel = receiver as BrateTroViewModel
            // The paywall state is set before the purchase coroutine is launched.
            viewModel.paywallState.value = true
            viewModel.e().launch {
                viewModel.gemsPurchaseCoroutine()
            }
            Unit
        }

        22 -> run {
            val viewModel = receiver as HistoryViewModel
            viewModel.e().launch {
                viewModel.historyContinueCoroutine()
            }
            Unit
        }

        23 -> run {
            val viewModel = receiver as OnBoardingViewModel
            viewModel.e().launch {
                viewModel.navigateCoroutine()
            }
            Unit
        }

        24 -> run {
            val viewModel = receiver as DailyRewardViewModel
            viewModel.sendConfirmedStatsInteractor.analytics.send(
                AnalyticsEvent("daily_reward_confirmed"),
            )
            viewModel.mutableRewardState.value = DailyRewardClickedButton.DefaultClaim
            Unit
        }

        25 -> run {
            val viewModel = receiver as DailyRewardViewModel
            viewModel.sendPaywallStatsInteractor(
                ModuleQualifier.DailyReward,
                ChatType.ClaimGemsButton,
                CollectChatInputStateInteractor.DailyRewardClaim,
                null,
                null,
            )
            // Navigation to the paywall happens before the reward state records the premium
            // choice.
            viewModel.router.navigate(Paywall(ModuleQualifier.DailyReward))
            viewModel.mutableRewardState.value = DailyRewardClickedButton.PremiumClaim
            Unit
        }

        26 -> run {
            val viewModel = receiver as OnboardingStepViewModel
            viewModel.e().launch {
                viewModel.navigationEventCollector()
            }
            Unit
        }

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
                viewModel.recommendationsCollector()
            }
            Unit
        }
    }
}
