/*
 * Gathers static helpers on the companion of an abstract class: array copying and hashing,
 * interpolation, flag strings, recursive deletion, Task awaiting, JSON parsing, source-kind
 * lookups, flow combinators and Jetpack Compose pieces. Each Compose function casts its composer
 * to ComposerImpl and folds per-parameter change bits into a dirty mask. It then either skips its
 * body or builds nested containers, and finally stores in scope.d a lambda that calls itself
 * again. loadPainter turns a resource id into a vector painter parsed from XML or into a bitmap
 * painter, and it serves the banner, paywall, genre and mood composables. refreshFocusEvents calls
 * computeFocusState for each node it updates.
 */
package app.core

import A.I0_2
import A.N0_2
import androidx.compose.foundation.ScrollState as P0_2
import androidx.compose.ui.layout.MeasurePolicy as N_2
import A0.f0_2
import A9.E_2
import androidx.compose.ui.node.DelegatingNode as o_2
import D0.D0_2
import D0.Z_2
import androidx.compose.ui.platform.AndroidComposeView as w_2
import E.l0_2
import E.y_2
import E.z_2
import Fc.t_2
import Fc.u_2
import com.stripe.android.stripe3ds2.transactions.MessageExtension as v2_2
import androidx.compose.ui.text.TextStyle as B_2
import L3.A_2
import com.stripe.android.ui.core.elements.SharedDataSpec as X1_2
import Pb.H_2
import T.U0_2
import T.d0_2
import T.m2_2
import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.ComposerImpl as r
import kotlinx.coroutines.flow.StateFlowImpl as A0_2
import Ve.c0_2
import kotlinx.coroutines.flow.MutableStateFlow as h0_2
import Ve.m0_2
import kotlinx.coroutines.flow.StateFlow as y0_2
import android.content.Context
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.layout.LayoutWeightElement
import app.profile4.Gender
import com.google.android.gms.tasks.Task
import com.cytero.rolechat.R
import genres.Genre
import genres.GenreCardDimens
import home.CreateTabViewModel
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import mood.MoodButtonState
import n0.K_2
import androidx.compose.ui.graphics.Brush as q_2
import app.chat.compose.U_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import paywall.AudioCallPaywallViewModel
import androidx.compose.ui.graphics.vector.VectorGroup as G_2
import ui.vectorpath.L_2
import rd.S0_2
import rd.d1_2
import rd.e1_2
import td.O_2

/**
 * Abstract base whose three members, accepts, resolve and asMap, are left to subclasses. Every
 * other member sits in the companion as a JvmStatic helper, and none of them reads instance state.
 */
abstract class ComposeUiHelpers : ComposableContent, ec.a_2 {

