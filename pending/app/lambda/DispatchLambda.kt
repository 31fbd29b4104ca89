/*
 * Packs many unrelated zero-argument callbacks into one class: the integer kind fixed at
 * construction picks a branch of invoke, and the untyped fields first and second carry the
 * captured values that the branch casts back to concrete types. Branches forward a value to a
 * one-argument function, build serialization descriptors, decode an animated drawable, run an
 * HTTPS request, inflate and bind the address widget, and update state flows with compare-and-set
 * loops. An instance holds no state beyond its three immutable fields, so it runs the same branch
 * on every call. A mismatch between the values passed in and the branch's casts fails only when
 * invoke runs, as a ClassCastException.
 */
package app.lambda

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.support.v4.media.session.ConnectionErrors
import android.view.LayoutInflater

import app.analytics.AnalyticsEvent
import app.bankform.FormCallbacks
import app.binding.FormArguments
import app.binding.FormParams
import app.bindings.AddressWidgetBinding
import app.callbacks.SwitchLambda
import app.chat4.ChatFragment
import app.chat4.GiftMessageHolder
import app.chat4.PublicChatParams
import app.decode.AnimatedImageDecoder
import app.decode.BufferedDecodeSource
import app.decode.CacheDirLambda
import app.decode.DecodeSource
import app.decode.GifSource
import app.decode.HeaderListener
import app.decode.ImageHeaders
import app.destination.IxnoNo
import app.draw.DrawCacheScope
import app.draw.DrawingNode
import app.chat5.Gift
import app.quavevex.AchievementButtonState
import app.quavevex.AchievementRevealCoroutine
import app.quavevex.GoalsDialogViewModel
import app.helpers.DescriptorBuilders
import app.helpers.ScopeHelpers
import app.home2.HomeState
import app.home2.HomeTab
import app.launch.Launcher
import app.listing.ItemBatch
import app.listing.ListingHolder
import app.listing.PlaceholderEntry
import app.logging.Logger
import app.model.screen.ScreenSourceBase
import app.navhost.NavigatorState
import app.navstack.BackStackEntry
import app.navstack.BackStackState
import app.network.ApiConnection
import app.network.ApiRequest
import app.network.ConnectionSetup
import app.onboarding5.OptionState
import app.paymentsheet.parcel.USBankAccountSelection
import app.polling.PollingModel
import app.polling.PollingScreenState
import app.polling.PollingStatus
import app.profile4.LookingForOption
import app.profile4.NamesAnnotation
import app.requests.RequestExecutor
import app.rewards.DismissCoroutine
import app.rewards.RewardDialogViewModel
import app.scopes.DependencyQualifier
import app.services.ResolvedService
import app.streams.Streams

import com.google.android.material.textfield.TextInputLayout
import com.cytero.rolechat.R
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

import kotlinx.serialization.internal.EnumDescriptor as EnumValuesDescriptor
import kotlinx.serialization.internal.EnumSerializer as EnumValuesSerializer

import java.io.IOException
import java.net.URL
import java.util.Locale

import javax.net.ssl.HttpsURLConnection

import kotlinx.serialization.json.JsonNames as AlternativeNames
import kotlinx.serialization.json.Json as JsonFormat

import jsonnaming.NameMaps

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.random.Random

import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.descriptors.SerialKind as EnumKinds
import kotlinx.serialization.descriptors.PolymorphicKind as PolymorphicKinds
import kotlinx.serialization.descriptors.StructureKind as StructureKinds

import serialization.SealedClassDescriptorBuilder
import kotlinx.serialization.SealedClassSerializer

import androidx.compose.runtime.MutableState as MutableStateHolder

