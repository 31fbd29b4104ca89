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
//PENDING import app.api.RetryPolicy
//PENDING import app.api.SessionIds
//PENDING import app.api.StripeKeyHeaders
//PENDING import app.audio.AudioRouteController
import app.auth3.HashedTokenRequester
import app.auth3.TokenRequester
//PENDING import app.avatar.picker.AvatarPickerFragment
//PENDING import app.config.ConfigSource
//PENDING import app.core2.PlaybackController
//PENDING import app.datastore.FileProducer
//PENDING import app.editor.InputViewHolder
//PENDING import app.network.ElementHolder
import app.network.HeadersInterceptorFactory
//PENDING import app.onboarding.ChatSettingsFilter
//PENDING import app.onboarding.ChatSettingsState
//PENDING import app.onboarding.OnboardingAction
//PENDING import app.onboarding.OnboardingArgs
//PENDING import app.onboarding.OnboardingDefaults
//PENDING import app.onboarding.OnboardingRequest
//PENDING import app.payment.CallbackRegistry
//PENDING import app.payment.PaymentCallbacks
//PENDING import app.payment.PaymentSession
//PENDING import app.payment.api.AnalyticsRequestFactory
//PENDING import app.payment.api.ApiRequestOptions
//PENDING import app.payment.api.StripeRepository
//PENDING import app.payment.config.PaymentConfiguration
//PENDING import app.payment.config.PreferencesStore
import app.proto.AuthenticationStub
//PENDING import app.proto.CardParser
import app.proto.ServiceStub
import app.push.PushIntentHandler
//PENDING import app.selection.TextSelectionSource
//PENDING import app.session.Owner
//PENDING import app.session.SessionEnded
//PENDING import app.session.SessionMarker
import app.session2.DrawContext
//PENDING import app.session2.SessionLimits
//PENDING import app.session2.SharedStateHolder
//PENDING import app.actions.ActionSink
//PENDING import app.toggle.ToggleHolder
//PENDING import app.timeline.TimelineAccount
//PENDING import app.ui.actions2.ActionTarget
//PENDING import app.ui.cleanup.ScreenCleaner
//PENDING import app.ui.shader.ShaderFactoryHolder
//PENDING import app.ui.state.FormState
//PENDING import app.ui.state.ScreenState
//PENDING import app.ui.units.SizeUtils
import com.google.common.base.Preconditions
//PENDING import com.stripe.android.networking.PaymentAnalyticsEvent
import io.grpc.CallOptions
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import java.util.Locale
import java.util.UUID
import org.json.JSONObject
//PENDING import payment.form.PaymentFormData

/**
 * Runs one of many unrelated bodies chosen by kind. The target must be the type that branch casts
 * it to, or the cast throws ClassCastException. Any kind above 28 falls through to the shader
 * branch.
 */
