/*
 * Holds one untyped delegate, and each method casts it to the single type that method needs. One
 * instance can act as a byte or Parcel writer, a completion handler for HTTP calls, an ID-token
 * verifier, an ID3 tag reader, a key-event mapper or a map converter. Which methods work depends
 * on the delegate passed in or chosen by the Int constructor. A method whose cast does not match
 * the delegate throws. The writer methods all write to the same stream or Parcel, so the order of
 * calls is the order of the output.
 */
package app.model2

import A2.D_2
import A2.x_2

import B.k_2
import B.l_2
import B.r0_2

import C.o_2

import okhttp3.Request as H_2
import C4.r

import H.P_2
import H.Q
import H.S_2
import H.T_2

import com.facebook.FacebookSdk as t_2

import I4.m_2

import Lc.U_2

import M.Z_2
import M.n0_2

import Md.j0_2
import Md.y0_2

import Rg.O_2

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView

import app.di4.l2_2

import com.auth0.android.result.Credentials
import com.google.gson.reflect.TypeToken

import app.proto.N2_2

import androidx.media3.common.util.ParsableByteArray as u_2

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.security.PublicKey
import java.util.Collections

import app.chat5.V_2

import kotlin.math.abs

import okhttp3.Request.Builder as s_2

import org.json.JSONObject

import app.provider.common.a_2

import z.y_2

