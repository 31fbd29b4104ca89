/*
 * Groups unrelated static helpers in one companion object. Vector path strings are split into
 * command nodes and turned into a Path, JSON and certificate lists are parsed, event batches are
 * saved under a class-wide lock, a database file set is moved to another directory, and an image
 * is loaded into an ImageView. Most remaining functions draw Compose UI in one shape: parameter
 * change flags are folded into a dirty bitmask, the body may be skipped, containers are emitted by
 * a fixed call sequence, and an object built from the same arguments is stored in scope.d. Route
 * functions read their holders and forward to screen functions.
 */
package app.analytics

import A.K0_2
import androidx.compose.foundation.ScrollState as P0_2
import androidx.compose.ui.layout.MeasurePolicy as N_2
import A0.f0_2
import Ac.K_2
import Ac.L_2
import com.stripe.android.link.ui.inline.LinkSignupField as Q
import Ac.z_2
import androidx.compose.foundation.gestures.Orientation as h0_2
import D0.q0_2
import androidx.compose.foundation.layout.RowScopeInstance as m0_2
import androidx.compose.foundation.layout.WindowInsetsHolder as t0_2
import E.y_2
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState as U_2
import H.V_2
import H.W_2
import H.X_2
import Ic.W2_2
import com.stripe.android.model.PaymentMethod.Card as q2_2
import androidx.compose.ui.text.TextStyle as B_2
import P.C_2
import P.V0_2
import androidx.compose.material3.ColorScheme as e0_2
import P.g0_2
import kotlinx.coroutines.CoroutineScope as H_2
import T.d0_2
import T.m2_2
import Ud.C1_2
import com.stripe.android.uicore.elements.FieldError as J_2
import com.stripe.android.uicore.elements.SectionFieldElement as L0_2
import com.stripe.android.uicore.elements.IdentifierSpec as O_2
import com.stripe.android.uicore.elements.TextFieldController as c1_2
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as A_2
import androidx.compose.runtime.SkippableUpdater as D0_2
import V.T_2
import androidx.compose.runtime.State as Y0_2
import androidx.compose.runtime.ProvidableCompositionLocal as Z0_2
import androidx.compose.runtime.MutableIntState as c0_2
import androidx.compose.runtime.PersistentCompositionLocalMap as j0_2
import androidx.compose.runtime.RecomposeScopeImpl as n0_2
import V.x_2
import kotlinx.coroutines.flow.StateFlow as y0_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.ZIndexElement
import androidx.lifecycle.G0_2
import androidx.lifecycle.M_2
import androidx.lifecycle.s0_2
import app.di4.X4_2
import app.di4.Y1_2
import com.cytero.rolechat.R
import com.stripe.android.model.SourceTypeModel.Card.ThreeDSecureStatus
import fe.i0_2
import fe.l0_2
import app.proto.A2_2
import app.proto.l2_2
import app.proto.r2_2
import java.io.File
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.WeakHashMap
import kotlin.collections.CollectionsKt
import kotlin.collections.E_2
import kotlin.collections.Y_2
import kotlin.collections.Z_2
import androidx.compose.ui.graphics.LinearGradient as D_2
import org.json.JSONObject

abstract class ComposeScreens : dc.b_2 {

