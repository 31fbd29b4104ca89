/*
 * Adapts one object to many platform, library and app callback interfaces. Each override casts
 * executor to the type it needs and works on it, and the methods with more than one behavior
 * switch on handler. The caller must pair each handler value with an executor of the matching
 * type, or the cast throws ClassCastException. Values not named in a switch fall to its else
 * branch, which still casts executor.
 */
package navigation2

import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener as TouchExplorationListener
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display
import android.view.View
import androidx.fragment.app.l0_2
import app.bot.create.CreateBotFragment
import app.bot.create.CreateBotViewModel
import app.bot.create.UpdateBotNameTask
import app.ixnono.IxnoNoFragment
import app.ixnono.GoalsRefreshCoroutine
import app.ixnono.GoalsViewModel
import app.chat.proto.AppUtils
import app.core.config.Failure
import app.core.config.RemoteConfigRepository
import app.database2.DatabaseConfig
import app.database2.OpenHelper
import app.database2.OpenHelperFactory
import app.di4.SpanEncoder
import app.media.BankAccountUpdate
import app.media.InterestsUiState
import app.model2.DelegateHolder
import app.network.ElementHolder
import app.sqlite.FrameworkSQLiteOpenHelper
import auth.AuthSession
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchBar
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import androidx.core.view.ContentInfoCompat.Builder as ContentBuilder
import androidx.core.view.ContentInfoCompat.BuilderCompatImpl as LegacyContentBuilder
import androidx.core.view.ViewCompat as UnhandledKeyHelper
import handlers.ResultHandler
import androidx.core.view.inputmethod.InputContentInfoCompat as CommitContentInfo
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import listeners.ValueListener
import mediautil.ChatContentBinding
import androidx.media3.common.util.Log as MediaLog
import androidx.media3.common.util.Util as Numbers
import androidx.media3.common.util.Consumer as SpanConsumer
import model.DatabaseCallback
import parsing.ParsedRecord
import playback.AppSettings
import player.PlayerSnapshot
import playerapi.DetailsInfo
import playerapi.MessageReaction
import playerapi.StateInfo
import playerapi.SyncResultBase
import shared.SharedDefaults
import snapshots.SnapshotRegistry
import androidx.media3.extractor.text.CuesWithTiming as LazyItemSpan
import androidx.media3.extractor.text.SubtitleExtractor as SampleWriter
import androidx.media3.extractor.text.SubtitleExtractor.Sample as TimedSample

// One callback object for many listener types; [handler] selects what [executor] is and what to do with it
class DelegatingCallback(private val executor: Any?, private val handler: Int) : TouchExplorationListener, InterestsUiState, ValueListener, ResultHandler, OpenHelperFactory, l0_2, SpanConsumer, OnFailureListener, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, ChatContentBinding {
    /**
     * The no-argument form uses handler 23, which no switch names, so every switching method runs
     * its else branch against SharedDefaults.instance.
     */
    constructor() : this(SharedDefaults.instance, 23)

    /**
     * Handler 10 turns a timed cue list into a sample for the extractor. Every other handler
     * appends the cue list to an ImmutableList.Builder held as executor.
     */
    override fun accept(o: Any?) {
        when (this.handler) {
            10 -> {
                val append = o as LazyItemSpan
                val element = this.executor as SampleWriter
                val j = append.start
                val value = SpanEncoder.encode(append.items, append.length)
                val sample: TimedSample = TimedSample(j, value)
                element.samples.add(sample)
                // Every sample is kept in samples, even one not written now. With minTime 2000, a
                // cue starting at 1000 with length 500 ends at 1500, so it is only stored. The
                // sentinel -9223372036854775807L means no minimum, so every sample is then
                // written.
                val min: Long = element.minTime
                // Written right away unless it ends before the minimum time
                if (min == -9223372036854775807L || append.start + append.length >= min) {
                    element.write(sample)
                }
            }

            else -> {
                val append = o as LazyItemSpan
                (this.executor as ImmutableList.Builder<LazyItemSpan>).add(append)
            }
        }
    }

