/*
 * Stores the arguments of one of two composable calls so that the call can be replayed later as a
 * (Composer, Int) lambda. Each constructor fixes type and fills the shared fields. invoke reads
 * the fields back, casts argument to the type that branch expects, and calls the composable with
 * the composer it receives.
 */
package app.onboarding6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import intro.IntroStepItem
import widgets.ProgressButton

// type 0 restarts IntroStepItem, any other type restarts ProgressButton
internal class ComposeLambdaWrapper : (Composer, Int) -> Unit {

    val type: Int

    val modifier: Modifier

    val value: Float

    val number: Int

    val flags: Int
    /**
     * Holds a FeedViewModel when type is 0 and a () -> Unit callback otherwise, so the cast in
     * invoke matches the constructor that was used.
     */
    val argument: Any

    constructor(modifier: Modifier, count: Float, callback: () -> Unit, index: Int, id: Int) {
        type = 1
        this.modifier = modifier
        this.value = count
        this.argument = callback
        this.number = index
        this.flags = id
    }

    constructor(modifier: Modifier, count: Int, callback: FeedViewModel, anchorX: Float, id: Int) {
        type = 0
        this.modifier = modifier
        this.number = count
        this.argument = callback
        this.value = anchorX
        this.flags = id
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // In this branch flags holds the stored changed bits. Setting the lowest bit
                // before updateChangedFlags means the changed argument of invoke is never read.
                val updatedFlags: Int = updateChangedFlags(flags or 1)
                val item: FeedViewModel = argument as FeedViewModel
                IntroStepItem(modifier, number, item, value, composer, updatedFlags)
            }
            else -> {
                // In this branch the fields swap roles compared with type 0: number holds the
                // changed bits, and flags is passed through as ProgressButton's last argument.
                val changedInstance: Int = updateChangedFlags(number or 1)
                @Suppress("UNCHECKED_CAST")
                val callback: () -> Unit = this.argument as () -> Unit
                ProgressButton(modifier, value, callback, composer, changedInstance, flags)
            }
        }
    }
}
