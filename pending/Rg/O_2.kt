/*
 * One class plays many unrelated roles, and the constructor picks which one. The integer in a
 * records the role, and the untyped slots b and c hold that role's objects. Every method casts b
 * and c back to the types its role expects, so an instance must only be called through the
 * interface matching its constructor; otherwise a cast fails at run time. Apart from the per-role
 * state in b and c, the methods share nothing, and only toString switches on a.
 */
package Rg

import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import app.playback.RoutingDataSource
import chat.item.TranscriptionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

class O_2 : OnApplyWindowInsetsListener, Nc.f_2, lf.f_2, T1.p_2, C2.h_2, m2.g_2, je.c0_2 {
    /**
     * Role selector set by every constructor; toString reads it, while the other methods trust the
     * caller to use the matching role.
     */
    @JvmField
    val a: Int

    /**
     * First role slot; for example a Rect for kind 3, the launcher for kind 5 and the timestamp
     * adjuster for kind 10.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second role slot; for example the ViewPager for kind 3, the origin for kind 5 and the scan
     * buffer for kind 10.
     */
    @JvmField
    var c: Any? = null

    constructor(kind: Int) {
        this.a = kind
        // Kind 8 leaves both slots null. Kind 14 keeps the writable flow in b and exposes only its
        // read-only view in c.
        when (kind) {
            8 -> Unit
            14 -> {
                val value = TranscriptionState(emptyList())

                val mutableStateFlow = MutableStateFlow(value)

                b = mutableStateFlow
                c = mutableStateFlow.asStateFlow()
            }

            else -> {
                // Bytes written through the DataOutputStream in c collect in this stream in b,
                // which starts with 512 bytes of room and grows as needed.
                val bab = ByteArrayOutputStream(512)
                b = bab
                c = DataOutputStream(bab)
            }
        }
    }

    constructor(kind: Int, a: Any?, b: Any?) {
        this.a = kind
        this.b = a
        this.c = b
    }

    // the first object goes to c and the second to b
    constructor(a: Any?, b: Any?, flag: Boolean, kind: Int) {
        this.a = kind
        this.c = a
        this.b = b
    }

    /**
     * Insets role: b is a scratch Rect reused on every pass, and c is the pager whose children
     * receive the insets.
     */
    constructor(holder: ViewPager) {
        a = 3
        b = Rect()
        c = holder
    }

    constructor(row: c1.f_2) {
        a = 9
        c = row
    }

    constructor(hostActivityLauncher: f.e_2, origin: String?) {
        a = 5
        this.b = hostActivityLauncher
        this.c = origin
    }

    /**
     * Seek-scan role: the adjuster maps raw timestamps, and the buffer in c is refilled by each
     * call to c.
     */
    constructor(adjuster: j2.z_2?) {
        a = 10
        this.b = adjuster
        c = j2.u_2()
    }

    constructor(fileDataSourcesFactory: m2.r, httpDataSourcesFactory: W2.e_2) {
        a = 11
        this.b = fileDataSourcesFactory
        c = httpDataSourcesFactory
    }

    /**
     * Forwards a failed call to the callback in b; anything the callback throws is reported
     * through V_2.p and printed, never rethrown.
     */
    override fun a(call: pf.h_2?, e: IOException?) {
        try {
            (this.b as f_2).q(this.c as t_2, e)
        } catch (e2: Throwable) {
            V_2.p(e2)
            e2.printStackTrace()
        }
    }

    /**
     * Returns true in every case, so the caller keeps going. Items whose flag has bit 4 set get no
     * span. The result holder is created lazily on the first span, reusing p0 when it is already
     * Spannable.
     */
    override fun b(p0: CharSequence, p1: Int, p2: Int, p3: T1.x_2): Boolean {
        if ((p3.c and 4) > 0) {
            return true
        }
        if (this.b == null) {
            this.b = T1.A_2(if (p0 is Spannable) p0 else SpannableString(p0))
        }
        (this.b as T1.A_2).setSpan(T1.y_2(p3), p1, p2, 33)

        return true
    }

