package app.flow2

import Ve.W_2
import Ve.n
import abtest.AbTestConfigViewModel
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import app.chat.compose2.ComposeUtils
import app.chat5.ChatEvent
import app.chat5.ChatInput
import app.chat5.ChatMessage
import app.chat5.ChatRefresh
import app.chatlist.HomeViewModel
import app.chatlist2.ChatListMessagesFragment
import app.createbot.voice.CreateIxmeRelViewModel
import app.di4.SyncStatus
import app.domain.entity.Gems
import app.gems.GemsRewardViewModel
import app.quavevex.GoalBottomSheet
import app.info.ui.InfoAdapter
import app.info.ui.InfoFragment
import app.info.ui.InfoState
import app.onboarding8.OnboardingUiState
import app.onboarding8.OnboardingViewModel
import app.onboarding8.StepPoliciesFragment
import app.profile4.ChangeLanguage
import app.profile4.CloseScope
import app.profile4.Payment
import app.profile4.ProfileEvent
import app.profile5.ProfileViewModel
import app.startup.MainViewModel
import app.startup.StartupResult
import chat.menu.ChatMenuFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import config.ConfigEntry
import app.binding.AchFormViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import model.SearchHolder
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import app.session3.J_2
import app.session3.n_2
import polling.PollingStateHolder
import timing.PollingTick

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
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val s = value as String
        val holder = target as SearchHolder?
        var remainder: String? = null
        val bar = holder?.viewModel
        if (bar != null) {
          remainder = bar.text.value.N(bar.configSource.current().query())
        }
        // The typed value goes into the input only when applying the query to the current text
        // leaves nothing (null or blank), or when the bar is absent; otherwise the user's text is
        // kept.
        if (remainder.isNullOrBlank() && holder != null) {
          holder.viewModel?.input?.setText(s)
        }
      }

      1 -> {
        val viewModel = target as CreateIxmeRelViewModel
        viewModel.playerManager.stop()
      }

      2 -> {
        @Suppress("UNCHECKED_CAST")
        val supported = value as Boolean
        (target as CardMultilineWidget).cardBrandView.setCbcEligible(supported)
      }

      3 -> {
        @Suppress("UNCHECKED_CAST")
        val pollingDone = value as Boolean
        if (pollingDone) {
          val activity = target as PaymentAuthWebViewActivity
          activity.j().b.isVisible = false
        }
      }

      4 -> {
        @Suppress("UNCHECKED_CAST")
        val name = value as String?
        if (name != null) {
          val viewModel = target as AchFormViewModel
          viewModel.formFields.input.setText(name)
        }
      }

      5 -> {
        @Suppress("UNCHECKED_CAST")
        val event = value as ProfileEvent
        when (event) {
          is ChangeLanguage -> {
            val activity = target as MainActivity
            val vm = activity.viewModel
            val result = event
            vm.appLanguageSelectedStats.trackAppLanguageSelected(result.language, result.source)
            vm.localizationRepository.setCachedLanguageSync(result.language)
            // Tracking and caching run before this call, since applying new application locales
            // can recreate the activity.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(result.language.languageCode))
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
            viewModel.sendScreenCaptured.trackScreenshotCaptured(currentTag)
          else -> {
            val homeTag = viewModel.router.homeTag
            if (homeTag != null) {
              viewModel.sendScreenCaptured.trackScreenshotCaptured(homeTag)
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

      8 -> {
        @Suppress("UNCHECKED_CAST")
        val event = value as Gems
        (target as GemsRewardViewModel).statusState.value = event
      }

      9 -> {
        @Suppress("UNCHECKED_CAST")
        val state = value as OnboardingUiState
        val onlineUsersFragment = target as StepPoliciesFragment
        onlineUsersFragment.binding.signInPeopleOnline.text = onlineUsersFragment.resources.getString(
          R.string.on_boarding_sign_in_v2_people_online,
          state.onlineUsers,
        )
        if (onlineUsersFragment.viewModel.abIosLikeOnboarding) {
          // 4 is View.INVISIBLE, which hides the text but keeps its space, so the layout does not
          // shift.
          onlineUsersFragment.binding.signInGoogleAiCharacters.visibility = 4
        } else {
          onlineUsersFragment.binding.signInGoogleAiCharacters.text = onlineUsersFragment.resources.getString(
            R.string.on_boarding_sign_in_v2_active_ai_characters,
            state.aiCharacters,
          )
        }
      }

      10 -> {
        @Suppress("UNCHECKED_CAST")
        val delta = (value as Number).toInt()
        val viewModel = target as OnboardingViewModel
        // The emitted delta is added to the current delay, not assigned, so repeated emissions
        // accumulate, e.g. 300 then 200 gives current + 500.
        val currentDelayMs = viewModel.randomDelayState.value as Int
        viewModel.randomDelayState.value = currentDelayMs + delta
      }

      11 -> {
        @Suppress("UNCHECKED_CAST")
        val state = value as ChatEvent
        handleState(state)
      }

      12 -> {
        val bottomSheet = target as GoalBottomSheet
        // Only the key matters to the listener; the bundle is empty. Kind 18 sends the same key
        // from the chat menu.
        bottomSheet.requireActivity().supportFragmentManager.setFragmentResult(
          "goal_dialog_reload_goal_fragment_key",
          Bundle(0),
        )
      }

      13 -> {
        @Suppress("UNCHECKED_CAST")
        val t = value as PollingTick
        val holder = target as PollingStateHolder
        // Only lastTickAt changes; copy keeps the other fields, and update retries if the state
        // changes concurrently.
        holder.stateFlow.update { it.copy(lastTickAt = t) }
      }

      14 -> {
        @Suppress("UNCHECKED_CAST")
        val inset = (value as Number).toInt()
        val layout = (target as ChatListMessagesFragment).binding.offsetsGradientLayout
        layout.navigationOffset = inset
        // Bit 1 marks the layout dirty so the new navigation offset is applied; other set flags
        // are kept by the OR.
        layout.dirtyFlags = layout.dirtyFlags or 1
      }

      // Kind 15 and all kinds above 20 go to handleFlag, so their value must be a Boolean.
      15 -> handleFlag(value as Boolean)

      16 -> {
        @Suppress("UNCHECKED_CAST")
        val result = value as n_2?
        if (result != null) {
          val activity = target as GooglePayLauncherActivity
          activity.h(result)
        }
      }

      17 -> {
        @Suppress("UNCHECKED_CAST")
        val result = value as J_2?
        if (result != null) {
          val activity = target as GooglePayPaymentMethodLauncherActivity
          activity.h(result)
        }
      }

      18 -> {
        val chatMenuFragment = target as ChatMenuFragment
        chatMenuFragment.requireActivity().supportFragmentManager.setFragmentResult(
          "goal_dialog_reload_goal_fragment_key",
          Bundle(0),
        )
      }

      19 -> {
        @Suppress("UNCHECKED_CAST")
        val state = value as InfoState
        val infoFragment = target as InfoFragment
        val adapter = infoFragment.adapterLazy.value as InfoAdapter
        adapter.submitList(state.items)
        // 0 is View.VISIBLE and 8 is View.GONE.
        infoFragment.binding.progressBar.visibility = if (state.isLoading) 0 else 8
      }

      20 -> {
        @Suppress("UNCHECKED_CAST")
        val state = value as FeatureState
        (target as (FeatureState) -> Unit).invoke(state)
      }

      else -> handleFlag(value as Boolean)
    }
  }

  suspend fun handleState(state: ChatEvent) {
    val homeViewModel = target as HomeViewModel
    // Events that arrive while the loader is not UP_TO_DATE are dropped, not queued.
    if (homeViewModel.dialogsController.loader.status.value == SyncStatus.UP_TO_DATE) {
      when (state) {
        is ChatInput -> {
          homeViewModel.updateChatInList(state)
        }

        is ChatMessage -> {
          homeViewModel.moveChatToTop(state)
        }

        is ChatRefresh -> {
          homeViewModel.clearChatStatuses()
          homeViewModel.refreshChatList()
        }

        else -> Unit
      }
    }
  }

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

      else -> {
        // Kinds other than 15 upload nothing on false.
        if (!allowed) return
        val viewModel = target as AbTestConfigViewModel
        @Suppress("UNCHECKED_CAST")
        val featuresList = W_2(viewModel.state.flow, 0).n() as List<ConfigEntry>
        val featuresJsonObject = mutableMapOf<Any?, Any?>()
        // If two entries share a key, the later one's value is kept in the uploaded JSON.
        featuresList.forEach { feature -> featuresJsonObject[feature.key] = feature.value }

        viewModel.api.uploadConfig(JSONObject(featuresJsonObject))
      }
    }
  }
}
