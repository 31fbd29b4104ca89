package stubs.backend

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import io.grpc.MethodDescriptor
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.TreeMap

/**
 * Part of the backend stand-in (see [BackendServer]). One protobuf message on the wire, read and
 * written field by field under the field numbers of the app's own message classes (app.proto,
 * app.chat.proto). The app's classes carry only the members the app calls (setters on requests,
 * getters on answers), so the server reads requests and writes answers in this form instead.
 */
class Msg {
    /** Each field's values in order: Long (varint), ByteString (length-delimited), Fixed32, Fixed64. */
    private val fields = TreeMap<Int, MutableList<Any>>()

    class Fixed32(val bits: Int)
    class Fixed64(val bits: Long)

    fun has(n: Int): Boolean = fields.containsKey(n)
    fun long(n: Int): Long = fields[n]?.lastOrNull()?.let { if (it is Fixed64) it.bits else it as? Long } ?: 0L
    fun int(n: Int): Int = long(n).toInt()
    fun bool(n: Int): Boolean = long(n) != 0L
    fun bytes(n: Int): ByteString = fields[n]?.lastOrNull() as? ByteString ?: ByteString.EMPTY
    fun str(n: Int): String = bytes(n).toStringUtf8()
    fun msg(n: Int): Msg = parse(bytes(n))
    fun msgs(n: Int): List<Msg> = fields[n].orEmpty().filterIsInstance<ByteString>().map(::parse)

    /** Repeated varints, packed or not. */
    fun longs(n: Int): List<Long> = fields[n].orEmpty().flatMap { v ->
        if (v is ByteString) {
            val input = v.newCodedInput()
            buildList { while (!input.isAtEnd) add(input.readUInt64()) }
        } else listOf(v as Long)
    }

    /** Replaces field [n]; null clears it. */
    operator fun set(n: Int, value: Any?) {
        fields.remove(n)
        if (value != null) add(n, value)
    }

    fun with(n: Int, value: Any?): Msg = apply { set(n, value) }

    fun add(n: Int, value: Any): Msg = apply {
        val v: Any = when (value) {
            is Boolean -> if (value) 1L else 0L
            is Int -> value.toLong()
            is Long, is ByteString, is Fixed32, is Fixed64 -> value
            is String -> ByteString.copyFromUtf8(value)
            is ByteArray -> ByteString.copyFrom(value)
            is Msg -> value.toByteString()
            is Double -> Fixed64(java.lang.Double.doubleToRawLongBits(value))
            is Float -> Fixed32(java.lang.Float.floatToRawIntBits(value))
            is Iterable<*> -> { value.forEach { add(n, it!!) }; return@apply }
            else -> error("no wire form for ${value.javaClass}")
        }
        fields.getOrPut(n) { mutableListOf() }.add(v)
    }

    /** Copies every field that [other] carries over this message's, leaving the rest. */
    fun merge(other: Msg, only: Set<Int>? = null): Msg = apply {
        other.fields.forEach { (n, values) -> if (only == null || n in only) fields[n] = values.toMutableList() }
    }

    fun copy(): Msg = Msg().merge(this)

    fun toByteString(): ByteString {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        fields.forEach { (n, values) ->
            values.forEach { v ->
                when (v) {
                    is Long -> out.writeUInt64(n, v)
                    is ByteString -> out.writeBytes(n, v)
                    is Fixed32 -> out.writeFixed32(n, v.bits)
                    is Fixed64 -> out.writeFixed64(n, v.bits)
                }
            }
        }
        out.flush()
        return ByteString.copyFrom(bytes.toByteArray())
    }

    override fun toString(): String = fields.toString()

    companion object {
        fun parse(bytes: ByteString): Msg = parse(bytes.newCodedInput())
        fun parse(stream: InputStream): Msg = parse(CodedInputStream.newInstance(stream))

        private fun parse(input: CodedInputStream): Msg {
            val msg = Msg()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) break
                val n = WireFormat.getTagFieldNumber(tag)
                val v: Any = when (WireFormat.getTagWireType(tag)) {
                    WireFormat.WIRETYPE_VARINT -> input.readUInt64()
                    WireFormat.WIRETYPE_FIXED64 -> Fixed64(input.readFixed64())
                    WireFormat.WIRETYPE_LENGTH_DELIMITED -> input.readBytes()
                    WireFormat.WIRETYPE_FIXED32 -> Fixed32(input.readFixed32())
                    else -> { input.skipField(tag); continue }
                }
                msg.fields.getOrPut(n) { mutableListOf() }.add(v)
            }
            return msg
        }

        /** A google.protobuf.Timestamp. */
        fun timestamp(millis: Long): Msg = Msg().with(1, millis / 1000).with(2, (millis % 1000 * 1_000_000).toInt())

        val MARSHALLER = object : MethodDescriptor.Marshaller<Msg> {
            override fun stream(value: Msg): InputStream = value.toByteString().newInput()
            override fun parse(stream: InputStream): Msg = Msg.parse(stream)
        }
    }
}