    companion object {

        @JvmStatic
        fun nodesCompatible(nodes: Array<r1.f_2>?, other: Array<r1.f_2>?): Boolean {
            if (nodes != null && other != null) {
                if (nodes.size != other.size) {
                    return false
                }
                for (index in nodes.indices) {
                    val node = nodes[index]
                    val type = node.a
                    val otherNode = other[index]
                    if (type != otherNode.a || node.b.size != otherNode.b.size) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun checkRequirementSet(value: Any?, type: Class<*>) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun checkProvidedNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun copyOfSize(values: FloatArray, newSize: Int): FloatArray {
            if (newSize < 0) {
                throw IllegalArgumentException()
            }
            val length = values.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val min = Math.min(newSize, length)
            val copy = FloatArray(newSize)
            System.arraycopy(values, 0, copy, 0, min)
            return copy
        }

        @JvmStatic
        fun parsePathNodes(pathData: String): Array<r1.f_2> {
            val nodes = ArrayList<r1.f_2>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // advance to the next command letter (exponent markers are not commands)
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 90) * (c - 65) is zero or negative only between its two roots, so it
                    // holds exactly for 'A'..'Z', and the second product does the same for
                    // 'a'..'z'.
                    if (((c.code - 90) * (c.code - 65) <= 0 || (c.code - 122) * (c.code - 97) <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // end now points at the next command letter or past the end of the string.
                // substring(start, end) is therefore one command with its arguments, trimmed of
                // surrounding spaces.
                val segment = pathData.substring(start, end).trim()
                if (!segment.isEmpty()) {
                    val values: FloatArray
                    // z and Z segments get an empty value array without parsing. Any characters
                    // after them up to the next letter are ignored.
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // Each number takes at least one character, so segment.length is an
                            // upper bound on the count. copyOfSize trims the buffer to the real
                            // count afterwards.
                            val buffer = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Parsing starts at index 1 to skip the command letter. Each outer
                            // pass scans one number, from position up to current.
                            var position = 1
                            while (position < length) {
                                var afterExponent = false
                                var seenDot = false
                                var done = false
                                var startsNext = false
                                var current = position
                                // Scan rules: a space or comma ends the number and is consumed. A
                                // minus sign that is not the number's first character and does not
                                // follow e/E ends it and starts the next number. A second dot does
                                // the same. e/E sets afterExponent, so the minus right after it
                                // stays in the exponent. Trace for 'l10-5.5.5': the tokens are
                                // '10', '-5.5' and '.5', giving [10.0, -5.5, 0.5].
                                while (current < segment.length) {
                                    val c = segment[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    afterExponent = false
                                                    done = true
                                                }
                                                '-' -> {
                                                    if (current != position && !afterExponent) {
                                                        afterExponent = false
                                                        done = true
                                                        startsNext = true
                                                    } else {
                                                        afterExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    if (!seenDot) {
                                                        afterExponent = false
                                                        seenDot = true
                                                    } else {
                                                        afterExponent = false
                                                        done = true
                                                        startsNext = true
                                                    }
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            afterExponent = true
                                        }
                                    } else {
                                        afterExponent = false
                                        done = true
                                    }
                                    if (done) {
                                        break
                                    }
                                    current++
                                }
                                // Skips empty tokens. When a separator sits right at position, as
                                // with the space after the comma in '1, 2', current equals
                                // position and nothing is parsed.
                                if (position < current) {
                                    buffer[count] = java.lang.Float.parseFloat(segment.substring(position, current))
                                    count++
                                }
                                // a sign or second dot already begins the next number
                                position = if (startsNext) current else current + 1
                            }
                            // Values keep their order of appearance. The array length is the
                            // number of parsed tokens, not the buffer size.
                            values = copyOfSize(buffer, count)
                        } catch (e: NumberFormatException) {
                            // A token that Float.parseFloat rejects, such as one containing '#',
                            // surfaces as a RuntimeException whose message is built from the
                            // segment text, with the NumberFormatException as its cause.
                            throw RuntimeException(o3.a_2.q("error in parsing \"", segment, "\""), e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    // segment[0] is the command character. For z/Z it is paired with the empty
                    // array.
                    nodes.add(r1.f_2(segment[0], values))
                }
                // The next segment starts at the letter just found. end moves one past it so the
                // inner scan does not stop on that same letter again.
                start = end
                end++
            }
            // A command letter in the last position ends the outer loop before its segment is
            // emitted, so it is added here with no values. For 'M0 0z' this adds the final z, and
            // for the one-character string 'z' it is the only node. When the string ends in
            // numbers, start equals the length and nothing is added.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(r1.f_2(pathData[start], FloatArray(0)))
            }
            return nodes.toTypedArray()
        }

        @JvmStatic
        fun createPathFromPathData(pathData: String): Path {
            val path = Path()
            val nodes = parsePathNodes(pathData)
            try {
                r1.f_2.b(nodes, path)
                return path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing " + pathData, e)
            }
        }

        @JvmStatic
        fun deepCopyNodes(nodes: Array<r1.f_2>): Array<r1.f_2> {
            return Array(nodes.size) { index -> r1.f_2(nodes[index]) }
        }

        @JvmStatic
        fun View.withViewTreeOwners(viewModelStoreOwner: G0_2?, action: Function2<Any?, Any?, Any?>) {
            val lifecycleOwner: M_2? = s0_2.g(this)
            var storeOwner = viewModelStoreOwner
            // An explicit owner wins. s0_2.h(this) is consulted only when the argument is null.
            if (storeOwner == null) {
                storeOwner = s0_2.h(this)
            }
            if (lifecycleOwner != null && storeOwner != null) {
                val applicationContext = this.context.applicationContext
                val factory = i0_2(applicationContext)
                action.invoke(lifecycleOwner, U3.k_2(storeOwner, factory).z(l0_2::class.java) as l0_2)
            }
        }

        @JvmStatic
        fun a6.b_2.durationMillis(context: Context): Long {
            val customDuration = this.c()
            val longValue: Long
            if (customDuration != null) {
                longValue = customDuration
            } else {
                val ordinal = this.duration.ordinal
                var duration: Int? = null
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw xe.m_2(0)
                    }
                    val data = tf.m_2.R(context, R.attr.notificationDurationLong).data
                    // Data 0 counts as unset, so the theme cannot set a zero-length duration. It
                    // falls through to the 3500 ms default below.
                    if (data != 0) {
                        duration = data
                    }
                    if (duration == null) {
                        return 3500L
                    }
                } else {
                    val data = tf.m_2.R(context, R.attr.notificationDurationShort).data
                    if (data != 0) {
                        duration = data
                    }
                    if (duration == null) {
                        return 2000L
                    }
                }
                longValue = duration.toLong()
            }
            return longValue
        }

        @JvmStatic
        fun periodLabel(months: Int, composerParam: V.n_2): String {
            val composer = composerParam as V.r
            composer.b0(-1852756343)
            val label: String
            if (months != 1) {
                if (months != 12) {
                    composer.b0(1379199475)
                    label = "$months " + R4.g_2.Y(composer).getQuantityString(R.plurals.month_period, months)
                    composer.t(false)
                } else {
                    label = dg.d_2.g(composer, 1379199407, R.string.common_year, composer, false)
                }
            } else {
                label = dg.d_2.g(composer, 1379199336, R.string.common_one_month, composer, false)
            }
            composer.t(false)
            return label
        }

        @JvmStatic
        fun sameStrategy(value: Int, other: Int): Boolean {
            return value == other
        }

        @JvmStatic
        fun sameValue(value: Int, other: Int): Boolean {
            return value == other
        }

        @JvmStatic
        fun a6.b_2.iconResource(context: Context): Any? {
            if (this.b() != null) {
                return this.b() as Int
            }
            if (this.g() != null) {
                return this.g()
            }
            val resourceId = tf.m_2.R(context, R.attr.notificationInAppIcon).resourceId
            return if (resourceId == 0) null else resourceId
        }

        @JvmStatic
        fun o5.i_2.readFailureCode() {
            if (this !is o5.g_2 && this !is o5.h_2 && this is o5.f_2) {
                val code = this.a
            }
        }

        @JvmStatic
        fun scrollSemantics(
            modifier: h0.o_2, itemProvider: Pe.p_2?, state: U_2, orientation: h0_2?,
            userScrollEnabled: Boolean, reverseScrolling: Boolean, composerParam: V.n_2
        ): h0.o_2 {
            val composer = composerParam as V.r
            composer.b0(1070136913)
            composer.b0(773894976)
            composer.b0(-492369756)
            val cached = composer.Q()
            val empty: T_2 = V.m_2.a
            val scopeHolder = if (cached === empty) o3.a_2.l(x_2.x(kotlin.coroutines.j.a, composer), composer) else cached
            composer.t(false)
            val coroutineScope: H_2 = (scopeHolder as A_2).a
            composer.t(false)
            val keys = arrayOf<Any?>(itemProvider, state, orientation, userScrollEnabled)
            composer.b0(-568225417)
            var invalid = false
            // The loop ORs every composer.g result instead of stopping at the first true one. This
            // way each of the four keys goes through composer.g on every call.
            for (index in 0 until 4) {
                invalid = invalid or composer.g(keys[index])
            }
            var semantics = composer.Q()
            if (invalid || semantics === empty) {
                // Only Orientation.Vertical counts as vertical. A null orientation is treated the
                // same as horizontal.
                val isVertical = orientation == h0_2.Vertical
                val indexForKey = X_2(itemProvider, 0)
                val scrollAxisRange = I0.h_2(W_2(state, 0), W_2(state, 1), reverseScrolling)
                // With userScrollEnabled false, V_2 receives null for both actions, while the
                // index lookup, axis range and collection info are still supplied.
                val scrollByAction = if (userScrollEnabled) K0_2(isVertical, coroutineScope, state, 1) else null
                val scrollToIndexAction = if (userScrollEnabled) B.n_2(itemProvider, coroutineScope, state, 6) else null
                val collectionInfo = state.e()
                semantics = I0.m_2.a(h0.l_2.a, false,
                    V_2(indexForKey, isVertical, scrollAxisRange, scrollByAction, scrollToIndexAction, collectionInfo))
                composer.n0(semantics)
            }
            composer.t(false)
            val result = modifier.m(semantics as h0.o_2)
            composer.t(false)
            return result
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                L3.r.d().a(M3.o_2.a, "Migrating WorkDatabase to the no-backup directory")
                val defaultPath = context.getDatabasePath("androidx.work.workdb")
                val noBackupFile = File(M3.a_2.a.a(context), "androidx.work.workdb")
                val suffixes = M3.o_2.b
                val capacity = Y_2.a(suffixes.size)
                // The map's initial capacity is the value Y_2.a gives for the suffix count, raised
                // to at least 16.
                val initialCapacity = if (capacity < 16) 16 else capacity
                val paths = LinkedHashMap<File, File>(initialCapacity)
                for (suffix in suffixes) {
                    paths.put(File(defaultPath.path + suffix), File(noBackupFile.path + suffix))
                }
                // Z_2.k combines the suffix map with the main file pair, so the main database file
                // is moved in this same loop as its suffixed files.
                for (entry in (Z_2.k(paths, Pair(defaultPath, noBackupFile)) as Map<File, File>).entries) {
                    val source = entry.key
                    val target = entry.value
                    if (source.exists()) {
                        // The warning is logged before the rename. Whether an existing target is
                        // replaced depends on File.renameTo, whose boolean result picks the
                        // Migrated or failed message below.
                        if (target.exists()) {
                            L3.r.d().g(M3.o_2.a, "Over-writing contents of $target")
                        }
                        val builder: StringBuilder
                        if (source.renameTo(target)) {
                            builder = StringBuilder("Migrated ")
                            builder.append(source)
                            builder.append(" to ")
                            builder.append(target)
                        } else {
                            builder = StringBuilder("Renaming ")
                            builder.append(source)
                            builder.append(" to ")
                            builder.append(target)
                            builder.append(" failed")
                        }
                        val message = builder.toString()
                        L3.r.d().a(M3.o_2.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun parseCard(json: JSONObject): q2_2 {
            val addressLine1Check = a.a_2.I("address_line1_check", json)
            val addressZipCheck = a.a_2.I("address_zip_check", json)
            val brand: Ic.i_2 = o_2.p0(a.a_2.I("brand", json))
            val country = a.a_2.I("country", json)
            val cvcCheck = a.a_2.I("cvc_check", json)
            val dynamicLast4 = a.a_2.I("dynamic_last4", json)
            // When the o3.a_2.x check for the key fails, the month is null. optInt alone would
            // return 0 for an absent key. exp_year below follows the same rule.
            val expMonth: Int? = if (!o3.a_2.x(json, "jsonObject", "exp_month", "fieldName", "exp_month")) null
            else json.optInt("exp_month")
            val expYear: Int? = if (!o3.a_2.x(json, "jsonObject", "exp_year", "fieldName", "exp_year")) null
            else json.optInt("exp_year")
            val funding: Ic.j = Y1_2.d(a.a_2.I("funding", json))
            val last4 = a.a_2.I("last4", json)
            val threeDSecure = a.a_2.I("three_d_secure", json)
            var threeDSecureStatus: ThreeDSecureStatus? = null
            // Linear search over ThreeDSecureStatus.d for the entry whose field a equals the
            // three_d_secure string. No match leaves the status null.
            for (candidate in ThreeDSecureStatus.d as Iterable<*>) {
                if ((candidate as ThreeDSecureStatus).a == threeDSecure) {
                    threeDSecureStatus = candidate
                    break
                }
            }
            val tokenizationMethod: W2_2? = X4_2.a(a.a_2.I("tokenization_method", json))
            return q2_2(addressLine1Check, addressZipCheck, brand, country, cvcCheck, dynamicLast4, expMonth, expYear,
                funding, last4, threeDSecureStatus, tokenizationMethod)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseCertificates(encoded: List<*>?): LinkedList<X509Certificate>? {
            if (encoded == null) {
                return null
            }
            val certificates = LinkedList<X509Certificate>()
            for (index in 0 until encoded.size) {
                if (encoded[index] != null) {
                    val bytes = (encoded[index] as Nb.a_2).a()
                    var certificate: X509Certificate? = null
                    try {
                        certificate = o_2.y0(bytes)
                    } catch (e: CertificateException) {
                        // reported below as an invalid certificate
                    }
                    if (certificate == null) {
                        throw ParseException(dg.d_2.f(index, "Invalid X.509 certificate at position "), 0)
                    }
                    certificates.add(certificate)
                }
            }
            return certificates
        }

        @JvmStatic
        fun persistEvents(accessTokenAppIdPair: b_2, appEvents: u_2) {
            synchronized(ComposeScreens::class.java) {
                if (c5.a_2.b(ComposeScreens::class.java)) {
                    return
                }
                try {
                    val persistedEvents: t_2 = h_2.c0()
                    persistedEvents.a(accessTokenAppIdPair, appEvents.c())
                    h_2.g0(persistedEvents)
                    return
                } catch (e: Throwable) {
                    c5.a_2.a(ComposeScreens::class.java, e)
                    return
                }
            }
        }

        @JvmStatic
        fun persistAllEvents(eventsToPersist: U3.j) {
            synchronized(ComposeScreens::class.java) {
                if (c5.a_2.b(ComposeScreens::class.java)) {
                    return
                }
                try {
                    val persistedEvents: t_2 = h_2.c0()
                    for (pair in eventsToPersist.M() as Set<b_2>) {
                        val appEvents = synchronized(eventsToPersist) {
                            (eventsToPersist.b as HashMap<*, *>)[pair] as u_2?
                        }
                        // A pair with no entry throws here. The catch below swallows it, h_2.g0 is
                        // never reached, and none of this call's pairs are saved.
                        if (appEvents == null) {
                            throw IllegalStateException("Required value was null.".toString())
                        }
                        persistedEvents.a(pair, appEvents.c())
                    }
                    h_2.g0(persistedEvents)
                    return
                } catch (e: Throwable) {
                    c5.a_2.a(ComposeScreens::class.java, e)
                    return
                }
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun toBase64List(values: List<*>?): LinkedList<Nb.a_2>? {
            if (values == null) {
                return null
            }
            val encoded = LinkedList<Nb.a_2>()
            for (index in 0 until values.size) {
                val value = values[index]
                if (value == null) {
                    throw ParseException(o3.a_2.o(index, "The X.509 certificate at position ", " must not be null"), 0)
                }
                if (value !is String) {
                    throw ParseException(o3.a_2.o(index, "The X.509 certificate at position ",
                        " must be encoded as a Base64 string"), 0)
                }
                encoded.add(Nb.a_2(value))
            }
            return encoded
        }

        @JvmStatic
        fun loadingStrategyName(value: Int): String {
            return if (sameStrategy(value, 0)) "Blocking"
            else if (sameStrategy(value, 1)) "Optional"
            else if (sameStrategy(value, 2)) "Async"
            else "Invalid(value=$value)"
        }

        @JvmStatic
        fun SectionElements(
            enabled: Boolean, controller: Ud.b_2, hiddenIdentifiers: Set<O_2>, lastTextFieldIdentifier: O_2?,
            composerParam: V.n_2, changed: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(1383545451)
            val elements = L3.A_2.U(controller.c as y0_2, composer).value as List<*>
            val visibleElements = ArrayList<Any?>()
            for (element in elements) {
                // Each element is cast to L0_2. An element of another type throws
                // ClassCastException instead of being skipped.
                if (!hiddenIdentifiers.contains((element as L0_2).a())) {
                    visibleElements.add(element)
                }
            }
            composer.b0(-483455358)
            val modifier = h0.l_2.a
            val measurePolicy: N_2 = y_2.a(E.m_2.c, h0.b_2.E, composer)
            composer.b0(-1323940314)
            val keyHash = composer.P
            val locals: j0_2 = composer.p()
            val constructor = C0.j.b
            val content = f0_2.j(modifier)
            // This guard runs when composer.a is not a V.d_2: x_2.E() is called and a
            // NullPointerException is thrown, so nothing below executes. The same guard comes
            // before every container emitted in this file.
            if (composer.a !is V.d_2) {
                x_2.E()
                throw NullPointerException()
            }
            // Container sequence repeated for every row, column and box below. First
            // composer.e0(). Then composer.o(constructor) when composer.O is true, or
            // composer.q0() otherwise. Then x_2.R is called with the measure policy and C0.j.e and
            // with the locals and C0.j.d. The key-hash setter runs only when composer.O is true or
            // composer.Q() differs from composer.P. Keep these steps in this order when copying
            // the pattern.
            composer.e0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.q0()
            }
            x_2.R(composer, measurePolicy, C0.j.e)
            x_2.R(composer, locals, C0.j.d)
            val setKeyHash = C0.j.f
            if (composer.O || composer.Q() != keyHash) {
                o.l_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
            composer.b0(1981219042)
            // index counts only visible elements, so the divider test compares positions in the
            // filtered list, not the original one.
            var index = 0
            for (element in visibleElements) {
                val next = index + 1
                if (index < 0) {
                    E_2.q()
                    throw NullPointerException()
                }
                // Flag bits for h6.j.h: enabled's 0xe slot passes through unchanged.
                // lastTextFieldIdentifier's slot 0x1c00 shifts to 0xe000 because that argument
                // sits one position later in this call. 0x1000 puts a fixed value in the
                // hiddenIdentifiers slot.
                h6.j.h(enabled, element as L0_2, null, hiddenIdentifiers, lastTextFieldIdentifier, 0, 0, composer,
                    (changed and 0xe) or 0x1000 or ((changed shl 3) and 0xe000), 100)
                composer.b0(-2041246265)
                // divider between elements, not after the last one
                if (index != E_2.i(visibleElements)) {
                    val color = Rd.j.i(composer).c
                    val thickness = Rd.j.j(composer).b
                    r2_2.g(androidx.compose.foundation.layout.a_2.m(modifier, Rd.j.j(composer).b, 0.0f, 2), color,
                        thickness, 0.0f, composer, 0, 8)
                }
                composer.t(false)
                index = next
            }
            o.l_2.x(composer, false, false, true, false)
            composer.t(false)
            // composer.x() may return null. When it does not, its field d receives an Id.g_2 built
            // from the same arguments and changed; every composable in this file ends with this
            // step, each with its own class.
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Id.g_2(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, changed, 4)
            }
        }

        @JvmStatic
        fun BotProfileStats(
            modifier: h0.o_2?, stats: Ia.d_2?, onBotOwnerClicked: Function1<Any?, Any?>, composerParam: V.n_2,
            changed: Int, defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-1428921879)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentModifier = modifier
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(stats)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onBotOwnerClicked)) 256 else 128)
            }
            // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. The lower choices 2, 16 and 128, and the
            // defaults 6, 0x30 and 0x180, all survive as 2, 16 and 128, while 4, 32 and 256
            // vanish. Equality with 146 = 2 + 16 + 128 therefore needs a lower or default value in
            // all three slots, no other kept bit set, and composer.H() true; composer.V() then
            // runs in place of the body.
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.V()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h0.l_2.a
                }
                composer.b0(2002934363)
                // When composer.Q() returns the sentinel V.m_2.a, a formatter is built and passed
                // to composer.n0; otherwise the returned object is reused. Locale.US with SHORT
                // style renders counts in US compact form, such as 1500 as 1.5K, whatever the
                // device locale.
                var cached = composer.Q()
                if (cached === V.m_2.a) {
                    cached = CompactDecimalFormat.getInstance(Locale.US, CompactDecimalFormat.CompactStyle.SHORT)
                    composer.n0(cached)
                }
                val format = cached as CompactDecimalFormat
                composer.t(false)
                // ((dirty shr 3) and 0xe) moves the stats slot into the first slot, because stats
                // is the first argument of l2_2.b. 0x186000 adds fixed bits.
                l2_2.b(stats, null, null, null, "BotProfileStatsAnimatedContent", null,
                    d0.f_2.b(composer, -56118666, Ia.a_2(currentModifier, format, onBotOwnerClicked, 0)), composer,
                    ((dirty shr 3) and 0xe) or 0x186000, 46)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = A0.w_2(currentModifier, stats, onBotOwnerClicked, changed, defaults, 5)
            }
        }

        @JvmStatic
        fun CreateBotPromptRoute(viewModel: d9.e_2, composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(-572507433)
            val promptState = viewModel.i
            val state = viewModel.f
            val isLoading = h_2.I(state.x, composer)
            CreateBotPromptScreen(promptState, d9.a_2(viewModel, 0), d9.a_2(viewModel, 1), isLoading,
                h_2.I(state.C, composer), if (Build.VERSION.SDK_INT < 30) state.q.l() else null, state.o, composer, 8)
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Ud.G0_2(changed, 24, viewModel)
            }
        }

