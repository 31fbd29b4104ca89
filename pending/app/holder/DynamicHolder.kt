/*
 * Keeps three untyped slots whose meaning depends on an integer kind chosen by the constructor, so
 * one class can act as an HTTP request factory, a dependency-injection container, a per-thread
 * value store, an image option builder, a JSON data-store serializer, a media codec wrapper, a
 * metadata track reader, an audio stage chain or a selection holder. Each constructor fills
 * primary, secondary and tertiary for one role, and each method casts the slots back to the types
 * that role stored. A method called on a holder built for another role throws at its first cast.
 * Some roles keep working state in the slots: the codec role refreshes cached buffer arrays, the
 * metadata role swaps its format and track output, and the selection role replaces its state
 * value.
 */
package app.holder

import com.auth0.android.request.ErrorAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Choreographer
import android.view.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.x0_2
import animation.FrameTarget
import androidx.media3.common.audio.AudioProcessor as AudioStage
import androidx.media3.common.audio.SonicAudioProcessor as PitchSpeedStage
import androidx.media3.common.audio.AudioProcessor.AudioFormat as StageFormat
import coil.request.RequestService as BitmapConfigs
import coil.util.HardwareBitmapService as BitmapService
import bitmap.DeviceFlags
import coil.util.LimitedFileDescriptorHardwareBitmapService as LimitedBitmapService
import bitmap.RequestDefaults
import coil.util.SystemCallbacks as SystemMonitor
import org.objectweb.asm.ByteVector as ByteSink
import org.objectweb.asm.SymbolTable as ConstantTable
import chatdb.MessageStoreAdapter
import codec.CodecAdapter
import com.auth0.android.request.internal.a_2
import com.cytero.rolechat.data.database.chat.MessagesDatabase
import com.auth0.android.request.HttpMethod
import common.TimeMeasure
import converters.ChatConverters
import androidx.media3.decoder.CryptoInfo as SampleCryptoInfo
import datastore.StoreOutputStream
import androidx.datastore.core.Serializer as StoreSerializer
import definition.DefinitionErrors
import org.koin.core.error.ScopeNotCreatedException as ScopeNotFoundException
import androidx.media3.common.Format.Builder as FormatBuilder
import androidx.media3.common.MimeTypes as MimeTypeUtil
import androidx.media3.common.Format as TrackFormat
import frames.FrameTicker
import coil.request.CachePolicy
import coil.request.Options as DecodeOptions
import coil.request.ErrorResult
import coil.request.ImageRequest as LoadRequest
import coil.request.NullRequestDataException as NullDataException
import imaging.ConfigUtil
import instances.ExtraOptions
import org.koin.core.registry.InstanceRegistry
import items.SelectableItem
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.Json as JsonFormat
import com.stripe.android.stripe3ds2.security.EphemeralKeyPairGenerator
import kotlin.text.Charsets
import org.koin.core.logger.Level as LogLevel
import coil.RealImageLoader as ImageEngine
import org.koin.core.logger.EmptyLogger as EventLogger
import coil.util.ImmutableHardwareBitmapService as FixedBitmapService
import androidx.media3.extractor.TrackOutput as SampleOutput
import androidx.media3.extractor.ExtractorOutput as TrackOutputProvider
import androidx.media3.common.util.ParsableByteArray as ByteArrayReader
import androidx.media3.common.util.Assertions as Checks
import androidx.media3.common.util.Util as DeviceInfo
import androidx.media3.common.util.TimestampAdjuster as TimestampAligner
import model.SerializableMessage
import org.koin.core.module.Module as DiModule
import com.auth0.android.request.DefaultClient as DefaultHttpClient
import com.auth0.android.request.NetworkingClient as HttpClient
import androidx.media3.extractor.ts.SectionPayloadReader as PayloadReader
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIdSource
import org.koin.core.registry.ScopeRegistry
import com.auth0.android.request.internal.BaseRequest as ApiRequest
import runtime.MainThread
import org.koin.core.scope.Scope as DiScope
import selection.SelectionState
import kotlinx.serialization.SerializationException as SerialException
import kotlinx.serialization.StringFormat as TextFormat
import kotlinx.serialization.KSerializer as ValueSerializer
import serialmodules.SerializerModules
import silence.SilenceSkipStage
import coil.size.Dimension
import coil.size.Scale as ScaleMode
import coil.size.Size as TargetSize
import kotlinx.coroutines.flow.MutableStateFlow as MutableStateHolder
import kotlinx.coroutines.flow.ReadonlyStateFlow as ReadOnlyStateView
import stateflow.StateHolders
import stats.SendSelectionCancelStatsInteractor
import support.SerializerLookup
import coil.target.ViewTarget as ViewLoadTarget
import androidx.compose.runtime.internal.ThreadMap
import threading.ThreadMaps
import com.stripe.android.stripe3ds2.transaction.AuthenticationRequestParametersFactory as AreqParamsFactory
import values.ValueTriple
import video.FrameRenderListener

