/*
 * Routes several callback interfaces to one behaviour chosen by the integer mode fixed at
 * construction, so one instance acts as a selection resolver, extractor factory, text length
 * counter, frame id matcher, web fallback launcher or feature callback depending on that value.
 * The only instance state is mode; everything else comes from the arguments or from global
 * singletons such as FeatureManager, CrashGuard and the SDK context. setFeatureEnabled holds most
 * of the side effects: it starts trackers, registers listeners, sends Graph requests and installs
 * the default uncaught exception handler. Its mode 5 branch creates a new instance with mode 29
 * and hands it to FeatureManager, and that instance later comes back through the same method's
 * default branch.
 */
package app.media

import analytics.AnalyticsCallback
import analytics.AnalyticsTask
import app.analytics.CursorUtils
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.util.Log
import bridge.NativeBridge
import browser.FallbackLaunchParams
import com.google.android.material.textfield.TextInputLayout
import com.google.androidbrowserhelper.trusted.ChromeOsSupport
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity
import container.ExtractorA
import core.BatchLogger
import core.DeviceIdProvider
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FeatureManager.Callback as FeatureCallback
import com.facebook.internal.FeatureManager
import core.ListenerRegistry
import app.crash.CrashHandler
import errors.ExceptionFormatter
import events.EventLogger
import filters.CrashFileFilter
import focus.FocusNode
import org.json.JSONException
import org.json.JSONObject
import reports.ReportCallback
import com.facebook.GraphRequest.Companion as GraphRequestFactory
import sample.ExtractorE
import com.facebook.FacebookSdk as AppContextProvider
import com.facebook.GraphRequest.Callback as GraphCallback
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.GraphRequest.Callback as ResponseHandler
import com.facebook.FacebookSdk as SyncResultBase
import segment.ExtractorD
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectableInfo as SelectionInfo
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.selection.SelectionAdjustment as SelectionMode
import app.proto.ComposeUtils
import app.proto.SharedUtils2
import app.crash2.CrashGuard
import state.CoreState
import app.chat.proto.AppUtils
import stream.ExtractorB
import subtitle.ExtractorConfig
import support.ComposeTracker
import support.adjustSelection
import support.createSelectionLayout
import support.updateTextFieldSelection
import threads.ThreadUtils
import tools.DebugTools
import app.di4.SdkHelper
import track.ExtractorC
import tracking.Tracker
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