class DelegateHolder(
    var delegate: Any?,
) : x_2, l_2, C.b_2, B4.a_2, dc.b_2, Z_2, Sb.b_2, Rg.e_2, Rg.f_2 {

    override fun b(): z.n_2 = delegate as z.n_2

    /**
     * Hands the default display of the WindowManager delegate to target.h.
     */
    override fun c(target: db.b_2) { target.h((delegate as WindowManager).defaultDisplay) }

    override fun d(state: r0_2, value: Float?, limit: Float?, scope: C.e_2, continuation: C.i_2): Any? =
        o_2.a(state, value!!.toFloat(), z.f_2.b(28, 0.0f, limit!!.toFloat()), delegate as y_2, scope, continuation)

    /**
     * Returns 0 when current + delta stays on the allowed side of limit. Otherwise it returns
     * whichever of delta and the overshoot (value - limit) has the smaller magnitude, and a tie
     * goes to the overshoot. Example: delta 5, current 8, limit 10 gives value 13 and overshoot 3,
     * and since 5 < 3 is false it returns 3. With delta 5 and current 2, 7 <= 10, so it returns 0.
     */
    override fun a(delta: Float, current: Float, limit: Float): Float {
        val value = delta + current
        val resolve = when {
            delta >= 0.0f && current + delta <= limit || delta < 0.0f && current + delta > limit -> 0.0f
            else -> abs(delta).let { abs(value - limit).let { b -> if (it < b) delta else value - limit } }
        }
        return resolve
    }

    override fun e(call: Rg.t_2): Any {
        // The wrapper is returned to the caller, and a U3.j callback built around that same
        // wrapper is registered on the call.
        val adapted = Rg.g_2(call)
        call.e0(U3.j(adapted, 18))
        return adapted
    }

    override fun g(call: Rg.c_2, response: O_2) {
        val continuation = delegate as Se.k_2
        val failure: Any
        // Each path below resumes the continuation exactly once. These are the success body, the
        // null-body failure and the error-response failure.
        if ((response.b as lf.F_2).e()) {
            val body = response.c
            if (body != null) {
                continuation.resumeWith(body)
                return
            }
            val request: H_2 = call.l0()
            // Class.cast on a missing map entry yields null, so a request without an Rg.n_2 tag
            // fails at the !! on the next line.
            val invocation = Rg.n_2::class.java.cast((request.f as Map<*, *>)[Rg.n_2::class.java])
            val method: Method = invocation!!.a
            val declaringClass: Class<*> = method.declaringClass
            val s: String = "Response from " +
                declaringClass.name +
                "." +
                method.name +
                " was null but response body type was declared as non-null"
            failure = l2_2.s(xe.g_2(s))
        } else {
            failure = l2_2.s(B3.c_2(response))
        }
        continuation.resumeWith(failure)
    }

    fun writeBytes(bs: ByteArray) {
        try {
            (delegate as ByteArrayOutputStream).write(bs)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    fun writeByte2(value: Byte) { (delegate as Parcel).writeByte(value) }

    override fun n(): Type = delegate as Type

    /**
     * Transport failures resume the same continuation type as g, with the error wrapped by l2_2.s.
     */
    override fun q(call: Rg.c_2, error: Throwable) {
        (delegate as Se.k_2).resumeWith(l2_2.s(error))
    }

    override fun r(error: y4.a_2) {
        val authError = error as z4.b_2
        val manager = delegate as r
        // Only the exact "Unauthorized" text adds the log hint, which includes the application id
        // from manager.g. The error is forwarded to manager.c in every case.
        if ("Unauthorized" == authError.a()) {
            Log.e("d", "Unable to complete authentication with PKCE. PKCE support can be enabled by setting Application Type to 'Native' and Token Endpoint Authentication Method to 'None' for this app at 'https://manage.auth0.com/#/applications/" + ((manager.g as z4.a_2).a.a_3 as String) + "/settings'.")
        }
        (manager.c as B4.a_2).r(authError)
    }

    fun writeFloat2(value: Float) { (delegate as Parcel).writeFloat(value) }

    override fun unregister() {}

    override fun k(json: JSONObject): Lc.a_2? {
        // Any missing field returns null before the delegate supplier is invoked, so the supplier
        // runs only when all three are present.
        val guid = a.a_2.I("guid", json) ?: return null
        val muid = a.a_2.I("muid", json) ?: return null
        val sid = a.a_2.I("sid", json) ?: return null
        return ((delegate as Function0<*>).invoke() as Number).toLong().let { Lc.a_2(it, guid, muid, sid) }
    }

    override fun p(accountRanges: List<*>) {
        // An empty list gives a null range, so j0_2.b keeps its old value and the brand list
        // published below is empty.
        val range = accountRanges.firstOrNull() as Ic.c_2?
        val controller = delegate as y0_2
        // The first account range, if any, updates the card number transformation
        if (range != null) {
            (controller.f as j0_2).b = range.b
        }
        // The distinct brands of all ranges are published regardless
        controller.C.j(accountRanges.map { (it as Ic.c_2).c.b }.distinct())
    }

    fun writeEncoded(encodable: og.c_2) {
        try {
            (delegate as ByteArrayOutputStream).write(encodable.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The actual work happens in tf.d_2.K with the U_2 delegate; this method only builds the
     * ec.k_2 parameters from value.
     */
    suspend fun fetchJwks(value: String, name: String): Any? {
        val params = ec.k_2(value, null, 6)
        return tf.d_2.K(delegate as U_2, name, params)
    }

    /**
     * A null header.d, or an empty one, returns true. Otherwise every entry must be "b64" or be in
     * the delegate set. Example: {"b64","x"} passes only if the delegate contains "x". With the
     * empty set from Int constructor code 7, only "b64" is accepted.
     */
    fun isAllowed(header: yb.e_2): Boolean {
        header.d?.let {
            val set: Set<String> = it
            val set1: Set<String> = setOf("b64")
            for (e in set) {
                if (!set1.contains(e) && !(delegate as Set<*>).contains(e)) return false
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun readId3Tag(input: C2.k_2, config: C2.l_2): g2.H_2? {
        val scratch = delegate as u_2
        var metadata: g2.H_2? = null
        var peekedBytes: Int = 0
        while (true) {
            try {
                input.e(scratch.a, 0, 10, false)
                scratch.G(0)
            } catch (e: EOFException) {
                break
            }
            // 4801587 is "ID3"
            if (scratch.x() != 4801587) break

            scratch.H(3)
            // The tag length excludes the 10-byte header, so totalLength counts both.
            val tagLength = scratch.t()
            val totalLength = tagLength + 10
            // Only the first tag is decoded, and any later tags are skipped with input.i. Example:
            // tags of lengths 100 and 50 give peekedBytes 110 + 60 = 170, with metadata from the
            // first tag only.
            if (metadata == null) {
                val tagData = ByteArray(totalLength)
                System.arraycopy(scratch.a, 0, tagData, 0, 10)
                input.e(tagData, 10, tagLength, false)
                val decoder = P2.h_2(config)
                metadata = decoder.V(totalLength, tagData)
            } else input.i(tagLength, false)
            peekedBytes += totalLength
        }
        // After input.f is reset, the summed length of every tag scanned is passed to input.i in
        // one call.
        input.f = 0
        input.i(peekedBytes, false)
        return metadata
    }

    override fun onSuccess(result: Any?) { // Credentials
        val credentials: Credentials = result as Credentials
        val idToken: String? = credentials.c()
        val manager = delegate as r
        val callback = U3.b_2(manager, credentials)
        // TextUtils.isEmpty is true for null as well as for "". Reaching the !! below therefore
        // means the token is non-empty.
        if (TextUtils.isEmpty(idToken)) {
            callback.r(C4.q_2("ID token is required but missing", null))
            return
        }
        val jwt: T.t_2
        try {
            jwt = T.t_2(idToken!!)
        } catch (e: Exception) {
            callback.r(C4.F_2("ID token could not be decoded", e))
            return
        }
        // Later stages report errors through callback and pass the decoded jwt on through next.
        val next = U3.k_2(callback, manager, jwt)
        val client = manager.g as z4.a_2

        val httpUrl = client.a.b as lf.t_2?
        val builder: s_2 = s_2()
        builder.f(null, httpUrl.toString())
        val jwksFileUrl = builder.c().f()
        // Two path segments are appended, in this order, to a builder derived from the client's
        // base URL.
        jwksFileUrl.a(".well-known")
        jwksFileUrl.a("jwks.json")
        val requestBuilder = jwksFileUrl.c()

        // The response adapter is typed as a Map of String to PublicKey, so the key callback
        // receives that map.
        val parameterized = TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java)
        val adapter = com.auth0.android.request.internal.a_2(client.c, parameterized)
        val factory = client.b
        val request = factory.F(D4.c_2.Y, requestBuilder.i, adapter, factory.c as i.t_2)
        val claim = jwt.c as String
        // The claim read from jwt.c is handed to the key callback together with next.
        val keyCallback = U3.d_2(2, claim, next)
        val task = D_2(24, request, keyCallback)
        (request.f as com.auth0.android.request.internal.e_2).b(task)
    }

    fun logBundle(bundle: Bundle, s: String) {
        // The bundle reaches the m_2 delegate only while H4.O_2.b() is true. Otherwise the call
        // does nothing.
        if (H4.O_2.b()) {
            (delegate as m_2).f(bundle, s)
        }
    }

    fun loadInto(view: ImageView, drawable: Drawable?) {
        // A null drawable does nothing. Otherwise a request carrying the drawable and the target
        // view is built and handed to the b4.l_2 delegate.
        drawable?.let {
            val builder = m4.h_2(view.context)
            builder.c = it
            builder.c(view)
            (delegate as b4.l_2).b(builder.a())
        }
    }

    constructor(loggerImpl: m_2) : this(delegate = loggerImpl)

    /**
     * Constructor used for performing memory-copying.
     *
     * @param bytes to copy from.
     */
    constructor(bytes: ByteArray) : this() {
        val length = bytes.size
        // Copying into a fresh array means later changes to the caller's array do not reach the
        // delegate.
        delegate = ByteArray(length)
        System.arraycopy(bytes, 0, delegate, 0, length)
    }

    constructor(imageLoader: b4.l_2) : this(delegate = imageLoader)

    /**
     * With a null delegate, every method that casts it to a non-null type throws. postEvent is the
     * exception: it returns H.e_2.a.
     */
    constructor() : this(delegate = null)

    /**
     * The code selects the delegate. For example, 5 gives the 10-byte buffer used by readId3Tag,
     * 16 gives the HashMap for putBoxedArrays and 29 gives the stream for the write methods. Any
     * unlisted code falls back to k_2.b.
     */
    constructor(i: Int) : this(
        delegate = when (i) {
            5 -> u_2(10)
            7 -> Collections.emptySet<Any>()
            12 -> t_2.a()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            16 -> HashMap<String, Any?>()
            // The choice between the two L7 delegates depends on the device's SDK level at
            // construction time.
            20 -> if (Build.VERSION.SDK_INT >= 28) {
                L7.d_2()
            } else {
                L7.i_2()
            }
            26 -> V_2.Companion.serializer()
            29 -> ByteArrayOutputStream()
            else -> k_2.b
        }
    )

    /**
     * Writes the four bytes most significant first. Example: 0x01020304 writes 01 02 03 04, and -1
     * writes FF FF FF FF.
     */
    fun writeInt(value: Int) {
        val stream = delegate as ByteArrayOutputStream
        stream.write(value.ushr(24).toByte().toInt())
        stream.write(value.ushr(16).toByte().toInt())
        stream.write(value.ushr(8).toByte().toInt())
        stream.write(value.toByte().toInt())
    }

    /**
     * Each event is queued in target.e. The target is posted to target.d only when the v flag is
     * false, and posting sets it true. While v stays true, further events are only queued. A null
     * delegate returns H.e_2.a without creating an event.
     */
    fun postEvent(id: Int, value: Long): P_2 = (delegate as Q?)?.let {
        val target = it as T_2
        val event = S_2(id, value)
        target.e.b(event)
        if (!target.v) {
            target.v = true
            target.d.post(target)
        }
        event
    } ?: H.e_2.a

    /**
     * The delegate predicate is checked first, with shift and then without, then the unmodified
     * and shift-only tables are used. Ctrl without the predicate returns 0. The predicate can be
     * invoked twice for one event when the first branch fails because shift is up.
     */
    override fun j(event: KeyEvent): Int {
        var result: Int

        result = when {
            (delegate as Function1<v0.b_2, Boolean>)
                .invoke(v0.b_2(event)) && event.isShiftPressed -> {
                // With the predicate and shift both true, only n0_2.g maps to a non-zero result.
                // The same key without shift gives 46.
                if (a_2.a(N2_2.n(event.keyCode), n0_2.g)) 47
                else 0
            }

            (delegate as Function1<v0.b_2, Boolean>)
                .invoke(v0.b_2(event)) -> {
                val n = N2_2.n(event.keyCode)
                if (a_2.a(n, n0_2.b) ||
                    a_2.a(n, n0_2.q)
                ) 17
                else if (a_2.a(n, n0_2.d)
                ) 18
                else if (a_2.a(n, n0_2.f)) 19
                else if (a_2.a(n, n0_2.a)) 26
                else if (a_2.a(n, n0_2.e)) 47
                else if (a_2.a(n, n0_2.g)) 46
                else 0
            }

            // This branch is reached only when the predicate was false for the event.
            !event.isCtrlPressed -> {
                if (event.isShiftPressed) {
                    val n = N2_2.n(event.keyCode)
                    if (a_2.a(n, n0_2.i))
                        27
                    else if (a_2.a(
                            n,
                            n0_2.j
                        )
                    )
                        28
                    else if (a_2.a(
                            n,
                            n0_2.k
                        )
                    )
                        29
                    else if (a_2.a(
                            n,
                            n0_2.l
                        )
                    )
                        30
                    else if (a_2.a(
                            n,
                            n0_2.m
                        )
                    )
                        31
                    else if (a_2.a(
                            n,
                            n0_2.n
                        )
                    )
                        32
                    else if (a_2.a(
                            n,
                            n0_2.o
                        )
                    )
                        39
                    else if (a_2.a(
                            n,
                            n0_2.p
                        )
                    )
                        40
                    else if (a_2.a(
                            n,
                            n0_2.q
                        )
                    )
                        // Here n0_2.q gives 18 under shift, while in the predicate branch n0_2.q
                        // gives 17.
                        18
                    else {
                        0
                    }
                } else {
                    // Keys that are not in this table return 0.
                    val n = N2_2.n(event.keyCode)
                    if (a_2.a(n, n0_2.i))
                        1
                    else if (a_2.a(
                            n,
                            n0_2.j
                        )
                    )
                        2
                    else if (a_2.a(
                            n,
                            n0_2.k
                        )
                    )
                        11
                    else if (a_2.a(
                            n,
                            n0_2.l
                        )
                    )
                        12
                    else if (a_2.a(
                            n,
                            n0_2.m
                        )
                    )
                        13
                    else if (a_2.a(
                            n,
                            n0_2.n
                        )
                    )
                        14
                    else if (a_2.a(
                            n,
                            n0_2.o
                        )
                    )
                        7
                    else if (a_2.a(
                            n,
                            n0_2.p
                        )
                    )
                        8
                    else if (a_2.a(
                            n,
                            n0_2.r
                        )
                    )
                        44
                    else if (a_2.a(
                            n,
                            n0_2.s
                        )
                    )
                        20
                    else if (a_2.a(
                            n,
                            n0_2.t
                        )
                    )
                        21
                    else if (a_2.a(
                            n,
                            n0_2.u
                        )
                    )
                        18
                    else if (a_2.a(
                            n,
                            n0_2.v
                        )
                    )
                        19
                    else if (a_2.a(
                            n,
                            n0_2.w
                        )
                    )
                        17
                    else if (a_2.a(
                            n,
                            n0_2.x
                        )
                    )
                        45
                    else {
                        0
                    }
                }
            }

            else -> return 0
        }
        return result
    }

    /**
     * Entries are written into the HashMap delegate, usually from Int constructor code 16. Nulls,
     * boxed scalars, Strings and object arrays are stored as they are. Primitive arrays are
     * converted to boxed arrays. Matching uses the exact runtime class, so a Short, a Char or a
     * List value throws, and entries already stored before that point remain.
     */
    fun putBoxedArrays(map: HashMap<String, Any?>) {
        map.forEach { (key, value) ->
            if (value == null) {
                (delegate as HashMap<String, Any?>)[key] = null
                return@forEach
            }
            val clazz: Class<*> = value.javaClass
            when (clazz) {
                Boolean::class.javaObjectType,
                Byte::class.javaObjectType, Int::class.javaObjectType,
                Long::class.javaObjectType, Float::class.javaObjectType,
                Double::class.javaObjectType, String::class.java,
                Array<Boolean>::class.java,
                Array<Byte>::class.java, Array<Int>::class.java,
                Array<Long>::class.java, Array<Float>::class.java,
                Array<Double>::class.java, Array<String>::class.java,
                    -> {
                    (delegate as HashMap<String, Any?>)[key] = value
                }

                BooleanArray::class.java ->
                    (delegate as HashMap<String, Any?>)[key] =
                        Array((value as BooleanArray).size) { i -> i.let { value[it] } }

                ByteArray::class.java ->
                    (delegate as HashMap<String, Any?>)[key] =
                        Array((value as ByteArray).size) { i -> i.let { value[it] } }

                IntArray::class.java ->
                    (delegate as HashMap<String, Any?>)[key] =
                        Array((value as IntArray).size) { i -> i.let { value[it] } }

                LongArray::class.java ->
                    (delegate as HashMap<String, Any?>)[key] =
                        Array((value as LongArray).size) { i -> i.let { value[it] } }

                FloatArray::class.java ->
                    (delegate as HashMap<String, Any?>)[key] =
                        Array((value as FloatArray).size) { i -> i.let { value[it] } }

                DoubleArray::class.java ->
                    (delegate as HashMap<String, Any?>)[key] =
                        Array((value as DoubleArray).size) { i -> i.let { value[it] } }

                else -> throw IllegalArgumentException("Key " + key + "has invalid type " + clazz)
            }
        }
    }

    /**
     * The code byte is always written first, and an unrecognised typeBits still writes 0. A float
     * follows only when typeBits is non-zero. Example: typeBits 0x0000000200000000 writes byte 2
     * and then the float from W0.n_2.c.
     */
    fun writePackedLong(value: Long) {
        val typeBits: Long = W0.n_2.b(value)
        val typeCode: Int =
            when {
                W0.o_2.a(typeBits, 0x0000000000000000L) -> 0
                W0.o_2.a(
                    typeBits,
                    0x0000000100000000L
                )
                -> 1

                W0.o_2.a(
                    typeBits,
                    0x0000000200000000L
                )
                -> 2

                else -> 0
            }
        this.writeByte2(typeCode.toByte())
        if (!W0.o_2.a(typeBits, 0x0L)) {
            this.writeFloat2(W0.n_2.c(value))
        }
    }
}