// Shared holder: what the three slots contain depends on [type].
class DynamicHolder : StoreSerializer, PayloadReader, CodecAdapter {

    /**
     * Kind code set by every constructor; toString checks it for 14, while the other methods
     * assume the matching role without checking it.
     */
    @JvmField
    var type: Int = 0

    /**
     * Slot contents differ per role; each constructor below lists what it stores, and methods cast
     * them back without checking.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * HTTP role: primary is the client, secondary the error adapter, tertiary a header map that
     * createHttpRequest copies onto every request.
     */
    constructor(client: DefaultHttpClient, errorAdapter: ErrorAdapter) {
        type = 10
        primary = client
        secondary = errorAdapter
        val locale = Locale.getDefault().toString()
        // A default locale that prints as an empty string, such as the root locale, would give an
        // empty header value, so a fixed tag is sent instead.
        val lang = if (locale.length > 0) locale else "en_US"
        tertiary = mutableMapOf("Accept-Language" to lang)
    }

    /**
     * The byte parameter only selects this overload; kind 20 builds a dependency-injection
     * container, and any other kind builds a per-thread value store.
     */
    constructor(marker: Byte, kind: Int) {
        type = kind
        when (kind) {
            20 -> {
                primary = ScopeRegistry(this)
                secondary = InstanceRegistry().also {
                    // The instance registry points back to this holder so that loadModules can
                    // reach the logger through container.tertiary.
                    it.container = this
                    it.instances = ConcurrentHashMap<Any, Any>()
                    it.eagerInstances = HashSet<Any>()
                }
                ConcurrentHashMap<Any, Any>()
                val level = LogLevel.NONE
                // The logger starts at NONE, so the debug branches in loadModules stay off unless
                // its level is raised elsewhere.
                tertiary = EventLogger().also {
                    it.level = level
                }
            }
            else -> {
                // Readers take the current thread map from the AtomicReference without locking,
                // while writers in setThreadValue lock on the plain object in secondary.
                primary = AtomicReference(ThreadMaps.empty)
                secondary = Any()
            }
        }
    }

    /**
     * The char parameter only selects this overload; all three slots stay null.
     */
    constructor(marker: Char, kind: Int) {
        type = kind
    }

    /**
     * Kind 4: three parallel arrays, each of the given length and filled with nulls.
     */
    constructor(size: Int) {
        type = 4
        primary = arrayOfNulls<Array<String?>>(size)
        secondary = arrayOfNulls<IntArray>(size)
        tertiary = arrayOfNulls<IntArray>(size)
    }

    constructor(areqParamsFactory: AreqParamsFactory, ephemeralKeyPairGenerator: EphemeralKeyPairGenerator) {
        type = 2
        primary = areqParamsFactory
        secondary = ephemeralKeyPairGenerator
        tertiary = "3DS_LOA_SDK_STIN_020100_00142"
    }

    /**
     * Kind 19 wraps a codec; below API 21 the codec has no per-index buffer getters, so the input
     * and output buffer arrays are cached for getInputBuffer2 and getOutputBuffer2.
     */
    constructor(codec: MediaCodec) {
        type = 19
        primary = codec
        if (DeviceInfo.sdkInt < 21) {
            secondary = codec.getInputBuffers()
            tertiary = codec.getOutputBuffers()
        }
    }

