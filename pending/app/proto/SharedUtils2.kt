/*
 * Collects unrelated helpers in the companion of an abstract base class: header validation,
 * JSON-to-model mapping for shipments, profiles and crash logs, Bundle and ViewModel plumbing,
 * swipe and pager geometry, and a set of Compose screens for onboarding, interests and banners.
 * Most helpers are pure functions of their arguments. The exceptions are the volatile instance
 * field, the TextMeasureCache.last slot that obtainTextMeasureCache reads and replaces, and the
 * crash helpers, which read the package version from the app context. Crash reports get file-name
 * prefixes that parseCrashLog maps back to the same LogType. The Compose screen functions take a
 * view model and forward its callbacks to stateless content functions, which are built from shared
 * cards, items and titles.
 */
package app.proto

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytero.rolechat.R
import java.io.File
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

/**
 * Abstract base implementing Nameable. Each instance reports its concrete class's simple name as
 * toString and derives hashCode from that name.
 */
abstract class SharedUtils2() : Nameable {

    /**
     * Fixed at 16 and declared as a final val, so the when expressions in hashCode and toString
     * always take their 16 branch.
     */
    val typeId: Int = 16

    companion object {
        @Volatile
        @JvmField
        var instance: CardParser? = null

        /**
         * Suspends the producer coroutine until its channel closes, then runs block as cleanup. It
         * must be called from the producer's own context.
         */
        suspend fun awaitClose2(
            producer: ProducerScope<*>,
            block: () -> Unit // onCleanup
        ) {
            // The Job in the calling context must be the producer itself. A call from a child
            // coroutine or another scope fails this check with IllegalStateException before
            // anything suspends.
            check(coroutineContext[Job] === producer) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                // The continuation is resumed by the channel's close handler. A kotlinx channel
                // accepts only one invokeOnClose handler, so a second registration on the same
                // channel would throw.
                suspendCancellableCoroutine<Unit> { coroutine ->
                    producer.invokeOnClose {
                        coroutine.resume(Unit)
                    }
                }
            } finally {
                // Runs both after a normal resume and when the waiting coroutine is cancelled, so
                // the cleanup happens however the wait ends.
                block()
            }
        }

        /**
         * Returns true only when both arrays have the same length and every pair of elements
         * matches; two empty arrays are equal. The loop walks from the last index down to zero and
         * visits every index even after a mismatch, though once result is false the && skips the
         * remaining comparisons.
         */
        fun intArraysEqual(
            a: IntArray,
            b: IntArray
        ): Boolean {
            if (a.size != b.size) return false
            var result = true
            for (i in a.indices.reversed()) {
                result = result && (a[i] == b[i])
            }
            return result
        }

