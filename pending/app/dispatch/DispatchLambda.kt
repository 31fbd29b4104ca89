/*
 * Runs one of many small bodies as a no-argument function, picking the body by an integer kind and
 * casting a single stored target to the type that body needs. Some kinds read a value, some run a
 * stored action or callback, some start a view model job, and some build maps, preferences or
 * decoded images. The region lookup resolves the mobile network country against phone metadata,
 * loading and caching that metadata on first use. Kind and target are fixed at construction, so
 * each instance always runs the same body against the same object.
 */
package app.dispatch

import Se.K_2
import androidx.compose.runtime.JoinedKey as O_2
import androidx.compose.runtime.MovableContentStateReference as P_2
import V.W_2
import V.i0_2
import androidx.compose.runtime.Recomposer.State as p0_2
import androidx.compose.runtime.Recomposer as x0_2
import kotlinx.coroutines.flow.StateFlow as y0_2
import account.AccountFragment
import actions.ActionHolder
import analytics.AnalyticsEvent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Movie
import android.telephony.TelephonyManager
import botname.BotNameViewModel
import botname.CreateBotJob
import botname.SelectionMissing
import com.cytero.rolechat.R
import createbot.IntroSubmitJob
import createbot.IntroViewModel
import deeplinks.DeepLinkParams
import dialogs.DismissibleDialog
import events.AppEvents
import flags.FlagHolder
import gems.GemsOfferFragment
import app.proto.A2_2
import app.proto.u3_2
import handlers.CallbackHolder
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lambdas.GroupedLambda
import models.NullableHolder
import params.ArgumentsHolder
import prefs.DefaultPrefsRepository
import providers.ProviderHolder
import region.RegionProvider
import results.ClosedResult
import results.ResultHost
import screens.ScreenState
import androidx.compose.foundation.text.selection.Selection
import sources.ValueSource
import tasks.TaskJob
import tasks.TaskViewModel
import visibility.SaveVisibilityJob
import visibility.Visibility
import visibility.VisibilityOption
import visibility.VisibilityViewModel

/**
 * Runs one of several bodies, chosen by [kind], against [target].
 */