    /**
     * Kind 9: the no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one; tertiary later holds the last posted dispatch runnable.
     */
    constructor(provider: LifecycleOwner) {
        type = 9
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Kind 16 picks the hardware bitmap service from the SDK level: on 26 or 27 a device that is
     * not blocklisted gets the limited service, 28 and above get FixedBitmapService(true), and
     * blocklisted devices or levels below 26 get FixedBitmapService(false).
     */
    constructor(imageEngine: ImageEngine, systemMonitor: SystemMonitor) {
        type = 16
        primary = imageEngine
        secondary = systemMonitor
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            tertiary = if (!DeviceFlags.blocklisted) {
                if (sdk != 26 && sdk != 27) FixedBitmapService(true) else LimitedBitmapService()
            } else {
                FixedBitmapService(false)
            }
        } else {
            DeviceFlags.blocklisted
            tertiary = FixedBitmapService(false)
        }
    }

    /**
     * Kind 0: the message store adapter receives this holder, so it can reach the converters in
     * tertiary and the database in primary.
     */
    constructor(database: MessagesDatabase) {
        type = 0
        val converters = ChatConverters()
        SerializableMessage.Companion.serializer()
        tertiary = converters
        primary = database
        secondary = MessageStoreAdapter(this, database, 1)
    }

    /**
     * Kind 11: serializer role for the data store; writeTo and readFrom cast primary to the JSON
     * format, tertiary is the serializer found for typeOfT, and secondary is what getDefaultValue
     * returns.
     */
    constructor(typeOfT: Class<*>, stringFormat: TextFormat, defaultValue: Any?) {
        type = 11
        primary = stringFormat
        secondary = defaultValue
        tertiary = SerializerLookup.serializerFor(SerializerModules.empty, typeOfT) as ValueSerializer
    }

    /**
     * General-purpose constructor for roles that need no setup, such as kind 14, which toString
     * reads as a URI, an action and a MIME type.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        type = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Kind 13 turns the string into a track format with a normalized sample MIME type, which
     * configureCodec announces and renderFrame updates; other kinds keep the raw string.
     */
    constructor(value: String, kind: Int) {
        type = kind
        when (kind) {
            13 -> {
                val builder = FormatBuilder()
                builder.sampleMimeType = MimeTypeUtil.normalize(value)
                primary = TrackFormat(builder)
            }
            else -> primary = value
        }
    }

    /**
     * Kind 3: secondary is the writable selection state and tertiary a read-only view of the same
     * state, so observers see every change but cannot assign to it; the selection starts empty.
     */
    constructor(sendSelectionCancelStatsInteractor: SendSelectionCancelStatsInteractor) {
        type = 3
        primary = sendSelectionCancelStatsInteractor
        val state = StateHolders.create(SelectionState(emptyList()))
        secondary = state
        tertiary = ReadOnlyStateView(state)
    }

    /**
     * Choreographer.getInstance is per thread and needs a Looper, so the ticker runs on the thread
     * that built this holder.
     */
    constructor(target: FrameTarget) {
        type = 7
        type = 7
        primary = target
        secondary = Choreographer.getInstance()
        tertiary = FrameTicker(this, 1)
    }

    /**
     * Kind 18 copies the triple's first, second and third values into the slots in that order.
     */
    constructor(values: ValueTriple, options: ExtraOptions) {
        type = 18
        primary = values.first
        secondary = values.second
        tertiary = values.third
    }