    /**
     * Scans at most 20000 bytes from the source's current position for timestamped blocks whose
     * marker is 442. It returns a result code with either a time or a byte position relative to
     * that start.
     */
    @Throws(IOException::class)
    override fun c(source: C2.k_2, targetTimeUs: Long): C2.g_2 {
        val streamStartPosition = source.d
        // For example, a source length of 1,000,000 at position 990,000 gives 10,000 bytes to
        // read.
        val declaredLength = minOf(20000L, source.c - streamStartPosition).toInt()
        val buffer = this.c as j2.u_2
        buffer.D(declaredLength)
        source.e(buffer.a, 0, declaredLength, false)
        var lastPackEndPos = -1
        var lastScrSeenPos = -1
        var lastScrSeenTimeUs: Long = -9223372036854775807L
        while (buffer.a() >= 4) {
            // Not at a marker yet, so slide forward one byte and test again.
            if (G2.a_2.a(buffer.b, buffer.a) != 442) {
                buffer.H(1)
                continue
            }
            buffer.H(4)
            val readTimestampUs = h3.w_2.c(buffer)
            if (readTimestampUs != -9223372036854775807L) {
                val mappingTimeUs = (this.b as j2.z_2).b(readTimestampUs)
                if (mappingTimeUs > targetTimeUs) {
                    // The first timestamp is already past the target, so code -1 reports that
                    // time. Otherwise code 0 points at the previous timestamp's position.
                    return if (lastScrSeenTimeUs == -9223372036854775807L) {
                        C2.g_2(-1, mappingTimeUs, streamStartPosition)
                    } else {
                        C2.g_2(0, -9223372036854775807L, streamStartPosition + lastScrSeenPos)
                    }
                }
                // Close enough: within 100000 µs. With a target of 5,000,000, a timestamp of
                // 4,950,000 gives 5,050,000, which exceeds the target, so this position is
                // returned.
                if (100000L + mappingTimeUs > targetTimeUs) {
                    return C2.g_2(0, -9223372036854775807L, streamStartPosition + buffer.b)
                }
                // This is the position just after the timestamp was read, kept in case the next
                // timestamp overshoots.
                lastScrSeenPos = buffer.b
                lastScrSeenTimeUs = mappingTimeUs
            }
            val limit = buffer.c
            // skip the rest of the pack; a truncated pack moves the position to the limit
            val packSkipped = run scan@{
                if (buffer.a() < 10) {
                    return@scan false
                }
                buffer.H(9)
                // Only the low three bits give the padding length, so 0 to 7 bytes are skipped.
                val packStuffingLength = buffer.u() and 7
                if (buffer.a() < packStuffingLength) {
                    return@scan false
                }
                buffer.H(packStuffingLength)
                if (buffer.a() < 4) {
                    return@scan false
                }
                if (G2.a_2.a(buffer.b, buffer.a) == 443) {
                    buffer.H(4)
                    val systemHeaderLength = buffer.A()
                    if (buffer.a() < systemHeaderLength) {
                        return@scan false
                    }
                    buffer.H(systemHeaderLength)
                }
                while (buffer.a() >= 4) {
                    val startCode = G2.a_2.a(buffer.b, buffer.a)
                    // Stops at the next 442 marker, at 441, or at any value whose upper three
                    // bytes are not 0, 0, 1, since none of these is a length-prefixed packet.
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                        return@scan true
                    }
                    buffer.H(4)
                    if (buffer.a() < 2) {
                        return@scan false
                    }
                    val packetLength = buffer.A()
                    // Clamped to the limit, so a packet length that runs past the data cannot move
                    // the position beyond it.
                    buffer.G(minOf(buffer.c, buffer.b + packetLength))
                }
                true
            }
            if (!packSkipped) {
                buffer.G(limit)
            }
            lastPackEndPos = buffer.b
        }

