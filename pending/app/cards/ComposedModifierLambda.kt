/*
 * Builds a composed modifier, with id choosing between two bodies. With id 0, it remembers an
 * object across compositions. It then wraps the incoming modifier in a click handler that receives
 * the line limits and the textStyle field cast to RecomposeScope. With any other id, it turns
 * minLines and maxLines into a pixel height range: it resolves the style and font, measures a
 * sample at one and two lines, and applies heightIn. Each remembered value sits in its own
 * replaceable group, and each group is ended before the next one starts or the method returns.
 */
package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmptyType
import androidx.compose.runtime.ComposerImpl
import ui.compose.RecomposeScope
import app.compose.StateValue
import androidx.compose.ui.focus.FocusRequester as FocusRequesterHolder
import androidx.compose.ui.text.font.FontFamily.Resolver as FontFamilyResolver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import interaction.HashCombiner
import platform.CompositionLocals
import remember.RememberHelpers
import text.ComposeMeasure
import text.LineLimits
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.Modifier
import app.ui.shared.UiHelpersKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * The three invoke parameters are the modifier, the composer and a third value that is never read.
 * textStyle is read as a RecomposeScope when id is 0 and as a TextStyle otherwise.
 */
class ComposedModifierLambda(val textStyle: Any?, val minLines: Int, val maxLines: Int, val id: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (id == 0) {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val composerImpl = composer as ComposerImpl
            // The remembered slot keeps the same object across recompositions; a new one is
            // created only while the slot still holds the empty marker.
            val remembered = RememberHelpers.startGroupsAndRemember(composerImpl, -0x2A844FCE, 0x1D6E238E)
            val interactionSource = (if (remembered === ComposerEmptyType.empty) {
                HashCombiner.create(composerImpl)
            } else {
                remembered
            }) as FocusRequesterHolder
            composerImpl.end(false)
            val composed = modifier.clickable(interactionSource, null, onClick = IndexAdjustLambda(minLines, maxLines, textStyle as RecomposeScope))
            composerImpl.end(false)
            return composed
        } else {
            val composer = p2 as Composer
            (composer as ComposerImpl).startReplaceableGroup(0x1855405A)
            // This check runs before the early return, so the limits are checked even when no
            // height constraint results.
            LineLimits.validateMinMaxLines(minLines, maxLines)
            // With the defaults 1 and Int.MAX_VALUE nothing needs measuring, so the group started
            // above is ended and the empty modifier is returned.
            if (minLines == 0x1) {
                if (maxLines == 0x7FFFFFFF) {
                    composer.end(false)
                    return EmptyModifier.instance
                }
            }
            val density = composer.consume(CompositionLocals.density) as Density
            val fontFamilyResolver = composer.consume(CompositionLocals.fontFamilyResolver) as FontFamilyResolver
            val layoutDirection = composer.consume(CompositionLocals.layoutDirection) as LayoutDirection
            composer.startReplaceableGroup(0x1E7B2B64)
            val textStyle = textStyle as TextStyle
            // Kotlin's `or` does not short-circuit, so both changed calls run on every composition
            // and the slot sequence stays the same. The style is resolved again only when the
            // style or the layout direction changed.
            val styleChanged = composer.changed(textStyle) or composer.changed(layoutDirection)
            val rememberedStyle = composer.rememberedValue()
            val empty = ComposerEmptyType.empty
            var resolvedStyleValue = rememberedStyle
            if (styleChanged || rememberedStyle === empty) {
                resolvedStyleValue = UiHelpersKt.resolveDefaults(textStyle, layoutDirection)
                composer.updateRememberedValue(resolvedStyleValue)
            }
            composer.end(false)
            val resolvedStyle = resolvedStyleValue as TextStyle
            composer.startReplaceableGroup(0x1E7B2B64)
            val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
            val rememberedFont = composer.rememberedValue()
            var fontFamily = rememberedFont
            // Before resolving, a missing weight falls back to FontWeight.DEFAULT, a missing style
            // to 0 and missing synthesis to 1.
            if (fontChanged || rememberedFont === empty) {
                val spanStyle = resolvedStyle.spanStyle
                val family = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                val fontWeight = weight ?: FontWeight.DEFAULT
                val style = spanStyle.fontStyle
                val styleValue = if (style != null) {
                    style.value
                } else {
                    0
                }
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) {
                    synthesis.value
                } else {
                    0x1
                }
                fontFamily = (fontFamilyResolver as FontFamilyResolverImpl).resolve(family, fontWeight, styleValue, synthesisValue)
                composer.updateRememberedValue(fontFamily)
            }
            composer.end(false)
            val arr = arrayOfNulls<Any>(5)
            arr[0] = density
            arr[1] = fontFamilyResolver
            arr[2] = textStyle
            arr[3] = layoutDirection
            // The resolved font is a state whose current value is one of the five keys below, so a
            // new value reruns both measurements.
            val fontFamilyState = fontFamily as StateValue
            arr[4] = fontFamilyState.value
            composer.startReplaceableGroup(-0x21DE6E89)
            var flag = false
            // All five changed calls run on every pass without short-circuiting, so each
            // composition records the same number of slots.
            for (i2 in 0..4) {
                flag = flag or composer.changed(arr[i2])
            }
            var singleLineValue = composer.rememberedValue()
            if (flag || singleLineValue === empty) {
                val measured = ComposeMeasure.measure(resolvedStyle, density, fontFamilyResolver, ComposeMeasure.sampleText, 0x1)
                // Only the low 32 bits of the packed measurement are kept, as an integer pixel
                // value.
                singleLineValue = Integer.valueOf(((measured and 0xFFFFFFFF.toLong()).toInt()))
                composer.updateRememberedValue(singleLineValue)
            }
            composer.end(false)
            val intValue = (singleLineValue as Int)
            val arr2 = arrayOf(density, fontFamilyResolver, textStyle, layoutDirection, fontFamilyState.value)
            composer.startReplaceableGroup(-0x21DE6E89)
            var flag2 = false
            for (i5 in 0..4) {
                flag2 = flag2 or composer.changed(arr2[i5])
            }
            var twoLinesValue = composer.rememberedValue()
            if (flag2 || twoLinesValue === empty) {
                val sample = ComposeMeasure.sampleText
                // The sample is doubled with a newline and measured with a limit of 2. Subtracting
                // the single-line result then leaves one line's height.
                val measured = ComposeMeasure.measure(resolvedStyle, density, fontFamilyResolver, sample + "\n" + sample, 0x2)
                twoLinesValue = Integer.valueOf(((measured and 0xFFFFFFFF.toLong()).toInt()))
                composer.updateRememberedValue(twoLinesValue)
            }
            composer.end(false)
            // The difference between two lines and one line is the height of a single line.
            val rowHeight = (twoLinesValue as Int) - intValue
            // For example, a single line of 20 px and two lines of 44 px give a rowHeight of 24,
            // so minLines 3 yields (3 - 1) * 24 + 20 = 68 px.
            val minHeightPx = if (minLines == 0x1) {
                null
            } else {
                Integer.valueOf((minLines - 0x1) * rowHeight + intValue)
            }
            // A maxLines of Int.MAX_VALUE means no upper limit. Otherwise the same formula
            // applies: maxLines 5 with the numbers above gives 4 * 24 + 20 = 116 px.
            val maxHeightPx = if (maxLines == 0x7FFFFFFF) {
                null
            } else {
                Integer.valueOf((maxLines - 0x1) * rowHeight + intValue)
            }
            // A NaN bound leaves that side of heightIn unconstrained, because Compose treats a NaN
            // Dp as unspecified.
            val modifier = EmptyModifier.instance.heightIn(if (minHeightPx != null) {
                density.toDp(minHeightPx)
            } else {
                Float.NaN
            }, if (maxHeightPx != null) {
                density.toDp(maxHeightPx)
            } else {
                Float.NaN
            })
            // Ends the outer replaceable group started when this branch began, after all inner
            // groups have been ended.
            composer.end(false)
            return modifier
        }
    }
}
