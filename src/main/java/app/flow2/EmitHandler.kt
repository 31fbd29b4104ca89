package app.flow2

//PENDING import Ve.W_2
//PENDING import Ve.n
//PENDING import abtest.AbTestConfigViewModel
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
//PENDING import androidx.core.view.isVisible
import app.chat.compose2.ComposeUtils
//PENDING import app.chat5.ChatEvent
//PENDING import app.chat5.ChatInput
//PENDING import app.chat5.ChatMessage
//PENDING import app.chat5.ChatRefresh
//PENDING import app.chatlist.HomeViewModel
//PENDING import app.chatlist2.ChatListMessagesFragment
import app.createbot.voice.CreateIxmeRelViewModel
//PENDING import app.di4.SyncStatus
//PENDING import app.domain.entity.Gems
//PENDING import app.gems.GemsRewardViewModel
//PENDING import app.quavevex.GoalBottomSheet
//PENDING import app.info.ui.InfoAdapter
//PENDING import app.info.ui.InfoFragment
//PENDING import app.info.ui.InfoState
//PENDING import app.onboarding8.OnboardingUiState
//PENDING import app.onboarding8.OnboardingViewModel
//PENDING import app.onboarding8.StepPoliciesFragment
import app.profile4.ChangeLanguage
import app.profile4.CloseScope
import app.profile4.Payment
import app.profile4.ChatToolbarBindingImpl as ProfileEvent
import app.profile5.ProfileViewModel
import app.startup.MainViewModel
import app.startup.StartupResult
import chat.menu.ChatMenuFragment
import com.cytero.rolechat.MainActivity
//PENDING import com.cytero.rolechat.R
//PENDING import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
//PENDING import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.PaymentSheet
//PENDING import com.stripe.android.view.CardMultilineWidget
//PENDING import com.stripe.android.view.PaymentAuthWebViewActivity
//PENDING import config.ConfigEntry
//PENDING import app.binding.AchFormViewModel
import kotlinx.coroutines.flow.FlowCollector
//PENDING import kotlinx.coroutines.flow.update
//PENDING import model.SearchHolder
//PENDING import org.json.JSONObject
import org.koin.android.ext.android.getKoin
//PENDING import app.session3.J_2
//PENDING import app.session3.n_2
//PENDING import polling.PollingStateHolder
//PENDING import timing.PollingTick

/**
 * Flow collector shared by several screens; [kind] selects which handler is applied to [target].
 */
class EmitHandler(val target: Any?, val kind: Int) : FlowCollector<Any?> {