internal class SwitchLambda(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
//PENDING             0 -> ActionEffect(target as ActionTarget, 0f)
//PENDING             1 -> {
//PENDING                 val manager = (target as HeadersInterceptorFactory).userCountryInteractor.telephonyManager
//PENDING                 // A null SIM country falls back to the country of the default locale.
//PENDING                 manager.simCountryIso ?: Locale.getDefault().country
//PENDING             }
//PENDING             // The holder's target must be a ManagedChannel, because the stub is built directly on
//PENDING             // it.
//PENDING             2 -> ServiceStub((target as ElementHolder).target as ManagedChannel, CallOptions.DEFAULT, 3)
//PENDING             3 -> (target as PaymentFormData).fields
//PENDING             4 -> {
//PENDING                 val state = target as ScreenState
//PENDING                 state.errorMessage.value = null
//PENDING                 ScreenCleaner.clearSelection(state)
//PENDING                 ScreenCleaner.clearInput(state)
//PENDING                 ScreenCleaner.clearFocus(state)
//PENDING                 // Both reset branches return true once error, selection, input and focus have been
//PENDING                 // cleared.
//PENDING                 true
//PENDING             }
//PENDING             5 -> {
//PENDING                 val state = target as FormState
//PENDING                 state.validationError.value = null
//PENDING                 ScreenCleaner.clearSelection(state)
//PENDING                 ScreenCleaner.clearInput(state)
//PENDING                 ScreenCleaner.clearFocus(state)
//PENDING                 true
//PENDING             }
            6 -> "Received firebase notification without requirement fields. Data = ${(target as Intent).extras}"
            7 -> { (target as PushIntentHandler).handlePushOpened(false); Unit }
            8 -> "firebase message data is corrupted: isScheduled=${target as Boolean}"
//PENDING             9 -> AvatarScreenUtils.isColorSpecified((target as TextSelectionSource).selection())
//PENDING             10 -> {
//PENDING                 val file = (target as FileProducer).produceFile()
//PENDING                 val path = file.absolutePath
//PENDING                 // The check and the add run under one lock, so two callers cannot both pass the
//PENDING                 // check for the same path. A second registration of a path throws
//PENDING                 // IllegalStateException.
//PENDING                 synchronized(FileProducer.LOCK) {
//PENDING                     check(!FileProducer.activeFiles.contains(path)) {
//PENDING                         "There are multiple DataStores active for the same file: " +
//PENDING                             "$file. You should either maintain your DataStore as a " +
//PENDING                             "singleton or confirm that there is no two DataStore's active on the " +
//PENDING                             "same file (by confirming that the scope is cancelled)."
//PENDING                     }
//PENDING                     FileProducer.activeFiles.add(path)
//PENDING                 }
//PENDING                 file
//PENDING             }
//PENDING             11 -> {
//PENDING                 val holder = target as AudioRouteController
//PENDING                 val audio = holder.audioManager
//PENDING                 val max = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
//PENDING                 val current = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
//PENDING                 // Float division gives the fraction of the voice-call maximum. For example, 5 of
//PENDING                 // 10 gives 0.5, where integer division would give 0. When there is no track,
//PENDING                 // nothing is set.
//PENDING                 val volume = current.toFloat() / max
//PENDING                 holder.audioTrack?.setVolume(volume)
//PENDING                 Unit
//PENDING             }
//PENDING             12 -> (target as ConfigSource).load()
//PENDING             13 -> (target as OnboardingAction).delegate.withArgument(OnboardingArgs.DEFAULT)
//PENDING             14 -> (target as OnboardingRequest).delegate.withArgument(OnboardingDefaults.DEFAULT)
//PENDING             15 -> {
//PENDING                 val state = target as ChatSettingsState
//PENDING                 // Items are filtered only while something is selected. The scope is invalidated
//PENDING                 // only when one is attached.
//PENDING                 if (state.selectedId != null) {
//PENDING                     state.items.removeAll(ChatSettingsFilter(1, 5))
//PENDING                     state.scope?.invalidate()
//PENDING                 }
//PENDING                 Unit
//PENDING             }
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
//PENDING             21 -> ((target as SharedStateHolder).context as View).context
//PENDING                 .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
//PENDING             22 -> BaseInputConnection((target as InputViewHolder).view, false)
//PENDING             23 -> {
//PENDING                 val store = target as SavedStateHandle
//PENDING                 val current = store.get<SessionMarker>("STRIPE_ANALYTICS_LOCAL_SESSION")
//PENDING                 // Only an Owner marker is replaced, with a fresh UUID that also becomes
//PENDING                 // SessionIds.currentSessionId. An absent or SessionEnded marker leaves the store
//PENDING                 // unchanged.
//PENDING                 if (current != null) {
//PENDING                     if (current is Owner) {
//PENDING                         val newId = UUID.randomUUID()
//PENDING                         SessionIds.currentSessionId = newId
//PENDING                         store["STRIPE_ANALYTICS_LOCAL_SESSION"] = Owner(newId.toString())
//PENDING                     } else {
//PENDING                         current is SessionEnded
//PENDING                     }
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             24 -> {
//PENDING                 val fragment = target as AvatarPickerFragment
//PENDING                 // getLongArray returns null when the argument is absent, so the array can hold a
//PENDING                 // null element.
//PENDING                 CardParser.argumentsOf(
//PENDING                     arrayOf(
//PENDING                         fragment.requireArguments().getLongArray(
//PENDING                             "selected_interest_ids_arg",
//PENDING                         ),
//PENDING                     ),
//PENDING                 )
//PENDING             }
//PENDING             25 -> {
//PENDING                 val holder = target as ToggleHolder
//PENDING                 holder.toggled.value = !holder.toggled.value
//PENDING                 Unit
//PENDING             }
//PENDING             26 -> {
//PENDING                 val callbacks = CallbackRegistry()
//PENDING                 val registry = DrawContext(callbacks)
//PENDING                 val holder = target as SharedStateHolder
//PENDING                 val context = holder.state as Context
//PENDING 
//PENDING                 val result = runCatching {
//PENDING                     // The cached configuration is used when present. Otherwise it is rebuilt from
//PENDING                     // stored preferences and cached. With no stored key this throws, and
//PENDING                     // runCatching turns that into a failed result. The account id may be null.
//PENDING                     val instance = PaymentConfiguration.instance ?: run {
//PENDING                         val prefs = PreferencesStore(context).preferences
//PENDING                         val key = prefs.getString("key_publishable_key", null)
//PENDING                         val loaded = if (key != null) {
//PENDING                             PaymentConfiguration(key, prefs.getString("key_account_id", null))
//PENDING                         } else {
//PENDING                             null
//PENDING                         }
//PENDING                         if (loaded == null) {
//PENDING                             throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
//PENDING                         }
//PENDING                         PaymentConfiguration.instance = loaded
//PENDING                         loaded
//PENDING                     }
//PENDING                     instance.publishableKey
//PENDING                 }
//PENDING                 // Exactly one of the two analytics events is sent, depending on whether a key was
//PENDING                 // obtained.
//PENDING                 if (result.isSuccess) {
//PENDING                     holder.sendAnalyticsEvent(
//PENDING                         PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
//PENDING                         result.getOrNull()!!,
//PENDING                     )
//PENDING                 }
//PENDING                 result.exceptionOrNull()?.let {
//PENDING                     holder.sendAnalyticsEvent(
//PENDING                         PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
//PENDING                         "pk_undefined",
//PENDING                     )
//PENDING                 }
//PENDING                 // Without a key, ElementHolder(20) stands in for the payment callbacks.
//PENDING                 val callbacksOrStub: PaymentCallbacks = result.getOrNull()?.let {
//PENDING                     val repository = StripeRepository(
//PENDING                         context,
//PENDING                         ApiRequestOptions(it, 3),
//PENDING                     )
//PENDING                     val paymentHandler = StripeKeyHeaders(it)
//PENDING                     PlaybackController(
//PENDING                         repository,
//PENDING                         paymentHandler,
//PENDING                         callbacks,
//PENDING                         RetryPolicy(),
//PENDING                         AnalyticsRequestFactory(context, it),
//PENDING                     )
//PENDING                 } ?: ElementHolder(20)
//PENDING                 PaymentSession(registry, callbacksOrStub, SessionLimits(7), callbacks)
//PENDING             }
//PENDING             27 -> {
//PENDING                 val state = target as TimelineAccount
//PENDING                 // requireNotNull throws IllegalArgumentException with this message when no density
//PENDING                 // is attached.
//PENDING                 val density = requireNotNull(state.density) {
//PENDING                     "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
//PENDING                 }
//PENDING                 density.convert(125)
//PENDING             }
//PENDING             28 -> (target as ActionSink).dispatch(Unit)
//PENDING             else -> with(target as ShaderFactoryHolder) {
//PENDING                 // A shader is created only when the size is known and non-empty. Otherwise the
//PENDING                 // result is null.
//PENDING                 if (sizeState.value.packedSize != SizeUtils.UNSPECIFIED &&
//PENDING                     !SizeUtils.isEmpty(sizeState.value.packedSize)
//PENDING                 ) {
//PENDING                     shaderFactory.createShader(sizeState.value.packedSize)
//PENDING                 } else {
//PENDING                     null
//PENDING                 }
//PENDING             }
            else -> error("kind $kind is not in the build yet") //PENDING the commented kinds above
        }
    }
}
