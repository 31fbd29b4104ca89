package app.lambdas

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.analytics.AvatarScreenUtils
import app.api.RetryPolicy
import app.api.SessionIds
import app.api.StripeKeyHeaders
import app.audio.AudioRouteController
import app.auth3.HashedTokenRequester
import app.auth3.TokenRequester
import app.avatar.picker.AvatarPickerFragment
import app.config.ConfigSource
import app.core2.PlaybackController
import app.datastore.FileProducer
import app.editor.InputViewHolder
import app.network.ElementHolder
import app.network.HeadersInterceptorFactory
import app.onboarding.ChatSettingsFilter
import app.onboarding.ChatSettingsState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingArgs
import app.onboarding.OnboardingDefaults
import app.onboarding.OnboardingRequest
import app.payment.CallbackRegistry
import app.payment.PaymentCallbacks
import app.payment.PaymentSession
import app.payment.api.AnalyticsRequestFactory
import app.payment.api.ApiRequestOptions
import app.payment.api.StripeRepository
import app.payment.config.PaymentConfiguration
import app.payment.config.PreferencesStore
import app.proto.AuthenticationStub
import app.proto.CardParser
import app.proto.ServiceStub
import app.push.PushIntentHandler
import app.selection.TextSelectionSource
import app.session.Owner
import app.session.SessionEnded
import app.session.SessionMarker
import app.session2.DrawContext
import app.session2.SessionLimits
import app.session2.SharedStateHolder
import app.actions.ActionSink
import app.toggle.ToggleHolder
import app.timeline.TimelineAccount
import app.ui.actions2.ActionTarget
import app.ui.cleanup.ScreenCleaner
import app.ui.shader.ShaderFactoryHolder
import app.ui.state.FormState
import app.ui.state.ScreenState
import app.ui.units.SizeUtils
import com.google.common.base.Preconditions
import com.stripe.android.networking.PaymentAnalyticsEvent
import io.grpc.CallOptions
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import java.util.Locale
import java.util.UUID
import org.json.JSONObject
import payment.form.PaymentFormData

/**
 * Runs one of many unrelated bodies chosen by kind. The target must be the type that branch casts
 * it to, or the cast throws ClassCastException. Any kind above 28 falls through to the shader
 * branch.
 */