        // Every timestamp seen fell short of the target. Code -2 passes the last one and the end
        // of the last skipped block; with no timestamp at all, the fixed C2.g_2.d is returned.
        return if (lastScrSeenTimeUs != -9223372036854775807L) {
            C2.g_2(-2, lastScrSeenTimeUs, streamStartPosition + lastPackEndPos)
        } else {
            C2.g_2.d
        }
    }

    override fun d(publishableKey: String, accountId: String?, clientSecret: String, configuration: Nc.c_2) {
        // Builds the request with the origin from c and the true flag, then hands it to the
        // launcher in b.
        val paymentRequest = Qc.c_2(publishableKey, accountId, clientSecret, configuration, true, this.c as String?)
        (this.b as f.d_2).a(paymentRequest, null)
    }

    override fun e(response: lf.F_2?) {
        val callback = this.b as f_2
        val call = this.c as t_2
        // If parsing throws, the callback's failure path gets the error instead of g, and the
        // method returns without a success result.
        val parsed = try {
            call.c(response)
        } catch (e3: Throwable) {
            V_2.p(e3)
            try {
                callback.q(call, e3)
            } catch (e4: Throwable) {
                V_2.p(e4)
                e4.printStackTrace()
            }
            return
        }
        try {
            callback.g(call, parsed)
        } catch (e2: Throwable) {
            V_2.p(e2)
            e2.printStackTrace()
        }
    }

    override fun f(
        publishableKey: String,
        accountId: String?,
        configuration: Nc.b_2,
        elementsSessionId: String,
        customerId: String?,
        amount: Int?,
        currency: String?
    ) {
        TODO("Instant Debits do not support deferred payments yet")
    }

    override fun g(): m2.h_2 {
        val file = m2.t_2(false)
        val config = this.c as W2.e_2

        // Builds the network source from the config fields in c and pairs it with a new file
        // source, leaving the choice between them to RoutingDataSource.
        val source = m2.p_2(config.e as String?, config.a, config.b, config.c, config.d as U3.q_2?)
        return RoutingDataSource(file, source)
    }

    override fun getResult(): Any? {
        // Null until b has added at least one span.
        return this.b as T1.A_2?
    }

    override fun h(
        publishableKey: String,
        accountId: String?,
        clientSecret: String,
        configuration: Nc.c_2
    ) {

        val paymentSheetRequest = Qc.d_2(publishableKey, accountId, clientSecret, configuration, true, this.c as String?)
        (this.b as f.d_2).a(paymentSheetRequest, null)
    }

    override fun i(
        publishableKey: String,
        accountId: String?,
        configuration: Nc.b_2,
        elementsSessionId: String,
        customerId: String?
    ) {
        TODO("Instant Debits do not support deferred payments yet")
    }

    override fun j() {
        // Hands j2.B_2.f and its full length to the scan buffer in c through E.
        val bArr = j2.B_2.f
        (this.c as j2.u_2).E(bArr.size, bArr)
    }

    fun k(sqliteDb: SQLiteDatabase?) {
        // Copies the client's settings from b into the target's stores in c. The boolean opt-out
        // is written as 1 or 0 because long_store takes long values.
        val target = this.c as u4.i_2
        val client = this.b as u4.i_2
        target.c.G(sqliteDb, "store", "device_id", client.g)
        target.c.G(sqliteDb, "store", "user_id", client.f)
        target.c.G(
            sqliteDb,
            "long_store",
            "opt_out",
            if (client.i) 1L else 0L
        )
        target.c.G(
            sqliteDb,
            "long_store",
            "previous_session_id",
            client.n
        )
        target.c.G(
            sqliteDb,
            "long_store",
            "last_event_time",
            client.r
        )
    }

    override fun l(info: je.w_2) {
        val balancer = this.c as le.w1_2
        val state = info.a
        // Shutdown updates are ignored entirely.
        if (state != je.v_2.SHUTDOWN) {
            val transientFailure = je.v_2.TRANSIENT_FAILURE
            val idle = je.v_2.IDLE
            val helper = balancer.c
            if (state == transientFailure || state == idle) {
                helper.e()
            }
            // While in transient failure, a connecting update is dropped so the failure stays
            // reported. An idle update calls balancer.e() and returns before any new state is
            // published.
            if (balancer.e == transientFailure) {
                if (state == je.v_2.CONNECTING) {
                    return
                }
                if (state == idle) {
                    balancer.e()
                    return
                }
            }
            // branches follow the declaration order of the state enum
            val payload: je.J_2 = when (state.ordinal) {
                0 -> le.u1(je.Z_2.e)
                1 -> le.u1(je.Z_2.b(this.b as je.b0_2, null))
                2 -> le.u1(je.Z_2.a(info.b))
                3 -> le.v1_2(balancer, this.b as je.b0_2)
                else -> throw IllegalArgumentException("Unsupported state:$state")
            }
            // The state is stored before helper.f is called, so later updates compare against it.
            balancer.e = state
            helper.f(state, payload)
        }
    }

    fun m(value: g2.f0_2?) {
        // With no handler in b, the value is silently dropped.
        val handler = this.b as Handler?
        if (handler != null) {
            handler.post(A2.D_2(0, this, value))
        }
    }

    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat {
        // The pager applies the insets first; if that consumes them, children get nothing.
        val onApplyWindowInsets = ViewCompat.onApplyWindowInsets(p0, p1)
        if (onApplyWindowInsets.isConsumed) {
            return onApplyWindowInsets
        }
        val rect = this.b as Rect
        rect.left = onApplyWindowInsets.systemWindowInsetLeft
        rect.top = onApplyWindowInsets.systemWindowInsetTop
        rect.right = onApplyWindowInsets.systemWindowInsetRight
        rect.bottom = onApplyWindowInsets.systemWindowInsetBottom
        val asViewGroup: ViewGroup = this.c as ViewPager
        val childCount = asViewGroup.childCount
        // Each child gets the same full insets, not what an earlier child left over. Per side, the
        // rect keeps the smallest amount any child returned: with top 48, a child returning 0 and
        // another returning 48 give 0.
        for (i in 0 until childCount) {
            val onApplyWindowInsets2 =
                ViewCompat.dispatchApplyWindowInsets(
                    asViewGroup.getChildAt(i),
                    onApplyWindowInsets
                )
            rect.left = minOf(
                onApplyWindowInsets2.systemWindowInsetLeft,
                rect.left
            )
            rect.top = minOf(
                onApplyWindowInsets2.systemWindowInsetTop,
                rect.top
            )
            rect.right = minOf(
                onApplyWindowInsets2.systemWindowInsetRight,
                rect.right
            )
            rect.bottom = minOf(
                onApplyWindowInsets2.systemWindowInsetBottom,
                rect.bottom
            )
        }
        return onApplyWindowInsets.replaceSystemWindowInsets(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
    }

    override fun toString(): String {
        return when (a) {
            0 -> (this.b as lf.F_2).toString()
            // Prints the first nine entries of v, then the object itself; a null b yields "[ ]
            // null".
            9 -> {
                val variable = this.b as c1.g_2?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = text + variable.v[i] + " "
                    }
                }
                text + "] " + variable
            }

            else -> super.toString()
        }
    }

    /**
     * Delegates to the launcher in b, so this only works for the launcher role.
     */
    override fun unregister() {
        (this.b as f.d_2).b()
    }
}