    /**
     * Kind 17 builds the processing chain: the caller's stages first, then a silence-skipping
     * stage, then a speed and pitch stage set to 1.0 with unset formats and empty buffers. With
     * two caller stages the chain has four entries, and the two added stages sit at indices 2 and
     * 3.
     */
    constructor(stages: Array<AudioStage>) {
        type = 17
        val silenceStage = SilenceSkipStage()
        val sonicStage = PitchSpeedStage()
        sonicStage.speed = 1.0f
        sonicStage.pitch = 1.0f
        val notSet = StageFormat.NOT_SET
        sonicStage.pendingInputFormat = notSet
        sonicStage.pendingOutputFormat = notSet
        sonicStage.inputFormat = notSet
        sonicStage.outputFormat = notSet
        val emptyBuffer = AudioStage.EMPTY_BUFFER
        sonicStage.buffer = emptyBuffer
        sonicStage.shortBuffer = emptyBuffer.asShortBuffer()
        sonicStage.outputBuffer = emptyBuffer
        sonicStage.pendingOutputSampleRate = -1
        val chain = arrayOfNulls<AudioStage>(stages.size + 2)
        primary = chain
        System.arraycopy(stages, 0, chain, 0, stages.size)
        // The two added stages are also kept directly in secondary and tertiary, so they can be
        // reached without indexing the chain.
        secondary = silenceStage
        tertiary = sonicStage
        chain[stages.size] = silenceStage
        chain[stages.size + 1] = sonicStage
    }

    // Runs the pending dispatch, then posts a new one for the event at the front of the queue.
    fun postDispatchRunnable(event: Lifecycle.Event) {
        // The previous runnable is run inline before the next one is built, so an earlier event
        // reaches the registry even if the handler has not run it yet.
        val previous = tertiary as x0_2?
        previous?.run()
        val runnable = x0_2(primary as LifecycleRegistry, event)
        tertiary = runnable
        val handler = secondary as Handler
        // Posting at the front of the queue delivers the event ahead of any other messages already
        // waiting on this Looper.
        handler.postAtFrontOfQueue(runnable)
    }

    /**
     * Data-store role: returns the defaultValue given to the constructor.
     */
    override fun getDefaultValue(): Any? = secondary

    /**
     * The main thread reads its value from tertiary with no lookup; any other thread searches the
     * current map snapshot by its id. A thread that never stored a value gets null, the same as
     * one that stored null.
     */
    fun getThreadValue(): Any? {
        val value: Any?
        if (Thread.currentThread().id == MainThread.id) {
            value = tertiary
        } else {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(Thread.currentThread().id)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    /**
     * The main thread writes tertiary directly; other threads lock on secondary so two writers
     * cannot both copy the same snapshot and lose one entry.
     */
    fun setThreadValue(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == MainThread.id) {
            tertiary = value
        } else {
            synchronized(secondary!!) {
                val reference = primary as AtomicReference<ThreadMap>
                val map = reference.get()
                val index = map.find(threadId)
                // A thread that already has an entry updates it in place; a new thread id produces
                // a new map that is published with set, so unlocked readers see either the old map
                // or the new one.
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                reference.set(map.newWith(threadId, value))
            }
        }
    }

    /**
     * Returns the same options object when nothing changes and a copy otherwise. A hardware config
     * falls back to ARGB_8888 when the bitmap service forbids hardware bitmaps on worker threads,
     * and network reads are disabled while offline. For example, a software config with network
     * reads enabled while offline leaves changed true and returns a copy whose network policy is
     * DISABLED.
     */
    fun withHardwareFallback(options: DecodeOptions): DecodeOptions {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        val hardware = ConfigUtil.isHardware(config)
        var changed = true
        val configChanged: Boolean
        if (hardware && !(tertiary as BitmapService).allowHardwareWorkerThread()) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        if (options.networkCachePolicy.readEnabled) {
            val monitor = secondary as SystemMonitor
            // Registration and the online read happen under the monitor's lock, so they are
            // consistent with other code that uses the same monitor.
            val online = synchronized(monitor) {
                monitor.ensureRegistered()
                monitor.online
            }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED
            } else {
                changed = configChanged
            }
        } else {
            changed = configChanged
        }
        if (changed) {
            return DecodeOptions(
                options.context, config, options.colorSpace, options.size, options.scale,
                options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha,
                options.diskCacheKey, options.headers, options.tags, options.parameters,
                options.memoryCachePolicy, options.diskCachePolicy, networkCachePolicy
            )
        }
        return options
    }

