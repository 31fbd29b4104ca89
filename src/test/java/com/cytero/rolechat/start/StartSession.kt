package com.cytero.rolechat.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthProvider
import app.auth.AuthRepository
import app.profile.share.SetProfileNameUseCase
import app.startup.PaymentResultHandler
import com.stripe.android.paymentsheet.PaymentSheetResult
import app.startup.DeeplinkListener
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import onboarding.skipOnboarding
import testing.aacSound
import testing.googleAccountResult
import testing.turnOn
import testing.nodes
import org.koin.core.context.GlobalContext
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.roundToInt

/**
 * Drives MainActivity from typed commands: `tap TEXT`, `hold TEXT`, `type TEXT`, `slide TEXT NUMBER`, `back`, `quit`.
 * After each command it prints the visible texts and controls and saves the screen as a PNG.
 * Only run by [StartMain], never by the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A common phone's screen (411 x 891 dp), not Robolectric's small default, for the start only.
@Config(qualifiers = "w411dp-h891dp-port")
class StartSession {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        // -Dstart.returning=true starts as a user who has finished onboarding (signed in with Google), so Home opens.
        val returning = System.getProperty("start.returning") == "true"
        // -Dstart.flags=KEY,KEY turns those remote-config flags on, which read as off here.
        System.getProperty("start.flags")?.let { flags -> turnOn(flags.split(',').map { it.trim() }.filter { it.isNotEmpty() }) }
        if (returning) {
            skipOnboarding()
            // Signed in before MainActivity starts, as a returning user is: a session the screens made first (a device
            // login) would keep the message stream, which restarts only when the signed-in state flips, on that user.
            val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            // Then it names the profile, as onboarding's name step would have (the Google account's given name).
            val signIn = GlobalScope.launch {
                GlobalContext.get().get<AuthRepository>().signIn(AuthProvider.Android)
                GlobalContext.get().get<SetProfileNameUseCase>().setName("Alex")
            }
            answerOutsideScreen(host.get())
            while (!signIn.isCompleted) { idle(); Thread.sleep(50) }
            host.pause().stop().destroy()
        }
        // -Dstart.link=URL opens the app from a link; -Dstart.push=ID from a tapped scheduled push, with the extras
        // ScheduledNotificationWorker puts on it (-Dstart.push.type_id=N, -Dstart.push.type=TYPE).
        val link = System.getProperty("start.link")?.let(Uri::parse)
        val push = System.getProperty("start.push")
        val intent = when {
            link != null -> Intent(Intent.ACTION_VIEW, link)
            push != null -> Intent().putExtra("param_scheduled_notification_id", push)
                .putExtra("param_scheduled_notification_type_id", Integer.getInteger("start.push.type_id", 0))
                .putExtra("param_scheduled_notification_type", System.getProperty("start.push.type", ""))
            else -> null
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        if (link != null) resolveLink(link)
        val activity = controller.get()
        val png = File(System.getProperty("start.png", "target/screen.png"))
        show(activity, png)
        val input = System.`in`.bufferedReader()
        // The user's time is read from the wall clock: under Robolectric, System.currentTimeMillis() is the app's paused clock.
        var shownAt = java.time.Instant.now().toEpochMilli()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            // The app's clock moves on by the time the user took before the command, so timed work (a banner's timeout) runs as on a device.
            idle(java.time.Instant.now().toEpochMilli() - shownAt)
            // The system's share sheet that the app started closes, as a device's does when the user leaves it.
            if (sharing(activity) != null) close(activity)
            // So does the payments SDK's sheet, which can't run here: the app's result callback gets Canceled, as from a closed sheet, unpaid.
            if (paying(activity) != null) {
                close(activity)
                PaymentResultHandler(activity.viewModel).onPaymentResult(PaymentSheetResult.Canceled)
            }
            // So does a page the app opened outside itself: the user comes back to the app, which pauses and resumes as on a device.
            if (opening(activity) != null) { close(activity); controller.pause().stop().restart().resume() }
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit", "exit" -> break
                // As on a device, back goes to the topmost window that takes keys: a dialog or sheet closes first.
                "back" -> windows(activity).lastOrNull { (it.layoutParams as? WindowManager.LayoutParams)?.let { p -> p.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 } ?: false }
                    .let { top ->
                        if (top == null || top === activity.window.decorView) activity.onBackPressedDispatcher.onBackPressed()
                        else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                    }
                "tap" -> when {
                    answerPermission(activity, arg) -> {}
                    windows(activity).asReversed().none { tap(it, arg) } -> println("no control shows \"$arg\"")
                    else -> answerOutsideScreen(activity)
                }
                "hold" -> if (windows(activity).asReversed().none { tap(it, arg, hold = true) }) println("no control shows \"$arg\"")
                "type" -> field?.invoke(arg) == true || windows(activity).asReversed().any { type(it, arg) }
                "slide" -> arg.substringAfterLast(' ').toFloatOrNull().let { value ->
                    if (value == null || windows(activity).asReversed().none { slide(it, arg.substringBeforeLast(' '), value) }) println("no slider shows \"${arg.substringBeforeLast(' ')}\"")
                }
                // Background work (a server call) ends off the main thread: give it time, running what it posts back, as the app's clock moves on by the second waited (so timed work, a banner's timeout, runs).
                "" -> repeat(20) { Thread.sleep(50); idle(50) }
                else -> println("commands: tap TEXT | hold TEXT | type TEXT | slide TEXT NUMBER | back | quit")
            }
            // An empty line waits with the finger still down; the next other command lifts it.
            if (cmd != "hold" && cmd != "") finger = finger?.let { (view, down) ->
                speak(view, down)
                view.dispatchTouchEvent(MotionEvent.obtain(down.downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, down.x, down.y, 0)); null
            }
            if (activity.isFinishing) { println("(the activity finished)"); break }
            show(activity, png)
            shownAt = java.time.Instant.now().toEpochMilli()
        }
    }

    /**
     * Screens outside the app can't run here: when the app opens one, the start answers it. Google's account screen
     * gets a chosen account (a stand-in for Google sign-in: the backend stand-in then logs in a Google user); the
     * gallery and the camera (the chat's attach button, a profile's photo) get a small picture the start makes.
     */
    private fun answerOutsideScreen(activity: Activity) {
        val deadline = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            val screen = shadowOf(activity).peekNextStartedActivityForResult()?.intent
            val answer = when {
                screen?.component?.className?.startsWith("com.google.android.gms.auth") == true ->
                    googleAccountResult("start-1", "alex@example.com", "Alex Reader", "Alex")
                screen?.action == Intent.ACTION_GET_CONTENT || screen?.action == MediaStore.ACTION_IMAGE_CAPTURE -> picture(activity, screen)
                else -> { Thread.sleep(50); continue }
            }
            close(activity)
            shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, answer)
            return
        }
    }

    /**
     * Runs the main looper's work due within [ms] of the app's clock, moving the clock on to each task as
     * `ShadowLooper.idleMainLooper` does, but for at most a second more: an endless animation (a progress indicator)
     * asks for frame after frame, each moving the paused clock on, so idling till nothing is due would never end.
     */
    private fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end + 1_000 && (!looper.isIdle || looper.nextScheduledTaskTime.toMillis().let { it != 0L && it <= end })) looper.runOneTask()
        SystemClock.setCurrentTimeMillis(end)
    }

    /**
     * AppsFlyer resolves a link on its servers, which can't be reached here: the link's query parameters
     * (deep_link_value, deep_link_sub1, media_source, …) stand for the resolved link it hands App's listener.
     */
    private fun resolveLink(link: Uri) {
        val clickEvent = JSONObject().put("link", link.toString())
        link.queryParameterNames.forEach { clickEvent.put(it, link.getQueryParameter(it)) }
        GlobalContext.get().get<DeeplinkListener>().onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(clickEvent), null))
    }

    private var toastShown: android.widget.Toast? = null

    private fun show(activity: MainActivity, png: File) {
        idle()
        val root = activity.window.decorView
        println("=== screen ===")
        windows(activity).forEach(::describe)
        // A toast shown since the screen was last shown.
        org.robolectric.shadows.ShadowToast.getLatestToast()?.takeIf { it !== toastShown }?.let {
            toastShown = it; println("[toast] ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        }
        asking(activity)?.requestedPermissions?.forEach {
            println("[system] Allow ${it.substringAfterLast('.').lowercase().replace('_', ' ')}?\n[button] Allow\n[button] Don't allow")
        }
        if (paying(activity) != null) println("[system] Payment sheet")
        opening(activity)?.let { println("[system] Opens: ${it.data ?: it.action}") }
        @Suppress("DEPRECATION")
        sharing(activity)?.let { println("[system] Share: ${it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getCharSequenceExtra(Intent.EXTRA_TEXT)}") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each window over those below it, where it lies on the screen; a dialog dims what is behind it, as on a device.
        windows(activity).forEach { window ->
            val params = window.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
            if (window !== root && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).roundToInt(), 0, 0, 0))
            // Where the window manager puts it: by its gravity and offsets (a dialog centred, a popup at its anchor), kept inside the screen.
            val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, it) }
            val x = at.left.coerceAtMost(bitmap.width - window.width).coerceAtLeast(0)
            val y = at.top.coerceAtMost(bitmap.height - window.height).coerceAtLeast(0)
            canvas.save(); canvas.translate(x.toFloat(), y.toFloat()); window.draw(canvas); canvas.restore()
        }
        png.absoluteFile.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved ${png.path})")
    }

    /** The root views of the windows shown (the activity's, then popups, dialogs and sheets above it), bottom first. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return synchronized(global) { views.toList() }.filter { it.isShown }.ifEmpty { listOf(activity.window.decorView) }
    }

    /** Shown and not beside the window: a pager's neighbouring page (Home's tabs) is laid out left or right of it, out of sight. */
    private fun View.onScreen() = isShown && IntArray(2).also(::getLocationInWindow)[0].let { x -> x < rootView.width && x + width > 0 }

    private fun describe(view: View) {
        if (!view.onScreen()) return
        when (view) {
            is EditText -> println("[field] ${view.text.ifEmpty { view.hint ?: "" }}")
            is Button -> println("[button] ${view.text}" + if (view.isEnabled) "" else " (disabled)")
            is TextView -> if (view.text.isNotBlank()) println((if (view.isClickable || view.parent is AdapterView<*>) "[tap] " else "") + view.text)
            is ViewRootForTest -> composeNodes(view).forEach { (node, text) ->
                // As `tap` does, a text takes the click of the nearest node that has one (a button's label, its button's; a field's hint, none).
                val control = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    ?.takeIf { it.config.getOrNull(SemanticsActions.SetText) == null }
                val range = node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.takeIf { SemanticsActions.SetProgress in node.config }
                val kind = when {
                    node.config.getOrNull(SemanticsActions.SetText) != null -> "[field] "
                    range != null -> "[slider] "
                    control != null -> "[tap] "
                    else -> ""
                }
                println(kind + text + (range?.let { " ${it.current.roundToInt()} (${it.range.start.roundToInt()} to ${it.range.endInclusive.roundToInt()})" } ?: "") +
                    if (control != null && SemanticsProperties.Disabled in control.config) " (disabled)" else "")
            }
            else -> if (view.isClickable && !view.contentDescription.isNullOrBlank()) println("[tap] ${view.contentDescription}")
        }
        // A list laid out reversed (the chat's, newest at position 0) holds its rows bottom first: they are told top down.
        if (view is ViewGroup) (0 until view.childCount).map(view::getChildAt).let { if (view is RecyclerView) it.sortedBy(View::getTop) else it }.forEach(::describe)
    }

    private fun composeNodes(root: ViewRootForTest): List<Pair<SemanticsNode, String>> {
        val out = mutableListOf<Pair<SemanticsNode, String>>()
        fun walk(node: SemanticsNode) {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (texts.isNotEmpty()) out += node to texts.joinToString(" ")
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Taps the control that shows [text] (with [hold], long-presses it); a list's item is clicked through its list, as a list handles it. */
    private fun tap(view: View, text: String, hold: Boolean = false): Boolean {
        if (!view.onScreen()) return false
        val able = { v: View -> if (hold) v.isLongClickable else v.isClickable }
        val press = { v: View -> v.isEnabled && if (hold) v.performLongClick() else v.performClick() }
        // An empty field is named by its hint, as the screen tells it.
        if (view is TextView && (if (view is EditText && view.text.isEmpty()) view.hint else view.text)?.toString().equals(text, true)) {
            // A field takes a tap (it gets the focus) with or without a click listener; `type` then fills it.
            if (view is EditText && !hold) return view.isEnabled.also { if (it) { field = { view.isShown && type(view, it) }; view.requestFocus(); view.performClick() } }
            var v: View = view
            while (!able(v)) {
                val list = v.parent as? AdapterView<*>
                if (list != null && !hold) return list.getPositionForView(v).let { list.performItemClick(v, it, list.getItemIdAtPosition(it)) }
                v = v.parent as? View ?: return if (hold) putFingerDown(view) else press(view)
            }
            return press(v)
        }
        if (view !is TextView && view !is ViewRootForTest && view.contentDescription?.toString().equals(text, true)) {
            if (able(view)) return press(view)
            if (hold) return true.also { putFingerDownThroughWindow(view) }
        }
        if (view is ViewRootForTest) {
            val hit = composeNodes(view).firstOrNull { it.second.equals(text, true) }?.first
            var node = hit
            while (node != null) {
                if (SemanticsActions.SetText in node.config) {
                    val id = node.id
                    field = { typed -> view.isShown && nodes(view).firstOrNull { it.id == id }?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(typed)) == true }
                }
                node.config.getOrNull(if (hold) SemanticsActions.OnLongClick else SemanticsActions.OnClick)?.action?.let { return SemanticsProperties.Disabled !in node!!.config && it() }
                node = node.parent
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i), text, hold)) return true
        return false
    }

    /**
     * A finger that `hold` put down on a control that watches touches rather than long presses (the profile's
     * name, held five seconds for developer mode; the chat's mic): the next command lifts it, once the clock has moved on.
     */
    private var finger: Pair<View, MotionEvent>? = null

    /** Puts a finger down on the nearest of [view] and its parents that has a touch listener; false if none has. */
    private fun putFingerDown(view: View): Boolean {
        val listener = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
        var v: View? = view
        while (v != null) {
            val info = listener.get(v)
            if (info?.javaClass?.getDeclaredField("mOnTouchListener")?.apply { isAccessible = true }?.get(info) != null) break
            v = v.parent as? View
        }
        val target = v ?: return false
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, target.width / 2f, target.height / 2f, 0)
        target.dispatchTouchEvent(down)
        finger = target to down
        return true
    }

    /** Puts a finger down on the middle of [view] through its window, as a device's touch comes (a parent that watches touches, the chat's input with its mic, gets it). */
    private fun putFingerDownThroughWindow(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        finger = view.rootView to down
        view.rootView.dispatchTouchEvent(down)
    }

    /** The device's microphone, which records nothing here: a recording that the held finger started (the chat's mic) gets the held time's sound. */
    private fun speak(root: View, down: MotionEvent) {
        val recorder = root.findViewById<ChatInputView>(R.id.sendMessageChatInputView)?.viewModel?.recordAudioViewModel?.takeIf { it.state.value } ?: return
        recorder.recordingFile?.writeBytes(aacSound(SystemClock.uptimeMillis() - down.downTime))
    }

    /** A picked picture's answer: the camera's is written to the Uri it was handed, the gallery's is read from its own. */
    private fun picture(activity: Activity, screen: Intent): Intent {
        @Suppress("DEPRECATION")
        val uri = screen.getParcelableExtra(MediaStore.EXTRA_OUTPUT) ?: Uri.parse("content://start.gallery/picture.png")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(124, 92, 250)) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        return Intent().setData(uri)
    }

    /** The system's permission question that the app waits on (Robolectric never answers one), till it is answered. */
    private var answered: ShadowActivity.PermissionsRequest? = null
    private fun asking(activity: Activity) = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    /** The system's share sheet (`Intent.createChooser`) that the app started last, till the next command closes it. */
    private fun sharing(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_CHOOSER }

    /** The payments SDK's sheet that a purchase started (Stripe's PaymentSheetActivity), till the next command closes it. */
    private fun paying(activity: Activity) = shadowOf(activity).peekNextStartedActivityForResult()?.intent
        ?.takeIf { it.component?.className == "com.stripe.android.paymentsheet.PaymentSheetActivity" }

    /**
     * A page the app opened outside itself (a browser's, another app's), one that the start doesn't answer (a permission
     * question, the share sheet, the payment sheet), till the next command returns to the app.
     */
    private fun opening(activity: Activity) = shadowOf(activity).peekNextStartedActivity()
        ?.takeIf { it.action != Intent.ACTION_CHOOSER && it.action != PackageManager.ACTION_REQUEST_PERMISSIONS && paying(activity) == null }

    /** Closes the screen outside the app that the app started last: Robolectric lists each started activity twice, with and without its result. */
    private fun close(activity: Activity) = shadowOf(activity).run { nextStartedActivity; nextStartedActivityForResult }

    /** Answers the system's permission question as a tap on its Allow or Don't allow does. */
    private fun answerPermission(activity: Activity, text: String): Boolean {
        val request = asking(activity) ?: return false
        val allow = text.equals("Allow", true)
        if (!allow && !text.equals("Don't allow", true)) return false
        answered = request
        // As the system's answer does, it ends the activity's question, so that the activity can ask another (the chat's mic after Home's notifications).
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
        if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (allow) PERMISSION_GRANTED else PERMISSION_DENIED })
        return true
    }

    /** Moves the slider that shows [text] (a Compose node that takes a progress, such as a range slider's "Range start") to [value]. */
    private fun slide(view: View, text: String, value: Float): Boolean = view.onScreen() && when (view) {
        is ViewRootForTest -> composeNodes(view).firstOrNull { it.second.equals(text, true) && SemanticsActions.SetProgress in it.first.config }
            ?.first?.config?.get(SemanticsActions.SetProgress)?.action?.invoke(value) == true
        is ViewGroup -> (0 until view.childCount).any { slide(view.getChildAt(it), text, value) }
        else -> false
    }

    /** Types into the field that `tap` hit last, while it is shown. */
    private var field: ((String) -> Boolean)? = null

    private fun type(view: View, text: String): Boolean {
        if (!view.isShown) return false
        if (view is EditText) { view.setText(text); view.onEditorAction(EditorInfo.IME_ACTION_DONE); return true }
        if (view is ViewRootForTest) {
            composeNodes(view).firstNotNullOfOrNull { it.first.config.getOrNull(SemanticsActions.SetText) }
                ?.action?.let { return it(AnnotatedString(text)) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (type(view.getChildAt(i), text)) return true
        return false
    }
}