    /**
     * Passes executor and the event to EventGDTLogger.a and returns its result as is.
     */
    override fun apply(o: Any?): Any? = EventGDTLogger.a(this.executor as EventGDTLogger, o as SessionEvent)

    /**
     * Maps a time to an index: l times rate, divided by 1,000,000, clamped to 0..count-1. With
     * rate 30 and count 50, l = 1,000,000 gives 30, while l = 2,500,000 gives 75, which is clamped
     * to 49.
     */
    override fun indexAt(l: Long): Long {
        val delegate = this.executor as BankAccountUpdate
        return Numbers.clamp((l * delegate.rate) / 1000000L, 0L, delegate.count - 1)
    }

    /**
     * Receives a fragment result. The key s is not read, so handler alone decides which fragment
     * executor is.
     */
    override fun c(bundle: Bundle, s: String) {
        when (this.handler) {
            8 -> {
                val delegate = this.executor as CreateBotFragment
                val string: String? = bundle.getString("prompt_result")
                // Without a prompt_result string the result is ignored and the bot name stays as
                // it was.
                if (string != null) {
                    val createBotViewModel: CreateBotViewModel = delegate.viewModel
                    createBotViewModel.botName = string
                    createBotViewModel.e().launch(block = UpdateBotNameTask(createBotViewModel))
                }
            }

            else -> {
                // Any other handler closes the sheet if one is set and launches
                // GoalsRefreshCoroutine through the view model. It then passes an empty Bundle and
                // the reload key to the activity's fragment manager.
                val delegate = this.executor as IxnoNoFragment
                delegate.sheet?.dismissAllowingStateLoss()
                val goalsViewModel: GoalsViewModel = delegate.viewModel
                goalsViewModel.e().launch(block = GoalsRefreshCoroutine(goalsViewModel))
                delegate.requireActivity().getSupportFragmentManager().a0(Bundle(0), "bot_gallery_reload_goal_fragment_key")
            }
        }
    }

