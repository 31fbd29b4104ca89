/*
 * Implements several unrelated callbacks behind one Function1. It picks the branch by caseIndex
 * and reads the four untyped constructor slots as a different type in each branch, so the casts
 * only hold when the object was built for that case. Case 0 reacts to an attachment source choice.
 * Case 1 hands each element of a collection to a placement call along with its position. Case 2
 * starts an input session. Case 3 steps confetti physics by one frame. Case 4 handles touch
 * events. Any other index falls through to fill a lazy list with row entries.
 */
package app.chat2

import E.h0_2
import E.j0_2
import androidx.compose.foundation.text.LegacyTextFieldState as J0_2
import M.u0_2
import android.graphics.Rect
import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import chat.item.WaitingForUserMessageState
import app.chat4.ImageAttachmentSender
import app.confetti.ConfettiPiece
import app.confetti.DrawablePieceShape
import app.confetti.PartyRun
import app.confetti.RenderedPiece
import app.confetti.Vec2
import app.lazyrow.RowEntry
import app.lazyrow.RowEntryLambdas
import app.lazyrow.RowEntryStyle
import app.model.screen.CameraOrigin
import app.model.screen.GalleryOrigin
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import kotlin.jvm.internal.Ref

/**
 * caseIndex chooses the branch, and the other four properties are cast per case. For example,
 * onCamera is a Function0 in cases 0 and 4, an IntArray in case 1, a List of PartyRun in case 3
 * and a RowEntryStyle in the fallback.
 */
