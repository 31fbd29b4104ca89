/*
 * Runs one of four bodies chosen by caseIndex, and each body reads index and captured in its own
 * way. Cases 0 to 2 are composable content: they take the Composer from p2 and the changed flags
 * from p3, and each may skip all of its work. Case 0 emits a layout node inline and then a text
 * label. Case 1 passes one AvatarPreset image to Images.image, and case 2 emits a text with a
 * captured style. Any other caseIndex builds and returns a modifier rather than Unit. p1 is never
 * read.
 */
package app.ui.compose2

import app.bot2.AvatarPreset
import app.chat.compose.GradientBrushes
import app.chat.compose.TextStyles
import app.compose2.CompositionLocalKeys
import app.functions.TriFunction
import app.ui.compose.Applier
import ui.compose.ComposeUtils
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import app.ui.compose.SkippableUpdater
import app.ui.draw.BackgroundDrawer
import app.ui.foundation.BoxLayouts
import app.ui.graphics.ColorValues
import app.ui.image.Images
import app.ui.layout.ContentScales
import app.ui.layout.LayoutMaterializer
import app.ui.material.Texts
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.modifier.UiModifier
import app.ui.node.UiNodeOps
import app.ui.outline.ComposeOutlines
import app.ui.resources.StringResources
import app.ui.shape.CornerShape
import app.ui.text.TextStyle
import app.ui.unit.Density
import app.fenrino.GraphicsLayerAlphaBlock
import android.os.Build
import kotlin.jvm.internal.Lambda

/**
 * Cuerpo compartido de varios lambdas de composición de tres argumentos; [caseIndex]
 * elige el cuerpo y [index] / [captured] son los valores capturados.
 */
class MultiCaseComposeLambda(
    @JvmField val index: Int,
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(3), TriFunction {
    /**
     * Fixes caseIndex to 2, so captured is the TextStyle that case 2 casts back.
     */
    constructor(index: Int, style: TextStyle) : this(index, 2, style)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Contenido de un botón: caja con degradado y el texto del recurso
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The test equals 16 only when bit 0x10 is set and bits 0x1 and 0x40 are clear.
                // For example, changed = 0x10 skips if the composer is skipping, while 0x11 or
                // 0x50 always composes.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f), 1.0f,
                    )
                    val brush = GradientBrushes.button
                    // In this case captured must be a CornerShape, and the same shape is passed to
                    // both wrapping calls.
                    val shape = captured as CornerShape
                    val styled = android.support.v4.media.session.b_2.H(
                        androidx.compose.foundation.a_2.b(fillModifier, brush, shape, 4), shape,
                    )
                    val alignment = Alignments.contentAlignment
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayouts.rememberMeasurePolicy(alignment, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val factory = UiNodeOps.nodeFactory
                    val content = LayoutMaterializer.materializerOf(styled)
                    // The node is started only after this check of the applier's type.
                    if (impl.applier !is Applier) {
                        ComposeUtils.invalidApplier()
                    }
                    impl.startReusableNode()
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.updateNode(impl, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeUtils.updateNode(impl, localMap, UiNodeOps.setCompositionLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written on first insertion, or when the value remembered in
                    // this slot no longer equals the current compoundKeyHash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeContent(0, content, SkippableUpdater(impl), impl, 2058660585)
                    // Here index is used as a string resource id, not as a list position as in
                    // case 1. The label style is a copy of buttonLabel with the buttonText color.
                    Texts.text(
                        StringResources.load(impl, index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        TextStyle.copy(TextStyles.buttonLabel, ColorValues.buttonText, 0L, null, null, 0L, null, null, null, 0, 0L, null, null, 16777214),
                        impl, 0, 0, 65534,
                    )
                    ComposeOutlines.endGroups(impl, false, true, false, false)
                }
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fill = androidx.compose.foundation.layout.d_2.c
                    // Here captured must be a List whose element at index is an AvatarPreset. An
                    // out-of-range index or a different element type throws.
                    Images.image(
                        ((captured as List<*>)[index] as AvatarPreset).image, fill, null, ContentScales.imageScale, 0.0f,
                        composer, 1573304, 4024,
                    )
                }
                Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Uses index as a resource id, as case 0 does, but takes the TextStyle from
                    // captured as it stands.
                    Texts.text(
                        StringResources.load(composer, index),
                        androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 20, 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captured as TextStyle, composer,
                        48, 0, 65532,
                    )
                }
                Unit
            }
            else -> {
                // Modificador: margen inferior según la densidad y dibujo según la versión de Android
                val impl = p2 as ComposerImpl
                // Unlike the other cases, this branch reads p2 directly as ComposerImpl and
                // ignores p3.
                impl.startReplaceableGroup(1286844419)
                impl.startReplaceableGroup(-576695316)
                // The density is read inside an inner group that is closed straight after the
                // conversion.
                val density = impl.consume(CompositionLocalKeys.localDensity) as Density
                val size = index
                // Here index is taken as a size and converted through the current density. Only
                // half the result is passed on: a conversion yielding 40 gives 20.
                val converted = density.toDp(size)
                impl.end(false)
                val padded = androidx.compose.ui.graphics.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(captured as UiModifier, 0.0f, 0.0f, 0.0f, converted / 2, 7),
                    GraphicsLayerAlphaBlock.INSTANCE,
                )
                val sdk = Build.VERSION.SDK_INT
                val empty = EmptyModifier.INSTANCE
                // At API level 33 and above, one drawing call wraps BackgroundDrawer with second
                // argument 1; lower levels use another call with 2. Both receive the raw index,
                // not the converted size.
                val result = padded.then(
                    if (sdk >= 33) androidx.compose.ui.draw.a_2.b(empty, BackgroundDrawer(size, 1))
                    else androidx.compose.ui.draw.a_2.c(empty, BackgroundDrawer(size, 2)),
                )
                // Closes the outer group opened at the start of this branch, so the start and end
                // calls stay paired.
                impl.end(false)
                result
            }
        }
    }
}