    companion object {
        /**
         * JvmField exposes this as a plain public static field. It starts as null and has no guard
         * against concurrent writes.
         */
        @kotlin.jvm.JvmField
        var sharedStyle: n0.s_2? = null

        @kotlin.jvm.JvmField
        var placeholderImage: n0.e_2? = null

        /**
         * Null in gives null out. Otherwise clone returns a new array, so writes to the copy leave
         * bs untouched.
         */
        @kotlin.jvm.JvmStatic
        fun copyBytes(bs: ByteArray?): ByteArray? = bs?.clone()

        /**
         * Folds the bytes from last to first into a seed of size + 1, multiplying by 257 and
         * xoring in each signed byte; Int overflow wraps silently. Example [1, 2]: h starts at 3,
         * then 3*257 xor 2 = 769, then 769*257 xor 1 = 197632. Null hashes to 0 while an empty
         * array hashes to 1, so the two stay distinct.
         */
        @kotlin.jvm.JvmStatic
        fun hashBytes(bs: ByteArray?): Int {
            if (bs == null) return 0
            var h = bs.size + 1
            // Walking the indices in reverse means the first element is folded in last, after
            // every multiplication by 257. Because toInt sign-extends, a byte of -1 xors in
            // 0xFFFFFFFF and flips every bit of h.
            for (i in bs.indices.reversed()) {
                h = h * 257 xor bs[i].toInt()
            }
            return h
        }

        /**
         * Uses the same fold as hashBytes over ints: the seed is size + 1, the walk runs
         * backwards, and each step computes h*257 xor value. Example [5]: 2*257 = 514, and 514 xor
         * 5 = 519. Null gives 0.
         */
        @kotlin.jvm.JvmStatic
        fun hashInts(ints: IntArray?): Int {
            if (ints == null) return 0
            var h = ints.size + 1
            for (i in ints.indices.reversed()) {
                h = h * 257 xor ints[i]
            }
            return h
        }

        /**
         * Unlike hashInts, only the low 8 bits of each short count, so shorts that differ only in
         * their high byte hash alike: 0x0134 and 0x0234 both contribute 0x34, and -1 contributes
         * 255. Example [-1]: 2*257 = 514, and 514 xor 255 = 765.
         */
        @kotlin.jvm.JvmStatic
        fun hashShorts(ss: ShortArray?): Int {
            if (ss == null) return 0
            var h = ss.size + 1
            for (i in ss.indices.reversed()) {
                h = h * 257 xor (ss[i].toInt() and 0xFF)
            }
            return h
        }

        /**
         * Combines the row hashes front to back as h*257 + rowHash, using addition rather than xor
         * and starting from 0. A null row adds 0 and an empty row adds 1, so [null] gives 0 and
         * [empty] gives 1. An empty outer array also gives 0.
         */
        @kotlin.jvm.JvmStatic
        fun hashShortArrays(ss: Array<ShortArray?>): Int {
            var h = 0
            for (row in ss) h = h * 257 + hashShorts(row)
            return h
        }

        /**
         * Behaves like copyBytes: null maps to null, and any other input gets an independent
         * cloned array.
         */
        @kotlin.jvm.JvmStatic
        fun copyShorts(ss: ShortArray?): ShortArray? = ss?.clone()

        /**
         * Calls matches(), so the whole string must fit the pattern held in Ic.Q1_2.c. A match on
         * a substring alone returns false.
         */
        @kotlin.jvm.JvmStatic
        fun matchesPattern(value: String): Boolean = Ic.Q1_2.c.matcher(value).matches()

        /**
         * Computes linear interpolation as fraction*stop + (1 - fraction)*start. It returns start
         * at fraction 0 and stop at 1, and it extrapolates outside that range. Example start 10,
         * stop 20, fraction 0.25: 5 + 7.5 = 12.5.
         */
        @kotlin.jvm.JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        /**
         * Takes the span stop - start in Int, widens it to Double, scales it by fraction, and
         * passes the product to Ke.c_2.a to get an Int before adding start. Example 10, 20, 0.25:
         * the span 10 times 0.25 is 2.5, and the result is 10 plus what Ke.c_2.a returns for 2.5.
         * The subtraction happens before widening, so it wraps for spans beyond Int range.
         */
        @kotlin.jvm.JvmStatic
        fun lerpInt(start: Int, stop: Int, fraction: Float): Int = Ke.c_2.a((stop - start).toDouble() * fraction) + start

        /**
         * Returns a new array of length - 4 bytes filled from bs starting at offset 4, which drops
         * a four-byte prefix. Example length 10 with a 12-byte bs: the result holds the 6 bytes
         * bs[4..9]. If bs holds fewer than length bytes, only bs.size - 4 bytes are copied and the
         * rest stay zero. A length below 4 throws IllegalArgumentException before anything is
         * allocated.
         */
        @kotlin.jvm.JvmStatic
        fun stripPrefix(length: Int, bs: ByteArray): ByteArray {
            val i2 = length - 4
            if (i2 < 0) throw IllegalArgumentException(StringBuffer(4).append(" > ").append(length).toString())
            val bs1 = ByteArray(i2)
            // Math.min keeps the copy inside bs. If bs itself is shorter than 4 bytes, the count
            // turns negative and System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(bs, 4, bs1, 0, Math.min(bs.size - 4, i2))
            return bs1
        }

        /**
         * Maps each letter of a two-character code to a Unicode regional indicator symbol: its
         * offset from 'A' (0x41) is added to 0x1F1E6, and the two symbols are joined. Example
         * "US": 'U' is 0x55, offset 20, giving 0x1F1FA, and 'S' gives 0x1F1F8. Letters are not
         * uppercased, so lowercase input lands on other code points. Any length other than 2
         * returns the fixed fallback string.
         */
        @kotlin.jvm.JvmStatic
        fun countryFlagEmoji(countryCode: String): String {
            if (countryCode.length == 2) {
                val i1 = Character.codePointAt(countryCode, 0) - 0X41 + 0X1F1E6
                val i2 = Character.codePointAt(countryCode, 1) - 0X41 + 0X1F1E6
                val twoItems = Character.toChars(i1)
                val threeItems = Character.toChars(i2)
                // Each code point above 0xFFFF becomes a two-char surrogate pair, so the result
                // has four chars. copyOf makes room for both pairs, and arraycopy places the
                // second pair after the first.
                val fourItems = Arrays.copyOf(twoItems, twoItems.size + threeItems.size)
                System.arraycopy(threeItems, 0, fourItems, twoItems.size, threeItems.size)
                return String(fourItems)
            }
            return "\uD83C\uDF10"
        }

        /**
         * Deletes the contents of directory depth first. The directory itself is never handed to
         * fileSystem.d here, so after a successful call it still exists but is empty.
         */
        @kotlin.jvm.JvmStatic
        fun deleteRecursively(fileSystem: e4.d_2, directory: zf.y_2) {
            val children: List<zf.y_2>
            try {
                // The children come from fileSystem.g(directory). Only FileNotFoundException is
                // caught, so an absent directory ends the call quietly, while any other
                // IOException from listing propagates at once.
                children = fileSystem.g(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var err: IOException? = null
            for (child in children) {
                try {
                    // Recursion happens only for a child whose fileSystem.h(child).c is true.
                    // fileSystem.d(child) then runs for every child, so a directory is emptied
                    // before its own removal is attempted.
                    if (fileSystem.h(child).c) deleteRecursively(fileSystem, child)
                    fileSystem.d(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept and later ones are dropped. The loop
                    // still tries every remaining child, and the saved error is thrown only after
                    // all of them.
                    if (err == null) err = e
                }
            }
            if (err != null) throw err
        }

        /**
         * Answers a finished task at once. A stored exception is rethrown first, which means it
         * wins over cancellation; a cancelled task then throws CancellationException; otherwise
         * the result is returned. For an unfinished task, an Se.l_2 is built around the caller's
         * frame and A4.b_2 wraps it as the completion listener. The value of continuation.s() is
         * returned to the caller.
         */
        @kotlin.jvm.JvmStatic
        fun awaitTask(task: Task<*>, frame: Ce.c_2): Any? {
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) throw exception
                if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
                return task.result
            }
            val continuation = Se.l_2(1, Be.f_2.b(frame))
            continuation.t()
            task.addOnCompleteListener(bf.a_2.a, A4.b_2(continuation, 3))
            return continuation.s()
        }

        /**
         * Passes the four bytes of i1 to sink.b from most significant to least. ushr shifts the
         * sign bit in as zero, and toByte keeps only the low 8 bits of each shifted value. Example
         * 0x01020304 gives 1, 2, 3, 4 in that order, and -1 gives four 0xFF bytes.
         */
        @kotlin.jvm.JvmStatic
        fun writeBigEndianInt(i1: Int, sink: If.a_2) {
            sink.b((i1 ushr 24).toByte())
            sink.b((i1 ushr 16).toByte())
            sink.b((i1 ushr 8).toByte())
            sink.b(i1.toByte())
        }

        @kotlin.jvm.JvmField
        var sharedState: p0.b_2? = null

        /**
         * Builds a MessageExtension from four values passed in this order: name read through
         * a.a_2.I, criticalityIndicator read with optBoolean (false when absent), id read through
         * a.a_2.I, and a string map made from the optional "data" object. If "data" is absent or
         * is not an object, optJSONObject yields null and the map is empty.
         */
        @kotlin.jvm.JvmStatic
        @Throws(JSONException::class)
        fun parseJsonData(json: JSONObject): v2_2 {
            val obj = json.optJSONObject("data")
            var data: Map<String, String>
            if (obj != null) {
                // names() returns null for an object with no keys. The empty JSONArray then stands
                // in for it, and the resulting map is empty.
                val names = obj.names() ?: JSONArray()
                val items = (0 until names.length()).map { names.getString(it) }
                // Each key becomes a one-entry map whose value comes from getString, and the loop
                // adds these into data one at a time. JSONObject keys are unique, so no entry
                // overwrites another.
                val entries = items.map { k -> mapOf(k to obj.getString(k)) }
                data = emptyMap()
                for (entry in entries) {
                    data = data + entry
                }
            } else {
                data = emptyMap()
            }
            return v2_2(a.a_2.I("name", json), json.optBoolean("criticalityIndicator"), a.a_2.I("id", json), data.toMap())
        }

        /**
         * Dispatches on the runtime kind of source. A t_2 answers directly through source.b(flag).
         * An Fc.s_2 needs the first SharedDataSpec whose a equals definition.type.a; it returns
         * source.c of that spec, or null when none matches. Any other source, null included,
         * throws xe.m_2(0).
         */
        @kotlin.jvm.JvmStatic
        fun resolveMethodDescriptor(
            source: u_2?, definition: Fc.i_2, metadata: Fc.k_2, sharedDataSpecs: List<*>, flag: Boolean,
        ): Dc.a_2? {
            if (source !is t_2) {
                if (source !is Fc.s_2) throw xe.m_2(0)
                var match: X1_2? = null
                for (candidate in sharedDataSpecs) {
                    // Every element is cast to SharedDataSpec as it is scanned, so a foreign
                    // element before the match throws ClassCastException. The test uses Kotlin
                    // equality on the a values, so the first equal spec wins even if later ones
                    // also match.
                    if ((candidate as X1_2).a == definition.type.a) {
                        match = candidate
                        break
                    }
                }
                return if (match != null) source.c(match) else null
            }
            return source.b(flag)
        }

        /**
         * Uses the same dispatch as resolveMethodDescriptor. A t_2 returns source.j(). An Fc.s_2
         * returns source.e of the first spec whose a equals definition.type.a, or null for an
         * empty or non-matching list. Other sources, null included, throw xe.m_2(0).
         */
        @kotlin.jvm.JvmStatic
        fun resolveSelectionDetails(source: u_2?, definition: Fc.i_2, sharedDataSpecs: List<*>): Ec.j? {
            if (source !is t_2) {
                if (source !is Fc.s_2) throw xe.m_2(0)
                var match: X1_2? = null
                for (candidate in sharedDataSpecs) {
                    if ((candidate as X1_2).a == definition.type.a) {
                        match = candidate
                        break
                    }
                }
                return if (match != null) source.e(match) else null
            }
            return source.j()
        }

        /**
         * Gives the same dispatch as a yes/no answer. A t_2 yields true without looking at the
         * list. An Fc.s_2 yields true only if some spec's a equals definition.type.a, so an empty
         * list gives false. Anything else throws xe.m_2(0).
         */
        @kotlin.jvm.JvmStatic
        fun hasMatchingSpec(source: u_2?, definition: Fc.i_2, sharedDataSpecs: List<*>): Boolean {
            if (source !is t_2) {
                if (source !is Fc.s_2) throw xe.m_2(0)
                var match: Any? = null
                for (candidate in sharedDataSpecs) {
                    if ((candidate as X1_2).a == definition.type.a) {
                        match = candidate
                        break
                    }
                }
                return match != null
            }
            return true
        }

        /**
         * Uses the same dispatch again. A t_2 returns source.h(metadata, arguments). An Fc.s_2
         * finds the first matching spec and calls source.g with metadata, that spec and arguments
         * wrapped by M6.k_2, or returns null when no spec matches. Other sources throw xe.m_2(0).
         */
        @kotlin.jvm.JvmStatic
        fun resolveFormElements(
            source: u_2?, definition: Fc.i_2, metadata: Fc.k_2, sharedDataSpecs: List<*>, arguments: Fc.r,
        ): List<*>? {
            if (source !is t_2) {
                if (source !is Fc.s_2) throw xe.m_2(0)
                var match: X1_2? = null
                for (candidate in sharedDataSpecs) {
                    if ((candidate as X1_2).a == definition.type.a) {
                        match = candidate
                        break
                    }
                }
                return if (match != null) source.g(metadata, match, M6.k_2(arguments)) else null
            }
            return source.h(metadata, arguments)
        }

        /**
         * Resolves five button colors. Each is taken from the provided S0_2 unless it equals
         * n0.u_2.l, in which case a fallback from the theme, the context, a resource or darkTheme
         * is used. The finished S0_2 is kept in the composer slot and returned as the same
         * instance on later calls.
         */
        @kotlin.jvm.JvmStatic
        fun rememberButtonColors(composer: V.n_2): S0_2 {
            val c = composer as r
            c.b0(-214126613)
            c.b0(-1604949716)
            val theme = Rd.g_2.e
            val context = c.m(Z_2.b) as Context
            val colors = c.m(e1_2.a) as S0_2
            val darkTheme = K4.c_2.P(c)
            c.b0(1946031410)
            val changed = c.g(theme) or c.g(context) or c.g(colors) or c.h(darkTheme)
            var cached = c.Q()
            // All five colors are rebuilt together when theme, context, colors or darkTheme
            // reports a change, or when the slot still holds V.m_2.a. Otherwise the stored S0_2 is
            // reused unchanged.
            if (changed || cached === V.m_2.a) {
                val unspecified = n0.u_2.l
                // Fallback example: if colors.a equals n0.u_2.l, background becomes K_2.c of the
                // value Rd.j.c derives from theme and context; any other colors.a passes through
                // as is. The b and e fields follow the same rule with Rd.j.h and Rd.j.e.
                val background = if (colors.a == unspecified) K_2.c(Rd.j.c(theme, context)) else colors.a
                val onBackground = if (colors.b == unspecified) K_2.c(Rd.j.h(theme, context)) else colors.b
                val success = if (colors.c == unspecified) {
                    // success has no theme lookup. When it is unset, it falls back to a fixed
                    // color resource read through o1.h_2.getColor with the current context.
                    K_2.c(o1.h_2.getColor(context, R.color.stripe_paymentsheet_primary_button_success_background))
                } else {
                    colors.c
                }
                // When unset, onSuccess picks n0.u_2.c if darkTheme is true and n0.u_2.g
                // otherwise. If every other field is set, flipping darkTheme therefore changes
                // only this one.
                val onSuccess = if (colors.d != unspecified) colors.d else if (darkTheme) n0.u_2.c else n0.u_2.g
                val border = if (colors.e != unspecified) colors.e else K_2.c(Rd.j.e(theme, context))
                cached = S0_2(background, onBackground, success, onSuccess, border)
                c.n0(cached)
            }
            val result = cached as S0_2
            H_2.w(c, false, false, false)
            return result
        }

        /**
         * NaN marks an unset dimension here. Each NaN field is replaced by the matching field of
         * theme.c, and any other value passes through. Example dimensions (NaN, 8) gives
         * (theme.c.a, 8). The pair is cached like rememberButtonColors and is rebuilt only when
         * theme or dimensions reports a change, or when the slot holds V.m_2.a.
         */
        @kotlin.jvm.JvmStatic
        fun rememberButtonDimensions(composer: V.n_2): d1_2 {
            val c = composer as r
            c.b0(-1656996728)
            c.b0(-1749410128)
            val theme = Rd.g_2.e
            val dimensions = c.m(e1_2.b) as d1_2
            c.b0(236958863)
            val changed = c.g(theme) or c.g(dimensions)
            var cached = c.Q()
            if (changed || cached === V.m_2.a) {
                val first = if (dimensions.a.isNaN()) theme.c.a else dimensions.a
                val second = if (dimensions.b.isNaN()) theme.c.b else dimensions.b
                cached = d1_2(first, second)
                c.n0(cached)
            }
            val result = cached as d1_2
            H_2.w(c, false, false, false)
            return result
        }

        // Looks for the nearest focus target among this node's delegates, then among its children.
        @kotlin.jvm.JvmStatic
        fun computeFocusState(node: l0.c_2): l0.r {
            // Runs in two phases. Phase one walks the delegate chain starting at self.a. Phase two
            // walks the attached subtree and is reached only when phase one returns nothing. If
            // neither phase returns, the answer is l0.r.Inactive, so a node with no deciding
            // l0.t_2 below it reports Inactive.
            val self = node as h0.n_2
            var current: h0.n_2? = self.a
            var stack: X.g_2<h0.n_2>? = null
            while (current != null) {
                // Only states with ordinal 0, 1 or 2 are final answers. An l0.t_2 in any other
                // state is passed over, and the walk continues with the next pending node.
                if (current is l0.t_2) {
                    val state = current.Q0()
                    val ordinal = state.ordinal
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) return state
                } else if ((current.c and 0x400) != 0 && current is o_2) {
                    var count = 0
                    var child = current.G
                    while (child != null) {
                        if ((child.c and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                current = child
                            } else {
                                // The stack is created at capacity 16 only when a second match
                                // appears. A chain with single matches at every level never
                                // allocates one.
                                if (stack == null) stack = X.g_2(arrayOfNulls<h0.n_2>(16))
                                if (current != null) {
                                    stack.b(current)
                                    current = null
                                }
                                stack.b(child)
                            }
                        }
                        child = child.f
                    }
                    // With exactly one match, current already points to it, so the loop restarts
                    // without reading the stack. In every other case, zero matches included, the
                    // next node comes from C0.n_2.b(stack).
                    if (count == 1) continue
                }
                current = C0.n_2.b(stack)
            }
            val head = self.a
            // The subtree walk requires head to be attached, meaning head.E is true. Otherwise
            // IllegalStateException is thrown before any child is visited.
            if (!head.E) throw IllegalStateException("visitChildren called on an unattached node")
            val queue = X.g_2(arrayOfNulls<h0.n_2>(16))
            val firstChild = head.f
            // The stack is seeded with head.f when it exists; otherwise C0.n_2.a adds head's
            // children. Pops always take the last element (index c - 1), so the walk is depth
            // first.
            if (firstChild == null) C0.n_2.a(queue, head) else queue.b(firstChild)
            while (queue.k()) {
                val popped = queue.m(queue.c - 1)
                // This test reads field d, while the per-node tests read c. When popped.d lacks
                // 0x400, nothing on this chain can match, so only the children are queued and the
                // chain itself is skipped.
                if ((popped.d and 0x400) == 0) {
                    C0.n_2.a(queue, popped)
                    continue
                }
                var next: h0.n_2? = popped
                while (next != null) {
                    // Along the f chain, only the first node with 0x400 in c is searched, using
                    // the same delegate walk as phase one. The break that follows means later
                    // siblings on the chain are not searched from this pop, and the children of
                    // popped are not queued either.
                    if ((next.c and 0x400) != 0) {
                        var branch: X.g_2<h0.n_2>? = null
                        var visiting: h0.n_2? = next
                        while (visiting != null) {
                            if (visiting is l0.t_2) {
                                val state = visiting.Q0()
                                val ordinal = state.ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) return state
                            } else if ((visiting.c and 0x400) != 0 && visiting is o_2) {
                                var grandChild = visiting.G
                                var count = 0
                                while (grandChild != null) {
                                    if ((grandChild.c and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            visiting = grandChild
                                        } else {
                                            if (branch == null) branch = X.g_2(arrayOfNulls<h0.n_2>(16))
                                            if (visiting != null) {
                                                branch.b(visiting)
                                                visiting = null
                                            }
                                            branch.b(grandChild)
                                        }
                                    }
                                    grandChild = grandChild.f
                                }
                                if (count == 1) continue
                            }
                            visiting = C0.n_2.b(branch)
                        }
                        break
                    }
                    next = next.f
                }
            }
            // Reached when neither walk met a state with ordinal 0, 1 or 2, including when the
            // subtree holds no l0.t_2 at all.
            return l0.r.Inactive
        }