class ChatActionLambda(
    val caseIndex: Int,
    val target: Any?,
    val onGallery: Any?,
    val onCamera: Any?,
    val popupOwner: Any?,
) : Function1<Any?, Any?> {
        /**
         * Returns Unit for cases 0, 1 and 3 and for the list fallback, true for case 4, and the
         * result of M.w_2() for case 2.
         */
        override fun invoke(p1: Any?): Any? {
            when (caseIndex) {
                2 -> {
                    // Restarts the text input session while the field has focus.
                    val textInputService = target as Q0.y_2?
                    if (textInputService != null) {
                        val state = onGallery as J0_2
                        if (state.b()) {
                            // The ref goes to the callback before the session exists and is filled
                            // in at the end, so the callback can reach the session it was created
                            // with.
                            val sessionRef = Ref.ObjectRef<Q0.D_2>()
                            val processor = state.d
                            val onValueChange = state.t
                            val callback = u0_2(processor, state.t, sessionRef)
                            val platformService = textInputService.a
                            val androidService = platformService as Q0.A_2
                            // Every field is assigned before a(StartInput) is called, so that call
                            // already sees this session's callback and settings.
                            androidService.d = true
                            androidService.g = onCamera as Q0.x_2
                            androidService.h = popupOwner as Q0.o_2
                            androidService.e = callback
                            androidService.f = state.u
                            androidService.a(Q0.z_2.StartInput)
                            val session = Q0.D_2(textInputService, platformService)
                            // The new session is stored on the service, in the ref and on the
                            // state, so all three point at the same object.
                            textInputService.b.set(session)
                            sessionRef.element = session
                            state.e = session
                        }
                    }
                    return M.w_2()
                }

                1 -> {
                    val scope = p1 as A0.W_2
                    val placeables = (target as E.M_2).c as X.g_2<*>
                    val count = placeables.c
                    // The do-while runs only when count is positive. Element i is paired with
                    // onCamera[i], so the IntArray needs at least count entries.
                    if (count > 0) {
                        val content = placeables.a
                        var index = 0
                        do {
                            val placeable = content[index] as h0_2
                            val position = (onCamera as IntArray)[index]
                            val layoutDirection = (popupOwner as A0.P_2).layoutDirection
                            (onGallery as j0_2).c(scope, placeable, position, layoutDirection)
                        } while (++index < count)
                    }
                    return Unit
                }

                0 -> {
                    val sender = target as ImageAttachmentSender
                    // The origin is posted before the matching callback runs. Any value other than
                    // Gallery or Camera skips both steps, but the attachments popup is dismissed
                    // on every path.
                    if (p1 == AttachmentSource.Gallery) {
                        sender.sourceEvents.post(GalleryOrigin)
                        (onGallery as Function0<*>).invoke()
                    } else if (p1 == AttachmentSource.Camera) {
                        sender.sourceEvents.post(CameraOrigin)
                        (onCamera as Function0<*>).invoke()
                    }
                    (popupOwner as ChatInputView).attachmentsPopup?.dismiss()
                    return Unit
                }

                4 -> {
                    val event = p1 as MotionEvent
                    val pressed = popupOwner as MutableState<Boolean>
                    // On ACTION_UP (1) the pressed flag is cleared and onCamera runs. On
                    // ACTION_DOWN (0) the flag is set and onGallery runs, but only while target is
                    // a WaitingForUserMessageState. Other actions change nothing.
                    when (event.action) {
                        1 -> {
                            pressed.value = false
                            (onCamera as Function0<*>).invoke()
                        }
                        0 -> {
                            if (target is WaitingForUserMessageState) {
                                pressed.value = true
                                (onGallery as Function0<*>).invoke()
                            }
                        }
                        else -> Unit
                    }
                    return true
                }

                3 -> {
                    // Advances every confetti party by one frame and publishes the pieces to draw.
                    val frameTime = (p1 as Number).toLong()
                    val lastFrameTime = target as MutableState<Long>
                    // While the stored time is still 0, as on the first frame, the delta is 0 and
                    // nothing moves or emits time. After that the delta is the gap between frame
                    // times, e.g. frames at 1000 and 1016 give 16.
                    val deltaMillis = if (lastFrameTime.value > 0L) frameTime - lastFrameTime.value else 0L
                    lastFrameTime.value = frameTime
                    // Each party becomes its own list of visible pieces, and all of these lists
                    // are flattened into one state value after the loop.
                    val rendered = (onCamera as List<PartyRun>).map { partyRun ->
                        val party = partyRun.party
                        // A party yields no pieces until its delay has passed since createdAt. The
                        // delay is measured with wall-clock time, not with the frame time.
                        if (System.currentTimeMillis() - partyRun.createdAt < party.delay) {
                            emptyList<RenderedPiece>()
                        } else {
                            val emitter = partyRun.emitter
                            val durationMs = emitter.settings.durationMs
                            val pieces = partyRun.pieces
                            if ((durationMs <= 0L || !(emitter.elapsedMs >= durationMs) || pieces.size != 0) && !partyRun.isActive) {
                                pieces.size
                            }
                            val deltaSeconds = deltaMillis / 1000.0f
                            val drawArea = (popupOwner as MutableState<Rect>).value
                            if (partyRun.isActive) {
                                emitter.accumulatedSeconds += deltaSeconds
                                val settings = emitter.settings
                                val emitDurationMs = settings.durationMs
                                val durationFloat = emitDurationMs.toFloat()
                                val durationSeconds = durationFloat / 1000.0f
                                val elapsedMs = emitter.elapsedMs
                                // On the emitter's first active frame, a delta longer than the
                                // whole emission duration is capped to that duration. This keeps
                                // one large first step from spawning a burst beyond what the
                                // duration allows.
                                if (elapsedMs == 0.0f && deltaSeconds > durationSeconds) {
                                    emitter.accumulatedSeconds = durationSeconds
                                }
                                var created: List<ConfettiPiece> = emptyList()
                                val accumulated = emitter.accumulatedSeconds
                                val interval = settings.emitInterval
                                // Pieces are created once at least one interval has built up, and
                                // only while the duration is 0 (never stopping) or elapsed time is
                                // still below it. For example, 0.05 s built up at a 0.02 s
                                // interval creates 2 pieces and keeps about 0.01 s for later.
                                if (accumulated >= interval && (emitDurationMs == 0L || !(elapsedMs >= durationFloat))) {
                                    created = (1..(accumulated / interval).toInt()).map {
                                        val random = emitter.random
                                        val sizes = party.sizes
                                        val size = sizes[random.nextInt(sizes.size)]
                                        val spawn = emitter.resolvePosition(party.position, drawArea)
                                        val location = Vec2(spawn.x, spawn.y)
                                        val width = size.sizeInDp * emitter.density
                                        // Because nextFloat lies in [0, 1), mass falls between
                                        // mass and mass * (1 + massVariance).
                                        val mass = random.nextFloat() * size.massVariance * size.mass + size.mass
                                        val shapes = party.shapes
                                        var shape = shapes[random.nextInt(shapes.size)]
                                        if (shape is DrawablePieceShape) {
                                            // Each piece gets its own drawable copy so mutations don't leak between pieces.
                                            val drawable = shape.drawable.constantState?.newDrawable()?.mutate()
                                                ?: shape.drawable
                                            shape = DrawablePieceShape(drawable, shape.tint)
                                        }
                                        val colors = party.colors
                                        val color = colors[random.nextInt(colors.size)]
                                        val maxSpeed = party.maxSpeed
                                        var speed = party.speed
                                        // A maxSpeed of -1 keeps the speed fixed. Any other value
                                        // draws the speed between speed and maxSpeed.
                                        if (maxSpeed != -1.0f) {
                                            speed += random.nextFloat() * (maxSpeed - speed)
                                        }
                                        val spread = party.spread
                                        val angle = party.angle
                                        // With a nonzero spread the angle is drawn around the base
                                        // angle. For example, angle 90 and spread 40 give degrees
                                        // in [70, 110).
                                        val degrees: Double = if (spread == 0) {
                                            angle.toDouble()
                                        } else {
                                            val halfSpread = spread / 2
                                            val minAngle = angle - halfSpread
                                            random.nextDouble() * (halfSpread + angle - minAngle) + minAngle
                                        }
                                        val radians = Math.toRadians(degrees)
                                        val velocity = Vec2(
                                            Math.cos(radians).toFloat() * speed,
                                            speed * Math.sin(radians).toFloat(),
                                        )
                                        val rotation = party.rotation
                                        val spinSpeed = emitter.rotationFactor(rotation) * rotation.spinSpeed
                                        val flipSpeed = emitter.rotationFactor(rotation) * rotation.flipSpeed
                                        ConfettiPiece(
                                            location,
                                            color,
                                            width,
                                            mass,
                                            shape,
                                            party.timeToLive,
                                            party.fadeOutEnabled,
                                            velocity,
                                            party.damping,
                                            flipSpeed,
                                            spinSpeed,
                                            emitter.density,
                                        )
                                    }
                                    emitter.accumulatedSeconds %= settings.emitInterval
                                }
                                // elapsedMs grows by the frame delta in milliseconds. Once it
                                // reaches a nonzero duration, the emission check above stops
                                // creating pieces.
                                emitter.elapsedMs = 1000 * deltaSeconds + emitter.elapsedMs
                                pieces.addAll(created)
                            }
                            for (piece in pieces) {
                                val gravity = piece.gravity
                                val inverseMass = 1.0f / piece.mass
                                val acceleration = piece.acceleration
                                // Gravity divided by mass is added onto the stored acceleration
                                // each frame, and that acceleration is then added to velocity
                                // before damping.
                                acceleration.x = gravity.x * inverseMass + acceleration.x
                                acceleration.y = gravity.y * inverseMass + acceleration.y
                                val bounds = piece.bounds
                                // The visibility bounds are the draw area grown by the piece width
                                // on every side, through a negative inset. Pieces just past the
                                // edge therefore still count as visible.
                                bounds.set(drawArea)
                                val width = piece.width
                                val inset = -width.toInt()
                                bounds.inset(inset, inset)
                                val velocity = piece.velocity
                                val velocityX = velocity.x + acceleration.x
                                val velocityY = velocity.y + acceleration.y
                                val damping = piece.damping
                                velocity.x = velocityX * damping
                                velocity.y = velocityY * damping
                                // Movement is scaled to 60 frames per second and by pixel density.
                                // At 1/60 s per frame, location moves by velocity times density.
                                val step = deltaSeconds * 60.0f * piece.pixelDensity
                                val location = piece.location
                                location.x = velocity.x * step + location.x
                                location.y = velocity.y * step + location.y
                                piece.lifespan -= (1000 * deltaSeconds).toLong()
                                // Once lifespan runs out, alpha drops straight to 0. With fadeOut
                                // it instead falls by about 5 per 1/60 s and is clamped at 0, so
                                // 255 fades out over roughly 51 such frames.
                                if (piece.lifespan <= 0L) {
                                    var alpha = 0
                                    if (piece.fadeOut) {
                                        val faded = piece.alpha - (5 * deltaSeconds * 60.0f).toInt()
                                        if (faded >= 0) {
                                            alpha = faded
                                        }
                                    }
                                    piece.alpha = alpha
                                }
                                piece.rotation = piece.spinSpeed * deltaSeconds * 60.0f + piece.rotation
                                // Rotation is reset to 0 once it reaches 360, rather than having
                                // 360 subtracted.
                                if (piece.rotation >= 360.0f) {
                                    piece.rotation = 0.0f
                                }
                                // flipWidth shrinks toward 0 and then jumps back to the full
                                // width. scaleX = |flipWidth/width - 0.5| * 2 runs from 1 down to
                                // 0 and back to 1 over one cycle, and is 0 at half the width.
                                piece.flipWidth -= Math.abs(piece.flipSpeed) * deltaSeconds * 60.0f
                                if (piece.flipWidth < 0.0f) {
                                    piece.flipWidth = width
                                }
                                piece.scaleX = Math.abs(piece.flipWidth / width - 0.5f) * 2
                                // The piece alpha becomes the top byte of the ARGB draw colour,
                                // replacing any alpha held in color.
                                piece.drawColor = (piece.alpha shl 24) or (piece.color and 0xffffff)
                                piece.isVisible = bounds.contains(location.x.toInt(), location.y.toInt())
                            }
                            // Fully faded pieces are removed. Pieces outside the bounds stay in
                            // the list but are left out of the rendered output.
                            pieces.removeAll { it.alpha <= 0 }
                            pieces.filter { it.isVisible }.map { piece ->
                                val location = piece.location
                                RenderedPiece(
                                    location.x,
                                    location.y,
                                    piece.width,
                                    piece.width,
                                    piece.drawColor,
                                    piece.rotation,
                                    piece.scaleX,
                                    piece.shape,
                                    piece.alpha,
                                )
                            }
                        }
                    }
                    (onGallery as MutableState<List<RenderedPiece>>).value = rendered.flatten()
                    return Unit
                }
            }

            // Reached for any caseIndex other than 0 to 4. The entries become lazy items, keyed
            // and typed through RowEntryLambdas, and each is drawn by RowEntry with the shared
            // shape, style and click handler.
            val scope = p1 as LazyListScope
            val entries = target as List<Any?>
            val onEntryClick = popupOwner as Function1<Any?, Unit>
            val shape = onGallery as L.f_2
            val style = onCamera as RowEntryStyle
            scope.items(entries, key = RowEntryLambdas.key, contentType = RowEntryLambdas.contentType) { entry ->
                RowEntry(entry, shape, style, onEntryClick)
            }
            return Unit
        }
}