internal class SwitchLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ActionEffect(target as ActionTarget, 0f)
            1 -> {
                val manager = (target as HeadersInterceptorFactory).userCountryInteractor.telephonyManager
                // A null SIM country falls back to the country of the default locale.
                manager.simCountryIso ?: Locale.getDefault().country
            }
            // The holder's target must be a ManagedChannel, because the stub is built directly on
            // it.
            2 -> ServiceStub((target as ElementHolder).target as ManagedChannel, CallOptions.DEFAULT, 3)
            3 -> (target as PaymentFormData).fields
            4 -> {
                val state = target as ScreenState
                state.errorMessage.value = null
                ScreenCleaner.clearSelection(state)
                ScreenCleaner.clearInput(state)
                ScreenCleaner.clearFocus(state)
                // Both reset branches return true once error, selection, input and focus have been
                // cleared.
                true
            }
            5 -> {
                val state = target as FormState
                state.validationError.value = null
                ScreenCleaner.clearSelection(state)
                ScreenCleaner.clearInput(state)
                ScreenCleaner.clearFocus(state)
                true
            }
            6 -> "Received firebase notification without requirement fields. Data = ${(target as Intent).extras}"
            7 -> { (target as PushIntentHandler).handlePushOpened(false); Unit }
            8 -> "firebase message data is corrupted: isScheduled=${target as Boolean}"
            9 -> AvatarScreenUtils.isColorSpecified((target as TextSelectionSource).selection())
            10 -> {
                val file = (target as FileProducer).produceFile()
                val path = file.absolutePath
                // The check and the add run under one lock, so two callers cannot both pass the
                // check for the same path. A second registration of a path throws
                // IllegalStateException.
                synchronized(FileProducer.LOCK) {
                    check(!FileProducer.activeFiles.contains(path)) {
                        "There are multiple DataStores active for the same file: " +
                            "$file. You should either maintain your DataStore as a " +
                            "singleton or confirm that there is no two DataStore's active on the " +
                            "same file (by confirming that the scope is cancelled)."
                    }
                    FileProducer.activeFiles.add(path)
                }
                file
            }
            11 -> {
                val holder = target as AudioRouteController
                val audio = holder.audioManager
                val max = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
                val current = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                // Float division gives the fraction of the voice-call maximum. For example, 5 of
                // 10 gives 0.5, where integer division would give 0. When there is no track,
                // nothing is set.
                val volume = current.toFloat() / max
                holder.audioTrack?.setVolume(volume)
                Unit
            }
            12 -> (target as ConfigSource).load()
            13 -> (target as OnboardingAction).delegate.withArgument(OnboardingArgs.DEFAULT)
            14 -> (target as OnboardingRequest).delegate.withArgument(OnboardingDefaults.DEFAULT)
            15 -> {
                val state = target as ChatSettingsState
                // Items are filtered only while something is selected. The scope is invalidated
                // only when one is attached.
                if (state.selectedId != null) {
                    state.items.removeAll(ChatSettingsFilter(1, 5))
                    state.scope?.invalidate()
                }
                Unit
            }
            16 -> {
                val requester = target as TokenRequester
                // checkNotNull throws NullPointerException with the message "channel" when the
                // requester has no channel. Kinds 16 and 18 build the same stub from a
                // TokenRequester.
                val channel = Preconditions.checkNotNull(requester.channel, "channel")
                val callOptions = Preconditions.checkNotNull(CallOptions.DEFAULT, "callOptions")
                AuthenticationStub(
                    ClientInterceptors.intercept(channel, listOf(*requester.interceptors)),
                    callOptions,
                )
            }
            17 -> {
                val requester = target as HashedTokenRequester
                val channel = Preconditions.checkNotNull(requester.channel, "channel")
                val callOptions = Preconditions.checkNotNull(CallOptions.DEFAULT, "callOptions")
                AuthenticationStub(
                    ClientInterceptors.intercept(channel, listOf(*requester.interceptors)),
                    callOptions,
                )
            }
            18 -> {
                val requester = target as TokenRequester
                val channel = Preconditions.checkNotNull(requester.channel, "channel")
                val callOptions = Preconditions.checkNotNull(CallOptions.DEFAULT, "callOptions")
                AuthenticationStub(
                    ClientInterceptors.intercept(channel, listOf(*requester.interceptors)),
                    callOptions,
                )
            }
            // A missing or non-numeric timestamp yields -1.
            19 -> (target as JSONObject).optLong("timestamp", -1L)
            20 -> (target as TextView).text
            21 -> ((target as SharedStateHolder).context as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            22 -> BaseInputConnection((target as InputViewHolder).view, false)
            23 -> {
                val store = target as SavedStateHandle
                val current = store.get<SessionMarker>("STRIPE_ANALYTICS_LOCAL_SESSION")
                // Only an Owner marker is replaced, with a fresh UUID that also becomes
                // SessionIds.currentSessionId. An absent or SessionEnded marker leaves the store
                // unchanged.
                if (current != null) {
                    if (current is Owner) {
                        val newId = UUID.randomUUID()
                        SessionIds.currentSessionId = newId
                        store["STRIPE_ANALYTICS_LOCAL_SESSION"] = Owner(newId.toString())
                    } else {
                        current is SessionEnded
                    }
                }
                Unit
            }
            24 -> {
                val fragment = target as AvatarPickerFragment
                // getLongArray returns null when the argument is absent, so the array can hold a
                // null element.
                CardParser.argumentsOf(
                    arrayOf(
                        fragment.requireArguments().getLongArray(
                            "selected_interest_ids_arg",
                        ),
                    ),
                )
            }
            25 -> {
                val holder = target as ToggleHolder
                holder.toggled.value = !holder.toggled.value
                Unit
            }
            26 -> {
                val callbacks = CallbackRegistry()
                val registry = DrawContext(callbacks)
                val holder = target as SharedStateHolder
                val context = holder.state as Context

                val result = runCatching {
                    // The cached configuration is used when present. Otherwise it is rebuilt from
                    // stored preferences and cached. With no stored key this throws, and
                    // runCatching turns that into a failed result. The account id may be null.
                    val instance = PaymentConfiguration.instance ?: run {
                        val prefs = PreferencesStore(context).preferences
                        val key = prefs.getString("key_publishable_key", null)
                        val loaded = if (key != null) {
                            PaymentConfiguration(key, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (loaded == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentConfiguration.instance = loaded
                        loaded
                    }
                    instance.publishableKey
                }
                // Exactly one of the two analytics events is sent, depending on whether a key was
                // obtained.
                if (result.isSuccess) {
                    holder.sendAnalyticsEvent(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
                        result.getOrNull()!!,
                    )
                }
                result.exceptionOrNull()?.let {
                    holder.sendAnalyticsEvent(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
                        "pk_undefined",
                    )
                }
                // Without a key, ElementHolder(20) stands in for the payment callbacks.
                val callbacksOrStub: PaymentCallbacks = result.getOrNull()?.let {
                    val repository = StripeRepository(
                        context,
                        ApiRequestOptions(it, 3),
                    )
                    val paymentHandler = StripeKeyHeaders(it)
                    PlaybackController(
                        repository,
                        paymentHandler,
                        callbacks,
                        RetryPolicy(),
                        AnalyticsRequestFactory(context, it),
                    )
                } ?: ElementHolder(20)
                PaymentSession(registry, callbacksOrStub, SessionLimits(7), callbacks)
            }
            27 -> {
                val state = target as TimelineAccount
                // requireNotNull throws IllegalArgumentException with this message when no density
                // is attached.
                val density = requireNotNull(state.density) {
                    "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                }
                density.convert(125)
            }
            28 -> (target as ActionSink).dispatch(Unit)
            else -> with(target as ShaderFactoryHolder) {
                // A shader is created only when the size is known and non-empty. Otherwise the
                // result is null.
                if (sizeState.value.packedSize != SizeUtils.UNSPECIFIED &&
                    !SizeUtils.isEmpty(sizeState.value.packedSize)
                ) {
                    shaderFactory.createShader(sizeState.value.packedSize)
                } else {
                    null
                }
            }
        }
    }
}