/**
 * Dispatches a single invocation to the branch chosen by [kind].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind 19 instance, whose branch hands entry to state.complete when invoked.
     */
    constructor(state: BackStackState, entry: BackStackEntry, flag: Boolean) : this(19, state, entry)

    /**
     * The casts to generic function types are unchecked because of erasure, so a wrong type
     * argument fails inside the callee rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The value of this when is the lambda's result: Unit for the side-effect branches, a
        // built object for the descriptor, decode, request, binding and map branches, and a
        // Boolean for the else branch; kind 10 leaves through its own return.
        return when (kind) {
            // Kinds 0, 5, 8, 17, 20, 22, 23, 24, 25 and 28 all have this same shape, passing
            // second to first as a one-argument function and returning Unit; only the kind number
            // differs.
            0 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }
            1 -> {
                // Sealed polymorphic descriptor whose serial name is first, with no type-parameter
                // descriptors; its element builder wraps the sealed serializer passed as second.
                DescriptorBuilders.buildDescriptor(
                    first as String,
                    PolymorphicKinds.sealed,
                    emptyArray<Descriptor>(),
                    SealedClassDescriptorBuilder(
                        second as SealedClassSerializer<Any>,
                        1
                    )
                )
            }
            2 -> {
                // Given to the header listener; whatever decoder ends up in it is closed in the
                // finally block, and a null element is skipped.
                val decoderHolder = Ref.ObjectRef<ImageDecoder>()
                val decoder = first as AnimatedImageDecoder
                // Starts as the decoder's own source and may be replaced below; the finally block
                // closes whichever source is current at that point.
                var input: DecodeSource = decoder.source
                // GIF input (either header version) is re-wrapped before decoding
                if (decoder.rewrapGifs) {
                    // Compares the leading bytes, at offset 0, against each of the two GIF
                    // signatures.
                    val header = input.source()
                    if (header.rangeEquals(0L, ImageHeaders.gif89a) || header.rangeEquals(0L, ImageHeaders.gif87a)) {
                        val buffered = Streams.buffer(GifSource(input.source()))
                        val context = decoder.options.context
                        // From here on the decode reads from the buffered GIF stream backed by the
                        // cache-directory lambda instead of the raw source.
                        input = BufferedDecodeSource(buffered, CacheDirLambda(context, 1), null)
                    }
                }
                // The try/finally closes the platform decoder and the input whether decoding
                // returns or throws; an exception still propagates to the caller.
                val drawable: Drawable = try {
                    val decoderSource = AnimatedImageDecoder.toDecoderSource(decoder, input)
                    // The BooleanRef passed as second is shared with the header listener, so the
                    // caller can read its value after invoke returns.
                    val delegate = second as Ref.BooleanRef
                    ImageDecoder.decodeDrawable(
                        decoderSource,
                        HeaderListener(
                            decoderHolder,
                            decoder,
                            delegate
                        )
                    )
                } finally {
                    decoderHolder.element?.close()
                    input.close()
                }
                drawable
            }

            // Opens a chat with a randomly chosen profile of the bot while passing the bot's own
            // id separately; random throws NoSuchElementException if the bot has no profiles.
            3 -> {
                val chatViewModel = (first as ChatFragment).viewModel()
                val bot = (second as PublicChatParams).bot
                val botId = bot.id
                chatViewModel.openChat(bot.profiles.random(Random).id, true, botId)
                Unit
            }

            // Forwards the clicked gift to the holder's click callback.
            4 -> {
                (first as GiftMessageHolder).onGiftClick.invoke(second as Gift)
                Unit
            }

            5 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            // Runs the request synchronously on the calling thread and returns the response or
            // throws.
            6 -> {
                val executor = first as RequestExecutor
                val request = second as ApiRequest
                val callback = ConnectionSetup
                // A URL that does not open an HttpsURLConnection fails this cast, and a malformed
                // URL throws here, before runCatching, so neither is logged or wrapped below.
                val connection = URL(request.url).openConnection() as HttpsURLConnection
                // The setup step runs before response(), so whatever it configures is applied
                // before the connection is used.
                callback.invoke(connection, request)
                val apiConnection = ApiConnection(connection)
                val requestUrl = request.url
                val logger = executor.logger as Logger
                // runCatching catches any Throwable, including one thrown while logging the
                // response, so the error path below handles it too.
                val result = runCatching {
                    val response = apiConnection.response()
                    logger.info(response.toString())
                    response
                }
                // On success the response is returned. On failure the error is logged, then an
                // IOException is wrapped with the request URL and any other error is rethrown
                // unchanged.
                val error = result.exceptionOrNull()
                if (error == null) {
                    result.getOrNull()
                } else {
                    logger.error("Exception while making Stripe API request", error)
                    throw if (error is IOException) ConnectionErrors.create(requestUrl, error) else error
                }
            }

            // Resolves a ResolvedService from the scope attached to the component, using the
            // qualifier passed as second.
            7 -> {
                ScopeHelpers.scopeOf(first as ComponentCallbacks)
                    .get(second as DependencyQualifier, ResolvedService::class, null)
            }

            8 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            // Passes the option held inside the state, not the state object itself, to the
            // callback.
            9 -> {
                (first as Function1<LookingForOption, Unit>).invoke((second as OptionState).option)
                Unit
            }

            // Inflates the address widget layout into the widget, then looks up its 15 required
            // child views one by one in a fixed order and returns a binding that holds them all.
            10 -> {
                val inflater = LayoutInflater.from(first as Context)
                // A null widget fails fast with an NPE whose message is "parent", before anything
                // is inflated.
                val widget = second as ShippingInfoWidget?
                if (widget == null) {
                    throw NullPointerException("parent")
                }
                // Because a root is given, the inflated layout is attached to the widget, so the
                // lookups below search the widget's own hierarchy.
                inflater.inflate(R.layout.stripe_address_widget, widget)

                // Tracks the view whose lookup failed, for the error message
                var missingId = R.id.country_autocomplete_aaw
                // Each lookup casts to a nullable type, so a view of the wrong class throws
                // ClassCastException rather than the missing-view error.
                val countryAutocomplete =
                    ViewLookup.findChild(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                if (countryAutocomplete != null) {
                    // missingId is advanced before each lookup, so when a lookup returns null it
                    // names exactly that view; for example, if the country field is found but
                    // address line one is not, the error names et_address_line_one_aaw.
                    missingId = R.id.et_address_line_one_aaw
                    val eTAddressLineOneAaw =
                        ViewLookup.findChild(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                    if (eTAddressLineOneAaw != null) {
                        missingId = R.id.et_address_line_two_aaw
                        val eTAddressLineTwoAaw =
                            ViewLookup.findChild(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                        if (eTAddressLineTwoAaw != null) {
                            missingId = R.id.et_city_aaw
                            val eTCityAaw =
                                ViewLookup.findChild(widget, R.id.et_city_aaw) as StripeEditText?
                            if (eTCityAaw != null) {
                                missingId = R.id.et_name_aaw
                                val eTNameAaw =
                                    ViewLookup.findChild(widget, R.id.et_name_aaw) as StripeEditText?
                                if (eTNameAaw != null) {
                                    missingId = R.id.et_phone_number_aaw
                                    val eTPhoneNumberAaw =
                                        ViewLookup.findChild(widget, R.id.et_phone_number_aaw) as StripeEditText?
                                    if (eTPhoneNumberAaw != null) {
                                        missingId = R.id.et_postal_code_aaw
                                        val eTPostalCodeAaw =
                                            ViewLookup.findChild(widget, R.id.et_postal_code_aaw) as StripeEditText?
                                        if (eTPostalCodeAaw != null) {
                                            missingId = R.id.et_state_aaw
                                            val eTStateAaw =
                                                ViewLookup.findChild(widget, R.id.et_state_aaw) as StripeEditText?
                                            if (eTStateAaw != null) {
                                                missingId = R.id.tl_address_line1_aaw
                                                val tlAddressLine1Aaw =
                                                    ViewLookup.findChild(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                                                if (tlAddressLine1Aaw != null) {
                                                    missingId = R.id.tl_address_line2_aaw
                                                    val tlAddressLine2Aaw =
                                                        ViewLookup.findChild(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                                                    if (tlAddressLine2Aaw != null) {
                                                        missingId = R.id.tl_city_aaw
                                                        val tlCityAaw =
                                                            ViewLookup.findChild(widget, R.id.tl_city_aaw) as TextInputLayout?
                                                        if (tlCityAaw != null) {
                                                            missingId = R.id.tl_name_aaw
                                                            val tlNameAaw =
                                                                ViewLookup.findChild(widget, R.id.tl_name_aaw) as TextInputLayout?
                                                            if (tlNameAaw != null) {
                                                                missingId = R.id.tl_phone_number_aaw
                                                                val tlPhoneNumberAaw =
                                                                    ViewLookup.findChild(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                                                                if (tlPhoneNumberAaw != null) {
                                                                    missingId = R.id.tl_postal_code_aaw
                                                                    val tlPostalCodeAaw =
                                                                        ViewLookup.findChild(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                                                                    if (tlPostalCodeAaw != null) {
                                                                        missingId = R.id.tl_state_aaw
                                                                        val tlStateAaw =
                                                                            ViewLookup.findChild(widget, R.id.tl_state_aaw) as TextInputLayout?
                                                                        if (tlStateAaw != null) {
                                                                            // Returns straight from invoke once all 15 children
                                                                            // are found, skipping the throw below; the widget
                                                                            // itself is the binding's root.
                                                                            return AddressWidgetBinding(
                                                                                widget,
                                                                                countryAutocomplete,
                                                                                eTAddressLineOneAaw,
                                                                                eTAddressLineTwoAaw,
                                                                                eTCityAaw,
                                                                                eTNameAaw,
                                                                                eTPhoneNumberAaw,
                                                                                eTPostalCodeAaw,
                                                                                eTStateAaw,
                                                                                tlAddressLine1Aaw,
                                                                                tlAddressLine2Aaw,
                                                                                tlCityAaw,
                                                                                tlNameAaw,
                                                                                tlPhoneNumberAaw,
                                                                                tlPostalCodeAaw,
                                                                                tlStateAaw
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null; getResourceName gives the full
                // package:type/entry name of the first view that was missing.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        widget.resources.getResourceName(missingId))
                )
            }

            // Launches the dismiss coroutine in the view model's scope with the callback passed as
            // second, and returns immediately without waiting for it.
            11 -> {
                val viewModel = first as RewardDialogViewModel
                val dismissCallback = second as Function0<Unit>
                Launcher.launch(
                    viewModel.scope(),
                    null,
                    null,
                    DismissCoroutine(
                        viewModel,
                        dismissCallback,
                        null),
                    3)
                Unit
            }

            // Returns the serializer's overridden descriptor when it has one; otherwise builds an
            // enum descriptor named by second.
            12 -> {
                val serializer = first as EnumValuesSerializer
                var descriptor = serializer.overriddenDescriptor as Descriptor?
                if (descriptor == null) {
                    // One element per enum constant, in declaration order, named by the constant's
                    // name; for example, constants A, B and C give a descriptor of size 3 with
                    // elements A, B and C.
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumValuesDescriptor(second as String, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }

            13 -> {
                // Object-kind descriptor named by first with no type-parameter descriptors; its
                // element builder is a SwitchLambda over the enum serializer.
                DescriptorBuilders.buildDescriptor(
                    first as String,
                    StructureKinds.objectKind,
                    emptyArray<Descriptor>(),
                    SwitchLambda(second as EnumValuesSerializer, 9))
            }

            // Lock-free update: drops PlaceholderEntry from the current entries and combines the
            // new batch with what remains, retrying if another thread changed entries between the
            // read and the compareAndSet.
            14 -> {
                do {
                    val entries = (first as ListingHolder).entries
                    val existing = entries.value
                    // List.minus removes only the first occurrence, so [Placeholder, a, b] becomes
                    // [a, b]; a second placeholder would stay.
                    val remaining = (existing as List<Any?>).minus(PlaceholderEntry)
                } while (!entries.compareAndSet(existing, (second as ItemBatch) + remaining))
                Unit
            }

            // Builds the lookup table from JSON names to element indices for a descriptor under
            // the given Json configuration.
            15 -> {
                // Maps alternative element names (lowercased for case-insensitive enums) to indices
                val map = LinkedHashMap<String, Int>()
                val json = second as JsonFormat
                val descriptor = first as Descriptor
                // Lowercasing applies only to enum descriptors, and only when the configuration
                // enables case-insensitive enums.
                val caseInsensitive =
                    json.configuration.caseInsensitiveEnums && descriptor.kind == EnumKinds.enumKind
                val strategy = NameMaps.namingStrategy(descriptor, json)
                val elementsCount = descriptor.elementsCount()
                for (index in 0 until elementsCount) {
                    // singleOrNull yields null when an element has no JsonNames annotation and
                    // also when it has more than one.
                    val alternative = descriptor.elementAnnotations(index)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                    if (alternative != null) {
                        val names = (alternative as NamesAnnotation).names
                        if (names != null) {
                            // Registers every alternative name for this element index, lowercased
                            // under the same rule.
                            for (i in names.indices) {
                                var name = names[i]
                                if (caseInsensitive) {
                                    // Locale.ROOT keeps lowercasing the same on every device
                                    // locale.
                                    name = name.lowercase(Locale.ROOT)
                                }
                                NameMaps.putOrThrow(map, descriptor, name, index)
                            }
                        }
                    }
                    // With case-insensitivity, the element's own name is lowercased and the naming
                    // strategy is skipped; otherwise the strategy maps the name, and with no
                    // strategy this is null and nothing is added for it.
                    val lowered = if (caseInsensitive) {
                        descriptor.elementName(index).lowercase(Locale.ROOT)
                    } else {
                        strategy?.serialNameForJson(descriptor, index, descriptor.elementName(index))
                    }
                    if (lowered != null) {
                        NameMaps.putOrThrow(map, descriptor, lowered, index)
                    }
                }
                // An empty table becomes the shared empty map. Otherwise the LinkedHashMap keeps
                // insertion order, each index's alternative names before its primary name; for
                // example, enum element Red with alternative "crimson" under case-insensitivity
                // gives {"crimson"=0, "red"=0}.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            16 -> {
                val params = first as FormParams
                // as? keeps the selection only if it is a USBankAccountSelection and passes null
                // for any other type.
                val bankSelection = params.selection as? USBankAccountSelection
                // Copies the parameter fields into the arguments and inserts the form callbacks
                // passed as second.
                FormArguments(
                    params.isEnabled,
                    second as FormCallbacks,
                    params.showCheckbox,
                    params.isCompleteFlow,
                    params.isPaymentFlow,
                    params.intentId,
                    params.clientSecret,
                    params.title,
                    bankSelection,
                    params.billingConfig,
                    params.hostedSurface
                )
            }

            17 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            // Runs the node's draw-cache builder against the scope passed as second.
            18 -> {
                (first as DrawingNode).onBuildDrawCache.invoke(second as DrawCacheScope)
                Unit
            }

            // Same branch the secondary constructor selects.
            19 -> {
                (first as BackStackState).complete(second as BackStackEntry)
                Unit
            }

            20 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            // Pops the entry from the navigator state, passing false for the second argument.
            21 -> {
                (first as NavigatorState).popEntry(second as BackStackEntry, false)
                Unit
            }

            22 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            23 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            24 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            25 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }

            26 -> {
                val viewModel = first as GoalsDialogViewModel
                val dismissDialogCallback = second as Function0<Unit>
                val reporter = viewModel.statsReporter

                // Tracked on every click, before either path is chosen.
                reporter.analytics.track(AnalyticsEvent("achievement_button_clicked"))

                // Achievements must be enabled and the button currently visible to take the reveal
                // path; otherwise the dialog is dismissed.
                if (viewModel.achievementsEnabled &&
                    (viewModel.achievementState.flow.value as AchievementButtonState).isVisible
                ) {
                    // Copying from the freshly read value inside the retry loop means concurrent
                    // changes to other fields of the state are not lost.
                    do {
                        val stateFlow = viewModel.mutableAchievementState
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(
                            value,
                            AchievementButtonState.copyWith(value as AchievementButtonState, true)
                        )
                    )
                    // The reveal coroutine is launched without waiting for it, and this path does
                    // not call the dismiss callback.
                    Launcher.launch(
                        viewModel.scope(),
                        null,
                        null,
                        AchievementRevealCoroutine(viewModel, null),
                        3)
                } else {
                    // Navigation is skipped when the screen was opened from the gallery source,
                    // but the dialog is dismissed either way.
                    if (viewModel.source != ScreenSourceBase.gallery) {
                        viewModel.navigator.navigate(
                            IxnoNo(
                                viewModel.botId,
                                viewModel.chatId,
                                viewModel.chatType,
                                viewModel.botName))
                    }

                    dismissDialogCallback.invoke()
                }
                Unit
            }

            27 -> {
                val currentState = second as MutableStateHolder
                // Only the Failed status triggers handleFailure; every other status does nothing.
                if ((currentState.value as PollingScreenState).status == PollingStatus.Failed) {
                    ((first as PollingActivity).viewModelDelegate.value as PollingModel).handleFailure()
                }
                Unit
            }

            28 -> {
                (first as Function1<Any?, Unit>).invoke(second)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative numbers included, lands here and returns
                // whether the tab passed as first equals the selected tab in the home state.
                val selected: HomeTab = ((second as MutableStateHolder).value as HomeState).selectedTab
                (first as HomeTab) == selected
            }
        }
    }

}