    /**
     * Builds decode options from the request and the target size. Because && binds tighter than
     * ||, the config falls back to ARGB_8888 when transformations exist and the config is not
     * transformable, or when a hardware config is refused by the request or by the service for
     * this size.
     */
    fun buildRequestOptions(j: LoadRequest, size: TargetSize): DecodeOptions {
        val transformations = j.transformations
        val empty = transformations.isEmpty()
        var config = j.bitmapConfig
        if (!empty && !BitmapConfigs.transformable.contains(config) || ConfigUtil.isHardware(config) &&
            (!isHardwareAllowed(j, config) || !(tertiary as BitmapService).allowHardwareMainThread(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = Dimension.UNDEFINED
        // Scale comes from the request only when both dimensions are defined; otherwise FIT is
        // used.
        val scale = if (width != undefined && size.height != undefined) j.scale else ScaleMode.FIT
        // RGB_565 is allowed only if the request permits it, no transformations apply, and the
        // config is not ALPHA_8.
        val allowRgb565 = j.allowRgb565 && transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val colorSpace = j.colorSpace
        val allowInexactSize = RequestDefaults.allowInexactSize(j)
        val diskCachePolicy = j.diskCachePolicy
        val networkCachePolicy = j.networkCachePolicy
        val context = j.context
        val premultipliedAlpha = j.premultipliedAlpha
        val diskCacheKey = j.diskCacheKey
        val headers = j.headers
        val tags = j.tags
        val parameters = j.parameters
        val memoryCachePolicy = j.memoryCachePolicy
        return DecodeOptions(
            context, config, colorSpace, size, scale, allowInexactSize, allowRgb565,
            premultipliedAlpha, diskCacheKey, headers, tags, parameters,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy
        )
    }

    /**
     * Builds a request for the stored client and copies each entry of the stored header map onto
     * it, so every request carries Accept-Language.
     */
    fun createHttpRequest(method: HttpMethod, url: String, resultAdapter: a_2, errorAdapter: ErrorAdapter): ApiRequest {
        val threadSwitcher = a_2.b.a()
        val client = primary as HttpClient
        val request = ApiRequest(method, url, client, resultAdapter, errorAdapter, threadSwitcher)
        // mutableMapOf in the constructor yields a LinkedHashMap on the JVM, which is what this
        // cast relies on.
        val headers = tertiary as LinkedHashMap<String, String>
        val list = ArrayList<ApiRequest>(headers.size)
        for ((key, value) in headers) {
            request.addHeader(key, value)
            list.add(request)
        }
        return request
    }

    /**
     * Looks the id up in the scope registry; an unknown id throws ScopeNotFoundException with the
     * id in its message.
     */
    fun getScope(scopeId: String): DiScope {
        val registry = primary as ScopeRegistry
        return registry.scopes.get(scopeId) as DiScope?
            ?: throw ScopeNotFoundException("No scope found for id '$scopeId'", 0)
    }

    /**
     * Registers every mapping of every module, then every module's scope definitions, then creates
     * eager instances once at the end. When a key already exists and z is false,
     * DefinitionErrors.overrideError is called first; when z is true the override is only logged
     * at INFO. In both cases put replaces the earlier mapping.
     */
    fun loadModules(modules: List<DiModule>, z: Boolean) {
        val instanceRegistry = secondary as InstanceRegistry
        val debugLevel = LogLevel.DEBUG
        for (module in modules) {
            for ((key, value) in module.mappings) {
                val instances = instanceRegistry.instances as ConcurrentHashMap<Any?, Any?>
                val containsKey = instances.containsKey(key)
                // The container is the holder set up by the kind-20 constructor, so its tertiary
                // is the same logger used below.
                val owner = instanceRegistry.container as DynamicHolder
                if (containsKey) {
                    if (!z) {
                        DefinitionErrors.overrideError(value, key)
                    }
                    val logger = owner.tertiary as EventLogger
                    val message = "Override Mapping '$key' with ${value.definition}"
                    logger.log(LogLevel.INFO, message)
                }
                if ((owner.tertiary as EventLogger).isAt(debugLevel)) {
                    val message = "add mapping '$key' for ${value.definition}"
                    (owner.tertiary as EventLogger).debug(message)
                }
                instances.put(key, value)
            }
            (instanceRegistry.eagerInstances as HashSet<Any?>).addAll(module.eagerInstances)
        }
        val scopeRegistry = primary as ScopeRegistry
        for (module in modules) {
            scopeRegistry.scopeDefinitions.addAll(module.scopes)
        }
        val logger = tertiary as EventLogger
        // At DEBUG level the eager creation is timed and reported; otherwise it runs without
        // timing.
        if (logger.isAt(debugLevel)) {
            logger.debug("create eager instances ...")
            logger.debug("eager instances created in " +
                TimeMeasure.measureMillis { (secondary as InstanceRegistry).createEagerInstances() } + " ms")
        } else {
            instanceRegistry.createEagerInstances()
        }
    }

    /**
     * Toggles the id rather than only removing it: a present id is dropped and an absent one is
     * added. A new SelectionState is assigned in both cases.
     */
    fun removeId(id: String) {
        val state = secondary as MutableStateHolder
        val ids = (state.value as SelectionState).ids
        if (ids.contains(id)) {
            state.value = SelectionState(ids - id)
        } else {
            state.value = SelectionState(ids + id)
        }
    }

    /**
     * Leaves the state untouched when the selection is already empty.
     */
    fun clearIfNotEmpty() {
        val state = secondary as MutableStateHolder
        if ((state.value as SelectionState).ids.isNotEmpty()) {
            state.value = SelectionState(emptyList())
        }
    }

    fun hasItems(): Boolean {
        return (secondary as MutableStateHolder).value.let { (it as SelectionState).ids.isNotEmpty() }
    }

    /**
     * Acts only while something is selected: a selectable item is toggled, and if that empties the
     * selection the cancel stats are sent. Returns true whenever a selection was active, even for
     * unselectable items. For example, with ids [a] and item a, a is removed, the list becomes
     * empty, send runs, and the result is true.
     */
    fun handleItem(item: SelectableItem): Boolean {
        if (hasItems()) {
            if (item.isSelectable()) {
                removeId(item.id)
                if (!hasItems()) {
                    (primary as SendSelectionCancelStatsInteractor).send()
                }
            }
            return true
        }
        return false
    }

    /**
     * Applies actions in the map's insertion order to a copy of tertiary, then replaces tertiary
     * with that copy. {$set: {x: 1}, $clearAll} ends empty, while the reverse order ends as {x:
     * 1}. Unknown keys are ignored, and the value given for $clearAll is never read.
     */
    fun applyActions(actions: LinkedHashMap<String, Any>) {
        val state = LinkedHashMap(tertiary as Map<String, Any>)
        for ((key, value) in actions) {
            when (key) {
                "\$set" -> state.putAll(value as Map<String, Any>)
                "\$unset" -> for (unsetKey in (value as Map<String, Any>).keys) {
                    state.remove(unsetKey)
                }
                "\$clearAll" -> state.clear()
            }
        }
        tertiary = state
    }

    /**
     * Kind 14 prints only the parts that are non-null; a URI alone gives "NavDeepLinkRequest{
     * uri=... }". Every other kind uses the default Object text.
     */
    override fun toString(): String {
        if (type == 14) {
            val navDeepLinkRequest = StringBuilder("NavDeepLinkRequest{")
            val uri = primary as Uri?
            if (uri != null) {
                navDeepLinkRequest.append(" uri=")
                navDeepLinkRequest.append(uri.toString())
            }
            val action = secondary as String?
            if (action != null) {
                navDeepLinkRequest.append(" action=")
                navDeepLinkRequest.append(action)
            }
            val mimeType = tertiary as String?
            if (mimeType != null) {
                navDeepLinkRequest.append(" mimetype=")
                navDeepLinkRequest.append(mimeType)
            }
            navDeepLinkRequest.append(" }")
            return navDeepLinkRequest.toString()
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        fun isHardwareAllowed(j: LoadRequest, config: Bitmap.Config): Boolean {
            if (!ConfigUtil.isHardware(config)) {
                return true
            }
            if (!j.allowHardware) {
                return false
            }
            val target = j.target
            if (target is ViewLoadTarget) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun buildErrorResult(j: LoadRequest, e1: Throwable): ErrorResult {
            val drawable: Drawable?
            if (e1 is NullDataException) {
                val fallback = j.defaults.fallback
                drawable = RequestDefaults.resolveDrawable(j, j.fallbackDrawable, j.fallbackResId, fallback)
                    ?: RequestDefaults.resolveDrawable(j, j.errorDrawable, j.errorResId, j.defaults.error)
            } else {
                drawable = RequestDefaults.resolveDrawable(j, j.errorDrawable, j.errorResId, j.defaults.error)
            }
            return ErrorResult(drawable, j, e1)
        }

        @JvmStatic
        fun computeAttributeSize(table: ConstantTable, accessFlags: Int, signatureIndex: Int): Int {
            var size: Int
            // A Synthetic attribute is written only for class files older than major version 49;
            // newer files use the access flag alone.
            if ((accessFlags and 0x1000) != 0 && table.majorVersion < 49) {
                table.addUtf8("Synthetic")
                size = 6
            } else {
                size = 0
            }
            if (signatureIndex != 0) {
                table.addUtf8("Signature")
                size += 8
            }
            if ((accessFlags and 0x20000) != 0) {
                table.addUtf8("Deprecated")
                size += 6
            }
            return size
        }

        @JvmStatic
        fun writeSyntheticAndDeprecated(table: ConstantTable, accessFlags: Int, signatureIndex: Int, output: ByteSink) {
            if ((accessFlags and 0x1000) != 0 && table.majorVersion < 49) {
                output.putShort(table.addUtf8("Synthetic"))
                output.putInt(0)
            }
            if (signatureIndex != 0) {
                output.putShort(table.addUtf8("Signature"))
                output.putInt(2)
                output.putShort(signatureIndex)
            }
            if ((accessFlags and 0x20000) != 0) {
                output.putShort(table.addUtf8("Deprecated"))
                output.putInt(0)
            }
        }
    }

    @Throws(IOException::class)
    override fun writeTo(value: Any?, output: StoreOutputStream) {
        // A null value is written as zero bytes, which readFrom turns back into null.
        val jsonString = if (value != null) {
            (primary as JsonFormat).encode(tertiary as ValueSerializer, value)
        } else {
            ""
        }
        val bytes = jsonString.toByteArray(Charsets.UTF_8)
        output.write(bytes)
    }

    /**
     * Reads the whole stream as UTF-8 text and decodes it; an empty file yields null.
     * Serialization errors are logged and also yield null, while IOException is not caught and
     * reaches the caller.
     */
    override fun readFrom(stream: FileInputStream): Any? {
        try {
            // The buffer starts at the larger of Kotlin's default buffer size and the bytes the
            // stream reports as available, which avoids regrowing it for small files.
            val buffer = ByteArrayOutputStream(
                Math.max(DEFAULT_BUFFER_SIZE, stream.available())
            )
            stream.copyTo(buffer)
            val jsonString = String(buffer.toByteArray(), Charsets.UTF_8)
            if (jsonString.length == 0) {
                return null
            }
            return (primary as JsonFormat).decode(tertiary as ValueSerializer, jsonString)
        } catch (e: SerialException) {
            Log.e("JsonDataStoreSerializer", "Cannot read stored data", e)
            return null
        }
    }

    override fun setParameters2(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    /**
     * The buffer offset is always 0; the crypto info is unwrapped to the platform type.
     */
    override fun queueSecureInput(index: Int, sampleInfo: SampleCryptoInfo, timeUs: Long, flags: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, sampleInfo.frameworkInfo, timeUs, flags)
    }

    /**
     * Must run before renderFrame, which requires the aligner stored here. It registers a fresh
     * track and announces the format built by the kind-13 constructor.
     */
    override fun configureCodec(timestampAligner: TimestampAligner, outputProvider: TrackOutputProvider, idSource: TrackIdSource) {
        secondary = timestampAligner
        idSource.generateNewId()
        idSource.checkInitialized()
        // 5 is the metadata track type
        val output = outputProvider.track(idSource.trackId, 5)
        tertiary = output
        output.format(primary as TrackFormat)
    }

    /**
     * Writes the remaining bytes as one sample. Its time is the last unadjusted time plus the
     * offset, or the first sample time if nothing has been adjusted yet; if the time or the offset
     * is still unset, the data is dropped.
     */
    override fun renderFrame(data: ByteArrayReader) {
        Checks.checkStateNotNull(secondary)
        DeviceInfo.sdkInt
        val aligner = secondary as TimestampAligner
        // -9223372036854775807L marks an unset timestamp
        val timeUs = synchronized(aligner) {
            val lastUnadjustedUs = aligner.lastUnadjustedUs
            if (lastUnadjustedUs != -9223372036854775807L) lastUnadjustedUs + aligner.offsetUs else aligner.firstSampleUs()
        }
        val offsetAligner = secondary as TimestampAligner
        val offsetUs = synchronized(offsetAligner) {
            offsetAligner.offsetUs
        }
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as TrackFormat
            // When the aligner's offset differs from the format's subsample offset, a rebuilt
            // format is stored and announced before the sample, so the output sees the new offset
            // first.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = TrackFormat(builder)
                primary = updated
                (tertiary as SampleOutput).format(updated)
            }
            val size = data.bytesLeft()
            (tertiary as SampleOutput).sampleData(data, size, 0)
            (tertiary as SampleOutput).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    override fun getOutputFormat2(): MediaFormat = (primary as MediaCodec).getOutputFormat()

    override fun queueInputBuffer2(index: Int, size: Int, flags: Int, timeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    /**
     * The adapter passes this holder, rather than the raw codec, to the listener.
     */
    override fun setFrameRenderedListener(listener: FrameRenderListener, handler: Handler) {
        (primary as MediaCodec).setOnFrameRenderedListener(
            MediaCodec.OnFrameRenderedListener { _, presentationTimeUs, nanoTime ->
                listener.onFrameRendered(this, presentationTimeUs, nanoTime)
            },
            handler
        )
    }

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    /**
     * API 21 and above ask the codec for the buffer; older levels index the arrays cached in the
     * constructor or in dequeueOutputBufferIndex.
     */
    override fun getInputBuffer2(index: Int): ByteBuffer? {
        return if (DeviceInfo.sdkInt >= 21) {
            (primary as MediaCodec).getInputBuffer(index)
        } else {
            (secondary as Array<ByteBuffer>)[index]
        }
    }

    override fun setOutputSurface2(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun getOutputBuffer2(index: Int): ByteBuffer? {
        return if (DeviceInfo.sdkInt >= 21) {
            (primary as MediaCodec).getOutputBuffer(index)
        } else {
            (tertiary as Array<ByteBuffer>)[index]
        }
    }

    override fun releaseOutputBufferAt(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    override fun dequeueInputBufferIndex(): Int {
        // A timeout of 0 returns at once, with -1 when no input buffer is free.
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Retries as long as the codec reports that the output buffers changed (-3), refreshing the
     * cached output array below API 21 so that indices refer to the current buffers. Every other
     * result, including -1 and -2, goes back to the caller.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var dequeueOutputBuffer: Int
        do {
            val codec = primary as MediaCodec
            dequeueOutputBuffer = codec.dequeueOutputBuffer(info, 0L)
            if (dequeueOutputBuffer == -3 && DeviceInfo.sdkInt < 21) {
                tertiary = codec.getOutputBuffers()
            }
        } while (dequeueOutputBuffer == -3)
        return dequeueOutputBuffer
    }

    override fun releaseOutputBufferRender(index: Int, render: Boolean) {
        (primary as MediaCodec).releaseOutputBuffer(index, render)
    }

    override fun setVideoScalingMode2(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    /**
     * The cached buffer arrays are cleared before the codec itself is released.
     */
    override fun release() {
        secondary = null
        tertiary = null
        (primary as MediaCodec).release()
    }
}
