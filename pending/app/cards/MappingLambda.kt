/*
 * One function object that serves as many small adapters, chosen by caseIndex. Each case casts its
 * input to the type that case expects, sometimes wraps it in an event or pulls out one field, and
 * hands it to the callback. Most cases return Unit. Cases 5 and 26 return the callback's result,
 * and cases 4, 10, 11 and 22 to 25 return a new object. A caseIndex paired with the wrong input
 * type fails at the cast.
 */
package app.cards

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import androidx.viewbinding.ViewBinding
import app.actions.UserAction
import app.choices.Choice
import app.events.Event
import app.grpc.DialogContent
import app.input.InputChange
import app.input.InputItem
import app.input.InputRecord
import app.input.InputValue
import app.input.events.InputChangeEvent
import app.input.events.InputRecordEvent
import app.input.events.InputValueEvent
import app.input.events.PrimaryInputItemEvent
import app.input.events.SecondaryInputItemEvent
import app.layout.OffsetFactory
import app.billing.model.OfferInfo
import app.options.Option
import app.options.OptionEvent
import app.snapshots.InvalidIds
import app.snapshots.ReadSnapshot
import app.snapshots.SnapshotEntry
import app.snapshots.SnapshotRegistry
import app.text.TextEvent
import app.ui.Receiver
import app.ui.ReceiverBinding
import app.util.Failures
import com.cytero.rolechat.R

class MappingLambda(private val caseIndex: Int, private val callback: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                callback(value as TabSource)
                Unit
            }
            1 -> {
                // This case ends by throwing, so it never returns a value.
                Failures.fail(value)
                throw NullPointerException()
            }
            2 -> {
                callback(value as OfferInfo)
                Unit
            }
            3 -> {
                // The callback runs only when the result carries an intent; otherwise nothing is
                // passed on.
                val result = value as ActivityResult
                val intent = result.data
                if (intent != null) {
                    callback(intent)
                }
                Unit
            }
            4 -> ReceiverBinding(value as Receiver, callback)
            // Nanoseconds to milliseconds
            5 -> callback((value as Number).toLong() / 1000000L)
            6 -> {
                callback(value as Event)
                Unit
            }
            7 -> {
                callback(value as UserAction)
                Unit
            }
            8, 9 -> {
                // Reads the binding stored as a tag on the view; the cast fails if that tag is
                // absent or holds another type.
                val tag = (value as View).getTag(R.id.binding_reference) as ViewBinding
                callback(tag)
                Unit
            }
            10 -> {
                val invalid = value as InvalidIds
                // The post-increment under the lock gives each new snapshot a distinct id, and
                // nextId moves one past it.
                val id = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.nextId++ }
                ReadSnapshot(id, invalid, callback)
            }
            11 -> {
                val invalid = value as InvalidIds
                val snapshot = callback(invalid) as SnapshotEntry
                synchronized(SnapshotRegistry.lock) {
                    // Uses the same lock as id allocation, storing the set returned by add back
                    // into openIds.
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.add(snapshot.id)
                }
                snapshot
            }
            12 -> {
                val scope = value as ContentDrawScope
                // The callback draws first and the content is drawn after it, so the content ends
                // up on top.
                callback(scope)
                scope.drawContent()
                Unit
            }
            13 -> {
                val input = value as InputValue
                callback(InputValueEvent(input))
                Unit
            }
            14 -> {
                callback(InputChangeEvent(value as InputChange))
                Unit
            }
            15 -> {
                callback(InputRecordEvent(value as InputRecord))
                Unit
            }
            16 -> {
                callback(PrimaryInputItemEvent(value as InputItem))
                Unit
            }
            17 -> {
                callback(SecondaryInputItemEvent(value as InputItem))
                Unit
            }
            18 -> {
                callback(value as String)
                Unit
            }
            19 -> {
                callback(TextEvent(value as String))
                Unit
            }
            20 -> {
                callback(value as Choice)
                Unit
            }
            21 -> {
                callback((value as IntSize).height)
                Unit
            }
            22, 23 -> {
                val size = value as IntSize
                // Keeps the width and replaces the height with the callback's result, e.g. 200x300
                // with a callback that returns 150 gives 200x150.
                DialogContent.intSize(size.width, (callback(size.height) as Number).toInt())
            }
            24, 25 -> {
                val height = (value as IntSize).height
                // The offset is vertical only, e.g. height 300 mapped to -300 gives (0, -300).
                OffsetFactory.intOffset(0, (callback(height) as Number).toInt())
            }
            26 -> callback((value as Number).toLong())
            else -> {
                // Every index above 26, or below 0, lands here.
                callback(OptionEvent(value as Option))
                Unit
            }
        }
    }
}
