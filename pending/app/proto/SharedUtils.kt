/*
 * Gathers unrelated top-level helpers that share no state with one another. The crypto helpers
 * encode post-quantum private keys as PKCS#8 PrivateKeyInfo and convert between short and byte
 * arrays. Other helpers guard Room database names, build and validate kotlinx JSON configurations
 * and elements, bridge coroutines to Google Tasks, and emit boxing bytecode. The Compose functions
 * draw the sign-in options, paywall plan cards, the candy card, counters and payment form fields.
 * The only mutable top-level state is the set of volatile call-descriptor slots, and no function
 * here depends on the order in which other functions are called.
 */
package app.proto

import analytics.ScreenSource
import android.app.Application
import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.icu.text.NumberFormat
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import org.bouncycastle.asn1.ASN1Set as AttributeSet
import org.bouncycastle.asn1.DEROctetString as DerOctetString
import benefits.PaywallBenefit
import org.objectweb.asm.Label as CodeLabel
import bytecode.MethodEmitter
import org.objectweb.asm.Type as ValueType
import caching.ValueCache
import callbacks.SheetCallbacks
import candy.CandyCard
import candy.CandyCardEffects
import candy.CandyTrait
import cardscan.ScanContract
import com.google.android.gms.tasks.Task
import com.cytero.rolechat.R
import common.CellGrid
import common.selectableCardBackground
import org.bouncycastle.crypto.params.AsymmetricKeyParameter as AsymmetricKeyParams
import kotlinx.serialization.descriptors.SerialKind as ContextualKinds
import kotlinx.serialization.descriptors.SerialKind.ENUM as EnumValueKind
import kotlinx.serialization.descriptors.PolymorphicKind as PolymorphicValueKind
import kotlinx.serialization.descriptors.PrimitiveKind as PrimitiveValueKind
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import designsystem.AngledGradient
import designsystem.BadgeSize
import designsystem.DesignColors
import designsystem.DesignShadows
import designsystem.DesignTypography
import org.koin.core.scope.Scope as DependencyScope
import dispatch.DispatchedResume
import kotlinx.coroutines.tasks.DirectExecutor as ImmediateExecutor
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import filters.GenderFilter
import formfields.FormCallback
import forms.ComposableFieldController
import com.stripe.android.uicore.elements.IdentifierSpec as FieldIdentifier
import com.stripe.android.uicore.elements.FormElement as FormFieldElement
import goaldialog.GoalDialogFragment
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import handlers.MetadataHandler
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.util.Collections
import java.util.Locale
import kotlinx.serialization.json.JsonArray as JsonArrayValue
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.serialization.json.JsonBuilder as JsonFormatBuilder
import kotlinx.serialization.json.JsonConfiguration as JsonFormatConfig
import kotlinx.serialization.json.JsonImpl as JsonFormatImpl
import kotlinx.serialization.json.JsonLiteral as JsonLiteralValue
import kotlinx.serialization.json.JsonNull as JsonNullValue
import kotlinx.serialization.json.JsonObject as JsonObjectValue
import kotlinx.serialization.json.JsonElement as JsonValue
import jsonformat.JsonValues
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import link.FormElementsFactory
import link.LinkConfigurationLoader
import link.LinkInlineHandler
import link.LinkSelectionMapper
import link.SheetCustomerCallback
import link.SheetSelectionCallback
import linkui.LinkFormInteractor
import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters as HssKeyParams
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters as LmsKeyParams
import mceliece.McElieceCca2KeyParams
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import modules.EmptyModules
import neighbors.Neighborhood
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters as NewHopeKeyParams
import onboarding.authMethodItems
import paywall.PaywallContent
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers as PkcsObjectIds
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey as McElieceCca2PrivateKeyStructure
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers as PqcOids
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams as SphincsAlgorithmParams
import org.bouncycastle.pqc.asn1.XMSSKeyParams as XmssAlgorithmParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams as XmssMtAlgorithmParams
import org.bouncycastle.pqc.asn1.XMSSMTPrivateKey as XmssMtPrivateKeyStructure
import org.bouncycastle.pqc.asn1.XMSSPrivateKey as XmssPrivateKeyStructure
import org.bouncycastle.pqc.crypto.util.Utils as AlgorithmLookup
import app.profile4.Gender
import qtesla.QteslaKeyParams
import rates.LifetimeRate
import rates.MonthlyRate
import rates.PaymentRate
import org.koin.androidx.viewmodel.ViewModelParameter as ModuleParameters
import io.grpc.MethodDescriptor as CallDescriptor
import selection.PaymentMethodListInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import actions.SheetActions
import signin.AuthMethod
import signin.SignInInProgress
import signin.SignInState
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters as SphincsKeyParams
import androidx.room.RoomDatabase.Builder as DatabaseBuilder
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil as ByteSupport
import androidx.lifecycle.ViewModelProvider as ViewModelLookup
import org.bouncycastle.util.Arrays as CommonUtils
import kotlinx.serialization.json.internal.PolymorphismValidator
import org.koin.androidx.viewmodel.ViewModelOwner as ViewModelOwnerHolder
import viewmodelfactory.StateViewModelFactory
import org.bouncycastle.pqc.crypto.xmss.BDS as Bds
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap as BdsStateMap
import kotlinx.serialization.modules.ContextualProvider as ContextualChecks
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters as XmssKeyParams
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters as XmssMtKeyParams

@Volatile
@JvmField
var firstCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var secondCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var thirdCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var fourthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var fifthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var sixthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var seventhCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var eighthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var ninthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var tenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var eleventhCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var twelfthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var thirteenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var fourteenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var fifteenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var sixteenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var seventeenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var eighteenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var nineteenthCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var twentiethCallDescriptor: CallDescriptor? = null

@Volatile
@JvmField
var twentyFirstCallDescriptor: CallDescriptor? = null

/**
 * Tests the key's runtime type branch by branch and returns from the first branch that matches.
 * Each branch pairs an AlgorithmIdentifier naming the scheme with that scheme's private encoding.
 * McEliece CCA2 is the last type accepted, and any other key ends in an IOException. Some branches
 * instead throw RuntimeException or IllegalArgumentException, so callers cannot rely on
 * IOException alone.
 */