    /**
     * Builds the open helper with executor as the Context. A missing callback, or a null or empty
     * name, throws IllegalArgumentException before any helper exists, and the callback is checked
     * first.
     */
    override fun create(configuration: DatabaseConfig): OpenHelper {
        val context = this.executor as Context
        val callback: DatabaseCallback = configuration.callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        } else {
            val z: String? = configuration.name
            if (z == null || z.length == 0) {
                throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
            } else {
                return FrameworkSQLiteOpenHelper(
                    context,
                    z,
                    callback,
                    true,
                    true
                )
            }
        }
    }

    /**
     * Adds executor as a snapshot observer. Holding the lock makes the read, copy and assign of
     * observers one step, so two registrations at once cannot drop one.
     */
    fun register() {
        val observer = this.executor as Function2<*, *, *>
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.observers = SnapshotRegistry.observers + observer
        }
    }

    /**
     * Acts only on success. Executor is parsed as a record and written to its cache file when both
     * name and data are present. A failed result, a record missing either field, or any Exception
     * from parsing or writing ends the call with nothing written.
     */
    override fun recordValue(success: Boolean) {
        if (success) {
            try {
                val parse = ParsedRecord(this.executor as String)
                if (parse.name != null) {
                    if (parse.data != null) {
                        val file = parse.file
                        val content: String = parse.toString()
                        AppUtils.writeCacheFile(file, content)
                        return
                    }
                }
            } catch (e: Exception) {
                return
            }
        }
    }

    /**
     * Commits IME content to executor as a View and reports whether the view took all of it.
     */
    fun commitContent(g: DelegateHolder, i: Int, bundle: Bundle?): Boolean {
        var bundle2: Bundle? = bundle
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 of i asks for permission, and only on API 25 and up. If the request throws,
            // the failure is logged, false is returned and nothing is dispatched.
            if ((i and 1) != 0) {
                try {
                    (g.delegate as CommitContentInfo).requestPermission()
                } catch (e: Exception) {
                    val str: String? = "Can't insert content from IME; requestPermission() failed"
                    Log.w("InputConnectionCompat", str, e)
                    return false
                }
                // Copies bundle instead of writing into the caller's instance, then adds the
                // content info under the key.
                bundle2 = if (bundle2 == null) Bundle() else Bundle(bundle2)
                bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (g.delegate as CommitContentInfo).getInfo() as Parcelable)
            }
        }
        val clipData = ClipData((g.delegate as CommitContentInfo).getDescription(), ClipData.Item((g.delegate as CommitContentInfo).getContentUri()))
        val d: ContentBuilder
        // API 31 and up builds through ElementHolder, while older versions fill the legacy
        // builder's fields directly. Both use source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            d = ElementHolder(clipData, 2)
        } else {
            val legacy = LegacyContentBuilder()
            d = legacy
            legacy.clip = clipData
            legacy.source = 2
        }
        d.setLinkUri((g.delegate as CommitContentInfo).getLinkUri())
        d.setExtras(bundle2)
        // True only when dispatchContent returns null.
        return (UnhandledKeyHelper.dispatchContent(this.executor as View, d.build()) == null)
    }

    /**
     * Derives frame timing in nanoseconds from the display. At 60 Hz the period is 1e9/60,
     * truncated to 16,666,666, and the offset is 13,333,332. Without a display, both values are
     * set to the sentinel -9223372036854775807L.
     */
    fun updateRefreshRate(display: Display?) {
        this.executor as AppSettings
        if (display != null) {
            this.executor.refreshPeriod = (1.0E9 / display.refreshRate).toLong()
            // 80% of the refresh period
            this.executor.refreshOffset = (this.executor.refreshPeriod * 80) / 100
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            this.executor.refreshOffset = -9223372036854775807L
            this.executor.refreshPeriod = -9223372036854775807L
        }
    }

    /**
     * Handler 14 hands the provider to the native component proxy. Every other handler hands it to
     * the remote config proxy, with executor as the listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (this.handler) {
            14 -> CrashlyticsNativeComponentDeferredProxy.b(this.executor as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(this.executor as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Forwards executor to the matching SyncResultBase callback: 24 for details, 25 for a
     * reaction, 26 for a session and 27 for details read from a player snapshot's state. Any other
     * handler goes to the state callback.
     */
    override fun invoke(o: Any) {
        val syncResultBase = o as SyncResultBase
        when (this.handler) {
            24
            -> syncResultBase.onDetailsChanged(this.executor as DetailsInfo)

            25 -> syncResultBase.onReactionChanged(this.executor as MessageReaction)

            26 -> syncResultBase.onSessionChanged(this.executor as AuthSession)

            27 -> syncResultBase.onDetailsChanged((this.executor as PlayerSnapshot).state.details)

            else -> syncResultBase.onStateChanged(this.executor as StateInfo)
        }
    }

    /**
     * Publishes the exception as a Failure on the repository's results, so subscribers see the
     * error instead of a value.
     */
    override fun onFailure(e: Exception) {
        val repository = this.executor as RemoteConfigRepository
        repository.results.publish(Failure(e))
    }

    /**
     * The search bar is focusable in touch mode exactly while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.E0 as Int
        (this.executor as SearchBar).setFocusableInTouchMode(enabled)
    }

    /**
     * Hands the fetch response and the fetched container to ConfigFetchHandler.b and returns its
     * Task.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> = ConfigFetchHandler.b(this.executor as ConfigFetchHandler.FetchResponse, o as ConfigContainer) as Task<Any?>

    /**
     * Handlers 16 and 17 pass executor and the task to static helpers. Any other handler treats
     * executor as another Task.
     */
    override fun then(task: Task<Any?>): Any? = when (this.handler) {
        16 -> SessionReportingCoordinator.b(this.executor as SessionReportingCoordinator, task)
        17 -> Utils.b(this.executor as CountDownLatch, task)
        else -> FirebaseRemoteConfig.d(
            this.executor as Task<*>,
            task
        )
    }
}