public class DispatchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own bodies and any other value falls
     * through to the final branch.
     */
    @JvmField
    public val kind: Int
    /**
     * Cast inside invoke to whatever type the chosen kind expects, so a target of the wrong type
     * fails with ClassCastException only when the function is invoked.
     */
    @JvmField
    public val target: Any?

    public constructor(target: V.r, state: W_2) : super(0) {
        this.kind = 3
        this.target = target
    }

    /**
     * The general constructor; the caller must pair each kind with a target of the matching type,
     * because nothing checks this before invoke.
     */
    public constructor(target: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that only cause side effects return Unit; the else branch returns the target
        // itself, cast to ScreenState.
        return when (kind) {
            0 -> (target as ValueHolder).value
            1 -> {
                (target as ActionHolder).action().invoke()
                Unit
            }
            // The callback is optional, and a null callback makes this branch do nothing but
            // return Unit.
            2 -> {
                (target as CallbackHolder).callback?.invoke()
                Unit
            }
            3 -> throw NullPointerException()
            4 -> {
                // Groups the holder's movable content references so that references sharing a key
                // end up in one set; each set keeps insertion order and ignores duplicates.
                val map = HashMap<Any, LinkedHashSet<P_2>>()
                val holder = target as i0_2
                val size = holder.a.size
                for (index in 0 until size) {
                    val entry = holder.a[index] as P_2
                    // An entry whose b is null is keyed by a alone; otherwise a and b are joined
                    // into one key, so two entries with the same a but different b land in
                    // separate groups.
                    val key: Any = if (entry.b != null) O_2(entry.a, entry.b) else entry.a
                    map.getOrPut(key) { LinkedHashSet() }.add(entry)
                }
                map
            }
            5 -> {
                val recomposer = target as x0_2
                // The awaiter is taken and the shutdown check made while holding the recomposer's
                // lock, so the state read and the awaiter belong together.
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.t()
                    // Any state at or below ShuttingDown in the enum order counts as shut down and
                    // throws, since an awaiter could never be resumed then.
                    if ((recomposer.r.value as p0_2).compareTo(p0_2.ShuttingDown) <= 0) {
                        throw K_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                    }
                    awaiter
                }
                // The continuation is resumed after the lock is released, so the lock is not held
                // while it resumes; a null awaiter means nothing is waiting.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
            6 -> (target as FlagHolder).state.value as Boolean
            7 -> {
                val viewModel = target as TaskViewModel
                K_2.y(viewModel.scope(), null, null, TaskJob(viewModel, null), 3)
                Unit
            }
            // A null target gives a null result here rather than an exception.
            8 -> (target as NullableHolder?)?.content
            9 -> {
                val viewModel = target as IntroViewModel
                // The input is trimmed before both the analytics length and the job, so "  Hi
                // there " counts as length 8 and is submitted as "Hi there".
                val description = (viewModel.descriptionInput.content.state.value as String).trim()
                val length = description.length
                val analytics = viewModel.analytics
                val event = AnalyticsEvent(
                    "create_bot_intro_chosen",
                    buildMap { put("description_len", length) },
                )
                // The event is tracked before the submit job starts, so it is recorded even if the
                // job later fails.
                analytics.tracker.track(event)
                K_2.y(viewModel.scope(), null, null, IntroSubmitJob(viewModel, description, null), 3)
                Unit
            }
            // Mode 0 is the private mode for shared preferences, and the file name is fixed, so
            // every call opens the same preferences file.
            10 -> (target as DefaultPrefsRepository).context.getSharedPreferences("DefaultPrefsRepository", 0)
            11 -> (target as ProviderHolder).provider().get()
            12 -> {
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // so this branch needs the gems count and price to have been passed in.
                val fragment = target as GemsOfferFragment
                A2_2.F(
                    fragment.requireArguments().getInt("gems_count_arg"),
                    fragment.requireArguments().getString("gems_price_arg"),
                )
            }
            13 -> {
                (target as ResultHost).listener.onResult?.invoke(ClosedResult)
                Unit
            }
            14 -> {
                val popup = target as a1.r
                // True only when both checks give non-null values; either null gives false.
                a1.r.h(popup) != null && popup.popupContentSize != null
            }
            15 -> {
                val params = target as DeepLinkParams
                // Optional entries are left out of the map when null, while media source, sub1 and
                // the deep link value are always put.
                buildMap {
                    put("media_source", params.mediaSource)
                    params.host?.let { put("host", it) }
                    put("deep_link_sub1", params.sub1.toString())
                    params.sub2?.let { put("deep_link_sub2", it) }
                    params.sub3?.let { put("deep_link_sub3", it) }
                    put("deep_link_value", params.deepLinkValue)
                }
            }
            16 -> {
                val fragment = target as AccountFragment
                A2_2.F(fragment.requireArguments().getBoolean("is_signed_in_arg"))
            }
            17 -> {
                (target as androidx.lifecycle.m_2).m = null
                Unit
            }
            18 -> b1.t_2((target as b1.s_2).e)
            19 -> {
                // Region of the mobile network, used only when the phone metadata knows a country code for it.
                val provider = target as RegionProvider
                val telephonyManager = provider.telephonyManager as TelephonyManager?
                val region = telephonyManager?.networkCountryIso?.uppercase(Locale.ROOT)
                // A missing or blank country code skips the metadata lookup and falls through to
                // the default region.
                if (region != null && region.isNotBlank()) {
                    val phoneUtil = (provider.phoneUtil as Lazy<*>).value as te.b_2
                    // A region the metadata does not list is logged as a warning and also falls
                    // through to the default.
                    if (!phoneUtil.c.contains(region)) {
                        te.b_2.e.log(Level.WARNING, "Invalid or missing region code ($region) provided.")
                    } else {
                        var metadata: te.d_2? = null
                        if (phoneUtil.c.contains(region)) {
                            val source = phoneUtil.a
                            // Loaded metadata is cached per region, so the asset is read at most
                            // once per region once a load has succeeded.
                            val cache = source.c as ConcurrentHashMap<String, te.d_2>
                            val manager = source.b as te.a_2
                            val logger = te.a_2.b
                            metadata = cache[region]
                            if (metadata == null) {
                                val fileName = (source.a_3 as String) + "_" + region
                                val loader = manager.a
                                // The asset path is the file name with its first character
                                // removed.
                                val assetName = fileName.substring(1)
                                var input: InputStream? = null
                                try {
                                    input = (loader.a as AssetManager).open(assetName)
                                } catch (e: IOException) {
                                    // a missing asset is reported below
                                }
                                // A failed open leaves input null and is reported here as a
                                // missing metadata error instead of the IOException.
                                if (input == null) {
                                    throw IllegalStateException("missing metadata: $fileName")
                                }
                                // If the object stream cannot be built, the raw input is closed
                                // before the error is rethrown; a failure while closing is logged
                                // and ignored so the original error wins.
                                val objectStream = try {
                                    try {
                                        ObjectInputStream(input)
                                    } catch (e: IOException) {
                                        throw RuntimeException("cannot load/parse metadata", e)
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        input.close()
                                    } catch (closeError: IOException) {
                                        logger.log(Level.WARNING, "error closing input stream (ignored)", closeError)
                                    }
                                    throw e
                                }
                                // A read failure closes the object stream and rethrows, again
                                // logging and ignoring any error from the close itself.
                                val collection = try {
                                    val loaded = te.e_2()
                                    loaded.a = ArrayList()
                                    try {
                                        loaded.readExternal(objectStream)
                                    } catch (e: IOException) {
                                        throw RuntimeException("cannot load/parse metadata", e)
                                    }
                                    loaded
                                } catch (e: Throwable) {
                                    try {
                                        objectStream.close()
                                    } catch (closeError: IOException) {
                                        logger.log(Level.WARNING, "error closing input stream (ignored)", closeError)
                                    }
                                    throw e
                                }
                                // After a successful read the stream is closed; a close error is
                                // only logged, since the metadata is already in memory.
                                try {
                                    objectStream.close()
                                } catch (e: IOException) {
                                    logger.log(Level.WARNING, "error closing input stream (ignored)", e)
                                }
                                val list = collection.a
                                // An empty file is an error, but a file with several entries only
                                // logs a warning and uses the first.
                                if (list.size == 0) {
                                    throw IllegalStateException("empty metadata: $fileName")
                                }
                                if (list.size > 1) {
                                    logger.log(Level.WARNING, "more than one metadata in file $fileName")
                                }
                                val loadedMetadata = list[0] as te.d_2
                                // putIfAbsent makes two threads loading the same region agree on
                                // one instance: the one that stored first wins and the other uses
                                // the cached copy.
                                metadata = (cache.putIfAbsent(region, loadedMetadata) as te.d_2?) ?: loadedMetadata
                            }
                        }
                        if (metadata == null) {
                            throw IllegalArgumentException("Invalid region code: $region")
                        }
                        if (metadata.b0 != 0) {
                            return region
                        }
                    }
                }
                "US"
            }
            20 -> {
                val viewModel = target as BotNameViewModel
                val nameInput = viewModel.nameInput
                var name = (nameInput.content.state.value as String).trim()
                // A blank name, after trimming, is replaced by the hint string, so "   " becomes
                // the hint text.
                if ((nameInput.content.state.value as String).trim().length == 0) {
                    name = viewModel.strings.getString(emptyArray<String>(), R.string.create_bot_name_hint)
                }
                // Without a selection no job starts; an event is sent instead so the missing
                // choice can be handled elsewhere.
                val selection = viewModel.selection.value as Selection?
                if (selection == null) {
                    AppEvents.send(SelectionMissing)
                } else {
                    K_2.y(viewModel.scope(), null, null, CreateBotJob(viewModel, name, selection, null), 3)
                }
                Unit
            }
            21 -> A2_2.F(*(target as ArgumentsHolder).arguments)
            22 -> {
                val serializer = target as cf.d_2
                val descriptor = u3_2.p(
                    "kotlinx.serialization.Polymorphic",
                    ef.c_2.c,
                    emptyArray<ef.g_2>(),
                    GroupedLambda(serializer, 29),
                )
                ef.b_2(descriptor, serializer.a)
            }
            23 -> {
                val decoder = target as d4.s_2
                val source = decoder.a
                // When the decoder's flag is set the source is wrapped before decoding; otherwise
                // it is read directly.
                val bufferedSource: zf.j = if (decoder.c) {
                    K9.s_2.N(d4.p_2(source.f()))
                } else {
                    source.f()
                }
                val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.w0()) }
                // A null movie or one with zero or negative width or height is treated as a decode
                // failure and throws.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val opaque = movie.isOpaque()
                val options = decoder.b
                // An opaque GIF uses RGB_565 when the option allows it; otherwise the configured
                // bitmap config is used, or ARGB_8888 when the a0 check on it is true.
                val config = if (opaque && options.g) {
                    Bitmap.Config.RGB_565
                } else if (O4.l_2.a0(options.b)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    options.b
                }
                val drawable = f4.b_2(movie, config, options.e)
                val parameters = options.l
                dg.d_2.u(parameters.a.get("coil#repeat_count"))
                drawable.I = -1
                dg.d_2.u(parameters.a.get("coil#animation_start_callback"))
                dg.d_2.u(parameters.a.get("coil#animation_end_callback"))
                dg.d_2.u(parameters.a.get("coil#animated_transformation"))
                drawable.J = null
                drawable.K = 1
                drawable.L = false
                drawable.invalidateSelf()
                d4.g_2(drawable, false)
            }
            24 -> (target as ValueSource).value
            25 -> {
                (target as DismissibleDialog).dismissAllowingStateLoss()
                Unit
            }
            26 -> (target as y0_2).value
            27 -> {
                val holder = target as e0.a_2
                val saver = holder.a
                // The stored value must be set before this branch runs, or it throws
                // IllegalArgumentException.
                val value = holder.d
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                saver.z(holder, value)
            }
            28 -> {
                val viewModel = target as VisibilityViewModel
                // first throws NoSuchElementException when no option is selected, so the options
                // are expected to always have one selected.
                val option = (viewModel.options.value as Iterable<VisibilityOption>).first { it.selected }
                // Only the PUBLIC type counts as public; every other visibility type is saved as
                // not public.
                val isPublic = option.type == Visibility.PUBLIC
                K_2.y(viewModel.scope(), null, null, SaveVisibilityJob(viewModel, isPublic, null), 3)
                Unit
            }
            else -> target as ScreenState
        }
    }
}
