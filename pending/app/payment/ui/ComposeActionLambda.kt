/*
 * Holds the arguments of one composable call so it can be replayed later. Each constructor fills a
 * kind number, up to four untyped slots, a modifier and two flag integers. invoke casts the slots
 * back and calls the composable that kind picks. Nothing checks slot types at construction, so a
 * slot holding the wrong type fails with a ClassCastException only when invoke runs. The fields
 * never change, so every invoke repeats the same call with the same stored arguments and
 * recomputed flags on the composer it is given.
 */
package app.payment.ui

import kotlin.jvm.functions.Function3 as ComposableContent
import fields.TextFields
import graphics.ImageSource
import inputs.CallbackInputs
import inputs.ContentInputs
import items.ItemViews
import kotlin.jvm.internal.Lambda
import options.ItemConfig
import options.ItemStyle
import profile.ProfileAvatarInfo
import profile.ProfileAvatarOptions
import screens.ScreenViews
import sections.SectionViews
import state.ObservableValue
import text.TextInputState
import text.TextOptions
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda shared by several composables; kind selects the one to call.
class ComposeActionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke: 0 to 5 each name one composable, and every other value falls
     * through to TextFields.inputField.
     */
    val kind: Int
    /**
     * The four slots carry different argument types for each kind. A new kind must store its
     * values in the same order its branch casts them.
     */
    val first: Any?
    val second: Any?
    val modifier: Modifier
    val third: Any?
    val fourth: Any?
    val changed: Int
    /**
     * Second flag word, handed to the target as stored, unlike changed.
     */
    val changed1: Int

    /**
     * Kind 1: onClick goes into third and content into fourth, because branch 1 passes them after
     * the modifier in that order.
     */
    constructor(
        avatar: ProfileAvatarInfo,
        options: ProfileAvatarOptions,
        modifier: Modifier,
        onClick: Function0<*>,
        content: Function2<*, *, *>,
        changed: Int,
        changed1: Int
    ) : super(2) {
        kind = 1
        first = avatar
        second = options
        this.modifier = modifier
        third = onClick
        fourth = content
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Kind 0: the four observable values fill the slots in parameter order.
     */
    constructor(
        firstValue: ObservableValue,
        secondValue: ObservableValue,
        thirdValue: ObservableValue,
        fourthValue: ObservableValue,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) : super(2) {
        kind = 0
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Kind 4: the modifier leads this call, so the image moves into first and the other three
     * values follow it.
     */
    constructor(
        modifier: Modifier,
        image: ImageSource,
        onClick: Function0<*>,
        config: ItemConfig,
        style: ItemStyle,
        changed: Int,
        changed1: Int
    ) : super(2) {
        kind = 4
        this.modifier = modifier
        first = image
        second = onClick
        third = config
        fourth = style
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Generic form for the kinds without their own constructor: 2, 3, 5 and the fallback. The
     * caller must pass slot values that match the casts of the chosen branch. fourth only has to
     * be some Function here, but the branch may cast it more narrowly.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        changed: Int,
        changed1: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.modifier = modifier
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
        this.changed1 = changed1
    }

    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest bit of the stored changed value before ComposeUtils.updateChangedFlags,
        // so a stored 6 goes in as 7. changed1 is forwarded untouched.
        val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
        when(kind) {
            0 -> SectionViews.stateSection(
                first as ObservableValue,
                second as ObservableValue,
                third as ObservableValue,
                fourth as ObservableValue,
                modifier,
                composer,
                updatedChanged,
                changed1
            )

            1 -> ScreenViews.avatarHeader(
                first as ProfileAvatarInfo,
                second as ProfileAvatarOptions,
                modifier,
                third as Function0<*>,
                fourth as Function2<*, *, *>,
                composer,
                updatedChanged,
                changed1
            )

            // Kinds 2 and 3 share one shape: first, then modifier, then three one-argument
            // functions. Only kind 2 expects first to be a three-argument composable function.
            2 -> ContentInputs.contentInput(
                first as ComposableContent<*, *, *>,
                modifier,
                second as Function1<*, *>,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                composer,
                updatedChanged,
                changed1
            )

            3 -> CallbackInputs.callbackInput(
                first as Function1<*, *>,
                modifier,
                second as Function1<*, *>,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                composer,
                updatedChanged,
                changed1
            )
            4 -> ItemViews.item(
                modifier,
                first as ImageSource,
                second as Function0<*>,
                third as ItemConfig,
                fourth as ItemStyle,
                composer,
                updatedChanged,
                changed1
            )
            // Kind 5 passes first without a cast, so any value is accepted there; third must be a
            // String.
            5 -> TextFields.labeledField(
                first,
                modifier,
                second as TextOptions,
                third as String,
                fourth as ComposableContent<*, *, *>,
                composer,
                updatedChanged,
                changed1
            )
            else -> TextFields.inputField(
                first as TextInputState,
                modifier,
                second as TextOptions,
                third as Function1<*, *>,
                fourth as ComposableContent<*, *, *>,
                composer,
                updatedChanged,
                changed1
            )
        }
    }
}