        /**
         * Finds the owner of node through C0.n_2.f. The owner must be an AndroidComposeView whose
         * focusOwner is an l0.h_2; any other type fails the cast with ClassCastException. The node
         * is then passed to invalidations.x together with invalidations.d, which must be a
         * LinkedHashSet.
         */
        @kotlin.jvm.JvmStatic
        fun scheduleFocusInvalidation(node: l0.c_2) {
            val invalidations = ((C0.n_2.f(node) as w_2).focusOwner as l0.h_2).b
            invalidations.x(invalidations.d as LinkedHashSet<*>, node)
        }

        /**
         * Wraps two parts built from the same flow and transform in a de.b_2: F8.h_2 with 7, flow
         * and transform, and de.j with flag 1. mapLatestState at the end of the companion has the
         * same shape with different builders and flag 0.
         */
        @kotlin.jvm.JvmStatic
        fun mapState(flow: y0_2, transform: Function1<*, *>): de.b_2 =
            de.b_2(F8.h_2(7, flow, transform), de.j(transform, flow, 1))

        /**
         * Turns a drawable resource id into a painter. Paths ending in .xml go through the vector
         * parser and a cache keyed by theme and id. Any other path, null included, is decoded as a
         * bitmap and cached in the composer slot. Callers therefore reuse the same image while id,
         * path and theme stay unchanged.
         */
        @kotlin.jvm.JvmStatic
        fun loadPainter(composer: V.n_2, id: Int): q0.c_2 {
            val c = composer as r
            c.b0(473971343)
            val context = c.m(Z_2.b) as Context
            val resources = R4.g_2.Y(c)
            c.b0(-492369756)
            var cachedValue = c.Q()
            val empty = V.m_2.a
            // The TypedValue is allocated only when the slot holds V.m_2.a and is never replaced.
            // The same object is overwritten by getValue on every call.
            if (cachedValue === empty) {
                cachedValue = TypedValue()
                c.n0(cachedValue)
            }
            c.t(false)
            val value = cachedValue as TypedValue
            // resolveRefs is true, so value.string holds the resolved file path of the resource.
            // An unknown id makes getValue throw Resources.NotFoundException before either branch
            // runs.
            resources.getValue(id, value, true)
            val path = value.string
            val painter: q0.c_2
            // The branch is chosen by file name alone. A vector stored under another extension
            // goes to the bitmap branch and fails its BitmapDrawable cast.
            if (path != null && path.endsWith(".xml")) {
                c.b0(-738265327)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                c.b0(21855625)
                val cache = c.m(Z_2.c) as H0.d_2
                // Because the key combines theme and id, one vector id used under two themes gets
                // two entries. The map holds WeakReferences, so an entry can disappear between
                // calls and is then parsed again.
                val key = H0.c_2(theme, id)
                val reference = cache.a[key]
                var entry: H0.b_2? = reference?.get()
                if (entry == null) {
                    val xml = resources.getXml(id)
                    var next: Int
                    // Skips events until a START_TAG (2) or END_DOCUMENT (1) arrives. Reaching the
                    // end without a tag throws XmlPullParserException, and a root tag other than
                    // vector throws IllegalArgumentException.
                    do {
                        next = xml.next()
                    } while (next != 2 && next != 1)
                    if (next != 2) throw XmlPullParserException("No start tag found")
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attrs = Xml.asAttributeSet(xml)
                    val reader = s0.a_2(xml)
                    val array = q1.b_2.f(resources, theme, attrs, s0.b_2.a)
                    reader.b(array.changingConfigurations)
                    // autoMirrored is read from index 5 only when the XML carries that attribute;
                    // otherwise it stays false.
                    val autoMirrored = if (!q1.b_2.c(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    reader.b(array.changingConfigurations)
                    // Both viewport reads pass 0.0f as their fallback, and the checks below reject
                    // any value that is not above 0. A vector without a positive viewportWidth or
                    // viewportHeight therefore throws XmlPullParserException.
                    val viewportWidth = reader.a(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = reader.a(array, "viewportHeight", 8, 0.0f)
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    val width = array.getDimension(3, 0.0f)
                    reader.b(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    reader.b(array.changingConfigurations)
                    val tint: Long
                    // A tint is kept only if index 1 has a value that is not an unresolved theme
                    // attribute (TypedValue type 2). A resolved color state list contributes its
                    // default color. Every other case, including a null list, uses n0.u_2.l.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type != 2) {
                            val list = q1.b_2.a(array, xml, theme)
                            reader.b(array.changingConfigurations)
                            tint = if (list != null) K_2.c(list.defaultColor) else n0.u_2.l
                        } else {
                            tint = n0.u_2.l
                        }
                    } else {
                        tint = n0.u_2.l
                    }
                    // An absent tintMode reads as -1. The mapping below sends -1 to the else
                    // branch, 5, as it does any value other than 3, 9, 14, 15 and 16.
                    val modeValue = array.getInt(6, -1)
                    reader.b(array.changingConfigurations)
                    // Maps the XML tintMode attribute onto the blend mode ordinals.
                    val tintMode = when (modeValue) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // getDimension returns pixels, so dividing by density converts the size to
                    // density-independent units. Example: 48 px at density 2.0 gives 24.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The typed array is recycled before the tree walk starts. Every value needed
                    // later was therefore copied into locals above.
                    array.recycle()
                    val builder = r0.e_2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
                    var pendingGroups = 0
                    // Walks the remaining events until END_DOCUMENT, or until an END_TAG (3) at
                    // depth 0. nodes acts as a stack of open groups: paths attach to its last
                    // element, and a closed group is removed and attached to whatever is then on
                    // top.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val parser = reader.a
                        val eventType = parser.eventType
                        val nodes = builder.i
                        if (eventType != 2) {
                            // A closing group tag also closes every clip-path group opened since,
                            // because clip-path has no closing handler of its own. pendingGroups
                            // counts those groups plus one for the group itself. Example: a group
                            // holding one clip-path leaves pendingGroups at 1, and the end tag
                            // raises it to 2. The two pops then attach the clip group to the group
                            // and the group to its parent.
                            if (eventType == 3 && "group" == parser.name) {
                                pendingGroups++
                                for (i in 0 until pendingGroups) {
                                    builder.c()
                                    val group = nodes.removeAt(nodes.size - 1) as r0.d_2
                                    (dg.d_2.e(1, nodes) as r0.d_2).j
                                        .add(G_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j))
                                }
                                pendingGroups = 0
                            }
                        } else {
                            val name = parser.name
                            if (name != null) {
                                when (name) {
                                    "group" -> {
                                        // Group attributes fall back to identity values: rotation
                                        // 0, pivots 0, scales 1, translations 0, and an empty name
                                        // when absent. The new group carries the clip data held in
                                        // ui.vectorpath.H_2.a and is pushed so that later children
                                        // attach to it.
                                        val groupArray = q1.b_2.f(resources, theme, attrs, s0.b_2.b)
                                        reader.b(groupArray.changingConfigurations)
                                        val rotation = reader.a(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        reader.b(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        reader.b(groupArray.changingConfigurations)
                                        val scaleX = reader.a(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = reader.a(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = reader.a(groupArray, "translateX", 6, 0.0f)
                                        val translateY = reader.a(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        reader.b(groupArray.changingConfigurations)
                                        val resolvedName = groupName ?: ""
                                        groupArray.recycle()
                                        val clipPathData = ui.vectorpath.H_2.a
                                        builder.c()
                                        nodes.add(r0.d_2(resolvedName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, 512))
                                    }
                                    "path" -> {
                                        val pathArray = q1.b_2.f(resources, theme, attrs, s0.b_2.c)
                                        reader.b(pathArray.changingConfigurations)
                                        // pathData is required. A path element without it throws
                                        // IllegalArgumentException instead of being skipped.
                                        if (!q1.b_2.c(parser, "pathData")) throw IllegalArgumentException("No path data available")
                                        val pathName = pathArray.getString(0)
                                        reader.b(pathArray.changingConfigurations)
                                        val resolvedName = pathName ?: ""
                                        val pathData = pathArray.getString(2)
                                        reader.b(pathArray.changingConfigurations)
                                        // ui.vectorpath.H_2.a turns the pathData string into the
                                        // node list that is later passed to L_2.
                                        val nodesData = ui.vectorpath.H_2.a(pathData)
                                        val fillColor = q1.b_2.b(pathArray, parser, theme, "fillColor", 1)
                                        reader.b(pathArray.changingConfigurations)
                                        val fillAlpha = reader.a(pathArray, "fillAlpha", 12, 1.0f)
                                        // Stroke cap and join are read only when their attribute
                                        // exists and are -1 otherwise. Cap keeps 1 and 2 and turns
                                        // 0, -1 or any other value into 0. Join keeps 0 and 1 and
                                        // turns every other value, -1 included, into 2.
                                        val lineCapValue = if (!q1.b_2.c(parser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                        reader.b(pathArray.changingConfigurations)
                                        val lineCap = if (lineCapValue != 0) {
                                            if (lineCapValue == 1) 1 else if (lineCapValue == 2) 2 else 0
                                        } else {
                                            0
                                        }
                                        val lineJoinValue = if (!q1.b_2.c(parser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                        reader.b(pathArray.changingConfigurations)
                                        val lineJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                        val miterLimit = reader.a(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = q1.b_2.b(pathArray, parser, theme, "strokeColor", 3)
                                        reader.b(pathArray.changingConfigurations)
                                        val strokeAlpha = reader.a(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = reader.a(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = reader.a(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = reader.a(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = reader.a(pathArray, "trimPathStart", 5, 0.0f)
                                        // fillType is 0 unless the attribute exists with a nonzero
                                        // value, in which case it is stored as 1.
                                        val fillTypeValue = if (!q1.b_2.c(parser, "fillType")) 0 else pathArray.getInt(13, 0)
                                        reader.b(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        // A shader wins over a plain color. A color int of 0 with
                                        // no shader yields a null brush rather than a brush of
                                        // color 0. Example: fillColor.b of 0xFF000000 with no
                                        // shader gives n0.T_2 of that color. The stroke brush
                                        // below follows the same rule.
                                        val fillShader = fillColor.c as Shader?
                                        val fillBrush: q_2? = if (fillShader != null || fillColor.b != 0) {
                                            if (fillShader != null) n0.r(fillShader) else n0.T_2(K_2.c(fillColor.b))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.c as Shader?
                                        val strokeBrush: q_2? = if (strokeShader != null || strokeColor.b != 0) {
                                            if (strokeShader != null) n0.r(strokeShader) else n0.T_2(K_2.c(strokeColor.b))
                                        } else {
                                            null
                                        }
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        // The finished path is appended to the children of the top
                                        // open group, which is the innermost group or clip-path
                                        // that contains it.
                                        builder.c()
                                        (nodes[nodes.size - 1] as r0.d_2).j
                                            .add(L_2(resolvedName, nodesData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset))
                                    }
                                    "clip-path" -> {
                                        // A clip-path becomes a group with an identity transform
                                        // whose clip data is the parsed string at index 1. It is
                                        // pushed like a group, and pendingGroups records it so
                                        // that the enclosing group's end tag pops it.
                                        val clipArray = q1.b_2.f(resources, theme, attrs, s0.b_2.d)
                                        reader.b(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        reader.b(clipArray.changingConfigurations)
                                        val resolvedName = clipName ?: ""
                                        val clipData = clipArray.getString(1)
                                        reader.b(clipArray.changingConfigurations)
                                        val nodesData = ui.vectorpath.H_2.a(clipData)
                                        clipArray.recycle()
                                        builder.c()
                                        nodes.add(r0.d_2(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, nodesData, 512))
                                        pendingGroups++
                                    }
                                }
                            }
                        }
                        // Advancing after each handled event means text, comments and unknown tags
                        // also move the walk forward. Element names other than group, path and
                        // clip-path are ignored.
                        xml.next()
                    }
                    // Stores the built image together with the changingConfigurations from the
                    // first getValue. Only a WeakReference goes into the cache, so the cache alone
                    // does not keep the entry alive.
                    entry = H0.b_2(builder.b(), changingConfigurations)
                    cache.a.put(key, WeakReference(entry))
                }
                c.t(false)
                painter = r0.b_2.b(entry.a, c)
                c.t(false)
            } else {
                c.b0(-738265172)
                val resourceId: Int? = id
                val theme = context.theme
                c.b0(1618982084)
                val pathChanged = c.g(path)
                val idChanged = c.g(resourceId) or pathChanged
                val changed = c.g(theme) or idChanged
                var cachedImage = c.Q()
                // The bitmap image is rebuilt only when path, id or theme reports a change, or
                // when the slot holds V.m_2.a. Otherwise the stored n0.e_2 is reused.
                if (changed || cachedImage === empty) {
                    try {
                        // Only a BitmapDrawable is accepted. Any other drawable fails the cast,
                        // and that failure, like any load error, is rethrown wrapped in B3.c_2
                        // with the path in its message.
                        val drawable = resources.getDrawable(id, null)
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        cachedImage = n0.e_2(bitmap)
                    } catch (e1: Exception) {
                        throw B3.c_2("Error attempting to load resource: $path", e1, 0)
                    }
                    c.n0(cachedImage)
                }
                c.t(false)
                val image = cachedImage as n0.e_2
                painter = q0.a_2(image)
                c.t(false)
            }
            c.t(false)
            return painter
        }

        /**
         * Climbs from target toward the root one layout node at a time, scanning each node chain
         * backward through e for kind bits 0x1400. Each node with 0x1000 has its delegates walked,
         * and every l0.c_2 found receives through z what computeFocusState returns for it. The
         * climb stops at the first node other than head that carries 0x400; head itself may carry
         * 0x400 without stopping it.
         */
        @kotlin.jvm.JvmStatic
        fun refreshFocusEvents(target: l0.t_2) {
            val head = target.a
            // Like the subtree walk in computeFocusState, this requires an attached head. An
            // unattached target throws IllegalStateException.
            if (!head.E) throw IllegalStateException("visitAncestors called on an unattached node")
            var layoutNode = C0.n_2.e(target)
            var node: h0.n_2? = head
            while (layoutNode != null) {
                // A layout node whose aggregate mask O.e.d lacks both bits is skipped whole. The
                // walk still moves on to the parent's chain below.
                if ((layoutNode.O.e.d and 0x1400) != 0) {
                    while (node != null) {
                        val kinds = node.c
                        if ((kinds and 0x1400) != 0) {
                            if (node !== head && (kinds and 0x400) != 0) return
                            if ((kinds and 0x1000) != 0) {
                                var visiting: h0.n_2? = node
                                var stack: X.g_2<h0.n_2>? = null
                                while (visiting != null) {
                                    if (visiting is l0.c_2) {
                                        visiting.z(computeFocusState(visiting))
                                    } else if ((visiting.c and 0x1000) != 0 && visiting is o_2) {
                                        var child = visiting.G
                                        var count = 0
                                        while (child != null) {
                                            if ((child.c and 0x1000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    visiting = child
                                                } else {
                                                    if (stack == null) stack = X.g_2(arrayOfNulls<h0.n_2>(16))
                                                    if (visiting != null) {
                                                        stack.b(visiting)
                                                        visiting = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.f
                                        }
                                        if (count == 1) continue
                                    }
                                    visiting = C0.n_2.b(stack)
                                }
                            }
                        }
                        node = node.e
                    }
                }
                // After a layout node is done, the walk continues at the parent from q(), starting
                // with its nodes.d. When that parent has no O, node becomes null and the parent's
                // chain is skipped. When there is no parent, the loop ends.
                layoutNode = layoutNode.q()
                if (layoutNode != null) {
                    val nodes = layoutNode.O
                    if (nodes != null) {
                        node = nodes.d
                        continue
                    }
                }
                node = null
            }
        }

        /**
         * Produces a P0_2 through a.a_2.L with an empty inputs array and P0_2.i as saver. The
         * initializer I0_2(0) is made once and kept in the slot, and it is recreated only if
         * c.e(0) reports a change.
         */
        @kotlin.jvm.JvmStatic
        fun rememberScrollPosition(composer: V.n_2): P0_2 {
            val c = composer as r
            c.b0(-1464256199)
            val inputs = arrayOf<Any>()
            val saver = P0_2.i
            c.b0(-699453458)
            val changed = c.e(0)
            var cached = c.Q()
            if (changed || cached === V.m_2.a) {
                cached = I0_2(0)
                c.n0(cached)
            }
            val init = cached as Function0<*>
            c.t(false)
            val state = a.a_2.L(inputs, saver, init, c, 4) as P0_2
            c.t(false)
            return state
        }

        /**
         * Bit 2 of mask drops duration to null, and bit 8 replaces kind with Z5.a_2.b; other bits
         * have no effect. Example mask 10 (8 + 2): duration becomes null and kind becomes
         * Z5.a_2.b. The resource id doubles as the key, so two posts of the same resource share a
         * key. The a6.d_2 and the continuation go to host.b, whose value is returned.
         */
        @kotlin.jvm.JvmStatic
        fun postMessage(host: Z5.e_2, messageRes: Int, duration: Int?, kind: Z5.a_2?, continuation: Ae.c_2, mask: Int): Any? {
            val resolvedDuration = if ((mask and 2) != 0) null else duration
            var resolvedKind = kind
            if ((mask and 8) != 0) {
                resolvedKind = Z5.a_2.b
            }
            val key: Int = messageRes
            return host.b(a6.d_2(null, messageRes, resolvedDuration, null, resolvedKind, key, false, null, 33), continuation)
        }

        /**
         * Handles mask like the resource overload, plus bit 0x40, which drops onAction to null.
         * Here the message text is both the content and the key, so identical texts share a key.
         * Example mask 0x42: duration and onAction become null, while kind stays as passed.
         */
        @kotlin.jvm.JvmStatic
        fun postMessage(
            host: Z5.e_2, message: String, duration: Int?, kind: Z5.a_2?, onAction: Function0<*>?,
            continuation: Ae.c_2, mask: Int,
        ): Any? {
            val resolvedDuration = if ((mask and 2) != 0) null else duration
            val resolvedKind = if ((mask and 8) != 0) Z5.a_2.b else kind
            val resolvedAction = if ((mask and 0x40) != 0) null else onAction
            return host.b(a6.d_2(message, null, resolvedDuration, null, resolvedKind, message, false, resolvedAction, 34), continuation)
        }

        /**
         * m0_2.c builds a StateFlowImpl holding value, which is then passed to the h0_2
         * constructor. value may be null.
         */
        @kotlin.jvm.JvmStatic
        fun stateFlowOf(value: Any?): h0_2 {
            val flow: A0_2 = m0_2.c(value)
            return h0_2(flow)
        }

        /**
         * Extends modifier through h0.a_2.b with D0_2.a and an N0_2 that holds state together with
         * the fixed flags true, false and true and a null argument.
         */
        @kotlin.jvm.JvmStatic
        fun scrollModifier(modifier: h0.o_2, state: P0_2): h0.o_2 =
            h0.a_2.b(modifier, D0_2.a, N0_2(true, false, state, true, null))

        /**
         * Adapts the view model to audioCallPaywallContent. isLoading is collected through
         * I4.h_2.I and read as a Boolean. imageUrl, characterName and offerValue are read straight
         * from the model on each call, and a fresh onCallClicked lambda is made each time.
         */
        @kotlin.jvm.JvmStatic
        fun audioCallPaywallScreen(viewModel: AudioCallPaywallViewModel, onLaterClicked: () -> Unit, composer: V.n_2, changed: Int) {
            val c = composer as r
            c.c0(1056778896)
            val onCallClicked: () -> Unit = { viewModel.onCallClicked() }
            val imageUrl = viewModel.imageUrl
            val isLoading = I4.h_2.I(viewModel.isLoading, c).value as Boolean
            // (changed shr 3) and 0xe moves this function's second slot, onLaterClicked at 0x70,
            // down to the first slot 0xe of audioCallPaywallContent, where onLaterClicked comes
            // first. Example: 0x20 shr 3 = 0x4.
            audioCallPaywallContent(onLaterClicked, onCallClicked, imageUrl, viewModel.characterName, viewModel.offerValue, isLoading, c, (changed shr 3) and 0xe)
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int -> audioCallPaywallScreen(viewModel, onLaterClicked, next, changed or 1) }
            }
        }

        /**
         * Draws a clickable banner. The outer container holds the image from imageRes and, over
         * it, a row with a weighted column of title and subtitle plus an arrow container that uses
         * iconBackground. Each parameter owns a three-bit slot in changed and dirty, from modifier
         * at 0xe up to iconBackground at 0x1c00000. Bits in defaults mark parameters left at their
         * default, and only the modifier default changes a value, to h0.l_2.a.
         */
        @kotlin.jvm.JvmStatic
        fun featureBanner(
            modifier: h0.o_2?, titleRes: Int, subtitleRes: Int, imageRes: Int, onClick: () -> Unit,
            textColor: Long, iconColor: Long, iconBackground: q_2?, composer: V.n_2, changed: Int, defaults: Int,
        ) {
            val c = composer as r
            c.c0(644461308)
            val modifierDefault = defaults and 1
            var dirty: Int
            var bannerModifier = modifier
            // A defaulted parameter gets the full slot value, 6 in the first slot, without a
            // composer call. A parameter with no caller bits asks the composer, getting 4 when
            // c.g(modifier) is true and 2 otherwise. A parameter with caller bits keeps them.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (c.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.e(titleRes)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.e(subtitleRes)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (c.e(imageRes)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (c.i(onClick)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (c.f(textColor)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (c.f(iconColor)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (c.g(iconBackground)) 8388608 else 4194304)
            }
            // 0x16db6db tests bit 0 and the outer two bits of each of the eight slots, ignoring
            // each middle bit. Equality with 0x492492 (4793490) means bit 0 is clear and every
            // slot reads as 2, so 2 and 6 pass while 4 does not. Only then, and only when c.H() is
            // true, is c.V() called instead of the body.
            if ((0x16db6db and dirty) == 4793490 && c.H()) {
                c.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) bannerModifier = base
                val topPadding = 14f
                val clipped = android.support.v4.media.session.b_2.H(
                    androidx.compose.foundation.layout.a_2.o(bannerModifier, 0.0f, topPadding, 0.0f, 0.0f, 13), L.g_2.a(20f))
                c.b0(-554758101)
                // 16384 is 0x4000, value 4 in the onClick slot 0xe000. The lambda is rebuilt only
                // then or when the slot holds V.m_2.a. A reused lambda keeps calling the onClick
                // captured when it was built.
                val onClickChanged = (0xe000 and dirty) == 16384
                var cachedHandler = c.Q()
                if (onClickChanged || cachedHandler === V.m_2.a) {
                    cachedHandler = { onClick() }
                    c.n0(cachedHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val handler = cachedHandler as () -> Unit
                c.t(false)
                val clickable = androidx.compose.foundation.a_2.f(7, clipped, null, handler, false)
                val boxAlignment = h0.b_2.v
                c.b0(733328855)
                val boxPolicy = E.s_2.c(boxAlignment, false, c)
                c.b0(-1323940314)
                val boxHash = c.P
                val boxLocals = c.p()
                val constructor = C0.j.b
                val boxContent = f0_2.j(clickable)
                // Each container below repeats one sequence. First, c.a must be a V.d_2, or
                // V.x_2.E() runs and NullPointerException is thrown. Then c.O chooses between
                // c.o(constructor) and c.q0(). Finally, the measure policy, locals and hash are
                // written through V.x_2.R and o.l_2.v before o.l_2.w emits the content. The
                // applier check is done once and reused through validApplier.
                val validApplier = c.a is V.d_2
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                val setMeasurePolicy = C0.j.e
                V.x_2.R(c, boxPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                V.x_2.R(c, boxLocals, setLocals)
                val setHash = C0.j.f
                // The hash is written only when c.O is set or the stored slot value differs from
                // boxHash, so an unchanged hash is not rewritten.
                if (c.O || c.Q() != boxHash) o.l_2.v(boxHash, c, boxHash, setHash)
                o.l_2.w(0, boxContent, V.D0_2(c), c, 2058660585)
                val fill = androidx.compose.foundation.layout.d_2.c
                // shifted realigns dirty for later calls. textColor's slot 0x70000 shr 9 becomes
                // 0x380, the third slot, where m2_2.b takes its color. iconColor's slot 0x380000
                // shr 9 becomes 0x1c00, the fourth slot, where d0_2.a takes it.
                val shifted = dirty shr 9
                val image = loadPainter(c, imageRes)
                val crop = A0.j.a
                A_2.o(image, null, fill, h0.g_2(0.0f, 0.35f), crop, 0.0f, null, c, 28088, 96)
                val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.d(base, 1.0f), topPadding)
                val rowAlignment = h0.b_2.C
                c.b0(693286680)
                val rowPolicy = l0_2.a(E.m_2.a, rowAlignment, c)
                c.b0(-1323940314)
                val rowHash = c.P
                val rowLocals = c.p()
                val rowContent = f0_2.j(rowModifier)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, rowPolicy, setMeasurePolicy)
                V.x_2.R(c, rowLocals, setLocals)
                if (c.O || c.Q() != rowHash) o.l_2.v(rowHash, c, rowHash, setHash)
                o.l_2.w(0, rowContent, V.D0_2(c), c, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = o.l_2.l("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // A weight of 1 with fill true lets the text column take the row's leftover width,
                // so the arrow container keeps only the room its own modifier asks for.
                val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                c.b0(-483455358)
                val columnPolicy = y_2.a(E.m_2.c, h0.b_2.E, c)
                c.b0(-1323940314)
                val columnHash = c.P
                val columnLocals = c.p()
                val columnContent = f0_2.j(weight)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, columnPolicy, setMeasurePolicy)
                V.x_2.R(c, columnLocals, setLocals)
                if (c.O || c.Q() != columnHash) o.l_2.v(columnHash, c, columnHash, setHash)
                o.l_2.w(0, columnContent, V.D0_2(c), c, 2058660585)
                val title = U3.e_2.b0(c, titleRes)
                val titleStyle = U_2.d
                val alignStart = V0.i_2(5)
                val colorFlags = shifted and 0x380
                m2_2.b(title, null, textColor, 0L, null, null, null, 0L, null, alignStart, 0L, 0, false, 0, 0, null, titleStyle, c, colorFlags, 0, 65018)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 4f, 0.0f, 0.0f, 13)
                val subtitle = U3.e_2.b0(c, subtitleRes)
                val subtitleStyle = U_2.e
                // The subtitle adds 0x30 to colorFlags in the second slot, where subtitleModifier
                // goes. That modifier is built here rather than passed in, so it has no caller
                // bits of its own.
                m2_2.b(subtitle, subtitleModifier, textColor, 0L, null, null, null, 0L, null, V0.i_2(5), 0L, 0, false, 0, 0, null, subtitleStyle, c,
                    colorFlags or 0x30, 0, 65016)
                o.l_2.x(c, false, true, false, false)
                val arrowPadding = 10f
                val arrowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(
                            androidx.compose.foundation.layout.a_2.o(base, arrowPadding, 0.0f, 0.0f, 0.0f, 14), 44f),
                        iconBackground, L.g_2.a, 4),
                    arrowPadding, 0.0f, 2)
                val arrowAlignment = h0.b_2.e
                c.b0(733328855)
                val arrowPolicy = E.s_2.c(arrowAlignment, false, c)
                c.b0(-1323940314)
                val arrowHash = c.P
                val arrowLocals = c.p()
                val arrowContent = f0_2.j(arrowModifier)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, arrowPolicy, setMeasurePolicy)
                V.x_2.R(c, arrowLocals, setLocals)
                if (c.O || c.Q() != arrowHash) o.l_2.v(arrowHash, c, arrowHash, setHash)
                o.l_2.w(0, arrowContent, V.D0_2(c), c, 2058660585)
                // The arrow icon receives iconColor's bits through shifted and 0x1c00, plus a
                // fixed 0x38 in the lower slots for the arguments built here.
                d0_2.a(loadPainter(c, R.drawable.ic_arrow_right), null, null, iconColor, c, (shifted and 0x1c00) or 0x38, 4)
                o.l_2.x(c, false, true, false, false)
                o.l_2.x(c, false, true, false, false)
                o.l_2.x(c, false, true, false, false)
            }
            // The stored lambda passes bannerModifier, which is h0.l_2.a when the modifier default
            // applied, together with changed or 1 and the same defaults.
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int ->
                    featureBanner(bannerModifier, titleRes, subtitleRes, imageRes, onClick, textColor, iconColor, iconBackground, next, changed or 1, defaults)
                }
            }
        }

        /**
         * Lays out a full-width column. It holds an avatar container with the image from imageUrl
         * and a round badge carrying the call icon, then the title formatted with characterName,
         * then the subtitle, and last a row with the later button, a spacer and the call button.
         * The six parameters fill slots 0xe through 0x70000, and since there are no defaults,
         * every slot without caller bits is filled from the composer.
         */
        @kotlin.jvm.JvmStatic
        fun audioCallPaywallContent(
            onLaterClicked: () -> Unit, onCallClicked: () -> Unit, imageUrl: String?, characterName: String?,
            offerValue: Long, isLoading: Boolean, composer: V.n_2, changed: Int,
        ) {
            val c = composer as r
            c.c0(1483807569)
            var dirty = if ((changed and 0xe) == 0) (if (c.i(onLaterClicked)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) dirty = dirty or (if (c.i(onCallClicked)) 32 else 16)
            if ((changed and 0x380) == 0) dirty = dirty or (if (c.g(imageUrl)) 256 else 128)
            if ((changed and 0x1c00) == 0) dirty = dirty or (if (c.g(characterName)) 2048 else 1024)
            if ((0xe000 and changed) == 0) dirty = dirty or (if (c.f(offerValue)) 16384 else 8192)
            if ((changed and 0x70000) == 0) dirty = dirty or (if (c.h(isLoading)) 131072 else 65536)
            // 0x5b6db against 74898 (0x12492) tests the six slots the way featureBanner does: bit
            // 0 must be clear and each slot must read 2 or 6, with its middle bit ignored.
            if ((0x5b6db and dirty) == 74898 && c.H()) {
                c.V()
            } else {
                val base = h0.l_2.a
                val columnModifier = E.e_2.h(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 16f))
                val columnAlignment = h0.b_2.F
                c.b0(-483455358)
                val columnPolicy = y_2.a(E.m_2.c, columnAlignment, c)
                c.b0(-1323940314)
                val columnHash = c.P
                val columnLocals = c.p()
                val constructor = C0.j.b
                val columnContent = f0_2.j(columnModifier)
                val validApplier = c.a is V.d_2
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                val setMeasurePolicy = C0.j.e
                V.x_2.R(c, columnPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                V.x_2.R(c, columnLocals, setLocals)
                val setHash = C0.j.f
                if (c.O || c.Q() != columnHash) o.l_2.v(columnHash, c, columnHash, setHash)
                o.l_2.w(0, columnContent, V.D0_2(c), c, 2058660585)
                val avatarPadding = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 10f, 0.0f, 11)
                val avatarSize = 120f
                val avatarBoxModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.e(avatarPadding, avatarSize), 130f)
                c.b0(733328855)
                val avatarPolicy = E.s_2.c(h0.b_2.a, false, c)
                c.b0(-1323940314)
                val avatarHash = c.P
                val avatarLocals = c.p()
                val avatarContent = f0_2.j(avatarBoxModifier)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, avatarPolicy, setMeasurePolicy)
                V.x_2.R(c, avatarLocals, setLocals)
                if (c.O || c.Q() != avatarHash) o.l_2.v(avatarHash, c, avatarHash, setHash)
                o.l_2.w(0, avatarContent, V.D0_2(c), c, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val avatarModifier = androidx.compose.foundation.layout.d_2.m(base, avatarSize)
                val circle = L.g_2.a
                val imageModifier = boxScope.a(android.support.v4.media.session.b_2.H(avatarModifier, circle), h0.b_2.c)
                val crop = A0.j.a
                // dirty shr 6 moves imageUrl's slot 0x380 down to 0xe, the first slot of c4.o_2.c,
                // where imageUrl goes. The same shift brings isLoading's 0x70000 down to 0x1c00
                // for the call button.
                val shifted = dirty shr 6
                c4.o_2.c(imageUrl, imageModifier, null, crop, 0.0f, c, (shifted and 0xe) or 0x180030, 4024)
                val badgeSize = androidx.compose.foundation.layout.d_2.m(base, 48f)
                val white = n0.u_2.g
                val badgeModifier = boxScope.a(
                    android.support.v4.media.session.b_2.H(androidx.compose.foundation.a_2.c(badgeSize, white, circle), circle), h0.b_2.i)
                val badgeAlignment = h0.b_2.e
                c.b0(733328855)
                val badgePolicy = E.s_2.c(badgeAlignment, false, c)
                c.b0(-1323940314)
                val badgeHash = c.P
                val badgeLocals = c.p()
                val badgeContent = f0_2.j(badgeModifier)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, badgePolicy, setMeasurePolicy)
                V.x_2.R(c, badgeLocals, setLocals)
                if (c.O || c.Q() != badgeHash) o.l_2.v(badgeHash, c, badgeHash, setHash)
                o.l_2.w(0, badgeContent, V.D0_2(c), c, 2058660585)
                val iconModifier = androidx.compose.foundation.layout.d_2.m(base, 32f)
                A_2.o(loadPainter(c, R.drawable.ic_input_call), null, iconModifier, null, null, 0.0f, null, c, 440, 120)
                o.l_2.x(c, false, true, false, false)
                o.l_2.x(c, false, true, false, false)
                val spacing = 14f
                val titleModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                // The title resource takes characterName as its single format argument, and a null
                // name is passed in as null.
                val title = U3.e_2.a0(R.string.audio_call_paywall_title, arrayOf<Any?>(characterName), c)
                val titleStyle = U_2.d
                m2_2.b(title, titleModifier, 0L, h6.a_2.K(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 3120,
                    0, 65524)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 6f, 0.0f, 0.0f, 13)
                val subtitle = U3.e_2.b0(c, R.string.audio_call_paywall_subtitle)
                val subtitleStyle = U_2.e
                m2_2.b(subtitle, subtitleModifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, c, 3120,
                    0, 65524)
                val buttonsModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                    0.0f, spacing, 0.0f, 0.0f, 13)
                c.b0(693286680)
                val rowPolicy = l0_2.a(E.m_2.a, h0.b_2.A, c)
                c.b0(-1323940314)
                val rowHash = c.P
                val rowLocals = c.p()
                val rowContent = f0_2.j(buttonsModifier)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, rowPolicy, setMeasurePolicy)
                V.x_2.R(c, rowLocals, setLocals)
                if (c.O || c.Q() != rowHash) o.l_2.v(rowHash, c, rowHash, setHash)
                o.l_2.w(0, rowContent, V.D0_2(c), c, 2058660585)
                val rowScope = E.m0_2.a
                val buttonHeight = 52f
                val laterModifier = rowScope.a(androidx.compose.foundation.layout.d_2.e(base, buttonHeight), 1.0f, true)
                val laterBackground = n6.n_2.a
                // (dirty shl 27) and 0x70000000 lifts onLaterClicked from the first slot 0xe to
                // 0x70000000. That is the tenth slot of n6.h_2.b, where onLaterClicked is the
                // tenth argument.
                n6.h_2.b(laterModifier, R.string.audio_call_paywall_later_button,
                    B_2.a(U_2.g, white, 0L, null, null, 0L, null, null, null, 0, 0L, null, null, 16777214), laterBackground, circle, false,
                    false, false, 0L, onLaterClicked, null, c, (dirty shl 27) and 0x70000000, 0, 1504)
                E.e_2.b(c, androidx.compose.foundation.layout.d_2.m(base, 9f))
                val callModifier = rowScope.a(androidx.compose.foundation.layout.d_2.e(base, buttonHeight), 1.0f, true)
                val callBackground = n6.n_2.f
                // (dirty shl 12) and 0x70000 lifts onCallClicked's 0x70 slot to 0x70000, and
                // isLoading's bits arrive as 0x1c00 through shifted. The remaining bits are fixed
                // by 0x30c00000.
                n6.h_2.a(0x30c00000 or (shifted and 0x1c00) or ((dirty shl 12) and 0x70000), 336, white, d0.f_2.b(c, -1280419450, E_2(offerValue, 1)),
                    circle, c, callModifier, null, onCallClicked, callBackground, isLoading, false, false)
                o.l_2.x(c, false, true, false, false)
                o.l_2.x(c, false, true, false, false)
            }
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int ->
                    audioCallPaywallContent(onLaterClicked, onCallClicked, imageUrl, characterName, offerValue, isLoading, next, changed or 1)
                }
            }
        }

        /**
         * Stacks a header, holding the create title and an optional button, above three
         * featureBanner calls: create character, a candy banner whose title and image follow
         * selectedGender, and generate image. showCreateButton and selectedGender are State
         * objects whose values are read during this call.
         */
        @kotlin.jvm.JvmStatic
        fun createTabContent(
            onCreateCharacter: () -> Unit, onGenerateImage: () -> Unit, onCreateButton: () -> Unit, onCandyBanner: () -> Unit,
            showCreateButton: Y0_2, selectedGender: Y0_2, composer: V.n_2, changed: Int,
        ) {
            val c = composer as r
            c.c0(542959279)
            var dirty = if ((changed and 0xe) == 0) (if (c.i(onCreateCharacter)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) dirty = dirty or (if (c.i(onGenerateImage)) 32 else 16)
            if ((changed and 0x380) == 0) dirty = dirty or (if (c.i(onCreateButton)) 256 else 128)
            if ((changed and 0x1c00) == 0) dirty = dirty or (if (c.i(onCandyBanner)) 2048 else 1024)
            if ((changed and 0xe000) == 0) dirty = dirty or (if (c.g(showCreateButton)) 16384 else 8192)
            if ((changed and 0x70000) == 0) dirty = dirty or (if (c.g(selectedGender)) 131072 else 65536)
            if ((0x5b6db and dirty) == 74898 && c.H()) {
                c.V()
            } else {
                val base = h0.l_2.a
                val fillModifier = E.e_2.j(androidx.compose.foundation.layout.d_2.c)
                val padding = 14f
                val columnModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, padding, padding, padding, 80f)
                val columnAlignment = h0.b_2.F
                c.b0(-483455358)
                val columnPolicy = y_2.a(E.m_2.c, columnAlignment, c)
                c.b0(-1323940314)
                val columnHash = c.P
                val columnLocals = c.p()
                val constructor = C0.j.b
                val columnContent = f0_2.j(columnModifier)
                val validApplier = c.a is V.d_2
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                val setMeasurePolicy = C0.j.e
                V.x_2.R(c, columnPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                V.x_2.R(c, columnLocals, setLocals)
                val setHash = C0.j.f
                if (c.O || c.Q() != columnHash) o.l_2.v(columnHash, c, columnHash, setHash)
                o.l_2.w(0, columnContent, V.D0_2(c), c, 2058660585)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val headerAlignment = h0.b_2.e
                c.b0(733328855)
                val headerPolicy = E.s_2.c(headerAlignment, false, c)
                c.b0(-1323940314)
                val headerHash = c.P
                val headerLocals = c.p()
                val headerContent = f0_2.j(headerModifier)
                if (!validApplier) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, headerPolicy, setMeasurePolicy)
                V.x_2.R(c, headerLocals, setLocals)
                if (c.O || c.Q() != headerHash) o.l_2.v(headerHash, c, headerHash, setHash)
                o.l_2.w(0, headerContent, V.D0_2(c), c, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val titleModifier = androidx.compose.foundation.layout.a_2.m(base, 0.0f, 3f, 1)
                val title = U3.e_2.b0(c, R.string.home_tab_create)
                val titleStyle = U_2.d
                m2_2.b(title, titleModifier, 0L, h6.a_2.K(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 3120,
                    0, 65524)
                c.b0(-1629231603)
                // The button is emitted only while showCreateButton.value is true; otherwise the
                // header holds just the title.
                if (showCreateButton.value as Boolean) {
                    val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.e(base, 36f), h0.b_2.c)
                    val buttonBackground = n6.n_2.c
                    val circle = L.g_2.a
                    // (dirty shl 9) and 0x70000 lifts onCreateButton's slot 0x380 to 0x70000 for
                    // the button call.
                    n6.h_2.a(((dirty shl 9) and 0x70000) or 0x30180000, 408, 0L, R8.b_2.a, circle, c, buttonModifier, null, onCreateButton, buttonBackground, false,
                        false, false)
                }
                o.l_2.x(c, false, false, true, false)
                c.t(false)
                val bannerModifier = z_2.c(base, 1.0f)
                val gender = selectedGender.value
                val female = Gender.FEMALE
                // Only Gender.FEMALE picks the female artwork, and any other value, null included,
                // picks the male one. The candy banner below applies the same test to both its
                // title and its image.
                val createImage = if (gender == female) R.drawable.img_create_ai_females_big else R.drawable.img_create_ai_males_big
                val white = n0.u_2.g
                // The fixed color K_2.d(4279306801L) is the icon color here and in the generate
                // banner, while the candy banner uses it as text color and swaps in white for the
                // icon.
                val dark = K_2.d(4279306801L)
                val primaryBackground = n6.n_2.b
                // Each banner's onClick bits move into featureBanner's fifth slot 0xe000:
                // onCreateCharacter from 0xe by shl 12, onCandyBanner from 0x1c00 by shl 3, and
                // onGenerateImage from 0x70 by shl 9. The fixed 0x1b0000 fills the textColor
                // (0x30000) and iconColor (0x180000) slots, and defaults 0 means every argument is
                // used as passed.
                featureBanner(bannerModifier, R.string.create_bot_title, R.string.create_ai_character_banner_subtitle, createImage, onCreateCharacter, white, dark, primaryBackground,
                    c, ((dirty shl 12) and 0xe000) or 0x1b0000, 0)
                val isFemale = selectedGender.value == female
                featureBanner(z_2.c(base, 1.0f), if (isFemale) R.string.candy_ai_banner_female_title else R.string.candy_ai_banner_male_title,
                    R.string.candy_ai_banner_subtitle,
                    if (isFemale) R.drawable.bg_candy_ai_banner_female else R.drawable.bg_candy_ai_banner_male, onCandyBanner,
                    K_2.d(4279306801L), white, n6.n_2.a(90.0f), c, ((dirty shl 3) and 0xe000) or 0x1b0000, 0)
                featureBanner(z_2.c(base, 1.0f), R.string.generate_image_banner_title, R.string.generate_image_banner_subtitle,
                    R.drawable.bg_generate_image_banner, onGenerateImage, white, K_2.d(4279306801L), primaryBackground, c,
                    ((dirty shl 9) and 0xe000) or 0x1b0000, 0)
                o.l_2.x(c, false, true, false, false)
            }
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int ->
                    createTabContent(onCreateCharacter, onGenerateImage, onCreateButton, onCandyBanner, showCreateButton, selectedGender, next, changed or 1)
                }
            }
        }

        /**
         * Wires CreateTabViewModel into createTabContent. The click lambdas forward to the model's
         * handlers, showCreateButton is observed through V.x_2.u, and selectedGender is observed
         * through I4.h_2.I. Passing 0 as changed gives createTabContent no caller bits, so it asks
         * the composer about every parameter, and the four lambdas are new on each call.
         */
        @kotlin.jvm.JvmStatic
        fun createTabScreen(viewModel: CreateTabViewModel, composer: V.n_2, changed: Int) {
            val c = composer as r
            c.c0(1277767678)
            val onCreateCharacter: () -> Unit = { viewModel.onCreateCharacterClicked() }
            val onCreateButton: () -> Unit = { viewModel.onCreateButtonClicked() }
            val showCreateButton = V.x_2.u(viewModel.showCreateButton, c)
            createTabContent(onCreateCharacter, { viewModel.onGenerateImageClicked() }, onCreateButton, { viewModel.onCandyBannerClicked() },
                showCreateButton, I4.h_2.I(viewModel.selectedGender, c), c, 0)
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int -> createTabScreen(viewModel, next, changed or 1) }
            }
        }

        /**
         * Shows text either inside a genreCard or as plain text through A_2.m. When blurred is
         * true, textModifier is rootModifier with k0.a_2(10, 10, ...) applied through graphics
         * a_2.a. Otherwise textModifier is plain h0.l_2.a, so in the non-blurred plain-text branch
         * rootModifier does not reach the text. Modifier is the only defaulted parameter that
         * changes a value.
         */
        @kotlin.jvm.JvmStatic
        fun genreDescription(
            modifier: h0.o_2?, genre: Genre, text: String, blurred: Boolean, showCard: Boolean,
            composer: V.n_2, changed: Int, defaults: Int,
        ) {
            var displayText = text
            val c = composer as r
            c.c0(585625903)
            val modifierDefault = defaults and 1
            var dirty: Int
            var rootModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (c.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(genre)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.g(text)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (c.h(blurred)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (c.h(showCard)) 16384 else 8192)
            }
            // 0xb6db against 9362 (0x2492) checks the five slots the way featureBanner does.
            if ((0xb6db and dirty) == 9362 && c.H()) {
                c.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) rootModifier = base
                val textModifier: h0.o_2
                if (blurred) {
                    val radius = 10f
                    val shape = K_2.a
                    val zero = 0f
                    if (radius.compareTo(zero) > 0) {
                        radius.compareTo(zero)
                    }
                    textModifier = androidx.compose.ui.graphics.a_2.a(rootModifier, k0.a_2(radius, radius, 0, shape, true))
                } else {
                    textModifier = base
                }
                // Blur is unavailable before API 31, so the text is masked instead.
                if (blurred && Build.VERSION.SDK_INT < 31) {
                    // Each non-whitespace char turns into '*' while spaces, tabs and newlines
                    // stay, so word lengths remain visible. Example: "Hi there" becomes "**
                    // *****".
                    val masked = ArrayList<Char>(text.length)
                    for (i in 0 until text.length) {
                        var ch = text[i]
                        if (!ch.isWhitespace()) ch = '*'
                        masked.add(ch)
                    }
                    displayText = masked.joinToString("")
                }
                if (showCard) {
                    c.b0(375083323)
                    // (dirty and 0xe) keeps the modifier bits in the first slot. genre's slot 0x70
                    // shl 6 becomes 0x1c00, genreCard's fourth slot, where genre goes.
                    // textModifier and displayText are made here, so their slots get no bits and
                    // genreCard asks the composer about them.
                    genreCard(rootModifier, textModifier, displayText, genre, c, (dirty and 0xe) or ((dirty shl 6) and 0x1c00), 0)
                } else {
                    c.b0(375083510)
                    A_2.m(0, 0, c, textModifier, displayText)
                }
                c.t(false)
            }
            val scope = c.x()
            if (scope != null) {
                // The lambda passes the text parameter, not displayText, so masking is applied
                // again on each call.
                scope.d = { next: V.n_2, _: Int ->
                    genreDescription(rootModifier, genre, text, blurred, showCard, next, changed or 1, defaults)
                }
            }
        }

        /**
         * Draws a clipped, full-width card. The genre image is drawn with 0.6f and covered by an
         * overlay from n0.u_2.b(0.2f, 14, n0.u_2.g), and the text uses U_2.d at size 16 with a
         * fixed color. Defaults bits 1 and 2 turn modifier and textModifier into h0.l_2.a, while
         * bits 4 and 8 only change the dirty mask.
         */
        @kotlin.jvm.JvmStatic
        fun genreCard(
            modifier: h0.o_2?, textModifier: h0.o_2?, text: String?, genre: Genre,
            composer: V.n_2, changed: Int, defaults: Int,
        ) {
            val c = composer as r
            c.c0(490015031)
            val modifierDefault = defaults and 1
            var dirty: Int
            var cardModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (c.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val textModifierDefault = defaults and 2
            var labelModifier = textModifier
            if (textModifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(textModifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.g(text)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (c.g(genre)) 2048 else 1024)
            }
            // 0x16db against 1170 (0x492) checks the four slots.
            if ((dirty and 0x16db) == 1170 && c.H()) {
                c.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) cardModifier = base
                if (textModifierDefault != 0) labelModifier = base
                val clipped = android.support.v4.media.session.b_2.H(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.l(cardModifier, GenreCardDimens.horizontalPadding, GenreCardDimens.verticalPadding), 1.0f),
                    L.g_2.a(14f))
                val background = K_2.c(452984831)
                val shape = K_2.a
                val boxModifier = androidx.compose.foundation.a_2.c(clipped, background, shape)
                val boxAlignment = h0.b_2.e
                c.b0(733328855)
                val boxPolicy = E.s_2.c(boxAlignment, false, c)
                c.b0(-1323940314)
                val boxHash = c.P
                val boxLocals = c.p()
                val constructor = C0.j.b
                val boxContent = f0_2.j(boxModifier)
                if (c.a !is V.d_2) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, boxPolicy, C0.j.e)
                V.x_2.R(c, boxLocals, C0.j.d)
                val setHash = C0.j.f
                if (c.O || c.Q() != boxHash) o.l_2.v(boxHash, c, boxHash, setHash)
                o.l_2.w(0, boxContent, V.D0_2(c), c, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val imageModifier = boxScope.b()
                A_2.o(loadPainter(c, genre.imageRes), null, imageModifier, null, A0.j.g, 0.6f, null, c, 221240, 72)
                E.s_2.a(androidx.compose.foundation.a_2.c(boxScope.b(), n0.u_2.b(0.2f, 14, n0.u_2.g), shape), c, 0)
                val paddedText = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(labelModifier, 1.0f),
                    40f, 32f)
                val textStyle = U_2.d
                val fontSize = h6.a_2.K(16)
                // (dirty shr 6) and 0xe moves text's slot 0x380 into the first slot of m2_2.b,
                // where text goes. 0xd80 fills further slots for the arguments built here.
                m2_2.b(text, paddedText, K_2.d(4279306801L), fontSize, null, null, null, 0L, null, V0.i_2(3), 0L, 0, false, 0, 0, null,
                    textStyle, c, ((dirty shr 6) and 0xe) or 0xd80, 0, 65008)
                o.l_2.x(c, false, true, false, false)
            }
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int ->
                    genreCard(cardModifier, labelModifier, text, genre, next, changed or 1, defaults)
                }
            }
        }

        /**
         * Shows a round button whose icon follows state.ordinal: 0, 1 and 2 each pick one
         * drawable, and any other ordinal throws xe.m_2(0). A defaulted or null onClick leaves the
         * button without a click modifier. A progress indicator is drawn on top only while state
         * is LOADING.
         */
        @kotlin.jvm.JvmStatic
        fun moodButton(
            modifier: h0.o_2?, state: MoodButtonState, onClick: (() -> Unit)?,
            composer: V.n_2, changed: Int, defaults: Int,
        ) {
            val c = composer as r
            c.c0(-1608079969)
            val modifierDefault = defaults and 1
            var dirty: Int
            var buttonModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (c.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (c.g(state)) 32 else 16)
            }
            val onClickDefault = defaults and 4
            var clickAction = onClick
            if (onClickDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (c.i(onClick)) 256 else 128)
            }
            // 0x2db against 146 (0x92) checks the three slots.
            if ((dirty and 0x2db) == 146 && c.H()) {
                c.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) buttonModifier = base
                if (onClickDefault != 0) clickAction = null
                val background = n6.n_2.b
                val circle = L.g_2.a
                val sized = androidx.compose.foundation.layout.d_2.m(
                    android.support.v4.media.session.b_2.H(androidx.compose.foundation.a_2.b(buttonModifier, background, circle, 4), circle), 32f)
                c.b0(-1728687306)
                val clickModifier: h0.o_2
                if (clickAction != null) {
                    c.b0(-1728687244)
                    // The lambda is rebuilt only when the onClick slot reads 256 (value 4) or the
                    // slot holds V.m_2.a. It captures clickAction through action, so a reused
                    // lambda keeps calling the action from when it was built.
                    val onClickChanged = (dirty and 0x380) == 256
                    var cachedHandler = c.Q()
                    if (onClickChanged || cachedHandler === V.m_2.a) {
                        val action = clickAction
                        cachedHandler = { action() }
                        c.n0(cachedHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val handler = cachedHandler as () -> Unit
                    c.t(false)
                    clickModifier = androidx.compose.foundation.a_2.f(7, base, null, handler, false)
                } else {
                    clickModifier = base
                }
                c.t(false)
                val boxModifier = sized.m(clickModifier)
                val boxAlignment = h0.b_2.e
                c.b0(733328855)
                val boxPolicy = E.s_2.c(boxAlignment, false, c)
                c.b0(-1323940314)
                val boxHash = c.P
                val boxLocals = c.p()
                val constructor = C0.j.b
                val boxContent = f0_2.j(boxModifier)
                if (c.a !is V.d_2) {
                    V.x_2.E()
                    throw NullPointerException()
                }
                c.e0()
                if (c.O) c.o(constructor) else c.q0()
                V.x_2.R(c, boxPolicy, C0.j.e)
                V.x_2.R(c, boxLocals, C0.j.d)
                val setHash = C0.j.f
                if (c.O || c.Q() != boxHash) o.l_2.v(boxHash, c, boxHash, setHash)
                o.l_2.w(0, boxContent, V.D0_2(c), c, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val icon = when (state.ordinal) {
                    0 -> R.drawable.ic_mood_play_button
                    1 -> R.drawable.ic_mood_button_background
                    2 -> R.drawable.ic_mood_pause_button
                    else -> throw xe.m_2(0)
                }
                d0_2.a(loadPainter(c, icon), null, null, n0.u_2.l, c, 3128, 4)
                c.b0(-1728686672)
                if (state == MoodButtonState.LOADING) {
                    val indicatorModifier = androidx.compose.foundation.layout.d_2.m(
                        boxScope.a(androidx.compose.foundation.layout.a_2.k(base, 8f), h0.b_2.f), 20f)
                    U0_2.c(2f, 0, 432, 24, n0.u_2.c, 0L, c, indicatorModifier)
                }
                o.l_2.x(c, false, false, true, false)
                c.t(false)
            }
            val scope = c.x()
            if (scope != null) {
                scope.d = { next: V.n_2, _: Int ->
                    moodButton(buttonModifier, state, clickAction, next, changed or 1, defaults)
                }
            }
        }

        /**
         * Forwards to K9.s_2.t after applying defaults. Bit 4 replaces clickEnabled with enabled,
         * bit 0x10 replaces modifier with h0.l_2.a, bit 0x20 replaces onClick with O_2.a, and bit
         * 0x40 drops trailingContent to null. The icon is I4.h_2.N of the method's b, or its a
         * when that is null. The row modifier is combined through D0.N_2.s with a string ending in
         * b.a.
         */
        @kotlin.jvm.JvmStatic
        fun savedPaymentMethodRow(
            displayableSavedPaymentMethod: Yc.k_2, enabled: Boolean, clickEnabled: Boolean, selected: Boolean,
            modifier: h0.o_2?, onClick: Function0<*>?, trailingContent: Je.l_2?, composer: V.n_2, changed: Int, defaults: Int,
        ) {
            val c = composer as r
            c.c0(-1517844735)
            var dirty: Int
            var resolvedClickEnabled = clickEnabled
            // clickEnabled's slot is 0x380. Masking with its inverse drops any caller bits for it
            // once it follows enabled.
            if ((defaults and 4) != 0) {
                dirty = changed and 0x380.inv()
                resolvedClickEnabled = enabled
            } else {
                dirty = changed
            }
            val rowModifier: h0.o_2? = if ((defaults and 0x10) != 0) h0.l_2.a else modifier
            val clickAction: Function0<*>? = if ((defaults and 0x20) != 0) O_2.a else onClick
            val trailing: Je.l_2? = if ((defaults and 0x40) != 0) null else trailingContent
            val icon = I4.h_2.N(displayableSavedPaymentMethod.b)
            val resolvedIcon = icon ?: displayableSavedPaymentMethod.a
            // The flag expression reorders slots to match K9.s_2.t. enabled at 0x70 shr 3 lands in
            // 0xe, selected at 0x1c00 shr 6 lands in 0x70, and clickEnabled stays at 0x380.
            // onClick at 0x70000 shl 3 lands in 0x380000, and trailing at 0x380000 shl 6 lands in
            // 0xe000000. These match the first, second, third, seventh and ninth arguments.
            K9.s_2.t(enabled, selected, resolvedClickEnabled, d0.f_2.b(c, 284170116, A0.x_2(displayableSavedPaymentMethod, 25)), A_2.h0(resolvedIcon, c),
                null, clickAction, D0.N_2.s(rowModifier, "saved_payment_method_row_button_" + displayableSavedPaymentMethod.b.a), trailing, c,
                ((dirty shr 3) and 0xe) or 0x30c00 or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (0x380000 and (dirty shl 3)) or ((dirty shl 6) and 0xe000000), 0)
            val scope = c.x()
            if (scope != null) {
                // The lambda passes the resolved values with the same defaults, so the defaults
                // are applied again on the next call.
                scope.d = { next: V.n_2, _: Int ->
                    savedPaymentMethodRow(displayableSavedPaymentMethod, enabled, resolvedClickEnabled, selected, rowModifier, clickAction, trailing, next, changed or 1, defaults)
                }
            }
        }

        /**
         * Combines three flows through m0_2.i, with transform adapted by de.g_2, and pairs that
         * flow in a de.b_2 with Jg.a_2 built from the same transform and flows. The four-flow
         * overload below repeats this with m0_2.j and a1.e_2.
         */
        @kotlin.jvm.JvmStatic
        fun combineAsStateFlow(flow1: y0_2, flow2: y0_2, flow3: y0_2, transform: Je.l_2): de.b_2 {
            return de.b_2(m0_2.i(flow1, flow2, flow3,
                de.g_2(4, transform, Intrinsics.Kotlin::class.java, "suspendConversion0",
                    "combineAsStateFlow\$suspendConversion0\$2(Lkotlin/jvm/functions/Function3;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0)), Jg.a_2(2, transform, flow1, flow2, flow3))
        }

        @kotlin.jvm.JvmStatic
        fun combineAsStateFlow(flow1: y0_2, flow2: y0_2, flow3: y0_2, flow4: y0_2, transform: Je.m_2): de.b_2 {
            return de.b_2(m0_2.j(flow1, flow2, flow3, flow4,
                de.h_2(5, transform, Intrinsics.Kotlin::class.java, "suspendConversion0",
                    "combineAsStateFlow\$suspendConversion0\$3(Lkotlin/jvm/functions/Function4;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0)), a1.e_2(transform, flow1, flow2, flow3, flow4, 1))
        }

        @kotlin.jvm.JvmStatic
        fun combineAsStateFlow(flow1: y0_2, flow2: y0_2, flow3: y0_2, flow4: y0_2, flow5: y0_2, transform: Je.n_2): de.b_2 {
            // Packs the five flows into an array in argument order and hands it with transform to
            // Ve.Z_2. The second part, de.i_2, gets the same transform and the flows one by one.
            val flows = listOf<Ve.i_2>(flow1, flow2, flow3, flow4, flow5).toTypedArray()
            val combined = Ve.Z_2(flows, transform, 1)
            val initial = de.i_2(transform, flow1, flow2, flow3, flow4, flow5, 0)
            return de.b_2(combined, initial)
        }

        /**
         * Wraps transform in de.f_2 for c0_2 over the two flows, and builds the second part with
         * A9.O_2 from the same transform and flows.
         */
        @kotlin.jvm.JvmStatic
        fun combineAsStateFlow(flow1: y0_2, flow2: y0_2, transform: Function2<*, *, *>): de.b_2 {
            val adapted = de.f_2(3, transform, Intrinsics.Kotlin::class.java, "suspendConversion0",
                "combineAsStateFlow\$suspendConversion0\$1(Lkotlin/jvm/functions/Function2;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0)
            val combined = c0_2(flow1, flow2, adapted, 0)
            val initial = A9.O_2(transform, flow1, flow2, 17)
            return de.b_2(combined, initial)
        }

        /**
         * Creates an m3.h_2 destination for content on the m3.i_2 navigator taken from builder.g,
         * sets its route, and copies each argument's a to b pair into destination.f. It then
         * clears B, C, E and F and appends the destination to builder.i. Bit 2 of mask substitutes
         * an empty argument list; without that bit, a null arguments list throws
         * NullPointerException at the !! operator.
         */
        @kotlin.jvm.JvmStatic
        fun addComposableDestination(builder: l3.E_2, route: String?, arguments: List<l3.f_2>?, content: d0.a_2, mask: Int) {
            val resolvedArguments: List<l3.f_2> = if ((mask and 2) != 0) emptyList() else arguments!!
            val deepLinks: Iterable<l3.y_2> = emptyList()
            val provider = builder.g
            // The provider lookup is keyed by the m3.i_2 class, and the result is cast to m3.i_2.
            // A provider that returns another type fails the cast.
            val navigator = provider.b(l3.i_2.b(m3.i_2::class.java)) as m3.i_2
            val destination = m3.h_2(navigator, content)
            destination.g(route)
            for (argument in resolvedArguments) {
                val argumentName = argument.a
                val value = argument.b
                destination.f.put(argumentName, value)
            }
            for (deepLink in deepLinks) {
                destination.b(deepLink)
            }
            destination.B = null
            destination.C = null
            destination.E = null
            destination.F = null
            builder.i.add(destination)
        }

        /**
         * Has the same shape as mapState, but the flow part is m0_2.w over flow with K8.t_2
         * wrapping transform, and de.j gets flag 0 instead of 1.
         */
        @kotlin.jvm.JvmStatic
        fun mapLatestState(flow: y0_2, transform: Function1<*, *>): de.b_2 =
            de.b_2(m0_2.w(flow, K8.t_2(null, transform, 5)), de.j(transform, flow, 0))
    }

    abstract fun accepts(p0: B0.h_2): Boolean

    abstract fun resolve(p0: B0.h_2): Any?

    abstract fun asMap(): Map<*, *>
}
