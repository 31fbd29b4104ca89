/*
 * Draws amplitudes as vertical round-capped bars and lets a horizontal drag choose a new playback
 * position. shouldInterceptTouch arms a touch that starts near the vertical centre and switches to
 * rewinding once a move is more horizontal than vertical. handleRewindTouch then maps each move's
 * x to a 0..1 rewindProgress. When rewinding stops, setRewinding emits that fraction on
 * rewindAction. onDraw uses rewindProgress while dragging and progress otherwise, tinting the bars
 * after the thumb; all fractions are clamped to 0..1 and redraws are posted.
 */
package com.cytero.rolechat.features.chat.messages.audio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.chat.audio.AmplitudeErrorMessage
import app.chat.audio.ErrorMessageProvider
import app.errors.reportErrorMessage as reportError
import app.chat.compose2.ComposeUtils.requireOrReport
import dimens.viewDimenToPixels
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Waveform view that shows playback progress and lets the user rewind by dragging horizontally. */
class AudioProgressViewView
constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    companion object {
        /**
         * Out-of-range input fails the requireOrReport check and is then coerced, so 1.3 becomes
         * 1.0 and -0.2 becomes 0.0.
         */
        private fun Float.clampProgress(): Float {
            requireOrReport(this in 0.0F..1.0F, ErrorMessageProvider.BROKEN_RANGE)
            return this.coerceIn(0f, 1f)
        }
    }

    private var touchStartX = 0f
    private var touchStartY = 0f
    // Set when a down lands in the centre band; cleared on up, on cancel, or when the move turns
    // out vertical.
    private var isTouchDown = false
    private var rewindProgress = 0f
    private var isRewinding = false

    // invalidate is posted, so it runs on the UI thread.
    var progress: Float = 0.0f
        set(value) {
            field = value.clampProgress()
            this.post { invalidate() }
        }

    var amplitudes: List<Float> = emptyList()
        set(value) {
            field = value.map { it.clampProgress() }
            this.post { invalidate() }
        }

    // With no replay and one extra buffer slot that drops the oldest value, tryEmit never fails.
    // Only the newest pending position is kept, and a value emitted with no collector is lost.
    private val rewindEvents = MutableSharedFlow<Float>(0, 1, BufferOverflow.DROP_OLDEST)
    var rewindAction: SharedFlow<Float> = rewindEvents.asSharedFlow()

    // Reused across draws; onDraw sets it to the area right of the thumb for the bar that holds
    // the progress point.
    private val clipBounds = Rect()
    private val strokePaint = Paint()
    private val overlayPaint = Paint()

    // barSpacing is the pixel step between bar slots. barUnit is the progress length one bar
    // covers, so progress is measured in bars rather than pixels.
    private val barSpacing = viewDimenToPixels(5).toInt()
    private val barUnit = viewDimenToPixels(3)
    private val thumbWidth = viewDimenToPixels(2)
    // Half-height of the band around the vertical centre where a down can arm a rewind.
    private val touchSlop = viewDimenToPixels(12)

    init {
        strokePaint.strokeWidth = viewDimenToPixels(3)
        strokePaint.isAntiAlias = true
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND
        setColorPalette(true)
        // A software layer gives the view its own bitmap, which the SRC_IN overlay in onDraw
        // blends against.
        @Suppress("DEPRECATION")
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Assign a generated view ID.
        id = View.generateViewId()
    }

    // Moves act only while rewinding. x is clamped to the view, shifted by paddingStart and
    // divided by the content width. Width 220, padding 10 on each side and x = 120 give 110 / 200
    // = 0.55. Zero content width returns early to avoid dividing by zero.
    fun handleRewindTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isRewinding) {
                    var x = event.x.coerceIn(0.0F, width.toFloat())
                    x -= paddingStart
                    val w = width - paddingStart - paddingEnd
                    if (w == 0) return
                    setRewindProgress((x / w).coerceIn(0.0f, 1.0f))
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                isTouchDown = false
                setRewinding(false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun shouldInterceptTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // The down is never intercepted while idle: it only arms the gesture and records its
            // start, and isRewinding is still false here.
            MotionEvent.ACTION_DOWN -> {
                if (isRewinding) return true
                val dy = abs(event.y - height / 2.0f)
                if (dy < touchSlop && event.x in 0.0F..width.toFloat()) {
                    isTouchDown = true
                    touchStartX = event.x
                    touchStartY = event.y
                }
                return isRewinding
            }

            MotionEvent.ACTION_MOVE -> {
                if (isRewinding) return true
                if (isTouchDown) {
                    // Moves under 2 px on both axes still count as a tap, so the gesture stays
                    // undecided.
                    if (abs(event.x - touchStartX) < 2f && abs(event.y - touchStartY) < 2f) {
                        /* This is still a tap */
                        return false
                    }
                    val dx = abs(event.x - touchStartX)
                    val dy = abs(event.y - touchStartY)
                    // A mostly vertical move, including a tie, disarms the gesture, so the parent
                    // keeps it for scrolling.
                    if (dx > dy) {
                        // The user is actually rewinding
                        setRewinding(true)
                        return true
                    } else {
                        isTouchDown = false
                    }
                }
                /* If this isn't a rewind, then let the parent view handle scrolling */
                return false
            }

            // Ending the gesture emits the chosen position if a rewind was in progress.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                isTouchDown = false
                setRewinding(false)
                return false
            }

            else -> return isRewinding
        }
    }

    override fun onDraw(canvas: Canvas) {
        val totalWidth = width - paddingStart - paddingEnd
        val height = height - paddingTop - paddingBottom
        // Nothing is drawn without samples or when the content area is under 10 px wide or under 8
        // px tall.
        if (amplitudes.isEmpty() || totalWidth < 10 || height < 8) return
        // Integer bar count: 200 px of content with a barSpacing of 5 px gives 40 bars.
        val count = totalWidth / barSpacing
        // Example with 40 bars, barUnit 3 and a fraction of 0.55: 40 * 3 * 0.55 = 66, which falls
        // in bar 22's range 66..69.
        val progress = count * barUnit * (if (isRewinding) rewindProgress else progress)
        for (index in 0 until count) {
            val amp =
                if (index in 0 until count) {
                    // Interpolate the amplitude between neighbouring samples.
                    val position = index.toFloat() / count
                    // Samples are stretched or squeezed to the bar count. With 10 samples and 40
                    // bars, index 5 gives position 0.125, sourceIndex 1 and fraction 0.25. It
                    // blends 0.75 of sample 1 with 0.25 of sample 2; a fraction of 0.1 or less
                    // uses the sample alone.
                    val sourceIndex = (amplitudes.size * position).toInt()
                    val fraction = amplitudes.size * position - sourceIndex
                    val ref = Ref.FloatRef()
                    ref.element = amplitudes[sourceIndex]
                    if (fraction > 0.1f && sourceIndex + 1 < amplitudes.size) {
                        ref.element =
                            amplitudes[sourceIndex] * (1 - fraction) + fraction * amplitudes[sourceIndex + 1]
                    }
                    requireOrReport(ref.element in 0.0f..1.0f, AmplitudeErrorMessage(ref))
                    ref.element
                } else {
                    reportError(ErrorMessageProvider.BROKEN)
                    0.0f
                }
            // The bar is centred on the full view height, and its length is amp times the padded
            // content height.
            val radius = (amp * height / 2)
            val middle = paddingStart + (index * barSpacing + (barSpacing / 2.0f))

            val startY = this.height / 2.0f - radius
            val stopY = this.height / 2.0f + radius
            if (progress in index * barUnit..(index + 1) * barUnit) {
                // For bar 22 with progress 66, the thumb sits at half the thumb width plus 22 * 5
                // px; the overlay starts there and runs to the content's end.
                val progressX = thumbWidth / 2.0f + index * barSpacing + progress - index * barUnit
                clipBounds.set(
                    paddingStart + progressX.toInt(),
                    0,
                    paddingStart + totalWidth,
                    this.height,
                )
            }
            canvas.drawLine(middle, startY, middle, stopY, strokePaint)
        }

        canvas.save()

        // With SRC_IN, only pixels already covered by bars take the translucent overlay colour, so
        // bars after the thumb look dimmed and the gaps stay empty.
        canvas.clipRect(clipBounds)
        canvas.drawRect(clipBounds, overlayPaint)

        canvas.restore()
    }

    private fun setRewindProgress(v: Float) {
        rewindProgress = v.clampProgress()
        this.post { invalidate() }
    }

    private fun setRewinding(isRewinding: Boolean) {
        // Emits only on the change from rewinding to idle. The emit must come before the reset
        // below, which sets rewindProgress back to 0.
        if (this.isRewinding != isRewinding && !isRewinding) {
            rewindEvents.tryEmit(rewindProgress)
        }
        this.isRewinding = isRewinding
        setRewindProgress(0.0f)
    }

    // Changes only the paints; the new colours show on the next draw.
    fun setColorPalette(isBlack: Boolean) {
        if (isBlack) {
            strokePaint.color = Color.parseColor("#000000")
            overlayPaint.color = Color.parseColor("#26000000")
            overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        } else {
            strokePaint.color = Color.parseColor("#FFFFFF")
            overlayPaint.color = Color.parseColor("#40FFFFFF")
            overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
    }
}