        @JvmStatic
        fun CanvasSpacer(modifier: h0.o_2, onDraw: Function1<Any?, Any?>, composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(-932836462)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.i(onDraw)) 32 else 16) else dirty) and 0x5b) == 18
                && composer.H()
            ) {
                composer.V()
            } else {
                E.e_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = A.x_2(modifier, onDraw, changed, 0)
            }
        }

        @JvmStatic
        fun OptionsSheet(
            changed: Int, composerParam: V.n_2, selected: Y0_2, options: List<*>?, onDismiss: Function0<Any?>,
            onSelect: Function1<Any?, Any?>
        ) {
            val composer = composerParam as V.r
            composer.c0(-942591601)
            U3.e_2.b(null, d0.f_2.b(composer, -570956672, Q9.a_2(selected, 2)),
                d0.f_2.b(composer, -316567265, P.P_2(onDismiss, options, onSelect, 1)), 0.0f, 0.6f, composer, 25008, 9)
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = V9.b_2(onDismiss, onSelect, selected, options, changed)
            }
        }

        @JvmStatic
        fun ConfirmSheet(onConfirm: Function0<Any?>, composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(739715875)
            if (((if ((changed and 0xe) == 0) (if (composer.i(onConfirm)) 4 else 2) or changed else changed) and 0xb) == 2
                && composer.H()
            ) {
                composer.V()
            } else {
                U3.e_2.b(null, X9.c_2.a, d0.f_2.b(composer, -607231309, A9.t_2(onConfirm, 18)), 0.0f, 0.6f, composer,
                    25008, 9)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = A9.i0_2(onConfirm, changed, 5)
            }
        }

        @JvmStatic
        fun CreateBotPromptScreen(
            promptState: r6.p_2?, onPrimaryClick: Function0<Any?>, onSecondaryClick: Function0<Any?>, isLoading: Y0_2,
            background: Y0_2?, keyboardHeight: Int?, showSecondaryButton: Boolean, composerParam: V.n_2, changed: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-797125146)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(promptState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onPrimaryClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onSecondaryClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(isLoading)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(background)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.g(keyboardHeight)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.h(showSecondaryButton)) 1048576 else 524288)
            }
            // Each of the seven slots has a lower value, and their sum is the skip target: 2 + 16
            // + 128 + 1024 + 8192 + 65536 + 524288 = 599186. 0x2db6db keeps each slot's
            // lower-value bit and drops its higher-value bit.
            if ((0x2db6db and dirty) == 599186 && composer.H()) {
                composer.V()
            } else {
                val focusManager = composer.m(q0_2.f) as l0.f_2
                composer.b0(-1482183517)
                // A mutable int from x_2.H(0) is built when composer.Q() returns the sentinel, and
                // it is reused on later calls. It is the keyboard height used when keyboardHeight
                // is null.
                var cached = composer.Q()
                if (cached === V.m_2.a) {
                    cached = x_2.H(0)
                    composer.n0(cached)
                }
                val imeHeight = cached as c0_2
                composer.t(false)
                composer.b0(-1482183479)
                // Only from API 30 is x_2.c called, with the current View and a P8.i_2 built over
                // imeHeight. On older versions nothing else receives imeHeight, so the
                // keyboardHeight argument must carry the height; CreateBotPromptRoute supplies it
                // there.
                if (Build.VERSION.SDK_INT >= 30) {
                    val localView: Z0_2 = D0.Z_2.f
                    val view = composer.m(localView) as View
                    x_2.c(composer.m(localView), P8.i_2(29, view, imeHeight), composer)
                }
                composer.t(false)
                // Example: keyboardHeight 0 means hidden even if imeHeight holds a positive value.
                // keyboardHeight null with imeHeight 300 means visible.
                val keyboardVisible = if (keyboardHeight == null) imeHeight.l() > 0 else keyboardHeight > 0
                val modifier = h0.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxModifier = E.e_2.h(fillMaxSize)
                composer.b0(733328855)
                val topStart = h0.b_2.a
                val boxPolicy: N_2 = E.s_2.c(topStart, false, composer)
                composer.b0(-1323940314)
                val boxKeyHash = composer.P
                val boxLocals = composer.p()
                val constructor = C0.j.b
                val boxContent = f0_2.j(boxModifier)
                val validApplier = composer.a is V.d_2
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = C0.j.e
                x_2.R(composer, boxPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                x_2.R(composer, boxLocals, setLocals)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != boxKeyHash) {
                    o.l_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                // ((dirty shr 9) and 0x70) moves the background slot from 0xe000 down to 0x70,
                // matching background's place as the second argument of g6.d_2.p.
                g6.d_2.p(null, background, false, composer, (dirty shr 9) and 0x70, 5)
                val columnModifier = E.e_2.i(E.e_2.g(fillMaxSize))
                val horizontalPadding = 20f
                val paddedColumn = androidx.compose.foundation.layout.a_2.o(columnModifier, horizontalPadding, 50f,
                    horizontalPadding, 0.0f, 8)
                val spaceBetween = E.m_2.e
                composer.b0(-483455358)
                val columnPolicy = y_2.a(spaceBetween, h0.b_2.E, composer)
                composer.b0(-1323940314)
                val columnKeyHash = composer.P
                val columnLocals = composer.p()
                val columnContent = f0_2.j(paddedColumn)
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, columnPolicy, setMeasurePolicy)
                x_2.R(composer, columnLocals, setLocals)
                if (composer.O || composer.Q() != columnKeyHash) {
                    o.l_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                composer.b0(762574312)
                // The d_2.e(modifier, 80f) spacer is emitted only while the keyboard is not
                // visible.
                if (!keyboardVisible) {
                    E.e_2.b(composer, androidx.compose.foundation.layout.d_2.e(modifier, 80f))
                }
                composer.t(false)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                // The inner column's modifier adds a LayoutWeightElement built from weight 1.0
                // with fill false. The check just above always passes for this literal weight.
                val weighted = fillMaxSize.m(LayoutWeightElement(Oe.p_2.c(1.0f, Float.MAX_VALUE), false))
                val centerHorizontally = h0.b_2.F
                composer.b0(-483455358)
                val innerPolicy = y_2.a(spaceBetween, centerHorizontally, composer)
                composer.b0(-1323940314)
                val innerKeyHash = composer.P
                val innerLocals = composer.p()
                val innerContent = f0_2.j(weighted)
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, innerPolicy, setMeasurePolicy)
                x_2.R(composer, innerLocals, setLocals)
                if (composer.O || composer.Q() != innerKeyHash) {
                    o.l_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                o.l_2.w(0, innerContent, D0_2(composer), composer, 2058660585)
                val titleModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 1.0f)
                // The title passes two strings, create_bot_prompt_title_prefix and
                // create_bot_prompt_title_highlight, with an empty third argument to A2_2.A. Its
                // modifier uses 8 as the second padding value.
                m2_2.c(A2_2.A(U3.e_2.b0(composer, R.string.create_bot_prompt_title_prefix),
                    U3.e_2.b0(composer, R.string.create_bot_prompt_title_highlight), ""), titleModifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, app.chat.compose.U_2.d, composer, 48, 0, 131068)
                val subtitleModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                m2_2.b(U3.e_2.b0(composer, R.string.create_bot_prompt_subtitle), subtitleModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, app.chat.compose.U_2.e, composer, 48, 0, 65532)
                // The input modifier passes 200f and Float.POSITIVE_INFINITY to d_2.f. Its two
                // text styles differ only in their base, app.chat.compose.U_2.a or U_2.b, and both
                // use h6.a_2.K(17). ((dirty shl 3) and 0x70) moves promptState's slot up one
                // position because promptState is the second argument.
                val inputModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 16f, 1), 200f, Float.POSITIVE_INFINITY)
                val inputTitle = U3.e_2.b0(composer, R.string.create_bot_prompt_input_title)
                android.support.v4.media.session.b_2.w(inputModifier, promptState,
                    U3.e_2.b0(composer, R.string.create_bot_prompt_input_hint), inputTitle, false,
                    B_2.a(app.chat.compose.U_2.a, 0L, h6.a_2.K(17), null, null, 0L, null, null, null, 5, 0L, null, null, 16744445),
                    B_2.a(app.chat.compose.U_2.b, 0L, h6.a_2.K(17), null, null, 0L, null, null, null, 5, 0L, null, null, 16744445),
                    null, null, 800, topStart, null, null, null, 0.0f, 0L, 0L, composer,
                    0x30006046 or ((dirty shl 3) and 0x70), 6, 129408)
                composer.b0(762576537)
                val buttonFocusManager: l0.f_2
                // The secondary button is emitted only when showSecondaryButton is true.
                // buttonFocusManager holds the same focusManager on both branches.
                if (showSecondaryButton) {
                    val containerColor: D_2 = n6.n_2.a
                    buttonFocusManager = focusManager
                    val onClick = Q9.c_2(buttonFocusManager, onSecondaryClick, 8)
                    n6.h_2.a(805306368, 477, 0L, d9.g_2.a, null, composer, null, null, onClick, containerColor, false,
                        false, false)
                } else {
                    buttonFocusManager = focusManager
                }
                o.l_2.x(composer, false, false, true, false)
                composer.t(false)
                // The primary button receives isLoading.value as a nullable Boolean and a Q9.c_2
                // callback around onPrimaryClick. horizontalPadding (20) is reused as the last
                // padding value of its modifier.
                n6.h_2.b(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, horizontalPadding, 7), 0,
                    null, null, null, isLoading.value as Boolean?, false, false, 0L,
                    Q9.c_2(buttonFocusManager, onPrimaryClick, 9), null, composer, 6, 0, 1502)
                o.l_2.x(composer, false, true, false, false)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = X8.m_2(promptState, onPrimaryClick, onSecondaryClick, isLoading, background, keyboardHeight,
                    showSecondaryButton, changed)
            }
        }

        @JvmStatic
        fun EmailRow(
            enabled: Boolean, emailController: c1_2, signUpState: Bc.a_2, imeAction: Int, focusRequester: l0.o_2?,
            requestFocusWhenShown: Boolean, trailingContent: Function2<Any?, Any?, Any?>?, composerParam: V.n_2,
            changed: Int, defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(1243429650)
            val empty: T_2 = V.m_2.a
            val currentFocusRequester: l0.o_2?
            if ((defaults and 0x10) != 0) {
                composer.b0(-325226945)
                var cached = composer.Q()
                if (cached === empty) {
                    cached = l0.o_2()
                    composer.n0(cached)
                }
                currentFocusRequester = cached as l0.o_2
                composer.t(false)
            } else {
                currentFocusRequester = focusRequester
            }
            var focusOnShow = requestFocusWhenShown
            if ((defaults and 0x20) != 0) {
                focusOnShow = false
            }
            val currentTrailing: Function2<Any?, Any?, Any?>?
            if ((defaults and 0x40) != 0) {
                currentTrailing = null
            } else {
                currentTrailing = trailingContent
            }
            val modifier = h0.l_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val centerVertically = h0.b_2.B
            composer.b0(693286680)
            val rowPolicy = E.l0_2.a(E.m_2.a, centerVertically, composer)
            composer.b0(-1323940314)
            val keyHash = composer.P
            val locals = composer.p()
            val constructor = C0.j.b
            val content = f0_2.j(rowModifier)
            if (composer.a !is V.d_2) {
                x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.q0()
            }
            x_2.R(composer, rowPolicy, C0.j.e)
            x_2.R(composer, locals, C0.j.d)
            val setKeyHash = C0.j.f
            if (composer.O || composer.Q() != keyHash) {
                o.l_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
            if (!(1.0f > 0.0)) {
                val message = o.l_2.l("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Flag mapping for C1_2.b: enabled moves from slot 0xe to 0x70, and imeAction moves
            // from 0x1c00 down to 0x380, matching their second and third places in this call. 8 is
            // a fixed bit.
            C1_2.b(emailController, enabled, imeAction,
                androidx.compose.ui.focus.a_2.b(LayoutWeightElement(Oe.p_2.c(1.0f, Float.MAX_VALUE), true),
                    currentFocusRequester),
                null, 0, 0, null, composer, ((changed shl 3) and 0x70) or 8 or ((changed shr 3) and 0x380), 240)
            composer.b0(-595927202)
            if (signUpState == Bc.a_2.VerifyingEmail) {
                val sizeModifier = androidx.compose.foundation.layout.d_2.m(modifier, 32f)
                val verticalPadding = 8f
                val progressModifier = I0.m_2.a(
                    androidx.compose.foundation.layout.a_2.n(sizeModifier, 0f, verticalPadding, 16f, verticalPadding),
                    false, Ac.g_2.e)
                R4.g_2.d(2, 0, 384, 24, (composer.m(g0_2.a) as e0_2).e(), 0L, composer, progressModifier)
            }
            composer.t(false)
            composer.b0(-325225944)
            if (currentTrailing != null) {
                // (changed shr 18) and 0xe brings trailingContent's slot, the seventh at 0x380000,
                // down to the first slot for its own call.
                currentTrailing.invoke(composer, (changed shr 18) and 0xe)
            }
            o.l_2.x(composer, false, false, true, false)
            composer.t(false)
            if (focusOnShow) {
                composer.b0(-325225866)
                // The first test is true when the requester's slot in changed is 0 (0 xor 0x6000 =
                // 24576 > 16384) and composer.g then returns true. The second test is true when
                // the slot's 0x6000 bits equal 16384. Either one rebuilds the K_2 effect;
                // otherwise the stored one is reused and passed to x_2.d with Unit as its key.
                val requesterChanged = (((0xe000 and changed) xor 0x6000) > 16384 && composer.g(currentFocusRequester))
                        || (changed and 0x6000) == 16384
                var cached = composer.Q()
                if (requesterChanged || cached === empty) {
                    cached = K_2(currentFocusRequester, null)
                    composer.n0(cached)
                }
                val requestFocusEffect = cached as Function2<Any?, Any?, Any?>
                composer.t(false)
                x_2.d(composer, Unit, requestFocusEffect)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = L_2(enabled, emailController, signUpState, imeAction, currentFocusRequester, focusOnShow,
                    currentTrailing, changed, defaults)
            }
        }

        @JvmStatic
        fun ImageCell(
            cell: Z7.e_2, onClick: Function0<Any?>, halfWidth: Boolean, fullSize: Boolean, composerParam: V.n_2,
            changed: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-1030108371)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(cell)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(halfWidth)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(fullSize)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.H()) {
                composer.V()
            } else {
                val modifier = h0.l_2.a
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                composer.b0(693286680)
                val rowPolicy = E.l0_2.a(E.m_2.a, h0.b_2.A, composer)
                composer.b0(-1323940314)
                val rowKeyHash = composer.P
                val rowLocals = composer.p()
                val constructor = C0.j.b
                val rowContent = f0_2.j(rowModifier)
                val validApplier = composer.a is V.d_2
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = C0.j.e
                x_2.R(composer, rowPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                x_2.R(composer, rowLocals, setLocals)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != rowKeyHash) {
                    o.l_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                o.l_2.w(0, rowContent, D0_2(composer), composer, 2058660585)
                val rowScope: m0_2 = m0_2.a
                composer.b0(-859975038)
                if (halfWidth && !fullSize) {
                    E.e_2.b(composer, rowScope.a(modifier, 1.0f, true))
                }
                composer.t(false)
                // Modifier chain: a_2.k with 6f. Then, unless fullSize, a_2.c over cell.e and
                // d_2.d with 0.5f for halfWidth or 1.0f otherwise. The result is passed with a
                // shape from L.g_2.a(14f) to b_2.H.
                val clipped = android.support.v4.media.session.b_2.H(
                    androidx.compose.foundation.layout.a_2.k(modifier, 6f).m(
                        if (!fullSize) androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.d_2.d(modifier, if (halfWidth) 0.5f else 1.0f), cell.e)
                        else modifier),
                    L.g_2.a(14f))
                composer.b0(-859974524)
                // The click handler is rebuilt only when onClick's slot holds 32 (set when
                // composer.i returned true) or when composer.Q() returns the sentinel.
                val clickChanged = (dirty and 0x70) == 32
                var cached = composer.Q()
                if (clickChanged || cached === V.m_2.a) {
                    cached = W7.c_2(onClick, 13)
                    composer.n0(cached)
                }
                val clickHandler = cached as Function0<Any?>
                composer.t(false)
                val clickable = androidx.compose.foundation.a_2.f(7, clipped, null, clickHandler, false)
                val center = h0.b_2.v
                composer.b0(733328855)
                val boxPolicy = E.s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val boxKeyHash = composer.P
                val boxLocals = composer.p()
                val boxContent = f0_2.j(clickable)
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, setMeasurePolicy)
                x_2.R(composer, boxLocals, setLocals)
                if (composer.O || composer.Q() != boxKeyHash) {
                    o.l_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                o.l_2.w(0, boxContent, D0_2(composer), composer, 2058660585)
                val imageModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.c, Z7.f_2.a)
                L3.A_2.o(L4.j.P(composer, cell.b), null, imageModifier, null, A0.j.a, 0.0f, null, composer, 24632, 104)
                val labelModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                val label = U3.e_2.b0(composer, cell.a)
                val labelStyle: B_2 = app.chat.compose.U_2.d
                m2_2.b(label, labelModifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 3120, 0, 65524)
                o.l_2.x(composer, false, true, false, false)
                composer.b0(1726725759)
                if (halfWidth && !fullSize) {
                    E.e_2.b(composer, rowScope.a(modifier, 1.0f, true))
                }
                o.l_2.x(composer, false, false, true, false)
                composer.t(false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Z7.g_2(cell, onClick, halfWidth, fullSize, changed, 0)
            }
        }

        @JvmStatic
        fun LinkLogo(composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(-2039774832)
            if (changed == 0 && composer.H()) {
                composer.V()
            } else {
                V0_2.a(L4.j.P(composer,
                    if (Rd.j.m(Rd.j.i(composer).a)) R.drawable.stripe_link_logo_knockout_black
                    else R.drawable.stripe_link_logo_knockout_white),
                    U3.e_2.b0(composer, R.string.stripe_link),
                    I0.m_2.a(androidx.compose.foundation.layout.a_2.o(h0.l_2.a, 0.0f, 0.0f, 16f, 0.0f, 11), false,
                        Ac.g_2.f),
                    n0.u_2.l, composer, 3080, 0)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = A9.h0_2(changed, 2)
            }
        }

        @JvmStatic
        fun SignUpSection(
            viewModel: Ac.o_2, enabled: Boolean, onStateChanged: Function1<Any?, Any?>, modifier: h0.o_2?,
            composerParam: V.n_2, changed: Int, defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-1868616687)
            val currentModifier: h0.o_2?
            if ((defaults and 8) != 0) {
                currentModifier = h0.l_2.a
            } else {
                currentModifier = modifier
            }
            val viewState = L3.A_2.U(viewModel.j_2, composer)
            val errorMessage = L3.A_2.U(viewModel.u, composer)
            val value = viewState.value as Ac.r
            composer.b0(1100845221)
            val notifyChanged = ((((changed and 0x380) xor 0x180) > 256 && composer.i(onStateChanged))
                    || (changed and 0x180) == 256) or composer.g(viewState)
            var cached = composer.Q()
            if (notifyChanged || cached === V.m_2.a) {
                cached = Ac.M_2(onStateChanged, viewState, null)
                composer.n0(cached)
            }
            val onStateEffect = cached as Function2<Any?, Any?, Any?>
            composer.t(false)
            x_2.d(composer, value, onStateEffect)
            val focusManager = composer.m(q0_2.f) as l0.f_2
            val keyboardController = composer.m(q0_2.l) as Q0.y_2
            x_2.d(composer, (viewState.value as Ac.r).h, Ac.N_2(focusManager, keyboardController, viewState, null))
            val signUpState = (viewState.value as Ac.r).h
            // phoneFirst compares CollectionsKt.L over the state's list d with Q.Phone.
            // collectName is true when viewModel.h.d contains Q.Name.
            val phoneFirst = CollectionsKt.L((viewState.value as Ac.r).d) == Q.Phone
            val collectName = viewModel.h.d.contains(Q.Name)
            val error = errorMessage.value as zc.e_2?
            val phoneController: Ud.g0_2 = viewModel.n
            val nameController: Ud.V0_2 = viewModel.o
            // Flag mapping for SignUpFields: enabled's 0x70 slot shifts by 15 into 0x380000, its
            // seventh argument. modifier's 0x1c00 slot shifts by 18 into 0x70000000, its tenth.
            // 0x1248 adds fixed values for other slots.
            SignUpFields(viewModel.p, viewModel.m, phoneController, nameController, phoneFirst, signUpState, enabled,
                collectName, error, currentModifier, composer,
                ((changed shl 15) and 0x380000) or 0x1248 or ((changed shl 18) and 0x70000000), 0)
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Ac.E_2(viewModel, enabled, onStateChanged, currentModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun SignUpFields(
            sectionController: U3.q_2, emailController: c1_2, phoneNumberController: Ud.g0_2, nameController: c1_2,
            phoneFirst: Boolean, signUpState: Bc.a_2, enabled: Boolean, collectName: Boolean, errorMessage: zc.e_2?,
            modifier: h0.o_2?, composerParam: V.n_2, changed: Int, defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-198300985)
            val base = h0.l_2.a
            val currentModifier: h0.o_2?
            if ((defaults and 0x200) != 0) {
                currentModifier = base
            } else {
                currentModifier = modifier
            }
            composer.b0(-483455358)
            val columnPolicy = y_2.a(E.m_2.c, h0.b_2.E, composer)
            composer.b0(-1323940314)
            val keyHash = composer.P
            val locals = composer.p()
            val constructor = C0.j.b
            val content = f0_2.j(currentModifier)
            if (composer.a !is V.d_2) {
                x_2.E()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.q0()
            }
            x_2.R(composer, columnPolicy, C0.j.e)
            x_2.R(composer, locals, C0.j.d)
            val setKeyHash = C0.j.f
            if (composer.O || composer.Q() != keyHash) {
                o.l_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
            composer.b0(1963088672)
            var cached = composer.Q()
            val empty: T_2 = V.m_2.a
            if (cached === empty) {
                cached = J.f_2()
                composer.n0(cached)
            }
            val bringIntoView = cached as J.f_2
            var emailCached = o3.a_2.m(composer, false, 1963088744)
            if (emailCached === empty) {
                emailCached = l0.o_2()
                composer.n0(emailCached)
            }
            val emailFocus = emailCached as l0.o_2
            var phoneCached = o3.a_2.m(composer, false, 1963088808)
            if (phoneCached === empty) {
                phoneCached = l0.o_2()
                composer.n0(phoneCached)
            }
            val phoneFocus = phoneCached as l0.o_2
            var nameCached = o3.a_2.m(composer, false, 1963088871)
            if (nameCached === empty) {
                nameCached = l0.o_2()
                composer.n0(nameCached)
            }
            val nameFocus = nameCached as l0.o_2
            composer.t(false)
            // didShowAllFields comes from a.a_2.L with an empty key array and the Ac.d_2.e
            // initializer. Its value is passed as showAllFields.
            val didShowAllFields = a.a_2.L(arrayOf<Any?>(), null, Ac.d_2.e, composer, 6) as V.X_2
            val sectionError = L3.A_2.U(sectionController.b as de.b_2, composer)
            composer.b0(1963089055)
            // The Ac.O_2 effect is registered only in the InputtingRemainingFields state and keyed
            // on signUpState. It receives the relocation object, the email controller, phoneFirst,
            // the three requesters and collectName.
            if (signUpState == Bc.a_2.InputtingRemainingFields) {
                val focusEffect = Ac.O_2(bringIntoView, emailController, phoneFirst, emailFocus, phoneFocus, nameFocus,
                    collectName, null)
                x_2.d(composer, signUpState, focusEffect)
            }
            composer.t(false)
            // A null section error gives a null errorRes. Otherwise the error's field a becomes
            // Gb.f_2.n's first argument.
            val error = sectionError.value as J_2?
            val errorRes: Int? = if (error != null) error.a else null
            val showAllFields = didShowAllFields.value as Boolean
            composer.b0(1963090520)
            // onShowAllFields is a z_2 over didShowAllFields. It is rebuilt only when composer.g
            // returns true for that state object or nothing is stored yet.
            val stateChanged = composer.g(didShowAllFields)
            var toggleCached = composer.Q()
            if (stateChanged || toggleCached === empty) {
                toggleCached = z_2(didShowAllFields, 1)
                composer.n0(toggleCached)
            }
            val onShowAllFields = toggleCached as Function0<Any?>
            composer.t(false)
            // Flag mapping into Gb.f_2.n, whose argument order differs. phoneNumberController,
            // collectName and errorMessage keep their slots; signUpState and enabled move down one
            // slot through shifted; phoneFirst moves up two slots with shl 6. 0x1240 writes 4 into
            // the slots of the email, phone and name controllers.
            val shifted = changed shr 3
            Gb.f_2.n(errorRes, emailController, phoneNumberController, nameController, signUpState, enabled, phoneFirst,
                collectName, errorMessage, showAllFields, onShowAllFields, null, emailFocus, phoneFocus, nameFocus,
                composer,
                (changed and 0x380) or 0x1240 or (0xe000 and shifted) or (shifted and 0x70000) or
                        ((changed shl 6) and 0x380000) or (0x1c00000 and changed) or (0xe000000 and changed),
                28032, 2048)
            // ((changed shr 9) and 0x70) moves phoneFirst's slot from 0xe000 to 0x70, its second
            // place in o_2.N. The element's modifier uses 8 as the second padding value, plus the
            // relocation modifier tied to bringIntoView.
            o_2.N(true, phoneFirst,
                androidx.compose.foundation.relocation.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(base, 0.0f, 8f, 0.0f, 0.0f, 13), bringIntoView),
                5, composer, ((changed shr 9) and 0x70) or 6, 0)
            // Here the scope object comes from dg.d_2.d called with the closing flags, not from
            // composer.x() as elsewhere.
            val scope: n0_2? = dg.d_2.d(composer, false, true, false, false)
            if (scope != null) {
                scope.d = Ac.P_2(sectionController, emailController, phoneNumberController, nameController, phoneFirst,
                    signUpState, enabled, collectName, errorMessage, currentModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun PaywallLogo(modifier: h0.o_2?, textStyle: B_2?, composerParam: V.n_2, changed: Int, defaults: Int) {
            val composer = composerParam as V.r
            composer.c0(-1027543338)
            val modifierDefault = defaults and 1
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            var currentModifier = modifier
            val currentStyle: B_2?
            if ((dirty and 0xb) == 2 && composer.H()) {
                composer.V()
                currentStyle = textStyle
            } else {
                composer.X()
                val base = h0.l_2.a
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.V()
                    currentStyle = textStyle
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = base
                    }
                    if ((defaults and 2) != 0) {
                        currentStyle = B_2.a(app.chat.compose.U_2.g, 0L, h6.a_2.K(15), null, null, 0L, null, null, null, 0, 0L, null,
                            null, 16777213)
                    } else {
                        currentStyle = textStyle
                    }
                }
                composer.u()
                val centerVertically = h0.b_2.B
                composer.b0(693286680)
                val rowPolicy = E.l0_2.a(E.m_2.a, centerVertically, composer)
                composer.b0(-1323940314)
                val keyHash = composer.P
                val locals = composer.p()
                val constructor = C0.j.b
                val content = f0_2.j(currentModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, rowPolicy, C0.j.e)
                x_2.R(composer, locals, C0.j.d)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != keyHash) {
                    o.l_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
                L3.A_2.o(L4.j.P(composer, R.drawable.ic_logo_paywall_big), null, base, null, null, 0.0f, null, composer,
                    440, 120)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = A9.b_2(changed, defaults, 11, currentModifier, currentStyle)
            }
        }

        @JvmStatic
        fun SavedPaymentMethodsList(interactor: p2.Y_2, composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(-655977581)
            if (((if ((changed and 0xe) == 0) (if (composer.g(interactor)) 4 else 2) or changed else changed) and 0xb) == 2
                && composer.H()
            ) {
                composer.V()
            } else {
                val horizontalPadding = O4.l_2.M(composer, R.dimen.stripe_paymentsheet_outer_spacing_horizontal)
                val state = L3.A_2.U(interactor.l as de.b_2, composer)
                val listModifier = D0.N_2.s(
                    androidx.compose.foundation.layout.a_2.m(h0.l_2.a, horizontalPadding, 0.0f, 2),
                    "manage_screen_saved_pms_list")
                val spacing = E.m_2.g(12f)
                composer.b0(-483455358)
                val columnPolicy = y_2.a(spacing, h0.b_2.E, composer)
                composer.b0(-1323940314)
                val keyHash = composer.P
                val locals = composer.p()
                val constructor = C0.j.b
                val content = f0_2.j(listModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, columnPolicy, C0.j.e)
                x_2.R(composer, locals, C0.j.d)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != keyHash) {
                    o.l_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
                composer.b0(1192209742)
                // For each method in the state's list a: it is selected when it equals the state's
                // b, and the third flag is the negation of c. The callback is a p9.a_2 over
                // interactor and method, and the content lambda closes over the same values.
                // state.value is re-read at each use.
                for (method in (state.value as td.v_2).a as List<Yc.k_2>) {
                    val isSelected = method == (state.value as td.v_2).b
                    L4.j.j(method, true, !(state.value as td.v_2).c, isSelected, null, p9.a_2(8, interactor, method),
                        d0.f_2.b(composer, 77758085, A.y_2(isSelected, method, state, interactor, 5)), composer,
                        1572920, 16)
                }
                o.l_2.x(composer, false, false, true, false)
                composer.t(false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = fa.c_2(changed, 23, interactor)
            }
        }

        @JvmStatic
        fun ConfirmSheetRoute(viewModel: X9.f_2, composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(-1097182602)
            ConfirmSheet(X8.a_2(viewModel, 6), composer, 0)
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Ud.G0_2(changed, 9, viewModel)
            }
        }

        @JvmStatic
        fun OptionsSheetRoute(viewModel: V9.h_2, composerParam: V.n_2, changed: Int) {
            val composer = composerParam as V.r
            composer.c0(2006370188)
            val onDismiss = R8.h_2(viewModel, 16)
            val onSelect = V9.c_2(viewModel, 0)
            OptionsSheet(4096, composer, h_2.I(viewModel.j, composer), h_2.I(viewModel.i, composer).value as List<*>?,
                onDismiss, onSelect)
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Ud.G0_2(changed, 3, viewModel)
            }
        }

        @JvmStatic
        fun ScaffoldWithTopBar(
            topBar: Function2<Any?, Any?, Any?>, content: Function2<Any?, Any?, Any?>, modifier: h0.o_2?,
            composerParam: V.n_2, changed: Int, defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(1525995075)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.i(topBar)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                val scrollState: P0_2 = L4.j.S(composer)
                // The elevation state comes from x_2.A over A.L0_2(scrollState), built when
                // composer.Q() returns the sentinel. Its value goes through z.i_2.a under the
                // label PaymentSheetTopBarElevation before tf.m_2.m uses it.
                composer.b0(133126006)
                var cached = composer.Q()
                if (cached === V.m_2.a) {
                    cached = x_2.A(A.L0_2(scrollState, 4))
                    composer.n0(cached)
                }
                val targetElevation = cached as Y0_2
                composer.t(false)
                val elevation = z.i_2.a((targetElevation.value as W0.e_2).a, null, "PaymentSheetTopBarElevation",
                    composer, 384, 10)
                composer.b0(-483455358)
                val top = E.m_2.c
                val start = h0.b_2.E
                val outerPolicy = y_2.a(top, start, composer)
                composer.b0(-1323940314)
                val outerKeyHash = composer.P
                val outerLocals = composer.p()
                val constructor = C0.j.b
                val outerContent = f0_2.j(currentModifier)
                val validApplier = composer.a is V.d_2
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = C0.j.e
                x_2.R(composer, outerPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                x_2.R(composer, outerLocals, setLocals)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != outerKeyHash) {
                    o.l_2.v(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                o.l_2.w(0, outerContent, D0_2(composer), composer, 2058660585)
                val elevationValue = (elevation.value as W0.e_2).a
                tf.m_2.m(ZIndexElement(1.0f), null, 0L, 0L, null, elevationValue,
                    d0.f_2.b(composer, 2068457937, P.b_2(topBar, 13)), composer, 1572870, 30)
                val scrollModifier = L4.j.Y(E.e_2.g(base), scrollState)
                composer.b0(-483455358)
                val innerPolicy = y_2.a(top, start, composer)
                composer.b0(-1323940314)
                val innerKeyHash = composer.P
                val innerLocals = composer.p()
                val innerContent = f0_2.j(scrollModifier)
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, innerPolicy, setMeasurePolicy)
                x_2.R(composer, innerLocals, setLocals)
                if (composer.O || composer.Q() != innerKeyHash) {
                    o.l_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                o.l_2.w(0, innerContent, D0_2(composer), composer, 2058660585)
                // (dirty shr 3) and 0xe moves content's slot into the first slot for its own call.
                content.invoke(composer, (dirty shr 3) and 0xe)
                composer.b0(1596175702)
                val insetsCache: WeakHashMap<*, *> = t0_2.u
                val insets: t0_2 = E.d_2.e(composer)
                composer.t(false)
                val localDensity: D0.o_2 = D0.D0_2.a
                val bottomSides = E.k_2.K
                val navigationBars: E.c_2 = insets.e
                // spacer that keeps the content above the navigation bar
                E.e_2.b(composer, E.D_2(navigationBars, bottomSides))
                composer.t(false)
                composer.t(true)
                composer.t(false)
                o.l_2.x(composer, false, false, true, false)
                composer.t(false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = d8.a_2(topBar, content, currentModifier, changed, defaults, 14)
            }
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): m0.d_2 {
            val left = m0.c_2.d(offset)
            val top = m0.c_2.e(offset)
            val x = m0.c_2.d(offset)
            val right = m0.f_2.e(size) + x
            val y = m0.c_2.e(offset)
            val bottom = m0.f_2.c(size) + y
            return m0.d_2(left, top, right, bottom)
        }

        @JvmStatic
        fun IconTitleItem(
            modifier: h0.o_2?, title: String?, iconRes: Int, subtitleRes: Int, iconSize: Long, spacing: Float,
            composerParam: V.n_2, changed: Int, defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-1920524717)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentModifier = modifier
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(title)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(iconRes)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.e(subtitleRes)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.f(iconSize)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.d(spacing)) 131072 else 65536)
            }
            if ((0x5b6db and dirty) == 74898 && composer.H()) {
                composer.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                val center = E.m_2.e
                val centerHorizontally = h0.b_2.F
                composer.b0(-483455358)
                val columnPolicy = y_2.a(center, centerHorizontally, composer)
                composer.b0(-1323940314)
                val columnKeyHash = composer.P
                val columnLocals = composer.p()
                val constructor = C0.j.b
                val columnContent = f0_2.j(currentModifier)
                val validApplier = composer.a is V.d_2
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = C0.j.e
                x_2.R(composer, columnPolicy, setMeasurePolicy)
                val setLocals = C0.j.d
                x_2.R(composer, columnLocals, setLocals)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != columnKeyHash) {
                    o.l_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                o.l_2.w(0, columnContent, D0_2(composer), composer, 2058660585)
                val centerVertically = h0.b_2.B
                composer.b0(693286680)
                val rowPolicy = E.l0_2.a(center, centerVertically, composer)
                composer.b0(-1323940314)
                val rowKeyHash = composer.P
                val rowLocals = composer.p()
                val rowContent = f0_2.j(base)
                if (!validApplier) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, rowPolicy, setMeasurePolicy)
                x_2.R(composer, rowLocals, setLocals)
                if (composer.O || composer.Q() != rowKeyHash) {
                    o.l_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                o.l_2.w(0, rowContent, D0_2(composer), composer, 2058660585)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val iconModifier = androidx.compose.foundation.layout.d_2.n(base, W0.g_2.b(iconSize), W0.g_2.a(iconSize))
                d0_2.a(L4.j.P(composer, iconRes), null, iconModifier, n0.u_2.g, composer, 3128, 0)
                val titleModifier = androidx.compose.foundation.layout.a_2.o(base, spacing, 0.0f, 0.0f, 0.0f, 14)
                val titleStyle: B_2 = app.chat.compose.U_2.d
                // ((dirty shr 3) and 0xe) moves title's slot into the first slot, because the text
                // is m2_2.b's first argument.
                m2_2.b(title, titleModifier, 0L, h6.a_2.K(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, ((dirty shr 3) and 0xe) or 0xc00, 0, 65524)
                o.l_2.x(composer, false, true, false, false)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 4f, 0.0f, 0.0f, 13)
                val subtitle = U3.e_2.b0(composer, subtitleRes)
                val subtitleStyle: B_2 = app.chat.compose.U_2.e
                m2_2.b(subtitle, subtitleModifier, 0L, h6.a_2.K(12), null, P0.A_2.i, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, composer, 199728, 0, 65492)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = Ia.b_2(currentModifier, title, iconRes, subtitleRes, iconSize, spacing, changed, defaults)
            }
        }

        @JvmStatic
        fun SelectableCard(
            modifier: h0.o_2?, item: V9.f_2, onSelect: Function1<Any?, Any?>, composerParam: V.n_2, changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(980668391)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentModifier = modifier
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(item)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onSelect)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                val shape: L.f_2 = L.g_2.a(12f)
                val cardModifier = android.support.v4.media.session.b_2.H(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(currentModifier, 100f),
                        n6.n_2.a, shape, 4).m(if (item.b) Gb.f_2.y(2, base, n6.n_2.b, shape) else base),
                    shape)
                composer.b0(-334630204)
                // The handler C_2(18, onSelect, item) is rebuilt when onSelect's slot holds 256 or
                // item's slot holds 32, the values set when composer.i or composer.g returned
                // true, or when nothing is stored yet.
                val handlerChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var cached = composer.Q()
                if (handlerChanged || cached === V.m_2.a) {
                    cached = C_2(18, onSelect, item)
                    composer.n0(cached)
                }
                val clickHandler = cached as Function0<Any?>
                composer.t(false)
                val clickable = androidx.compose.foundation.a_2.f(7, cardModifier, null, clickHandler, false)
                val center = h0.b_2.v
                composer.b0(733328855)
                val boxPolicy = E.s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val keyHash = composer.P
                val locals = composer.p()
                val constructor = C0.j.b
                val content = f0_2.j(clickable)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, C0.j.e)
                x_2.R(composer, locals, C0.j.d)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != keyHash) {
                    o.l_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
                val imageModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.c, V9.a_2.d)
                val style: V9.e_2 = item.a
                val painter: q0.c_2 = L4.j.P(composer, style.a)
                val crop: A0.Q = A0.j.a
                L3.A_2.o(painter, null, imageModifier, h0.b_2.e, crop, 0.0f, null, composer, 27704, 96)
                val horizontalPadding = 6f
                val labelModifier = androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, 0.0f,
                    horizontalPadding, 16f, 2)
                val label = U3.e_2.b0(composer, style.b)
                val labelStyle: B_2 = app.chat.compose.U_2.d
                m2_2.b(label, labelModifier, 0L, h6.a_2.K(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 3072, 0, 65524)
                o.l_2.x(composer, false, true, false, false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = A0.w_2(currentModifier, item, onSelect, changed, defaults, 17)
            }
        }

        @JvmStatic
        fun DividerLine(modifier: h0.o_2?, composerParam: V.n_2, changed: Int, defaults: Int) {
            val composer = composerParam as V.r
            composer.c0(1967222126)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            if (((if (modifierDefault != 0) changed or 6
                else if ((changed and 0xe) == 0) (if (composer.g(modifier)) 4 else 2) or changed
                else changed) and 0xb) == 2 && composer.H()
            ) {
                composer.V()
            } else {
                val base = h0.l_2.a
                if (modifierDefault != 0) {
                    currentModifier = base
                }
                val center = h0.b_2.e
                composer.b0(733328855)
                val boxPolicy = E.s_2.c(center, false, composer)
                composer.b0(-1323940314)
                val keyHash = composer.P
                val locals = composer.p()
                val constructor = C0.j.b
                val content = f0_2.j(currentModifier)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, boxPolicy, C0.j.e)
                x_2.R(composer, locals, C0.j.d)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != keyHash) {
                    o.l_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
                E.e_2.b(composer,
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.q(base, 1f), 36f),
                        n0.K_2.c(654311423), n0.K_2.a))
                composer.t(false)
                composer.t(true)
                composer.t(false)
                composer.t(false)
            }
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = I9.d_2(currentModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun PaymentMethodActions(
            showProgress: Boolean, isEditing: Boolean, canRemove: Boolean, canUpdate: Boolean, method: Yc.k_2?,
            onUpdate: Function1<Any?, Any?>, onRemove: Function1<Any?, Any?>, composerParam: V.n_2, changed: Int
        ) {
            val composer = composerParam as V.r
            composer.c0(-176682203)
            if (isEditing && canRemove) {
                composer.b0(1451513786)
                val spacing = E.m_2.g(12f)
                composer.b0(693286680)
                val base = h0.l_2.a
                val rowPolicy = E.l0_2.a(spacing, h0.b_2.A, composer)
                composer.b0(-1323940314)
                val keyHash = composer.P
                val locals = composer.p()
                val constructor = C0.j.b
                val content = f0_2.j(base)
                if (composer.a !is V.d_2) {
                    x_2.E()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.q0()
                }
                x_2.R(composer, rowPolicy, C0.j.e)
                x_2.R(composer, locals, C0.j.d)
                val setKeyHash = C0.j.f
                if (composer.O || composer.Q() != keyHash) {
                    o.l_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                o.l_2.w(0, content, D0_2(composer), composer, 2058660585)
                // ((changed shr 15) and 0x70) moves onRemove's slot from 0x380000 to 0x70. The
                // update calls use shr 12 to move onUpdate's slot from 0x70000 to 0x70. In both
                // cases the callback is the second argument.
                Gb.f_2.i(method, onRemove, composer, ((changed shr 15) and 0x70) or 8)
                composer.b0(1451513922)
                if (canUpdate) {
                    Gb.f_2.g(method, onUpdate, composer, ((changed shr 12) and 0x70) or 8)
                }
                o.l_2.x(composer, false, false, true, false)
                composer.t(false)
            } else if (isEditing && canUpdate) {
                composer.b0(1451514065)
                Gb.f_2.g(method, onUpdate, composer, ((changed shr 12) and 0x70) or 8)
            } else if (showProgress) {
                composer.b0(1451514149)
                a.a_2.m(null, composer, 0, 1)
            } else {
                composer.b0(1451514180)
            }
            composer.t(false)
            val scope: n0_2? = composer.x()
            if (scope != null) {
                scope.d = td.A_2(showProgress, isEditing, canRemove, canUpdate, method, onUpdate, onRemove, changed)
            }
        }

        @JvmStatic
        fun flattenParams(params: Map<*, *>, prefix: String, result: LinkedHashMap<O_2, String?>) {
            for (entry in params.entries) {
                val value = entry.value
                if (value == null) {
                    val key = nestedKey(prefix, entry.key as String)
                    result.put(Ud.N_2.b(key), null)
                    continue
                }
                if (value is String) {
                    val key = nestedKey(prefix, entry.key as String)
                    val identifier = Ud.N_2.b(key)
                    result.put(identifier, entry.value as String)
                    continue
                }
                if (value is Map<*, *>) {
                    flattenParams(entry.value as Map<*, *>, nestedKey(prefix, entry.key as String), result)
                }
            }
        }

        @JvmStatic
        fun nestedKey(prefix: String, key: String): String {
            return if (prefix.length != 0) "$prefix[$key]" else key
        }

        @JvmStatic
        suspend fun ImageView.loadImage(
            data: Comparable<*>?, circleCrop: Boolean = false, cornerRadius: Float = 0.0f,
            transformations: List<*> = emptyList<Any?>(), placeholderRes: Int = 0
        ) {
            val requestBuilder = m4.h_2(this.context)
            requestBuilder.c = data
            requestBuilder.r_2 = false
            requestBuilder.m = L3.A_2.j0(transformations)
            if (placeholderRes != 0) {
                requestBuilder.D = placeholderRes
                requestBuilder.E = null
                requestBuilder.F = placeholderRes
                requestBuilder.G = null
            }
            val request: m4.j = requestBuilder.a()
            val loader: b4.l_2 = b4.a_2.a(this.context)
            // The cast to m4.k_2 throws ClassCastException for any other result type. result.a()
            // may be null, and in the plain case that null is passed straight to setImageDrawable.
            val result = loader.c(request) as m4.k_2
            val drawable: Drawable?
            if (cornerRadius == 0.0f && !circleCrop) {
                drawable = result.a()
            } else {
                val resources: Resources = this.context.resources
                val source = result.a()
                val bitmap: Bitmap? = if (source != null)
                    g6.d_2.K(source, source.intrinsicWidth, source.intrinsicHeight, null) else null
                val rounded = s1.g_2(resources, bitmap)
                if (circleCrop) {
                    rounded.k = true
                    rounded.j = true
                    // Circle mode sets fields k and j to true. g becomes half the smaller of m and
                    // l, divided as integers before conversion, so 101 and 80 give 40.0. The
                    // shader e is then set on d and the drawable is invalidated.
                    rounded.g = (Math.min(rounded.m, rounded.l) / 2).toFloat()
                    rounded.d.setShader(rounded.e)
                    rounded.invalidateSelf()
                } else {
                    // the radius is scaled relative to 60% of the screen width
                    val referenceWidth = this.resources.displayMetrics.widthPixels * 0.6f
                    val sourceBitmap = rounded.a
                    // Example: on a 1080-pixel-wide screen the reference is 648, so a
                    // 1296-pixel-wide bitmap with cornerRadius 10 gets 20. With no bitmap the
                    // factor is 1, and the radius reaches rounded.b unchanged.
                    rounded.b(cornerRadius * (if (sourceBitmap != null) sourceBitmap.width.toFloat() else referenceWidth) / referenceWidth)
                }
                drawable = rounded
            }
            this.setImageDrawable(drawable)
        }
    }
}