// One implementation shared by several callback interfaces; the mode picks the behaviour.
class MultiPurposeHandler(
    val mode: Int,
) : ExtractorFactory,
    FeatureCallback,
    TextInputLayout.LengthCounter,
    TwaLauncher.FallbackStrategy {

    /**
     * Returns the selection for the node: mode 20 maps the layout's start and end offsets straight
     * to anchors, modes 21 and 22 snap to word and paragraph bounds, and any other mode adjusts
     * the node's previous selection.
     */
    fun resolveResult(node: FocusNode): Selection =
        when (mode) {
            20 -> {
                val layout = node.layout as SelectionLayout
                // The handles count as crossed only when crossStatus() reports 1; any other status
                // gives an uncrossed selection.
                Selection(
                    layout.anchorForOffset(layout.startOffset),
                    layout.anchorForOffset(layout.endOffset),
                    layout.crossStatus() == 1,
                )
            }

            21 -> createSelectionLayout(node, SelectionMode.WORD)
            22 -> createSelectionLayout(node, SelectionMode.PARAGRAPH)
            else -> {
                // With no previous selection there is nothing to adjust, so a fresh word-snapped
                // selection is built instead.
                var selection = node.previousSelection as Selection?
                if (selection == null) {
                    selection = createSelectionLayout(node, SelectionMode.WORD)
                } else {
                    val layout = node.layout as SelectionLayout
                    val isStartHandle = node.isStartHandle
                    // previous starts as the old end so the end-handle branch can compare against
                    // it; the start-handle branch reassigns it to the old start.
                    var previous = selection.end
                    val start = selection.start
                    val adjusted: SelectionInfo
                    val newStart: SelectionInfo
                    val newEnd: SelectionInfo

                    // Only the dragged handle is adjusted; the other one keeps its anchor.
                    if (isStartHandle) {
                        adjusted = adjustSelection(node, layout, start)
                        newStart = adjusted
                        newEnd = previous
                        // From here on previous holds the old anchor of the handle that moved,
                        // which is what the change check below compares against.
                        previous = start
                    } else {
                        adjusted = adjustSelection(node, layout, previous)
                        newStart = start
                        newEnd = adjusted
                    }

                    // If the dragged handle's anchor did not change, the previous selection is
                    // returned as it was and the update call is skipped.
                    if (adjusted != previous) {
                        // Status 1 always counts as crossed; status 3 counts only when the new
                        // start lies after the new end, so start offset 12 with end offset 5 is
                        // crossed while start 5 with end 12 is not.
                        val crossed = layout.crossStatus() == 1 || (
                            layout.crossStatus() == 3 && newStart.offset > newEnd.offset
                            )
                        // The rebuilt selection goes through updateTextFieldSelection with the
                        // node, and its result replaces the selection returned below.
                        selection = updateTextFieldSelection(Selection(newStart, newEnd, crossed), node)
                    }
                }
                selection
            }
        }

    /**
     * Each mode yields a one-element array: modes 2, 3, 4 and 27 pick specific extractors, and
     * every other mode falls back to ExtractorE.
     */
    override fun createExtractors(): Array<AgeStepViewModel?> =
        when (mode) {
            2 -> arrayOf(
                ExtractorA(
                    0,
                ),
            )
            3 -> arrayOf(ExtractorB())
            4 -> arrayOf(ExtractorC())
            // Mode 27 is the only branch that passes a config object along with its numeric
            // argument.
            27 -> arrayOf(ExtractorD(16, ExtractorConfig.DEFAULT))
            else -> arrayOf(ExtractorE())
        }

    /**
     * A null Editable counts as length 0; otherwise the plain character count is returned, with no
     * weighting by content.
     */
    override fun countLength(text: Editable?): Int {
        return text?.length ?: 0
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Looks classes up by name at run time, so the code does not link against the library
     * directly. Mode 0 first calls the library's static isAvailable and returns null unless it
     * returns true; every other mode goes straight to the lookup. A missing class or method
     * surfaces as one of the declared exceptions rather than as null.
     */
    fun findExtractorConstructor(): Constructor<*>? {
        when (mode) {
            0 ->
                if (true.equals(
                        Class.forName(/* className = */ "androidx.media3.decoder.flac.FlacLibrary")
                            .getMethod("isAvailable")
                            .invoke(/* obj = */ null),
                    )
                ) {
                    // The constructor found here takes a single int, so callers must supply that
                    // argument when creating an instance, unlike the no-argument constructor
                    // returned for the other modes.
                    return Class
                        .forName(/* className = */ "androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(
                            AgeStepViewModel::class.java,
                        ).getConstructor(Int::class.javaPrimitiveType)
                }
            else ->
                return Class
                    .forName(/* className = */ "androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(
                        AgeStepViewModel::class.java,
                    ).getConstructor()
        }
        // Reached only in mode 0 when isAvailable did not return true.
        return null
    }

    fun matchesCommand(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int,
    ): Boolean =
        when (mode) {
            // Mode 24 rejects every frame, whatever the version or ids.
            24 ->
                false

            // Accepts the ids "COMM" and "MLLT"; version 2 only checks the first three characters.
            else ->
                (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) ||
                    (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))
        }

    /**
     * Mode 18 opens the uri in a custom tab built from the supplied builder, pinned to
     * providerPackage when one is given; any other mode starts the web view fallback activity. In
     * both cases callback runs after the launch call returns and is skipped when null.
     */
    override fun launch(
        context: Context,
        intentBuilder: FallbackLaunchParams,
        providerPackage: String?,
        callback: Runnable?,
    ) {
        when (mode) {
            18 -> {
                val tabsIntent = intentBuilder.builder.build()
                val intent = tabsIntent.intent as Intent
                if (providerPackage != null) intent.setPackage(providerPackage)
                // On ChromeOS ARC the extra asks for the page to be opened as a trusted web
                // activity.
                if (ChromeOsSupport.isRunningOnArc(context.packageManager)) {
                    intent.putExtra(
                        /* name = */ "android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY",
                        /* value = */ true,
                    )
                }
                tabsIntent.launchUrl(context, intentBuilder.uri)
                callback?.run()
            }

            else -> {
                // Launcher metadata is parsed from the context on each call and passed to the
                // fallback activity together with the uri.
                context.startActivity(
                    /* intent = */ WebViewFallbackActivity.createLaunchIntent(
                        /* context = */ context,
                        /* uri = */ intentBuilder.uri,
                        /* metadata = */ LauncherActivityMetadata.parse(context),
                    ),
                )
                callback?.run()
            }
        }
    }

    /**
     * Receives the result of a feature check, and each mode starts one piece of work. Every mode
     * except 25 does nothing when enabled is false. The guarded branches first ask CrashGuard
     * whether that class has already reported a crash, skip the work if so, and otherwise report
     * any throwable from start-up to CrashGuard instead of letting it escape.
     */
    override fun setFeatureEnabled(enabled: Boolean) {
        when (mode) {
            5 ->
                if (enabled && SyncResultBase.isAutoLoggingEnabled()) {
                    // Mode 29 has no branch of its own, so this callback lands in the default
                    // branch and installs the crash handler once its feature is enabled.
                    FeatureManager.checkFeature(MultiPurposeHandler(29), Feature.CrashReport)
                    FeatureManager.checkFeature(ReportCallback(0), Feature.ErrorReport)
                    FeatureManager.checkFeature(ReportCallback(1), Feature.AnrReport)
                }

            6 -> {
                if (enabled && !CrashGuard.isReported(CursorUtils::class.java)) {
                    try {
                        // The callback is added before start, so it is in place when the registry
                        // begins.
                        ListenerRegistry.callbacks.add(AnalyticsCallback())
                        ListenerRegistry.start()
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(CursorUtils::class.java, throwable)
                    }
                }
            }

            7 -> {
                // These flags are only ever set to true here; a false result leaves them
                // unchanged.
                if (enabled) AppContextProvider.customTabsPrefetching = true
            }

            8 -> {
                if (enabled) AppContextProvider.ignoreAppSwitch = true
            }

            9 -> {
                if (enabled) AppContextProvider.bypassAppSwitch = true
            }

            11 -> {
                if (enabled && !CrashGuard.isReported(EventLogger::class.java)) {
                    try {
                        // The inner catch drops any Exception from the executor, so only an Error
                        // or other non-Exception throwable reaches the outer reporting catch.
                        try {
                            AppContextProvider.getExecutor()
                                .execute(AnalyticsTask(4))
                        } catch (ignored: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(EventLogger::class.java, throwable)
                    }
                }
            }

            12 -> {
                if (enabled && !CrashGuard.isReported(ThreadUtils::class.java)) {
                    try {
                        ThreadUtils.enabled = true
                        ThreadUtils.start()
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(ThreadUtils::class.java, throwable)
                    }
                }
            }

            13 -> {
                if (enabled && !CrashGuard.isReported(NativeBridge::class.java)) {
                    try {
                        DeviceIdProvider.runInBackground(AnalyticsTask(10))
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(NativeBridge::class.java, throwable)
                    }
                }
            }

            14 -> {
                if (enabled && !CrashGuard.isReported(Tracker::class.java)) {
                    try {
                        Tracker.enabled = true
                        Tracker.start()
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(Tracker::class.java, throwable)
                    }
                }
            }

            15 -> {
                if (enabled && !CrashGuard.isReported(ComposeTracker::class.java)) {
                    try {
                        ComposeTracker.enabled.set(true)
                        ComposeTracker.start()
                    } catch (throwable: Throwable) {
                        CrashGuard.reportCrash(ComposeTracker::class.java, throwable)
                    }
                }
            }

            16 ->
                if (enabled) {
                    val behavior = LoggingBehavior.APP_EVENTS
                    try {
                        // Builds a GET for the app's cloudbridge settings path, logs it and sends
                        // it asynchronously; ResponseHandler(1) receives the reply.
                        val request =
                            GraphRequest(
                                null,
                                AppContextProvider.getApplicationId() + "/cloudbridge_settings",
                                null,
                                HttpMethod.GET,
                                ResponseHandler(1),
                            )
                        SdkHelper.logFormatted(
                            behavior,
                            "K4.c",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request,
                        )
                        request.executeAsync()
                    } catch (exception: JSONException) {
                        // A JSONException is formatted and logged under the same logging behaviour
                        // and tag instead of being thrown.
                        val outgoingMessage =
                            ExceptionFormatter.format(
                                exception,
                            )
                        SdkHelper.logFormatted(
                            behavior,
                            "K4.c",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            outgoingMessage,
                        )
                    }
                }

            // Mode 25 is the only branch that forwards both true and false to CoreState, each
            // under the same CrashGuard check.
            25 -> {
                if (enabled) {
                    if (!CrashGuard.isReported(CoreState::class.java)) {
                        try {
                            CoreState.enabled.set(true)
                        } catch (throwable: Throwable) {
                            CrashGuard.reportCrash(CoreState::class.java, throwable)
                        }
                    }
                } else {
                    if (!CrashGuard.isReported(CoreState::class.java)) {
                        try {
                            CoreState.enabled.set(false)
                        } catch (throwable: Throwable) {
                            CrashGuard.reportCrash(CoreState::class.java, throwable)
                        }
                    }
                }
            }

            else ->
                if (enabled) {
                    // Locking on the crash log keeps two concurrent calls from both installing a
                    // handler; a later call only logs a warning.
                    synchronized(CrashHandler.crashLog) {
                        if (SyncResultBase.isAutoLoggingEnabled()) {
                            DebugTools.install()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("b5.a", "Already enabled!")
                        } else {
                            val existingHandler = Thread.getDefaultUncaughtExceptionHandler()
                            // The previous default handler is passed to the new one, which then
                            // becomes the process-wide default.
                            CrashHandler.instance = CrashHandler(existingHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    // Crash files are uploaded only when CrashShield is on, auto logging is
                    // enabled and the device is not restricted.
                    if (FeatureManager.isEnabled(Feature.CrashShield)) {
                        ComposeUtils.debugLoggingEnabled = true
                        if (SyncResultBase.isAutoLoggingEnabled() && !DeviceIdProvider.isRestricted()) {
                            val directory = AppUtils.getInstrumentDir()
                            val listFiles: Array<File> =
                                directory?.listFiles(CrashFileFilter(5)) ?: arrayOf()
                            val requestList = ArrayList<GraphRequest>()
                            for (file in listFiles) {
                                val parsedData = SharedUtils2.parseCrashLog(file)
                                // Only files that parse to valid data are sent; a JSONException
                                // while building one request drops just that file.
                                if (parsedData.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        params.put(
                                            /* name = */ "crash_shield",
                                            /* value = */ parsedData.toString(),
                                        )
                                        val request =
                                            GraphRequestFactory.newPostRequest(
                                                null,
                                                String.format(
                                                    "%s/instruments",
                                                    AppContextProvider.getApplicationId(),
                                                ),
                                                params,
                                                GraphCallback(parsedData, 1),
                                            )
                                        requestList.add(request)
                                    } catch (ignored: JSONException) {
                                    }
                                }
                            }
                            // All valid files go out in one batch on the SDK executor; with no
                            // valid files no network call is made.
                            if (!requestList.isEmpty()) {
                                val batch = GraphRequestBatch(requestList)
                                BatchLogger.checkRequests(batch)
                                GraphRequestAsyncTask(batch)
                                    .executeOnExecutor(AppContextProvider.getExecutor())
                            }
                        }
                        // CrashGuard is switched on whenever CrashShield is enabled, even when no
                        // files were uploaded.
                        CrashGuard.enabled = true
                    }
                    FeatureManager.isEnabled(Feature.ThreadCheck)
                }
        }
    }
}