        /**
         * Accepts tab and the printable ASCII range from space (0x20) through tilde (0x7e). Any
         * other char, including newline or anything non-ASCII, throws IllegalArgumentException.
         * The message carries the char code, its index and the header name.
         */
        fun validateHeaderValue(
            value: String,
            name: String
        ) {
            for (i in value.indices) {
                val c = value[i]
                if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                    var message = formatMessage(
                        "Unexpected char %#04x at %d in %s value",
                        c.code,
                        i,
                        name
                    )
                    // The raw value is appended only when isSensitiveHeader does not flag the
                    // name, which keeps values of sensitive headers out of the exception text.
                    if (!isSensitiveHeader(name)) {
                        message += ": $value"
                    }
                    throw IllegalArgumentException(message)
                }
            }
        }

        /**
         * Header names must be non-empty and made only of visible ASCII, '!' (0x21) through '~'
         * (0x7e). Unlike values, space and tab are rejected here.
         */
        fun validateHeaderName(name: String) {
            if (name.isEmpty()) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in name.indices) {
                val c = name[i]
                if (c < '!' || c >= '\u007f') {
                    throw IllegalArgumentException(
                        formatMessage(
                            "Unexpected char %#04x at %d in header name: %s",
                            c.code,
                            i,
                            name
                        )
                    )
                }
            }
        }

        /**
         * Takes names and values alternately and stores them trimmed in a new Headers. For
         * example, ("Accept", " text/plain ") becomes ["Accept", "text/plain"]. An odd count fails
         * the require with IllegalArgumentException before any copying.
         */
        fun buildHeaders(vararg data: String): Headers {
            require(data.size % 2 == 0) {
                "Expected alternating header names and values"
            }

            // Works on a copy, so trimming never changes the caller's vararg array.
            val values = data.clone() as Array<String>

            for (i in values.indices) {
                // The parameter type forbids null in Kotlin, but a Java caller can still pass one,
                // and requireNotNull turns that into IllegalArgumentException. Trimming happens
                // before validation, so leading or trailing whitespace such as a trailing newline
                // is removed rather than rejected.
                val value = requireNotNull(values[i]) {
                    "Headers cannot be null"
                }.trim()
                values[i] = value
            }

            // Steps over the name positions 0, 2, 4 and so on; the even-count check guarantees
            // that j + 1 is in range. All entries are trimmed before any pair is validated.
            for (j in 0..values.lastIndex step 2) {
                val name = values[j]
                val value = values[j + 1]

                validateHeaderName(name)
                validateHeaderValue(value, name)
            }

            return Headers(values)
        }

        /**
         * Builds a Shipment from a JSON object, reading each string through optNonEmptyString. If
         * "address" is missing or is not an object, optJSONObject returns null and the Shipment
         * gets an Address whose six fields are all null, not a null Address.
         */
        fun parseShipment(json: JSONObject): Shipment {
            val obj = json.optJSONObject("address")
            val address = if (obj != null) {
                Address(
                    optNonEmptyString("city", obj),
                    optNonEmptyString("country", obj),
                    optNonEmptyString("line1", obj),
                    optNonEmptyString("line2", obj),
                    optNonEmptyString("postal_code", obj),
                    optNonEmptyString("state", obj)
                )
            } else {
                Address(null, null, null, null, null, null)
            }

            val carrier = optNonEmptyString("carrier", json)
            val name = optNonEmptyString("name", json)
            val phone = optNonEmptyString("phone", json)
            val tracking = optNonEmptyString("tracking_number", json)

            return Shipment(address, carrier, name, phone, tracking)
        }

        /**
         * Copies a stored ProfileEntity into a Profile. Fields the entity does not hold are filled
         * with fixed empty strings, false and null. The nullable bio and the three social nickname
         * fields become empty strings inside ProfileInfo, so a Profile built here always has
         * non-null info.
         */
        fun toDomainModel(entity: ProfileEntity): Profile {
            return Profile(
                entity.profileId,
                "",
                entity.name,
                ProfileInfo(
                    entity.bio.orEmpty(),
                    entity.instagramNickname.orEmpty(),
                    entity.tikTokNickname.orEmpty(),
                    entity.youtubeNickname.orEmpty(),
                    ""
                ),
                entity.nickname,
                entity.avatarUrl,
                entity.miniAvatar,
                entity.isBot,
                entity.age,
                entity.isBlocked,
                entity.amIBlocked,
                entity.gender,
                false,
                entity.isOnline,
                entity.isPremium,
                entity.isShadowBanned,
                null,
                null,
                null,
                null,
                entity.tagline,
                entity.ownerId,
                false,
                null,
                entity.refImageUrl,
                entity.stripeUserId,
                entity.waveUserId,
                entity.paymentProvider,
                entity.paymentUserId
            )
        }

        fun toDataModel(profile: Profile): ProfileEntity {
            return ProfileEntity(
                profile.userId,
                profile.name,
                profile.isBot,
                profile.nickname,
                profile.avatarUrl,
                profile.info?.bio,
                profile.age,
                profile.info?.instagramNickname,
                profile.info?.tikTokNickname,
                profile.info?.youtubeNickname,
                profile.isBlocked,
                profile.amIBlocked,
                profile.isOnline,
                profile.isPremium,
                profile.miniAvatar,
                profile.isShadowBanned,
                profile.tagline,
                profile.ownerId,
                profile.gender,
                profile.refImageUrl,
                profile.stripeUserId,
                profile.waveUserId,
                profile.paymentProvider,
                profile.paymentUserId
            )
        }

        /**
         * Picks a factory in priority order, then asks a SharedStateHolder for the model. An
         * explicit factory wins and is used with the given extras. Otherwise an owner with a
         * default factory supplies it, again with the given extras. Otherwise NewInstanceFactory
         * is used with CreationExtras.Empty, and any passed extras are dropped.
         */
        @Composable
        fun obtainViewModel(
            key: Class<*>,
            owner: ViewModelStoreOwner,
            storeKey: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras?
        ): ViewModel {
            val holder = if (factory != null) {
                SharedStateHolder(
                    owner.viewModelStore,
                    factory,
                    extras
                )
            } else if (owner is HasDefaultViewModelProviderFactory) {
                SharedStateHolder(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                SharedStateHolder(
                    owner.viewModelStore,
                    ViewModelProvider.NewInstanceFactory.instance,
                    CreationExtras.Empty
                )
            }

            // A non-null storeKey is passed with the class to getOrCreateViewModel; a null one
            // falls back to the lookup by class alone.
            return if (storeKey != null) {
                holder.getOrCreateViewModel(key, storeKey)
            } else {
                holder.getOrCreateViewModelByClass(key)
            }
        }

        /**
         * ORs the XOR of every byte pair into one accumulator, which ends at zero only if all
         * pairs match. The loop has no early exit, so for equal lengths the work does not depend
         * on where the first difference lies. A length mismatch returns false at once. Example:
         * {1,2} against {1,3} gives 0 or (2 xor 3) = 1, so the result is false.
         */
        fun constantTimeEquals(
            a: ByteArray,
            b: ByteArray
        ): Boolean {
            if (a.size != b.size) {
                return false
            }
            var result = 0
            for (i in a.indices) {
                result = result or (a[i].toInt() xor b[i].toInt())
            }
            return result == 0
        }

        /**
         * Maps a View onto the fragment transition state. A view that is VISIBLE but has alpha
         * exactly 0 counts as INVISIBLE. Otherwise VISIBLE, INVISIBLE and GONE map directly, and
         * any other visibility value throws IllegalArgumentException.
         */
        fun getVisibilityState(view: View): SpecialEffectsController.Operation.State {
            if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                return SpecialEffectsController.Operation.State.INVISIBLE
            }
            return when (view.visibility) {
                View.VISIBLE -> SpecialEffectsController.Operation.State.VISIBLE
                View.INVISIBLE -> SpecialEffectsController.Operation.State.INVISIBLE
                View.GONE -> SpecialEffectsController.Operation.State.GONE
                else -> throw IllegalArgumentException(
                    "Unknown visibility " +
                        "${view.visibility}"
                )
            }
        }

        /**
         * Returns item positions in two parts. First come the positions of keyed entries in list
         * that still exist in collection but lie outside the span of consumer's intervals. Then
         * comes every position inside that span, in ascending order. The span runs from the
         * smallest interval start to the largest interval end, capped at the last item. Example:
         * intervals 3..5 and 2..4 with 5 items give span 2..4, and an entry found at 0 yields [0,
         * 2, 3, 4].
         */
        fun visibleIndices(
            collection: ItemsHolder,
            list: IndexedActionList,
            consumer: RangeHolder
        ): List<Int> {
            // There is nothing to report when there are neither intervals nor entries.
            if (!consumer.intervals.isNotEmpty() && list.items.isEmpty()) {
                return emptyList()
            }

            val newList = ArrayList<Int>()
            val intervals = consumer.intervals
            val visibleRange = if (intervals.isNotEmpty()) {
                if (intervals.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Linear scan for the smallest start, since intervals may arrive in any order; the
                // largest end is found the same way below.
                var minIndex = (intervals.content[0] as Interval).start
                for (i in 0 until intervals.size) {
                    val start = (intervals.content[i] as Interval).start
                    if (start < minIndex) {
                        minIndex = start
                    }
                }
                // A negative smallest start fails with IllegalArgumentException.
                require(minIndex >= 0) { "negative minIndex" }

                if (intervals.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                var maxIndex = (intervals.content[0] as Interval).end
                for (i in 0 until intervals.size) {
                    val end = (intervals.content[i] as Interval).end
                    if (end > maxIndex) {
                        maxIndex = end
                    }
                }

                // Caps the end at itemCount - 1. If that falls below minIndex, the range is empty
                // and the final loop adds nothing.
                IntRange(minIndex, min(maxIndex, collection.getItemCount() - 1))
            } else {
                IntRange.EMPTY
            }

            val size = list.items.size
            for (index in 0 until size) {
                val indexedAction = list[index]
                // Resolves where the entry's key sits in collection now. The check that follows
                // drops any result outside 0 until itemCount, as well as positions the span will
                // add anyway.
                val i = findIndexByKey(
                    indexedAction.indexState.intValue,
                    collection,
                    indexedAction.key
                )
                if (i !in visibleRange
                    && i in 0 until collection.getItemCount()
                ) {
                    newList.add(i)
                }
            }

            // Appends the whole span in order. The loop leaves by return once it reaches end, so
            // end is added exactly once and the counter never passes it.
            val start = visibleRange.first
            val end = visibleRange.last
            if (start <= end) {
                var visibleIndex = start
                while (true) {
                    newList.add(visibleIndex)
                    if (visibleIndex == end) {
                        return newList
                    }
                    visibleIndex++
                }
            }

            return newList
        }

        /**
         * Builds a Bundle by choosing the typed put for each value's runtime type. Branch order
         * matters. Bundle is tested before Parcelable, and CharSequence before Parcelable, so a
         * String goes through putCharSequence. The general Serializable branch comes after the
         * primitive and array cases because boxed primitives and arrays are Serializable too. A
         * repeated key keeps the last value, since each put replaces the earlier one.
         */
        fun bundleOf(vararg data: Pair<String, Any?>): Bundle {
            // The pair count is used as the initial capacity.
            val bundle = Bundle(data.size)
            for ((key, value) in data) {
                when (value) {
                    // A null value is stored as a null String, so the key is still present in the
                    // Bundle.
                    null -> bundle.putString(key, null as String?)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are routed by their element class; componentType is
                        // non-null for any array.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putParcelableArray(key, value as Array<Parcelable?>)
                            }
                            // String arrays are tested before CharSequence arrays so that they
                            // keep the String array type.
                            String::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putStringArray(key, value as Array<String?>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putCharSequenceArray(key, value as Array<CharSequence?>)
                            }
                            // Arrays with any other Serializable element type are stored whole as
                            // one Serializable.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value)
                            }
                            else -> {
                                // An element type that matches none of the cases above, such as
                                // Any, throws with the canonical type name and the key.
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type " + valueType +
                                        " for key \"" +
                                        key +
                                        "\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> BundleSizeCompat.putSize(bundle, key, value)
                    is SizeF -> BundleSizeCompat.putSizeF(bundle, key, value)
                    else -> {
                        // A value of no supported type throws IllegalArgumentException naming its
                        // type and key.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type " + valueType +
                                " for key \"" +
                                key +
                                "\""
                        )
                    }
                }
            }
            return bundle
        }

        /**
         * Wraps luma and chroma with three ColorStops at hue + 60, hue + 180 and hue + 300, each
         * widened to Double. Hue 30 gives stops at 90, 210 and 330. The sums are passed as they
         * are, so hue 300 gives 360, 480 and 600.
         */
        fun createTriadicPalette(luma: Float, chroma: Float, L1: Int, hue: Float, C1: Int, L2: Int, C2: Int): PaletteResult {
            return PaletteResult(
                luma,
                chroma,
                listOf(
                    ColorStop(L1, C1, hue + 60.0),
                    ColorStop(L2, C2, hue + 180.0),
                    ColorStop(L1, C2, hue + 300.0)
                )
            )
        }

        /**
         * Returns an existing TextMeasureCache when layout direction, style, density value and
         * font resolver all match. It checks the caller's cached object first and then the shared
         * TextMeasureCache.last slot. Only density.density is compared, so a font-scale change
         * alone does not force a new cache. The resolver is matched by identity, not by equality.
         */
        fun obtainTextMeasureCache(
            cached: TextMeasureCache?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): TextMeasureCache {
            if (cached != null &&
                layoutDirection == cached.layoutDirection &&
                style == cached.style &&
                density.density == cached.density.density &&
                fontFamilyResolver === cached.fontFamilyResolver
            ) {
                return cached
            }
            val last = TextMeasureCache.last
            if (last != null &&
                layoutDirection == last.layoutDirection &&
                style == last.style &&
                density.density == last.density.density &&
                fontFamilyResolver === last.fontFamilyResolver
            ) {
                return last
            }
            // On a miss, the style is stored with defaults resolved for the layout direction. The
            // new cache then replaces last, so the next caller with the same inputs can reuse it.
            return TextMeasureCache(
                layoutDirection,
                resolveDefaults(style, layoutDirection),
                density,
                fontFamilyResolver
            ).also {
                TextMeasureCache.last = it
            }
        }

        /**
         * Member extension, callable only where the companion is in scope; the key is made from
         * the spec's id together with its generation.
         */
        fun TaskSpec.toTaskKey(): TaskKey {
            return TaskKey(id, generation)
        }

        /**
         * Rebuilds a CrashLog from a log file. The type comes from the file-name prefix that
         * createCrashReport and createAnrReport write, and any other prefix gives LogType.Unknown.
         * The remaining fields come from the JSON that getCacheJson returns for the file name.
         */
        fun parseCrashLog(file: File): CrashLog {
            return CrashLog().apply {
                fileName = file.name
                logType = when {
                    file.name.startsWith("crash_log_") -> LogType.CrashReport
                    file.name.startsWith("shield_log_") -> LogType.CrashShield
                    file.name.startsWith("thread_check_log_") -> LogType.ThreadCheck
                    file.name.startsWith("analysis_log_") -> LogType.Analysis
                    file.name.startsWith("anr_log_") -> LogType.AnrReport
                    else -> LogType.Unknown
                }

                // When getCacheJson yields null, only fileName and logType are set and the other
                // fields keep their CrashLog defaults. A missing timestamp reads as 0 and missing
                // strings read as null. feature_names is null unless it is a JSON array.
                file.name.getCacheJson()?.let {
                    timestamp = it.optLong("timestamp", 0L)
                    appVersion = it.optString("app_version", null)
                    errorText = it.optString("reason", null)
                    callstack = it.optString("callstack", null)
                    featureNames = it.optJSONArray("feature_names")
                }
            }
        }

        /**
         * Creates a request to the path "<clusterToken>/app_indexing" for nodeCursor. Its
         * parameters carry the tree payload plus app version, platform, request type and device
         * session id. Locale.US keeps the formatted path free of locale-specific formatting.
         */
        fun buildAppIndexingRequest(treeNode: String, nodeCursor: SubRecord, clusterToken: String): RequestBuilder {
            return RequestBuilder.create(
                nodeCursor,
                String.format(
                    Locale.US,
                    "%s/app_indexing",
                    clusterToken
                ),
                null,
                null
            ).apply {
                // Adds to any parameters the request already has instead of replacing them; a new
                // Bundle is created only when there were none.
                parameters = (parameters ?: Bundle()).apply {
                    putString("tree", treeNode)

                    val context = AppContextProvider.get()
                    // If the package can't be found, the version is sent as an empty string.
                    val version = try {
                        context.packageManager.getPackageInfo(
                            context.packageName,
                            0
                        ).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }

                    putString("app_version", version)
                    putString("platform", "android")
                    putString("request_type", "app_indexing")
                    putString("device_session_id", SessionIds.getValue())
                }

                // The callback's body is empty, so whatever it receives is ignored.
                callback = RequestBuilder.Callback { }
            }
        }

        /**
         * Builds an ANR CrashLog in memory from the given text and callstack, stamped with the
         * current time in whole seconds. The file name becomes "anr_log_<seconds>.json", whose
         * prefix parseCrashLog maps back to LogType.AnrReport. Two reports made in the same second
         * get the same name.
         */
        fun createAnrReport(errorText: String?, callstack: String?): CrashLog {
            return CrashLog().apply {
                logType = LogType.AnrReport

                val context = AppContextProvider.get()
                val packageName = context.packageName
                // A missing package leaves appVersion null instead of failing.
                val version = try {
                    context.packageManager.getPackageInfo(
                        packageName,
                        0
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

                appVersion = version?.versionName
                this.errorText = errorText
                this.callstack = callstack

                // The local val is not yet in scope inside its own initializer, so timestamp in
                // the lambda is the CrashLog property. The same seconds value therefore lands in
                // both the property and the file name.
                val timestamp = (System.currentTimeMillis() / 1000).also {
                    timestamp = it
                }

                fileName = StringBuffer("anr_log_").append(
                    timestamp.toString()
                ).append(
                    ".json"
                ).toString()
            }
        }

        /**
         * Builds a CrashLog of the given type from an optional exception. A null exception gives
         * null errorText and null callstack. The file name is the type's prefix, then the epoch
         * seconds, then ".json".
         */
        fun createCrashReport(exception: Throwable?, logType: LogType): CrashLog {
            return CrashLog().apply {
                this.logType = logType

                val context = AppContextProvider.get()
                val packageName = context.packageName
                val version = try {
                    context.packageManager.getPackageInfo(
                        packageName,
                        0
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

                appVersion = version?.versionName
                // When there is a cause, errorText describes the cause rather than the outer
                // exception. For example, a RuntimeException wrapping an IOException records the
                // IOException's toString.
                errorText = if (exception == null) {
                    null
                } else if (exception.cause == null) {
                    exception.toString()
                } else {
                    exception.cause.toString()
                }

                // Serialises the frames of the exception, then those of each cause in turn, into
                // one flat JSON array string with the outermost frames first.
                callstack = exception?.let {
                    var current: Throwable? = it
                    var parent: Throwable? = null
                    val array = JSONArray()

                    // Stops at the end of the cause chain or when a throwable names itself as its
                    // cause. Only that direct self-reference is caught, because parent holds just
                    // the previous link.
                    while (current != null && current !== parent) {
                        for (trace in current.stackTrace) {
                            array.put(trace.toString())
                        }
                        parent = current
                        current = current.cause
                    }

                    array.toString()
                }

                val timestamp = (System.currentTimeMillis() / 1000).also {
                    timestamp = it
                }

                // These prefixes match the ones parseCrashLog checks, so a saved report reads back
                // as the same type. Any other type gets "Unknown", which parseCrashLog maps to
                // LogType.Unknown.
                fileName = StringBuffer().append(
                    when (logType) {
                        LogType.Analysis -> "analysis_log_"
                        LogType.AnrReport -> "anr_log_"
                        LogType.CrashReport -> "crash_log_"
                        LogType.CrashShield -> "shield_log_"
                        LogType.ThreadCheck -> "thread_check_log_"
                        else -> "Unknown"
                    }
                ).append(
                    timestamp.toString()
                ).append(
                    ".json"
                ).toString()
            }
        }

        // Clamps the drag offset to the allowed directions and decides whether it passed the threshold
        fun resolveSwipe(
            state: SwipeableCardState,
            lockedDirections: List<SwipeDirection>,
            threshold: Float
        ): SwipeResult {
            // Locking Left or Up narrows the negative side of the range to zero, and locking Right
            // or Down narrows the positive side. The threshold test uses the clamped offset, but
            // the direction uses the raw one. Example: maxX 300 and threshold 0.5 need |x| of at
            // least 150. A raw x of -200 with Left locked clamps to 0, so it only counts as a
            // swipe if y passes its own test.
            val offset = state.offset.value.position
            val maxX = state.maxOffsetX
            val clampedX = offset.x.coerceIn(
                if (lockedDirections.contains(SwipeDirection.Left)) 0.0f else -maxX,
                if (lockedDirections.contains(SwipeDirection.Right)) 0.0f else maxX
            )
            val maxY = state.maxOffsetY
            val clamped = Offset(
                clampedX,
                offset.y.coerceIn(
                    if (lockedDirections.contains(SwipeDirection.Up)) 0.0f else -maxY,
                    if (lockedDirections.contains(SwipeDirection.Down)) 0.0f else maxY
                )
            )
            // Staying below the threshold on both axes means no swipe; reaching it on either axis
            // is enough.
            return if (abs(clamped.x) < maxX * threshold && abs(clamped.y) < maxY * threshold) {
                NotSwiped
            } else if (abs(state.offset.value.position.x) > abs(state.offset.value.position.y)) {
                if (state.offset.value.position.x > 0.0f) {
                    Swiped(SwipeDirection.Right)
                } else {
                    Swiped(SwipeDirection.Left)
                }
            } else {
                if (state.offset.value.position.y < 0.0f) {
                    Swiped(SwipeDirection.Up)
                } else {
                    Swiped(SwipeDirection.Down)
                }
            }
        }

        /**
         * With a non-zero pageSize, the pageOffset terms cancel and the result is
         * -round(currentPageOffsetFraction * pageSize). For example, fraction 0.25 and pageSize
         * 400 give -100. With pageSize 0, the fraction terms cancel instead and the result is the
         * visible page's offset itself.
         */
        fun currentPageOffset(state: PagerScrollState, pageSize: Int): Int {
            val pages = state.layoutInfo.visiblePages
            val position = state.scrollPosition
            // If the current page is not among the visible pages, its offset counts as 0.
            val currentPage = pages.firstOrNull { it.index == position.currentPage }
            val pageOffset = currentPage?.offset ?: 0
            val targetFraction = if (pageSize == 0) {
                position.currentPageOffsetFraction
            } else {
                -pageOffset.toFloat() / pageSize
            }
            return -((position.currentPageOffsetFraction - targetFraction) * pageSize - pageOffset).roundToInt()
        }

        /**
         * Shows the privacy onboarding step: a heading, three highlighted statements and an agree
         * button that calls onAgree. The three flags start false and a LaunchedEffect sets them
         * true after the first composition. Each statement therefore fades in through
         * privacyProtocolItem instead of appearing at once.
         */
        @Composable
        fun privacyStep(onAgree: () -> Unit) {
            val protocolsVisible = remember { mutableStateOf(false) }
            val aiVisible = remember { mutableStateOf(false) }
            val metaVisible = remember { mutableStateOf(false) }

            // Keyed on Unit, the effect runs once when this step enters composition and not on
            // later recompositions.
            LaunchedEffect(Unit) {
                protocolsVisible.value = true
                aiVisible.value = true
                metaVisible.value = true
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(horizontal = 20.dp)
            ) {
                // Equal weights above and below the content centre it vertically and push the
                // button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    "\uD83D\uDD12",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 80.sp
                )
                Text(
                    text = highlightedText(
                        stringResource(R.string.on_boarding_step_privacy_title_prefix),
                        stringResource(R.string.on_boarding_step_privacy_title_highlight),
                        stringResource(R.string.on_boarding_step_privacy_title_suffix)
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    style = ProtoTypography.title
                )
                privacyProtocolItem(
                    Modifier.padding(top = 24.dp),
                    painterResource(R.drawable.ic_onboarding_control_encrypted),
                    stringResource(R.string.on_boarding_step_privacy_protocols_prefix),
                    stringResource(R.string.on_boarding_step_privacy_protocols_highlight),
                    stringResource(R.string.on_boarding_step_privacy_protocols_suffix),
                    protocolsVisible
                )
                // The second and third statements have an empty prefix, so their text starts with
                // the highlighted part.
                privacyProtocolItem(
                    Modifier.padding(top = 10.dp),
                    painterResource(R.drawable.ic_onboarding_control_train),
                    "",
                    stringResource(R.string.on_boarding_step_privacy_ai_highlight),
                    stringResource(R.string.on_boarding_step_privacy_ai_suffix),
                    aiVisible
                )
                privacyProtocolItem(
                    Modifier.padding(top = 10.dp),
                    painterResource(R.drawable.ic_onboarding_control_remove),
                    "",
                    stringResource(R.string.on_boarding_step_privacy_meta_highlight),
                    stringResource(R.string.on_boarding_step_privacy_meta_suffix),
                    metaVisible
                )
                Spacer(modifier = Modifier.weight(1f))
                // The button is always enabled here, so agreeing needs no prior interaction.
                PrimaryButton(
                    modifier = Modifier.padding(bottom = 20.dp),
                    enabled = true,
                    onClick = onAgree
                )
            }
        }

        /**
         * Shared card for choosing a generation mode: a brush-filled rounded box with an image
         * pinned to its end, and a tinted icon and title above caller-supplied content. The clip
         * comes before clickable so the touch feedback stays inside the rounded corners. The
         * background already draws its own rounded shape.
         */
        @Composable
        fun generationModeCard(
            modifier: Modifier = Modifier,
            color: Color,
            brush: Brush,
            titleRes: Int,
            iconRes: Int,
            imageRes: Int,
            content: @Composable () -> Unit,
            onClick: () -> Unit
        ) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(brush, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                // Cropped and capped at 132 dp tall, so a tall image can't make the card taller
                // than that.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .heightIn(max = 132.dp),
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = color
                        )
                        Text(
                            text = stringResource(titleRes),
                            modifier = Modifier.padding(start = 7.dp, top = 2.dp),
                            color = color,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Start,
                            style = ProtoTypography.title
                        )
                    }
                    content()
                }
            }
        }

        /**
         * Private variant with dark text on the primary brush. The overlay image defaults to the
         * male one. The condition below reduces to genderSelected && femaleSelected &&
         * !maleSelected, so only that combination switches to the female overlay, and null
         * preferences keep the default.
         */
        @Composable
        fun privateModeCard(
            modifier: Modifier = Modifier,
            preferences: GenderPreferences?,
            onClick: () -> Unit
        ) {
            var overlayRes = R.drawable.ic_banner_overlay_for_male
            if (preferences != null) {
                val genderSelected = preferences.genderSelected
                val maleSelected = preferences.maleSelected
                val femaleSelected = preferences.femaleSelected
                if ((femaleSelected || !maleSelected || !genderSelected) && !maleSelected && femaleSelected && genderSelected) {
                    overlayRes = R.drawable.ic_banner_overlay_for_female
                }
            }
            generationModeCard(
                modifier,
                Color(0xFF110A31),
                ProtoBrushes.primary,
                R.string.common_private,
                R.drawable.ic_private,
                overlayRes,
                CardContents.privateBadge,
                onClick
            )
        }

        /**
         * Public variant: white text on the secondary brush with a fixed gallery image.
         */
        @Composable
        fun publicModeCard(
            modifier: Modifier = Modifier,
            onClick: () -> Unit
        ) {
            generationModeCard(
                modifier,
                Color.White,
                ProtoBrushes.secondary,
                R.string.common_public,
                R.drawable.ic_public,
                R.drawable.ic_createai_public_gallery,
                CardContents.publicBadge,
                onClick
            )
        }

        /**
         * Inline banner with a fixed title resource, the message on one ellipsized line, and a
         * close icon that calls onCloseClicked.
         */
        @Composable
        fun errorBanner(
            message: String,
            onCloseClicked: () -> Unit
        ) {
            // IntrinsicSize.Min takes the row's height from its content, so the divider's
            // fillMaxHeight matches the height of the text block.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        color = Color(0xFFB8A8CD),
                        shape = RectangleShape
                    )
            ) {
                VerticalDivider(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxHeight(),
                    thickness = 2.dp,
                    color = Color.White
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 6.dp)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.chat_edit_message_title),
                        style = ProtoTypography.body.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    )
                    Text(
                        text = message,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ProtoTypography.body.copy(
                            color = Color(0xFFE9E4F0),
                            textAlign = TextAlign.Start
                        )
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterVertically)
                        .noRippleClickable { onCloseClicked() },
                    contentScale = ContentScale.Inside
                )
            }
        }

        /**
         * Keeps its transition items in a remembered FadeInFadeOutState and rebuilds them only
         * when currentKey is set. Each item then renders content through FadeInFadeOutContent.
         */
        @Composable
        fun fadeInFadeOutHost(
            modifier: Modifier = Modifier,
            content: @Composable (SnackbarData) -> Unit
        ) {
            val state = remember { FadeInFadeOutState() }
            // Clears currentKey first. Then builds a key list with one null per existing item and
            // adds one null if the list has none, so it holds at least one entry. The items are
            // replaced with one wrapper per entry that filterKeys keeps.
            if (null != state.currentKey) {
                state.currentKey = null
                val keys = state.items.map<FadeInFadeOutItem, SnackbarData?> { null }.toMutableList()
                if (!keys.contains(null)) {
                    keys.add(null)
                }
                state.items.clear()
                filterKeys(keys).forEach { _ ->
                    state.items.add(
                        FadeInFadeOutItem { children ->
                            FadeInFadeOutTransition(keys, state, children)
                        }
                    )
                }
            }
            Box(modifier) {
                // Records this Box's recompose scope in the state before the items are drawn.
                state.scope = currentRecomposeScope
                state.items.forEach { item ->
                    key(null) {
                        item.transition {
                            FadeInFadeOutContent(content)
                        }
                    }
                }
            }
        }

        /**
         * Binds InterestsViewModel to interestsContent. The state flow is collected as Compose
         * state, so each new emission recomposes the content. The three callbacks forward to the
         * view model.
         */
        @Composable
        fun interestsScreen(
            viewModel: InterestsViewModel,
            showBackButton: Boolean = true
        ) {
            interestsContent(
                viewModel.state.collectAsState().value,
                showBackButton,
                { viewModel.onBackClicked() },
                { viewModel.onInterestClicked(it) },
                { viewModel.onContinueClicked() }
            )
        }

        /**
         * Lays out the interests screen: a header with the title and an optional back button, a
         * scrollable grid, and a continue button.
         */
        @Composable
        fun interestsContent(
            state: InterestsState,
            showBackButton: Boolean,
            onBack: () -> Unit,
            onInterestClick: (Interest) -> Unit,
            onContinue: () -> Unit
        ) {
            val scrollState = rememberScrollState()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                // Drawn first inside the Box, so the spinner sits beneath the column rather than
                // covering it.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = Color(0xFFF9E5FF))
                    }
                }
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .height(44.dp)
                            .fillMaxWidth()
                    ) {
                        interestsTitle(
                            Modifier
                                .padding(horizontal = 36.dp)
                                .align(Alignment.Center)
                        )
                        if (showBackButton) {
                            BackButton(
                                onClick = onBack,
                                modifier = Modifier.align(Alignment.CenterStart)
                            )
                        }
                    }
                    // weight(1f, fill = false) lets the grid take at most the remaining height and
                    // shrink below it, which keeps the button on screen however many interests
                    // there are.
                    InterestsGrid(
                        Modifier
                            .fillMaxSize()
                            .padding(start = 10.dp, end = 10.dp)
                            .weight(1f, fill = false),
                        scrollState,
                        state.interests,
                        onInterestClick
                    )
                    // The same flag picks the button label and enables the button, so a disabled
                    // button shows the not-enough text.
                    val canContinue = state.canContinue
                    PrimaryButton(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                        textRes = if (canContinue) R.string.common_continue else R.string.interests_button_not_enough,
                        enabled = canContinue,
                        onClick = { onContinue() }
                    )
                }
            }
        }

        /**
         * One icon-and-text row whose appearance is driven by visible. When the value flips,
         * AnimatedContent crossfades between the row and nothing, and while it is false no row is
         * composed at all. The modifier applies to the row, so its padding appears only once the
         * row is visible.
         */
        @Composable
        fun privacyProtocolItem(
            modifier: Modifier = Modifier,
            icon: Painter,
            prefix: String,
            highlight: String,
            suffix: String,
            visible: State<Boolean>
        ) {
            AnimatedContent(
                targetState = visible.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                contentAlignment = Alignment.TopCenter
            ) { isVisible ->
                if (isVisible) {
                    Row(
                        modifier = modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = icon, contentDescription = null)
                        Text(
                            text = highlightedText(prefix, highlight, suffix),
                            style = ProtoTypography.body
                        )
                    }
                }
            }
        }

        @Composable
        fun caption(
            text: String?,
            modifier: Modifier = Modifier
        ) {
            // A null text renders nothing, not even empty space.
            if (text != null) {
                val baseStyle = MaterialTheme.typography.bodySmall
                val fontSize = baseStyle.fontSize
                // The line height comes from the theme's bodySmall size plus 4 sp, while the font
                // size below is fixed at 11.sp; for example, 12.sp gives a line height of 16.sp. A
                // size that is not in sp, such as an unspecified one, is used unchanged as the
                // line height.
                val lineHeight = if (fontSize.isSp) (fontSize.value + 4).sp else fontSize
                RichText(
                    text = text,
                    modifier = modifier,
                    color = ProtoTheme.colors.secondaryText,
                    style = baseStyle.copy(
                        fontSize = 11.sp,
                        textAlign = TextAlign.Left,
                        lineHeight = lineHeight
                    )
                )
            }
        }

        /**
         * Connects the step to the view model: pressing the button advances its navigationManager.
         */
        @Composable
        fun creativesOnboarding(
            viewModel: CreativesOnboardingViewModel
        ) {
            creativesOnboardingStep(
                onNext = { viewModel.navigationManager.next() }
            )
        }

        /**
         * Shows the creatives onboarding title and image centred in the weighted column, which
         * takes all the height the button leaves.
         */
        @Composable
        fun creativesOnboardingStep(
            onNext: () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.on_boarding_creatives_roleplay_title_v2),
                        style = ProtoTypography.title
                    )
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                        painter = painterResource(id = R.drawable.ic_onboarding_image),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }

                PrimaryButton(
                    onClick = { onNext() }
                )
            }
        }

        /**
         * Agreeing on the privacy step advances the view model's navigationManager.
         */
        @Composable
        fun privacyScreen(
            viewModel: PrivacyOnboardingViewModel
        ) {
            privacyStep(onAgree = { viewModel.navigationManager.next() })
        }

        /**
         * Clickable banner over a cropped background image, with a title and a subtitle formatted
         * with name. When showPrice is true, it adds a price label, a gem icon and the price. The
         * spacer pushes the round arrow button to the end.
         */
        @Composable
        fun imageGenerationBanner(
            name: String,
            price: Long,
            showPrice: Boolean,
            onClick: () -> Unit
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_profile_generate_image_banner),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.profile_image_generation_banner_title),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Start,
                            style = ProtoTypography.title
                        )
                        Row {
                            Text(
                                text = stringResource(R.string.profile_image_generation_banner_subtitle_name, name),
                                fontSize = 20.sp,
                                textAlign = TextAlign.Start,
                                style = ProtoTypography.title
                            )
                            if (showPrice) {
                                Text(
                                    text = stringResource(R.string.profile_image_generation_banner_subtitle_price),
                                    modifier = Modifier.padding(start = 6.dp),
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Start,
                                    style = ProtoTypography.title
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_gem),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 6.dp, top = 2.dp, end = 6.dp)
                                        .width(20.dp)
                                )
                                // Printed with toString, so no grouping or locale formatting is
                                // applied; 1500 shows as 1500.
                                Text(
                                    text = price.toString(),
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Start,
                                    style = ProtoTypography.title
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(44.dp)
                            .background(ProtoBrushes.primary, CircleShape)
                            .padding(horizontal = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            tint = Color(0xFF110A31)
                        )
                    }
                }
            }
        }

        /**
         * Host that runs the timeout for the current snackbar and draws it through
         * fadeInFadeOutHost.
         */
        @Composable
        fun snackbarHost(
            hostState: SnackbarHostState,
            modifier: Modifier = Modifier,
            snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
        ) {
            val currentSnackbarData = hostState.currentSnackbarData
            val accessibilityManager = LocalAccessibilityManager.current
            // Keyed on the current snackbar data, so a new snackbar cancels the previous wait and
            // starts its own, passing the accessibility manager along.
            LaunchedEffect(currentSnackbarData) {
                dismissSnackbarAfterTimeout(accessibilityManager)
            }
            fadeInFadeOutHost(modifier, snackbar)
        }

        /**
         * Centred, bold, white title built from a prefix and a highlighted part; the suffix slot
         * gets the common empty-string resource.
         */
        @Composable
        fun interestsTitle(modifier: Modifier = Modifier) {
            Text(
                text = highlightedText(
                    stringResource(R.string.interests_title_prefix),
                    stringResource(R.string.interests_title_highlight),
                    stringResource(R.string.common_empty_string)
                ),
                modifier = modifier,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ProtoFonts.interFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Hashes the simple class name returned by toString, so every instance of one concrete
     * subclass has the same hash code.
     */
    override fun hashCode(): Int {
        return when (typeId) {
            16 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Returns the concrete class's simple name. The !! throws for an anonymous subclass, whose
     * simpleName is null.
     */
    override fun toString(): String {
        return when (typeId) {
            16 -> this::class.simpleName!!
            else -> super.toString()
        }
    }
}
