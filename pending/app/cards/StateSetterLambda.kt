/*
 * Routes one callback argument, chosen by the integer kind, either into the shared MutableState or
 * into drawing. Most kinds cast the argument to one expected type and store it or a value derived
 * from it: a configuration copy, a rect, a dp value or a focus flag. Kind 5 instead reads a
 * particle collection already held in the state and draws each one, writing nothing back. The kind
 * is fixed at construction, so a wrong argument type fails with a ClassCastException on the first
 * call.
 */
package app.cards

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import app.dimensions.Size
import app.drawing.DrawScope
import app.geometry.Offset
import app.graphics.ColorFilterUtils
import app.graphics.ColorUtils
import app.graphics.DrawableCanvasUtils
import app.particles.Particle
import app.particles.ParticleShapeCircle
import app.particles.ParticleShapeDrawable
import app.particles.ParticleShapeSquare
import app.session2.DrawContext
import app.transform.CanvasTransform
import app.ui.compose.ContentSize
import app.ui.focus.FocusState
import app.ui.scroll.ScrollState
import app.ui.units.DensityPixels
import app.ui.units.DensityValue
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

/**
 * One-argument callback that stores its argument, or a value derived from it, in [state].
 *
 * @param state the state that receives the value
 * @param kind which variant to use
 */
class StateSetterLambda(
    @JvmField val state: MutableState<Any>, @JvmField val kind: Int
): Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(packIn: Any?) {
        when (kind) {
            0 -> {
                val tab = packIn as TabSource
                state.value = tab
            }
            1 -> {
                val config = packIn as Configuration
                // The copy constructor takes a snapshot, so later changes to the passed
                // Configuration don't reach the stored value.
                val copy = Configuration(config)
                state.value = copy
            }
            2 -> {
                val list = packIn as List<*>
                state.value = list
            }
            3 -> {
                val size = packIn as ScrollState
                state.value = size
            }
            4 -> {
                // The packed long holds width in the high 32 bits and height in the low 32 bits.
                // Packing width 100 and height 50 gives Rect(0, 0, 100, 50).
                val dpSize = (packIn as ContentSize).packedSize
                val width = (dpSize shr 32).toInt()
                val height = dpSize.toInt()

                val rect = Rect(0, 0, width, height)
                state.value = rect
            }
            5 -> {
                val scope = packIn as DrawScope

                // The state must already hold an Iterable of Particle here. A non-iterable value
                // throws a ClassCastException, and an empty collection draws nothing.
                @Suppress("UNCHECKED_CAST")
                val particles = state.value as Iterable<Particle>
                for (particle in particles) {
                    val dc: DrawContext = scope.drawContext

                    val prevSize = dc.size
                    // Every save is matched by the restore and size reset at the loop's end, so
                    // one particle's drawing cannot carry over into the next.
                    dc.canvas.save()

                    val radius = particle.radius
                    val particleWidth: Float = particle.width
                    val particleHeight: Float = particle.height
                    // x and y are the particle's center, found by adding half its width and height
                    // to its top-left corner.
                    val x = particle.x + particleWidth / 2f
                    val y = particle.y + particleHeight / 2f

                    val transform = dc.transform as CanvasTransform

                    val center = Offset.packFloats(x, y)
                    transform.drawCircle(center, radius)

                    val backgroundCenter = Offset.packFloats(x, particle.y)
                    transform.drawCircleWithBrush(particle.color, 1f, backgroundCenter)

                    val shape = particle.shape
                    if (shape == ParticleShapeCircle) {
                        // The circle's center uses half the width as its vertical offset too, so
                        // the circle's diameter is the particle width.
                        val centerOffset = Offset.packFloats(x, particle.y + particleWidth / 2f)
                        scope.drawCircle(ColorUtils.toColor(particle.colorIndex), particleWidth / 2f, centerOffset)
                    } else if (shape == ParticleShapeSquare) {
                        scope.drawRect(ColorUtils.toColor(particle.colorIndex), Offset.packFloats(particle.x, particle.y), Size.toSize(particleWidth, particleHeight))
                    } else if (shape is ParticleShapeDrawable) {
                        val canvas = scope.drawContext.canvas
                        val drawable = shape.drawable
                        if (shape.useTint) {
                            // The tint replaces the drawable's colors with the particle color
                            // while keeping its shape. Untinted drawables get the particle alpha
                            // instead.
                            if (Build.VERSION.SDK_INT >= 29) {
                                ColorFilterUtils.init()
                                drawable.colorFilter = ColorFilterUtils.createBlendFilter(particle.colorIndex, BlendMode.SRC_IN)
                            } else {
                                drawable.setColorFilter(particle.colorIndex, PorterDuff.Mode.SRC_IN)
                            }
                        } else {
                            drawable.alpha = particle.alpha
                        }

                        // The width stays full while the height is scaled and centered vertically.
                        // With width 40 and scale 0.5, scaledSize is 20 and diff is 10, so the
                        // bounds span top+10 to top+30.
                        val scaledSize = (particleWidth * shape.scale).toInt()
                        val diff = ((particleWidth - scaledSize) / 2f).toInt()
                        val left = particle.x.toInt()
                        val top = particle.y.toInt()
                        drawable.setBounds(left, top + diff, left + particleWidth.toInt(), top + scaledSize + diff)
                        drawable.draw(DrawableCanvasUtils.getCanvas(canvas))
                    }

                    dc.canvas.restore()
                    dc.size = prevSize
                }
            }
            6 -> {
                val packedValue = (packIn as DensityPixels).packedValue
                // Only the low 32 bits are used, divided by the system display density. A raw
                // value of 300 at density 2.0 stores DensityValue(150).
                val rawValue = packedValue.toInt()

                val density = Resources.getSystem().displayMetrics.density
                val dpValue = rawValue / density
                val newValue = DensityValue(dpValue)

                state.value = newValue
            }
            7 -> {
                val focus = packIn as FocusState
                val isFocused = focus.isFocused
                state.value = isFocused
            }
            8 -> {
                val input = (packIn as Number).toFloat()
                // State is set only when the input is exactly zero. Any other number leaves it
                // unchanged.
                if (input == 0f) {
                    state.value = true
                }
            }
            else -> {
                (packIn as Number).toFloat()
                // Unlike kind 8, any numeric input sets true. The cast still throws if the
                // argument is not a Number.
                state.value = true
            }
        }
    }
}