  /**
   * Each kind casts target and value to its own types, so pairing a kind with the wrong target or
   * value type throws ClassCastException on the first emission.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      //PENDING kinds 0, 2-4, 8-14, 16, 17, 19 and 20: the screens, view models and payment classes they name are not in the build
//PENDING       0 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val s = value as String
//PENDING         val holder = target as SearchHolder?
//PENDING         var remainder: String? = null
//PENDING         val bar = holder?.viewModel
//PENDING         if (bar != null) {
//PENDING           remainder = bar.text.value.N(bar.configSource.current().query())
//PENDING         }
//PENDING         // The typed value goes into the input only when applying the query to the current text
//PENDING         // leaves nothing (null or blank), or when the bar is absent; otherwise the user's text is
//PENDING         // kept.
//PENDING         if (remainder.isNullOrBlank() && holder != null) {
//PENDING           holder.viewModel?.input?.setText(s)
//PENDING         }
//PENDING       }

      1 -> {
        val viewModel = target as CreateIxmeRelViewModel
        viewModel.playerManager.stop()
      }

//PENDING       2 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val supported = value as Boolean
//PENDING         (target as CardMultilineWidget).cardBrandView.setCbcEligible(supported)
//PENDING       }

//PENDING       3 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val pollingDone = value as Boolean
//PENDING         if (pollingDone) {
//PENDING           val activity = target as PaymentAuthWebViewActivity
//PENDING           activity.j().b.isVisible = false
//PENDING         }
//PENDING       }

//PENDING       4 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val name = value as String?
//PENDING         if (name != null) {
//PENDING           val viewModel = target as AchFormViewModel
//PENDING           viewModel.formFields.input.setText(name)
//PENDING         }
//PENDING       }

      5 -> {
        @Suppress("UNCHECKED_CAST")
        val event = value as ProfileEvent
        when (event) {
          is ChangeLanguage -> {
            val activity = target as MainActivity
            val vm = activity.viewModel
            val result = event
            vm.appLanguageSelectedStatsInteractor.trackAppLanguageSelected(result.language, result.source)
            vm.localizationRepository.setCachedLanguageSync(result.language)
            // Tracking and caching run before this call, since applying new application locales
            // can recreate the activity.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(result.language.language))
          }

          is CloseScope -> {
            val activity = target as MainActivity
            val koin = activity.getKoin()
            koin.getScope("OnboardingScopeId").close()
          }

          is Payment -> Unit
        }
      }

      6 -> {
        val viewModel = target as MainViewModel
        val backStack = viewModel.router.backStack
        var currentTag: String? = null
        // The tag comes from the back stack's tag list first, then from the last attached
        // fragment; "home" is replaced by the router's home tag before tracking.
        if (backStack != null) {
          currentTag = backStack.tags.firstOrNull()
            ?: backStack.fragmentManager.fragments.lastOrNull()?.tag
        }
        when {
          currentTag == null -> ComposeUtils.reportStartup(StartupResult.MISSING)
          currentTag != "home" ->
            viewModel.sendScreenCapturedStatsInteractor.trackScreenshotCaptured(currentTag)
          else -> {
            val homeTag = viewModel.router.homeTag
            if (homeTag != null) {
              viewModel.sendScreenCapturedStatsInteractor.trackScreenshotCaptured(homeTag)
            } else {
              ComposeUtils.reportStartup(StartupResult.HOME_FALLBACK)
            }
          }
        }
      }

      7 -> {
        @Suppress("UNCHECKED_CAST")
        val event = value as ProfileEvent
        when (event) {
          is ChangeLanguage -> {}
          is CloseScope -> {}
          is Payment -> {
            val paymentIntentId = event.paymentSecret
            val sheetConfig = PaymentSheet.Configuration(merchantDisplayName = "Demo Merchant")
            val host = target as PaymentSheet
            host.presentWithPaymentIntent(paymentIntentId, sheetConfig)
          }
        }
      }

//PENDING       8 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val event = value as Gems
//PENDING         (target as GemsRewardViewModel).statusState.value = event
//PENDING       }

//PENDING       9 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val state = value as OnboardingUiState
//PENDING         val onlineUsersFragment = target as StepPoliciesFragment
//PENDING         onlineUsersFragment.binding.signInPeopleOnline.text = onlineUsersFragment.resources.getString(
//PENDING           R.string.on_boarding_sign_in_v2_people_online,
//PENDING           state.onlineUsers,
//PENDING         )
//PENDING         if (onlineUsersFragment.viewModel.abIosLikeOnboarding) {
//PENDING           // 4 is View.INVISIBLE, which hides the text but keeps its space, so the layout does not
//PENDING           // shift.
//PENDING           onlineUsersFragment.binding.signInGoogleAiCharacters.visibility = 4
//PENDING         } else {
//PENDING           onlineUsersFragment.binding.signInGoogleAiCharacters.text = onlineUsersFragment.resources.getString(
//PENDING             R.string.on_boarding_sign_in_v2_active_ai_characters,
//PENDING             state.aiCharacters,
//PENDING           )
//PENDING         }
//PENDING       }

//PENDING       10 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val delta = (value as Number).toInt()
//PENDING         val viewModel = target as OnboardingViewModel
//PENDING         // The emitted delta is added to the current delay, not assigned, so repeated emissions
//PENDING         // accumulate, e.g. 300 then 200 gives current + 500.
//PENDING         val currentDelayMs = viewModel.randomDelayState.value as Int
//PENDING         viewModel.randomDelayState.value = currentDelayMs + delta
//PENDING       }

//PENDING       11 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val state = value as ChatEvent
//PENDING         handleState(state)
//PENDING       }

//PENDING       12 -> {
//PENDING         val bottomSheet = target as GoalBottomSheet
//PENDING         // Only the key matters to the listener; the bundle is empty. Kind 18 sends the same key
//PENDING         // from the chat menu.
//PENDING         bottomSheet.requireActivity().supportFragmentManager.setFragmentResult(
//PENDING           "goal_dialog_reload_goal_fragment_key",
//PENDING           Bundle(0),
//PENDING         )
//PENDING       }

//PENDING       13 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val t = value as PollingTick
//PENDING         val holder = target as PollingStateHolder
//PENDING         // Only lastTickAt changes; copy keeps the other fields, and update retries if the state
//PENDING         // changes concurrently.
//PENDING         holder.stateFlow.update { it.copy(lastTickAt = t) }
//PENDING       }

//PENDING       14 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val inset = (value as Number).toInt()
//PENDING         val layout = (target as ChatListMessagesFragment).binding.offsetsGradientLayout
//PENDING         layout.navigationOffset = inset
//PENDING         // Bit 1 marks the layout dirty so the new navigation offset is applied; other set flags
//PENDING         // are kept by the OR.
//PENDING         layout.dirtyFlags = layout.dirtyFlags or 1
//PENDING       }

      // Kind 15 and all kinds above 20 go to handleFlag, so their value must be a Boolean.
      15 -> handleFlag(value as Boolean)

//PENDING       16 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val result = value as n_2?
//PENDING         if (result != null) {
//PENDING           val activity = target as GooglePayLauncherActivity
//PENDING           activity.h(result)
//PENDING         }
//PENDING       }

//PENDING       17 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val result = value as J_2?
//PENDING         if (result != null) {
//PENDING           val activity = target as GooglePayPaymentMethodLauncherActivity
//PENDING           activity.h(result)
//PENDING         }
//PENDING       }

       18 -> {
         val chatMenuFragment = target as ChatMenuFragment
         chatMenuFragment.requireActivity().supportFragmentManager.setFragmentResult(
           "goal_dialog_reload_goal_fragment_key",
           Bundle(0),
         )
       }

//PENDING       19 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val state = value as InfoState
//PENDING         val infoFragment = target as InfoFragment
//PENDING         val adapter = infoFragment.adapterLazy.value as InfoAdapter
//PENDING         adapter.submitList(state.items)
//PENDING         // 0 is View.VISIBLE and 8 is View.GONE.
//PENDING         infoFragment.binding.progressBar.visibility = if (state.isLoading) 0 else 8
//PENDING       }

//PENDING       20 -> {
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val state = value as FeatureState
//PENDING         (target as (FeatureState) -> Unit).invoke(state)
//PENDING       }

//PENDING       else -> handleFlag(value as Boolean)
      else -> error("kind $kind is not in the build yet") //PENDING the commented kinds above
    }
  }

//PENDING   suspend fun handleState(state: ChatEvent) {
//PENDING     val homeViewModel = target as HomeViewModel
//PENDING     // Events that arrive while the loader is not UP_TO_DATE are dropped, not queued.
//PENDING     if (homeViewModel.dialogsController.loader.status.value == SyncStatus.UP_TO_DATE) {
//PENDING       when (state) {
//PENDING         is ChatInput -> {
//PENDING           homeViewModel.updateChatInList(state)
//PENDING         }

//PENDING         is ChatMessage -> {
//PENDING           homeViewModel.moveChatToTop(state)
//PENDING         }

//PENDING         is ChatRefresh -> {
//PENDING           homeViewModel.clearChatStatuses()
//PENDING           homeViewModel.refreshChatList()
//PENDING         }

//PENDING         else -> Unit
//PENDING       }
//PENDING     }
//PENDING   }

  suspend fun handleFlag(allowed: Boolean) {
    when (kind) {
      15 -> {
        val viewModel = target as ProfileViewModel
        // The close callback runs at most once: it is cleared after invoking, so a later true
        // falls through to the unchanged-profile check.
        if (allowed && viewModel.onCloseCallback != null) {
          viewModel.observeProfile()
          viewModel.onCloseCallback?.invoke()
          viewModel.onCloseCallback = null
        } else if (viewModel.checkProfileUnchanged()) {
          viewModel.observeProfile()
        }
      }

//PENDING       else -> {
//PENDING         // Kinds other than 15 upload nothing on false.
//PENDING         if (!allowed) return
//PENDING         val viewModel = target as AbTestConfigViewModel
//PENDING         @Suppress("UNCHECKED_CAST")
//PENDING         val featuresList = W_2(viewModel.state.flow, 0).n() as List<ConfigEntry>
//PENDING         val featuresJsonObject = mutableMapOf<Any?, Any?>()
//PENDING         // If two entries share a key, the later one's value is kept in the uploaded JSON.
//PENDING         featuresList.forEach { feature -> featuresJsonObject[feature.key] = feature.value }

//PENDING         viewModel.api.uploadConfig(JSONObject(featuresJsonObject))
//PENDING       }
    }
  }
}