@Throws(IOException::class)
fun createPrivateKeyInfo(key: AsymmetricKeyParams, attributes: AttributeSet?): PrivateKeyInfo {
    if (key is QteslaKeyParams) {
        // The qTESLA algorithm identifier is derived from the security category alone. cloneBytes
        // copies the secret, so the encoded structure does not share its array with the key
        // object.
        return PrivateKeyInfo(
            AlgorithmLookup.forSecurityCategory(key.securityCategory),
            DerOctetString(CommonUtils.cloneBytes(key.secret)),
            attributes,
            null
        )
    }
    if (key is SphincsKeyParams) {
        // The SPHINCS tree digest is stored in the algorithm parameters. The octet string holds a
        // copy of the raw key data.
        return PrivateKeyInfo(
            AlgorithmIdentifier(
                PqcOids.sphincs256,
                SphincsAlgorithmParams(AlgorithmLookup.forSphincsDigest(key.treeDigest))
            ),
            DerOctetString(CommonUtils.cloneBytes(key.keyData)),
            null,
            null
        )
    }
    if (key is NewHopeKeyParams) {
        val algorithmIdentifier = AlgorithmIdentifier(PqcOids.newHope)
        val okm = CommonUtils.cloneShorts(key.secretData)
        // Two output bytes are needed per short, so a secret of 256 shorts becomes 512 octets.
        val octets = ByteArray(okm.size * 2)
        // little-endian packing of each short
        for (i in okm.indices) {
            // Only the low 16 bits are kept. For example, short -2 widens to 0xFFFFFFFE, which
            // writes 0xFE first and then 0xFF, the same bytes an unsigned 0xFFFE would give.
            val `val` = okm[i].toInt()
            octets.set(i * 2, `val`.toByte())
            octets.set(i * 2 + 1, (`val` ushr 8).toByte())
        }
        return PrivateKeyInfo(
            algorithmIdentifier,
            DerOctetString(octets),
            null,
            null
        )
    }
    if (key is LmsKeyParams) {
        val privateKey = ByteArrayOutputStream()
        // Writes the four bytes 00 00 00 01, which is the integer 1 in big-endian order. This
        // fills the same 4-byte prefix slot where the HSS branch writes its level count.
        privateKey.write(0.toByte().toInt())
        privateKey.write(0.toByte().toInt())
        privateKey.write(0.toByte().toInt())
        privateKey.write(1.toByte().toInt())
        // getEncoded can throw, so the failure is wrapped in an unchecked RuntimeException that
        // keeps the message and cause. It therefore does not surface as this function's declared
        // IOException.
        try {
            privateKey.write(key.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        // The public-key blob repeats the same 4-byte prefix before the encoded public key. Both
        // blobs must stay in step if the prefix changes.
        val publicKey = ByteArrayOutputStream()
        publicKey.write(0.toByte().toInt())
        publicKey.write(0.toByte().toInt())
        publicKey.write(0.toByte().toInt())
        publicKey.write(1.toByte().toInt())
        val pubKey = key.getPublicKey()
        try {
            publicKey.write(pubKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        // The fourth argument supplies the optional public-key field of PrivateKeyInfo. Both
        // hash-based branches use the same hashSignature OID.
        return PrivateKeyInfo(
            AlgorithmIdentifier(PkcsObjectIds.hashSignature),
            DerOctetString(privateKey.toByteArray()),
            attributes,
            publicKey.toByteArray()
        )
    }
    if (key is HssKeyParams) {
        val privateKey = ByteArrayOutputStream()
        // The level count is written big-endian, one byte at a time from the top. For example, 2
        // levels gives 00 00 00 02.
        val val0 = key.levels
        privateKey.write((val0 ushr 24).toByte().toInt())
        privateKey.write((val0 ushr 16).toByte().toInt())
        privateKey.write((val0 ushr 8).toByte().toInt())
        privateKey.write(val0.toByte().toInt())
        try {
            privateKey.write(key.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicKey = ByteArrayOutputStream()
        val index = key.levels
        publicKey.write((index ushr 24).toByte().toInt())
        publicKey.write((index ushr 16).toByte().toInt())
        publicKey.write((index ushr 8).toByte().toInt())
        publicKey.write(index.toByte().toInt())
        // The public key comes from the first LMS key in key.keys. It is read while holding the
        // monitor of the HSS key object. If that first entry is not LmsKeyParams, the cast throws
        // ClassCastException.
        val pubKey = synchronized(key) {
            (key.keys[0] as LmsKeyParams).getPublicKey()
        }
        try {
            publicKey.write(pubKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        return PrivateKeyInfo(
            AlgorithmIdentifier(PkcsObjectIds.hashSignature),
            DerOctetString(privateKey.toByteArray()),
            attributes,
            publicKey.toByteArray()
        )
    }
    if (key is XmssKeyParams) {
        // The algorithm identifier for XMSS records the tree height and the digest.
        val algorithmIdentifier = AlgorithmIdentifier(
            PqcOids.xmss,
            XmssAlgorithmParams(
                key.parameters.height,
                AlgorithmLookup.forXmssDigest(key.treeDigest)
            )
        )
        val data = key.encoded
        val params = key.parameters
        val n = params.treeDigestSize
        val h = params.height
        // The first 4 bytes of the encoding hold the signature index. An index that isIndexValid
        // rejects for height h throws IllegalArgumentException rather than IOException.
        val idx = ByteSupport.bytesToLong(4, data).toInt()
        if (!ByteSupport.isIndexValid(h, idx.toLong())) {
            throw IllegalArgumentException("index out of bounds")
        }
        // Parsing walks a cursor over fixed-size fields. With n = 32, the index is bytes 0–3, sk
        // is 4–35, t1 is 36–67, t2 is 68–99, root is 100–131, and the BDS state starts at 132.
        var pos = 4
        val skBytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val t1Bytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val t2Bytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val rootBytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        // Everything after the four n-byte fields is treated as serialized BDS state, however long
        // it is.
        val bdsBytes: ByteArray = ByteSupport.extractBytes(pos, data.size - pos, data)
        val bds: Bds
        // Only ClassNotFoundException is turned into IOException. Any other failure from
        // deserialize propagates unchanged.
        bds = try {
            ByteSupport.deserialize(bdsBytes, Bds::class.java) as Bds
        } catch (ex: ClassNotFoundException) {
            throw IOException("cannot parse BDS: " + ex.message)
        }
        // When the BDS max index equals 2^h - 1 (1023 for h = 10), the structure is built without the
        // index argument. Any other value is passed along explicitly.
        val privateKeyOctets = if (bds.maxIndex != (1 shl h) - 1) {
            XmssPrivateKeyStructure(
                idx,
                skBytes,
                t1Bytes,
                t2Bytes,
                rootBytes,
                bdsBytes,
                bds.maxIndex
            )
        } else {
            XmssPrivateKeyStructure(
                idx,
                skBytes,
                t1Bytes,
                t2Bytes,
                rootBytes,
                bdsBytes
            )
        }
        return PrivateKeyInfo(algorithmIdentifier, privateKeyOctets, attributes, null)
    }
    if (key is XmssMtKeyParams) {
        val algorithmIdentifier = AlgorithmIdentifier(
            PqcOids.xmssMt,
            XmssMtAlgorithmParams(
                key.parameters.height, key.parameters.layers,
                AlgorithmLookup.forXmssDigest(key.treeDigest)
            )
        )
        val data = key.encoded
        val params = key.parameters
        // The digest size comes from the inner single-tree parameters, while h is the total height
        // of the multi-tree.
        val n = params.xmssParams.treeDigestSize
        val h = params.height
        // The index width is h rounded up to whole bytes. For h = 20 that is 3 bytes, and for h =
        // 60 it is 8 bytes. The index stays a Long here, unlike the XMSS branch, which narrows it
        // to Int.
        val indexSize = (h + 7) / 8
        val idx = ByteSupport.bytesToLong(indexSize, data)
        if (!ByteSupport.isIndexValid(h, idx)) {
            throw IllegalArgumentException("index out of bounds")
        }
        // The cursor starts after the variable-width index, so the four n-byte fields shift with
        // h.
        var pos = indexSize
        val skBytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val t1Bytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val t2Bytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val rootBytes: ByteArray = ByteSupport.extractBytes(pos, n, data)
        pos += n
        val bdsBytes: ByteArray = ByteSupport.extractBytes(pos, data.size - pos, data)
        val bds: BdsStateMap
        bds = try {
            ByteSupport.deserialize(bdsBytes, BdsStateMap::class.java) as BdsStateMap
        } catch (ex: ClassNotFoundException) {
            throw IOException("cannot parse BDSStateMap: " + ex.message)
        }
        // The shift is done on Long because h can exceed 31. For h = 60, (1L shl 60) - 1 is about
        // 1.15e18, while an Int shift would wrap to 1 shl 28. For h = 20 the limit is 1048575.
        val privateKeyOctets = if (bds.maxIndex != (1L shl h) - 1L) {
            XmssMtPrivateKeyStructure(
                idx,
                skBytes,
                t1Bytes,
                t2Bytes,
                rootBytes,
                bdsBytes,
                bds.maxIndex
            )
        } else {
            XmssMtPrivateKeyStructure(
                idx,
                skBytes,
                t1Bytes,
                t2Bytes,
                rootBytes,
                bdsBytes
            )
        }
        return PrivateKeyInfo(algorithmIdentifier, privateKeyOctets, attributes, null)
    }
    // The negative check makes McEliece CCA2 the fallback type. Anything reaching this point that
    // is not one of the listed parameter classes is reported as unrecognized.
    if (key !is McElieceCca2KeyParams) {
        throw IOException("key parameters not recognized")
    }
    return PrivateKeyInfo(
        AlgorithmIdentifier(
            PqcOids.mcElieceCca2
        ),
        McElieceCca2PrivateKeyStructure(
            key.n, key.k, key.field,
            key.goppaPoly, key.p, AlgorithmLookup.forMcElieceDigest(key.digest)
        ), null, null
    )
}

/**
 * Rejects a null, empty or whitespace-only name before Room sees it. For example, a name of " "
 * fails the same way as null, and the message points callers to the in-memory builder instead.
 */
fun <T> buildDatabase(
    context: Context,
    klass: Class<T>,
    name: String?
): DatabaseBuilder<T> {
    if (name.isNullOrBlank()) {
        throw IllegalArgumentException(
            "Cannot build a database with null or empty name. " +
                    "If you are trying to create an in memory database, use Room" +
                    ".inMemoryDatabaseBuilder"
        )
    }
    return DatabaseBuilder(context, klass, name)
}

/**
 * Arrays of different lengths return false at once. Arrays of equal length are always scanned in
 * full, and two empty arrays compare equal.
 */
fun isShortArrayEqual(a: ShortArray, b: ShortArray): Boolean {
    if (a.size != b.size) {
        return false
    }
    var eq = true
    // compares every element, without stopping at the first difference
    for (i in a.indices.reversed()) {
        eq = eq and (a[i] == b[i])
    }
    return eq
}

/**
 * Rows may have different lengths, because each row pair goes through the length check in
 * isShortArrayEqual. Every row is still visited after the first mismatch.
 */
fun isShortMatrixEqual(a: Array<ShortArray>, b: Array<ShortArray>): Boolean {
    if (a.size != b.size) {
        return false
    }
    var eq = true
    for (i in a.indices.reversed()) {
        eq = eq and isShortArrayEqual(a[i], b[i])
    }
    return eq
}

/**
 * Looks up the platform's emoji consistency set by reflection, calling a static method with a null
 * receiver. It returns an empty set if the class or method is missing or the call returns null. It
 * also returns an empty set if the result is not a Set, since the resulting ClassCastException is
 * caught. A non-empty result is returned only when every element is an IntArray.
 */
fun loadEmojiConsistencySet(): Set<Any?> {
    try {
        val emojiConsistencyClazz = Class.forName("android.text.EmojiConsistency")
        val getEmojiConsistencySetMethod = emojiConsistencyClazz.getMethod("getEmojiConsistencySet")
        val result = getEmojiConsistencySetMethod.invoke(null)
            ?: return Collections.emptySet()
        @Suppress("UNCHECKED_CAST")
        val resultSet =
            result as Set<Any?>
        // A single element of the wrong type discards the whole set instead of filtering out that
        // element.
        for (any in resultSet) {
            if (any !is IntArray) {
                return Collections.emptySet()
            }
        }
        return resultSet
    } catch (ignored: Throwable) {
    }
    return Collections.emptySet()
}

/**
 * Builds a getter name by prefixing "get" and upper-casing the first character only if it is ASCII
 * a–z, by subtracting 32. For example, "name" becomes "getName", while "URL", "_x" and "éclair"
 * keep their first character. An empty value throws when value[0] is read.
 */
fun getGetterName(value: String): String {
    val chars = CharArray(3 + value.length)
    chars[0] = 'g'
    chars[1] = 'e'
    chars[2] = 't'
    var ch = value[0].code
    if (ch in 97..122) {
        ch -= 32
    }
    chars[3] = ch.toChar()
    for (i in 1 until value.length) {
        chars[3 + i] = value[i]
    }
    return String(chars)
}

/** Returns the cached value unless it is missing or [predicate] asks for a refresh; a fresh value is stored. */
suspend fun <A> retryUntilMatched(
    list: ValueCache<A>,
    predicate: (A) -> Boolean,
    producer: suspend () -> A
): A {
    // A null read counts as missing, so the producer runs even if the cache could hold a
    // meaningful null.
    val cached = list.read()
    // A true result from the predicate means the cached value is stale. For example, with
    // predicate { it.isEmpty() }, an empty cached list triggers a refresh.
    if (cached != null && !predicate(cached)) {
        return cached
    }
    // If the producer throws, nothing is written, the exception reaches the caller and the old
    // cached value stays in place.
    val fresh = producer()
    list.write(fresh)
    return fresh
}

/**
 * Resolves a ViewModel through the given owner's store, calling the owner and state lambdas
 * exactly once each. It then chooses a factory and lets ViewModelProvider return the stored
 * instance or create one.
 */
fun DependencyScope.resolveViewModel(
    state: (() -> Bundle)?,
    owner: () -> ViewModelOwnerHolder,
    clazz: KClass<*>,
    parameters: (() -> Any?)?
): androidx.lifecycle.z0_2 {
    val ownerHolder = owner()
    val bundle = state?.invoke()
    val store = ownerHolder.store
    val registryOwner = ownerHolder.registryOwner
    val viewModelParameters = ModuleParameters(clazz, parameters, bundle, store, registryOwner)
    // The state-aware factory is used only when both a registry owner and a non-null bundle exist.
    // If either is missing, for example when state is null, the default factory is used.
    val factory = if (registryOwner != null && bundle != null) {
        StateViewModelFactory(this, viewModelParameters)
    } else {
        DefaultViewModelFactory(this, viewModelParameters)
    }
    // ViewModelProvider returns the instance already kept in the store for this class when one
    // exists. The factory and parameters therefore matter only the first time that store creates
    // it.
    val provider = ViewModelLookup(store, factory)
    return provider.get(clazz.java)
}

/**
 * Checks the eight surrounding cells in the offset order (-1,-1), (+1,-1), (-1,0), (0,-1), (+1,0),
 * (-1,+1), (0,+1), (+1,+1). Neighborhood takes these results positionally, so reordering the calls
 * changes what each flag means.
 */
fun CellGrid.getNeighborhoodPositions(x: Int, y: Int): Neighborhood {
    return Neighborhood(
        compareCells(this, x, y, x - 1, y - 1),
        compareCells(this, x, y, x + 1, y - 1),
        compareCells(this, x, y, x - 1, y),
        compareCells(this, x, y, x, y - 1),
        compareCells(this, x, y, x + 1, y),
        compareCells(this, x, y, x - 1, y + 1),
        compareCells(this, x, y, x, y + 1),
        compareCells(this, x, y, x + 1, y + 1)
    )
}

fun compareCells(
    matrix: CellGrid,
    valX: Int,
    valY: Int,
    neightBor_x: Int,
    neightBor_y: Int
): Boolean {
    // Cells are compared with equals on whatever get returns. Any Throwable from get, such as a
    // lookup outside the grid, is reported as "not the same".
    return try {
        matrix.get(neightBor_x, neightBor_y) == matrix.get(valX, valY)
    } catch (e: Throwable) {
        false
    }
}

fun newBotFragment(
    botName: String,
    goal: Goal,
    botGoal: GoalProgress?,
    botGoalUiState: GoalHint?,
    botProfileId: Long,
    screenSource: ScreenSource,
    nextGoalAt: Long
): GoalDialogFragment = GoalDialogFragment().apply {
    // bundleOf throws IllegalArgumentException at run time for any value type a Bundle cannot
    // hold. Goal, the progress, the hint and the screen source must therefore stay storable in a
    // Bundle, and nullable ones are stored as null.
    arguments = bundleOf(
        "bot_name_arg" to botName,
        "goal_arg" to goal,
        "goal_progress_arg" to botGoal,
        "goal_hint_arg" to botGoalUiState,
        "bot_profile_id_arg" to botProfileId,
        "screen_source_arg" to screenSource,
        "next_goal_at_arg" to nextGoalAt
    )
}

/**
 * Creates count distinct labels. A count of 0 gives an empty array, and a negative count throws
 * NegativeArraySizeException.
 */
fun createEntries(count: Int): Array<CodeLabel> = Array(count) { CodeLabel() }

/**
 * Returns FEMALE or MALE only when that gender is the sole visible one. Every other combination
 * falls to OTHER, including all hidden, all visible, or only OTHER visible. For example, showing
 * male and female together gives OTHER.
 */
fun GenderFilter.toGender(): Gender {
    return if (!isFemaleHidden && isMaleHidden && isOtherHidden) {
        Gender.FEMALE
    } else if (!isMaleHidden && isFemaleHidden && isOtherHidden) {
        Gender.MALE
    } else {
        Gender.OTHER
    }
}

fun <R, T> startCoroutineSafely(
    start: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    try {
        // The coroutine is created without starting it, wrapped by the context's interceptor so it
        // can be dispatched, and then started by resuming with Unit.
        val continuation = start.createCoroutineUnintercepted(receiver, completion).intercepted()
        DispatchedResume.resumeCancellableWith(continuation, Unit, null)
    } catch (e: Throwable) {
        // The completion is told about the failure first so it observes the outcome, and the
        // exception is then rethrown so the direct caller sees it too.
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Converts plain Kotlin values recursively. Numbers and booleans become unquoted literals, strings
 * go through JsonValues, and lists and maps are converted element by element. Anything unmatched,
 * including null and Char, becomes JsonNull. A JsonObject or JsonArray is itself a Map or List, so
 * it takes the earlier branch and is rebuilt with the same content.
 */
fun toJsonElement(value: Any?): JsonValue = when (value) {
    is Number -> JsonLiteralValue(value, false)
    is Boolean -> JsonLiteralValue(value, false)
    is String -> JsonValues.primitive(value)
    is List<*> -> JsonArrayValue(value.map { toJsonElement(it) })
    is Map<*, *> -> value.toJsonObject()
    is JsonValue -> value
    else -> JsonNullValue.INSTANCE
}

/**
 * Only String keys are kept, so entries with other keys are dropped without error. For example,
 * {"a" to 1, 2 to "b"} becomes {"a":1}. LinkedHashMap keeps the source map's iteration order.
 */
fun Map<*, *>.toJsonObject(): JsonObjectValue {
    val content = LinkedHashMap<String, JsonValue>()
    for ((key, entryValue) in this) {
        if (key is String) {
            content[key] = toJsonElement(entryValue)
        }
    }
    return JsonObjectValue(content)
}

@Composable
fun AuthMethodsContent(
    authMethodInfoList: List<Any>,
    onAuthMethodClicked: (AuthMethod) -> Unit,
    signInState: State<SignInState>
) {
    // The state is read once per composition, so a new SignInState recomposes the whole block.
    val state = signInState.value
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val shape = RoundedCornerShape(14.dp)
        val googleMethod = AuthMethod.Google
        // Any sign-in in progress, whatever its method, dims the Google row to 30% alpha. Only the
        // spinner depends on which method is loading.
        val isLoading = state is SignInInProgress
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    brush = AngledGradient(45f, googleMethod.gradientColors),
                    shape = shape,
                    alpha = if (isLoading) {
                        0.3f
                    } else {
                        1f
                    }
                )
                .withClick {
                    onAuthMethodClicked(AuthMethod.Google)
                }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(googleMethod.iconRes),
                contentDescription = null,
                alpha = if (isLoading) 0.3f else 1f
            )
            Text(
                text = stringResource(R.string.on_boarding_step_policies_continue_with_google_exp),
                color = Color.Black.copy(alpha = if (isLoading) {
                    0.3f
                } else {
                    1f
                }),
                fontSize = 20.sp,
                style = DesignTypography.title
            )
            // The cast cannot fail because isLoading is true only for SignInInProgress. The
            // spinner appears only when the pending method is Google.
            if (isLoading && (state as SignInInProgress).authMethod == googleMethod) {
                CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White)
            } else {
                // The 22 dp spacer matches the spinner's size, so the row's content does not shift
                // when loading starts or stops.
                Spacer(modifier = Modifier.width(22.dp))
            }
        }

        Text(
            text = stringResource(R.string.on_boarding_sign_in_extra_options_description),
            modifier = Modifier.padding(vertical = 16.dp),
            style = DesignTypography.body
        )
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The shared shape and current state are passed down, so the other methods' items
            // render with the same corners and loading state as the Google row.
            authMethodItems(authMethodInfoList, shape, state, onAuthMethodClicked)
        }
    }
}

@Composable
fun CompactCountText(
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_bubble_messages,
    iconModifier: Modifier = Modifier,
    textStyle: TextStyle = DesignTypography.title.copy(fontSize = 12.sp),
    size: BadgeSize = BadgeSize.SMALL,
    count: Long,
    backgroundColor: Color,
    iconTint: Color,
    contentPadding: PaddingValues = PaddingValues(2.dp)
) {
    // The formatter is created once per composition slot and reused. It is fixed to US locale in
    // short style, so suffixes do not follow the device language.
    val format: NumberFormat =
        remember {
            CompactDecimalFormat.getInstance(
                Locale.US,
                CompactDecimalFormat.CompactStyle.SHORT
            )
        }
    // Short compact formatting turns 1234 into "1.2K" and leaves 999 as "999".
    val text = format.format(count)!!
    CounterChip(
        modifier,
        Modifier.background(backgroundColor, RectangleShape),
        size,
        textStyle = textStyle,
        text = text,
        icon = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = iconModifier,
                tint = iconTint
            )
        },
        contentPadding = contentPadding
    )
}

@Composable
fun CandyTinderCard(modifier: Modifier = Modifier, card: CandyCard) {
    // One 16 dp rounded shape clips the card, the background image and the overlay so their
    // corners line up.
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(shape)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFCE30D1),
                        Color(0xFF2F0EFD)
                    )
                ),
                RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The background image is chosen by card.isFemale and anchored to the top, with crop
        // scaling. The layer and fade effects come from CandyCardEffects.
        Image(
            painter = painterResource(
                if (card.isFemale) {
                    R.drawable.ic_tinder_candy_ai_female_background
                } else {
                    R.drawable.ic_tinder_candy_ai_male_background
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(shape)
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .graphicsLayer(CandyCardEffects.layer)
                .drawWithContent(CandyCardEffects.fade),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        // The overlay brush is read once and kept across recompositions, so later changes to
        // DesignColors.overlayBrush are not picked up by an existing card.
        val overlayBrush = remember { DesignColors.overlayBrush }
        Box(modifier = Modifier.fillMaxSize().then(Modifier.clip(shape).background(overlayBrush)))

        // The 132 dp bottom padding keeps the text block clear of the lowest part of the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, bottom = 132.dp)
                .align(Alignment.BottomCenter)
        ) {
            Text(
                text = stringResource(R.string.common_new).uppercase(
                    Locale.ROOT
                ),
                modifier = Modifier
                    .background(DesignColors.accentBrush, RoundedCornerShape(16.dp))
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                color = Color.Black,
                fontSize = 16.sp,
                style = DesignTypography.title.copy(fontSize = 16.sp, textAlign = TextAlign.Center)
            )

            Text(
                text = if (card.isFemale) {
                    stringResource(R.string.candy_tinder_card_female_title)
                } else {
                    stringResource(R.string.candy_tinder_card_male_title)
                },
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 44.sp,
                style = DesignTypography.title.copy(textAlign = TextAlign.Start)
            )

            // Each list has five traits, ending with PlusSix. The loop below treats the last
            // position specially, so PlusSix has to stay last.
            val candyList = if (card.isFemale) {
                listOf(
                    CandyTrait.FemaleRace,
                    CandyTrait.FemaleHair,
                    CandyTrait.FemaleBody,
                    CandyTrait.FemaleClothes,
                    CandyTrait.PlusSix
                )
            } else {
                listOf(
                    CandyTrait.MaleRace,
                    CandyTrait.MaleHair,
                    CandyTrait.MalePersona,
                    CandyTrait.MaleJob,
                    CandyTrait.PlusSix
                )
            }

            Row(modifier = Modifier.padding(top = 18.dp)) {
                for (i in candyList.indices) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        val chipBrush = Brush.verticalGradient(
                            listOf(
                                Color(0x24FFFFFF),
                                Color(0x33FFFFFF)
                            )
                        )
                        // The last trait shows its label inside the circle in place of an icon and
                        // has no caption underneath.
                        if (i == candyList.size - 1) {
                            Text(
                                text = stringResource(candyList[i].labelRes),
                                modifier = Modifier
                                    .size(62.dp)
                                    .background(chipBrush, RoundedCornerShape(31.dp))
                                    .padding(10.dp),
                                fontSize = 31.sp,
                                style = DesignTypography.title
                            )
                        } else {
                            Image(
                                painter = painterResource(candyList[i].iconRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(62.dp)
                                    .background(chipBrush, RoundedCornerShape(31.dp))
                                    .padding(10.dp)
                            )
                            Text(
                                text = stringResource(candyList[i].labelRes),
                                modifier = Modifier.padding(top = 4.dp, bottom = 10.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                style = DesignTypography.title
                            )
                        }
                    }
                    // Weighted spacers go only between items, so with five traits there are four
                    // equal gaps and the first and last chips sit at the row edges.
                    if (i != candyList.size - 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Starts from Json.Default's settings, lets builderAction change them, validates the combination
 * and builds the instance. The serializers module is checked only when it is not empty. A failed
 * check throws IllegalArgumentException before the caller gets an instance.
 */
fun createJson(builderAction: (JsonFormatBuilder) -> Unit): JsonFormatImpl {
    val default = JsonFormat.Default
    val builder = JsonFormatBuilder()
    val defaultConfiguration = default.configuration

    // Every configuration field is copied across, so any setting the action leaves untouched keeps
    // its Default value.
    builder.encodeDefaults = defaultConfiguration.encodeDefaults
    builder.explicitNulls = defaultConfiguration.explicitNulls
    builder.ignoreUnknownKeys = defaultConfiguration.ignoreUnknownKeys
    builder.isLenient = defaultConfiguration.isLenient
    builder.allowStructuredMapKeys = defaultConfiguration.allowStructuredMapKeys
    val prettyPrint = defaultConfiguration.prettyPrint.also { builder.prettyPrint = it }
    val prettyPrintIndent = defaultConfiguration.prettyPrintIndent
    builder.prettyPrintIndent = prettyPrintIndent
    builder.coerceInputValues = defaultConfiguration.coerceInputValues
    val useArrayPolymorphism = defaultConfiguration.useArrayPolymorphism.also { builder.useArrayPolymorphism = it }
    builder.classDiscriminator = defaultConfiguration.classDiscriminator
    builder.allowSpecialFloatingPointValues = defaultConfiguration.allowSpecialFloatingPointValues
    builder.useAlternativeNames = defaultConfiguration.useAlternativeNames
    builder.decodeEnumsCaseInsensitive = defaultConfiguration.decodeEnumsCaseInsensitive
    builder.allowTrailingComma = defaultConfiguration.allowTrailingComma
    builder.serializersModule = default.serializersModule
    builderAction(builder)

    // the checks below look at the values in the builder after builderAction ran
    if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
        throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
    }
    // Four spaces is the default indent. A custom indent is allowed only with prettyPrint enabled.
    val isDefaultIndent = builder.prettyPrintIndent == "    "
    if (!builder.prettyPrint) {
        if (!isDefaultIndent) {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (!isDefaultIndent) {
        // A custom indent may contain only space, tab, CR and LF. For example, "\t" passes, while
        // "--" throws with the indent in the message.
        for (ch in builder.prettyPrintIndent) {
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                        .plus(builder.prettyPrintIndent)
                )
            }
        }
    }
    val configuration = JsonFormatConfig(
        builder.encodeDefaults,
        builder.ignoreUnknownKeys,
        builder.isLenient,
        builder.allowStructuredMapKeys,
        builder.prettyPrint,
        builder.explicitNulls,
        builder.prettyPrintIndent,
        builder.coerceInputValues,
        builder.useArrayPolymorphism,
        builder.classDiscriminator,
        builder.allowSpecialFloatingPointValues,
        builder.useAlternativeNames,
        builder.decodeEnumsCaseInsensitive,
        builder.allowTrailingComma
    )

    val module = builder.serializersModule
    val result = JsonFormatImpl(configuration, module)

    if (module != EmptyModules.EMPTY) {
        val collector = PolymorphismValidator(1, builder.classDiscriminator, builder.useArrayPolymorphism)
        // Each contextual provider is checked by checkProvider before the polymorphic
        // registrations are inspected.
        for ((_, value) in module.contextualProviders) {
            ContextualChecks.checkProvider(value)
        }
        for ((_, value) in module.polymorphicSerializers) {
            for ((actualClass, serializer) in value) {
                val descriptor = serializer.descriptor()
                val kind = descriptor.getKind()

                // Subclasses registered for polymorphism must have a concrete kind. Polymorphic or
                // contextual descriptors are rejected.
                if (kind is PolymorphicValueKind || kind == ContextualKinds.CONTEXTUAL) {
                    throw IllegalArgumentException(
                        "Serializer for ${actualClass.simpleName} can't be registered as a subclass for polymorphic " +
                                "serialization because its kind $kind is not concrete. To work with multiple " +
                                "hierarchies, register it as a base class."
                    )
                }

                val arrayPolymorphism = collector.useArrayPolymorphism
                // When a class discriminator is in use, list, map, primitive and enum kinds have
                // no object to hold the discriminator field, so they are rejected.
                if (!arrayPolymorphism && (kind == StructureKinds.LIST
                            || kind == StructureKinds.MAP
                            || kind is PrimitiveValueKind
                            || kind is EnumValueKind)
                ) {
                    throw IllegalArgumentException(
                        "Serializer for ${actualClass.simpleName} " +
                                "of kind $kind cannot be serialized polymorphically with class discriminator."
                    )
                }

                // With the default discriminator "type", a subclass that has its own property
                // named "type" is rejected here, because the two would clash in the JSON object.
                if (!arrayPolymorphism) {
                    val elementsCount = descriptor.elementCount()
                    for (index in 0 until elementsCount) {
                        val name = descriptor.elementName(index)
                        if (name == collector.discriminator) {
                            throw IllegalArgumentException(
                                "Polymorphic serializer for $actualClass has property '$name' that conflicts " +
                                        "with JSON class discriminator. You can either change class discriminator in " +
                                        "JsonConfiguration, rename property with @SerialName annotation " +
                                        "or fall back to array polymorphism"
                            )
                        }
                    }
                }
            }
        }
        // default providers are only checked to be one-argument functions
        for ((_, value) in module.defaultSerializerProviders) {
            // The casts throw ClassCastException if a provider is not a one-argument function.
            value as Function1<*, *>
        }
        for ((_, value) in module.defaultDeserializerProviders) {
            value as Function1<*, *>
        }
    }
    return result
}

/**
 * Draws the lifetime plan card. fontSize scales every text size, so 1.2 makes the symbol 60 sp and
 * the labels 18 sp. The 14 dp top padding inside a top-centred box gives the same geometry
 * MonthsItem uses for its discount badge.
 */
@Composable
fun LifetimeItem(
    modifier: Modifier = Modifier,
    lifetimeItem: LifetimeRate,
    onClick: (LifetimeRate) -> Unit,
    fontSize: Float
) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier.padding(horizontal = 3.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
                .selectableCardBackground(lifetimeItem.isSelected, shape)
                .clickable(onClick = {
                    onClick(lifetimeItem)
                }),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "∞",
                modifier = Modifier
                    .height(56.dp)
                    .padding(start = 14.dp, top = 2.dp, end = 14.dp),
                color = Color.White,
                style = DesignTypography.title.copy(fontSize = 50.sp * fontSize)
            )
            Text(
                text = stringResource(R.string.common_lifetime),
                color = Color.White,
                maxLines = 1,
                style = DesignTypography.title.copy(fontSize = 15.sp * fontSize)
            )
            Text(
                text = lifetimeItem.priceText,
                modifier = Modifier.padding(top = 6.dp),
                color = if (lifetimeItem.isSelected) Color.White else Color(0x99FFFFFF),
                maxLines = 1,
                style = DesignTypography.title.copy(fontSize = 15.sp * fontSize)
            )
            Spacer(modifier = Modifier.height(42.dp))
        }
    }
}

@Composable
fun PaywallScreen(
    descriptions: List<Any>,
    paymentRates: List<Any>,
    avatar: Any,
    onPaymentRateClicked: (Any) -> Unit,
    onRestorePurchaseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onTermsOfUseClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    onAllPlansClicked: () -> Unit,
    continuerButtonState: MutableState<Boolean>,
    enabled: Boolean,
    showAll: Boolean,
    shouldShowAllPlans: State<Boolean>,
) {
    // remember without keys keeps the first MutableState passed in. If a later recomposition
    // passes a different state object, PaywallContent keeps using the original one.
    val buttonState = remember { continuerButtonState }
    BoxWithConstraints(modifier = Modifier) {
        PaywallContent(
            avatar = avatar,
            onRestorePurchaseClicked = onRestorePurchaseClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onTermsOfUseClicked = onTermsOfUseClicked,
            onBackClicked = onBackClicked,
            descriptions = descriptions,
            showAll = showAll,
            paymentRates = paymentRates,
            onPaymentRateClicked = onPaymentRateClicked,
            enabled = enabled,
            shouldShowAllPlans = shouldShowAllPlans,
            onAllPlansClicked = onAllPlansClicked,
            continuerButtonState = buttonState,
            onContinueClicked = onContinueClicked
        )
    }
}

@Composable
fun ScanCardButton(enabled: Boolean, onResult: (Any?) -> Unit) {
    val context = LocalContext.current
    // The launcher is registered once and survives recomposition. Whatever ScanContract returns,
    // possibly null, is forwarded unchanged to onResult.
    val launcher = rememberLauncherForActivityResult(ScanContract(13)) { card ->
        onResult(card)
    }
    val interactionSource = remember { MutableInteractionSource() }

    // indication = null removes the press ripple. enabled = false turns off clicks without
    // changing how the row looks.
    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled
        ) {
            // The current Context is passed as the input to the contract.
            launcher.launch(context)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.stripe_ic_photo_camera),
            contentDescription = stringResource(R.string.stripe_scan_card),
            modifier = Modifier
                .width(18.dp)
                .height(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )

        MaterialText(
            text = stringResource(
                R.string.stripe_scan_card
            ),
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
fun FieldRenderer(
    enabled: Boolean,
    field: FormFieldElement,
    modifier: Modifier = Modifier,
    hiddenIdentifiers: Set<FieldIdentifier> = emptySet(),
    lastTextFieldIdentifier: FieldIdentifier?,
    nextFocusDirection: Int = 6,
    previousFocusDirection: Int = 5
) {
    // A hidden field renders nothing at all, not even its space in the layout.
    if (!hiddenIdentifiers.contains(field.identifier)) {
        // Controllers that are not ComposableFieldController also render nothing. The full hidden
        // set and focus directions are passed on so nested fields can apply the same rules.
        val controller = field.controller as? ComposableFieldController
        controller?.Content(
            enabled,
            field,
            modifier,
            hiddenIdentifiers,
            lastTextFieldIdentifier,
            nextFocusDirection,
            previousFocusDirection
        )
    }
}

/**
 * Draws one monthly plan card: the month count, a unit label, the total price and the per-month
 * price, all scaled by fontSize. A discount badge is added on top when the plan has a discount.
 */
@Composable
fun MonthsItem(
    modifier: Modifier = Modifier,
    monthsItem: MonthlyRate,
    onClick: (MonthlyRate) -> Unit,
    fontSize: Float
) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier.padding(horizontal = 3.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
                .selectableCardBackground(monthsItem.isSelected, shape)
                .clickable(onClick = {
                    onClick(monthsItem)
                }),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val months = monthsItem.months
            Text(
                text = months.toString(),
                modifier = Modifier.padding(start = 14.dp, top = 18.dp, end = 14.dp),
                color = Color.White,
                style = DesignTypography.title.copy(fontSize = 30.sp * fontSize)
            )
            Text(
                text = if (months == 1) {
                    stringResource(R.string.common_month)
                } else {
                    stringResource(R.string.common_many_months)
                },
                color = Color.White,
                maxLines = 1,
                style = DesignTypography.title.copy(fontSize = 15.sp * fontSize)
            )
            Text(
                text = monthsItem.priceText,
                modifier = Modifier.padding(top = 6.dp),
                color = if (!monthsItem.isSelected) Color(0x99FFFFFF) else Color.White,
                maxLines = 1,
                style = DesignTypography.title.copy(fontSize = 15.sp * fontSize)
            )
            Text(
                text = monthsItem.pricePerMonthText,
                modifier = Modifier.padding(top = 11.dp, bottom = 16.dp),
                color = Color(0x99FFFFFF),
                maxLines = 1,
                style = DesignTypography.body.copy(fontSize = 12.sp * fontSize)
            )
        }
        // The badge is drawn after the column inside a top-centred box, so it sits over the card's
        // 14 dp top padding. For example, discountPercent 20 shows " 20% " followed by the "off"
        // string. Values of zero or below show no badge.
        if (monthsItem.discountPercent > 0) {
            Text(
                text = " " + "${monthsItem.discountPercent}% " + stringResource(R.string.paywall_off),
                modifier = Modifier
                    .background(DesignColors.discountBrush, CircleShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color(0xFF110A31),
                style = DesignTypography.title.copy(fontSize = 13.sp * fontSize)
            )
        }
    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
fun packOffset(x: Float, y: Float): Long {
    val high = x.toRawBits().toLong()
    // The mask is needed because raw bits of a negative float sign-extend when widened to Long.
    // For example, y = -1f has bits 0xBF800000, and without the mask it would fill the upper word
    // with ones. With x = 1f and y = 0f, the result is 0x3F80000000000000.
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

@Composable
fun ItemList(modifier: Modifier = Modifier, items: List<PaywallBenefit>, enabled: Boolean, fontSize: Float) {
    Column(
        modifier = modifier
    ) {
        // Each benefit's formatArgs fill both its title and description strings, so both resources
        // must accept the same arguments. The 10 dp spacer follows every row, including the last.
        items.forEach {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(it.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp)
                )
                Column {
                    Text(
                        text = stringResource(it.titleRes, *it.formatArgs),
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color.White,
                        style = DesignTypography.title.copy(
                            fontSize = 15.sp * fontSize,
                            shadow = DesignShadows.textShadow
                        )
                    )
                    // The description line appears only when enabled is true. The title always
                    // shows.
                    if (enabled) {
                        Text(
                            text = stringResource(it.descriptionRes, *it.formatArgs),
                            modifier = Modifier.padding(start = 8.dp),
                            style = DesignTypography.body.copy(
                                fontSize = 12.sp * fontSize,
                                shadow = DesignShadows.textShadow
                            )
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun SectionList(
    modifier: Modifier = Modifier,
    sections: List<PaymentRate>,
    onClick: (PaymentRate) -> Unit,
    isLoading: Boolean,
    fontSize: Float
) {
    // While loading, a fixed 128 dp box with a spinner replaces the plan row, so callers see a
    // stable height.
    if (isLoading) {
        Box(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
                .height(128.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = Color(0xFFF9E5FF))
        }
    } else {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val selectedIndex = remember { mutableStateOf<Int?>(null) }
        Row(
            modifier = modifier.fillMaxWidth(),
        ) {
            Spacer(modifier = Modifier.width(11.dp))
            // Only LifetimeRate and MonthlyRate get a card. Any other rate adds nothing, and the
            // remaining cards share the width equally through weight(1f).
            for (index in sections.indices) {
                when (val section = sections[index]) {
                    is LifetimeRate -> LifetimeItem(
                        modifier = Modifier.weight(1f),
                        lifetimeItem = section,
                        onClick = { selected ->
                            selectedIndex.value = index
                            onClick(selected)
                            coroutineScope.launch { listState.animateScrollToItem(index) }
                        },
                        fontSize = fontSize
                    )

                    is MonthlyRate -> MonthsItem(
                        modifier = Modifier.weight(1f),
                        monthsItem = section,
                        onClick = { selected ->
                            selectedIndex.value = index
                            onClick(selected)
                            coroutineScope.launch { listState.animateScrollToItem(index) }
                        },
                        fontSize = fontSize
                    )

                    else -> {}
                }
            }
            Spacer(modifier = Modifier.width(11.dp))
        }
    }
}

/**
 * Visible genders are added in the order male, female, other, and buildSet keeps that order. If
 * all three are hidden, the set is empty.
 */
fun GenderFilter.visibleGenders(): Set<Gender> = buildSet {
    if (!isMaleHidden) {
        add(Gender.MALE)
    }
    if (!isFemaleHidden) {
        add(Gender.FEMALE)
    }
    if (!isOtherHidden) {
        add(Gender.OTHER)
    }
}

/**
 * Emits a call that boxes a primitive on the operand stack into its wrapper through the wrapper's
 * static valueOf. For example, sort 5 emits Integer.valueOf with "(I)Ljava/lang/Integer;". Any
 * sort outside 1 to 8 returns without emitting anything.
 */
fun emitBoxing(methodEmitter: MethodEmitter, type: ValueType) {
    val owner: String
    val descriptor: String
    // sort 12 is handled like sort 10, which needs no boxing
    when (if (type.sort == 12) 10 else type.sort) {
        1 -> {
            owner = "java/lang/Boolean"
            descriptor = "(Z)Ljava/lang/Boolean;"
        }
        2 -> {
            owner = "java/lang/Character"
            descriptor = "(C)Ljava/lang/Character;"
        }
        3 -> {
            owner = "java/lang/Byte"
            descriptor = "(B)Ljava/lang/Byte;"
        }
        4 -> {
            owner = "java/lang/Short"
            descriptor = "(S)Ljava/lang/Short;"
        }
        5 -> {
            owner = "java/lang/Integer"
            descriptor = "(I)Ljava/lang/Integer;"
        }
        6 -> {
            owner = "java/lang/Float"
            descriptor = "(F)Ljava/lang/Float;"
        }
        7 -> {
            owner = "java/lang/Long"
            descriptor = "(J)Ljava/lang/Long;"
        }
        8 -> {
            owner = "java/lang/Double"
            descriptor = "(D)Ljava/lang/Double;"
        }
        else -> return
    }
    // owner and descriptor are always assigned together, and the else branch returns early, so
    // this call never runs with only one of them set.
    methodEmitter.emitMethodCall(184, owner, "valueOf", descriptor, false)
}

/** Suspends until [task] completes and returns the completed task. */
internal suspend fun resultFromGoogleTask(task: Task<*>): Any? {
    // Task.isComplete is true whether the task succeeded, failed or was cancelled. All three cases
    // return at once, so callers must inspect the returned task's outcome themselves.
    if (task.isComplete) {
        return task
    }
    // The immediate executor runs the listener on whatever thread completes the task. The resumed
    // coroutine then continues on its own dispatcher.
    return suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener(ImmediateExecutor.INSTANCE) { completed ->
            continuation.resume(completed)
        }
    }
}

/**
 * Closes the resource in the style of try-with-resources. With no primary exception, a failure in
 * close propagates to the caller. With a primary exception, a failure in close is added to it as
 * suppressed and not thrown, so the original error stays the one reported. A null closeable does
 * nothing.
 */
fun closeWithSuppressed(closeable: Closeable?, exception: Throwable?) {
    if (closeable != null) {
        if (exception == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                exception.addSuppressed(closeException)
            }
        }
    }
}

@Composable
internal fun rememberFlagState(interactionSource: InteractionSource): MutableState<Boolean> {
    val flag = remember { mutableStateOf(false) }
    // The effect restarts whenever the interaction source changes. The flag state is remembered
    // without a key, so it keeps its last value until the new source emits something.
    LaunchedEffect(interactionSource) {
        // Every active press is tracked, not just a count. Release and Cancel remove exactly the
        // Press they refer to, so overlapping presses from several pointers are handled.
        val presses = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            // The flag is true while at least one press is unreleased. For example, two presses
            // followed by one release leaves it true.
            flag.value = presses.isNotEmpty()
        }
    }
    return flag
}

/**
 * Provides checkbox colors with theme-based defaults. The unchecked border uses onSurface at 60%
 * alpha unless the caller overrides it.
 */
@Composable
fun rememberCardColors(
    checkedColor: Color = MaterialTheme.colors.primary,
    uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    checkmarkColor: Color = MaterialTheme.colors.surface
): CheckboxColors {
    return CheckboxDefaults.colors(
        checkedColor = checkedColor,
        uncheckedColor = uncheckedColor,
        checkmarkColor = checkmarkColor
    )
}

fun rectContains(rectangle: Rect, x: Float, y: Float): Boolean {
    // All four edges count as inside, so a point exactly on the right or bottom edge returns true.
    // A rectangle with left greater than right, or a NaN coordinate, always gives false.
    return x in rectangle.left..rectangle.right && y in rectangle.top..rectangle.bottom
}

/**
 * Keeps only the low 8 bits of each short. For example, 255 becomes -1 and 300 becomes 44.
 */
fun toByteArray(shorts: ShortArray): ByteArray {
    val result = ByteArray(shorts.size)
    for (i in shorts.indices) {
        result[i] = shorts[i].toByte()
    }
    return result
}

/**
 * Each byte is read as unsigned, giving 0 to 255. For example, -1 becomes 255. A round trip
 * through toByteArray is lossless only for shorts in 0 to 255.
 */
fun toShortArray(bytes: ByteArray): ShortArray {
    val result = ShortArray(bytes.size)
    for (i in bytes.indices) {
        result[i] = (bytes[i].toInt() and 0xff).toShort()
    }
    return result
}

/**
 * The width is taken from the first row, so the input must be non-empty and rectangular. A shorter
 * later row throws an index error, and extra entries in a longer row are dropped.
 */
fun toByteMatrix(matrix: Array<ShortArray>): Array<ByteArray> {
    val rows = matrix.size
    val columns = matrix[0].size
    val result =
        Array(rows) { ByteArray(columns) }
    for (i in matrix.indices) {
        for (j in 0 until matrix[0].size) {
            result[i][j] = matrix[i][j].toByte()
        }
    }
    return result
}

/**
 * Unsigned widening works as in toShortArray, and the same non-empty, rectangular shape taken from
 * row 0 is required.
 */
fun toShortMatrix(bytes: Array<ByteArray>): Array<ShortArray> {
    val rows: Int = bytes.size
    val columns: Int = bytes[0].size
    val result = Array(rows) {
        ShortArray(
            columns
        )
    }
    for (i in bytes.indices) {
        for (j in 0 until bytes[0].size) {
            result[i][j] = (bytes[i][j].toInt() and 0xff).toShort()
        }
    }
    return result
}

/**
 * All three dimensions come from element [0][0], so every plane and row must match it. Only the
 * low 8 bits of each short are kept.
 */
fun toByteCube(matrix: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
    val sizeX = matrix.size
    val sizeY = matrix[0].size
    val sizeZ = matrix[0][0].size
    val result =
        Array(sizeX) {
            Array(
                sizeY
            ) { ByteArray(sizeZ) }
        }

    for (i in matrix.indices) {
        for (j in matrix[0].indices) {
            for (k in matrix[0][0].indices) {
                result[i][j][k] = matrix[i][j][k].toByte()
            }
        }
    }
    return result
}

/**
 * Each byte widens to an unsigned short of 0 to 255. As in toByteCube, the shape is taken from the
 * first plane and row.
 */
fun toShortCube(bytes: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
    val sizeX = bytes.size
    val sizeY = bytes[0].size
    val sizeZ = bytes[0][0].size
    val result = Array(sizeX) {
        Array(sizeY) {
            ShortArray(sizeZ)
        }
    }

    for (i in bytes.indices) {
        for (j in bytes[0].indices) {
            for (k in bytes[0][0].indices) {
                result[i][j][k] = (bytes[i][j][k].toInt() and 0xff).toShort()
            }
        }
    }
    return result
}

/**
 * Builds the payment method list interactor from the sheet view model. The Link handler is fed
 * into the form elements factory, and the interactor receives the factory together with the view
 * model's states.
 */
fun createLinkViewModel(
    viewModel: BaseSheetViewModel,
    paymentMethodMetadata: PaymentMethodMetadata
): PaymentMethodListInteractor {
    // This new scope is handed to both the Link handler and the interactor, so their coroutines
    // share one lifetime. SupervisorJob keeps one child's failure from cancelling the others.
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // The current selection is mapped by LinkSelectionMapper before it reaches the handler. The
    // handler also receives the processing and Link-enabled states directly from the view model.
    val linkInlineHandler = LinkInlineHandler(
        coroutineScope,
        LinkConfigurationLoader(viewModel.linkCoordinator),
        viewModel.processing,
        SheetSelectionCallback(viewModel, 1),
        CommonUtils.mapStateFlow(viewModel.selection(), LinkSelectionMapper.INSTANCE),
        viewModel.linkEnabled
    )
    val application = viewModel.getApplication<Application>()
    // The factory wraps the Link handler in LinkFormInteractor, so inline Link forms and ordinary
    // payment forms come from this one source.
    val formElementsFactory = FormElementsFactory(
        application,
        paymentMethodMetadata,
        SheetCustomerCallback(viewModel, 0),
        SheetSelectionCallback(viewModel, 0),
        viewModel.eventReporter,
        LinkFormInteractor(linkInlineHandler)
    )
    // The same factory instance backs several of the interactor's callbacks. Live mode is read
    // once from the Stripe intent when this call runs.
    return PaymentMethodListInteractor(
        viewModel.merchantName(),
        viewModel.processing,
        viewModel.walletsState,
        paymentMethodMetadata.supportedPaymentMethodTypes(),
        SheetCallbacks(formElementsFactory, 21),
        SheetCallbacks(formElementsFactory, 22),
        SheetActions(viewModel, 18),
        SheetCallbacks(viewModel.savedSelection),
        FormCallback(formElementsFactory, 5),
        SheetCallbacks(viewModel.customerState, 24),
        MetadataHandler(28, viewModel, paymentMethodMetadata),
        coroutineScope,
        paymentMethodMetadata.stripeIntent.isLiveMode()
    )
}
