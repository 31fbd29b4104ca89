/*
 * Holds the flags, controllers and form arguments for one of two calls, s_2.d or s_2.e, and makes
 * that call when invoked with a composer. Both public constructors take the same parameter types.
 * Only the order of the first two parameters differs, and that order alone decides which variant
 * the private constructor receives. Nothing else changes after construction, so every invocation
 * of an instance reaches the same target.
 */
package app.binding

import com.stripe.android.uicore.elements.SectionElement as F0_2
import com.stripe.android.uicore.elements.IdentifierSpec as O_2
import com.stripe.android.uicore.elements.TextFieldController as c1_2
import com.stripe.android.uicore.elements.PhoneNumberController as g0_2
import kotlin.jvm.internal.Lambda

// Renders one of two form sections; the variant is set by the constructor used.
class ContentLambda private constructor(
    val variant: Int,
    val formArgs: id.a_2,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val firstTextController: c1_2,
    val secondTextController: c1_2,
    val inputController: g0_2,
    val groupController: Ud.b_2,
    val identifier: O_2,
    val sectionElement: F0_2,
    val changed: Int
) : Lambda<Unit>(2), (V.n_2, Int) -> Unit {

    /**
     * Putting formArgs first selects variant 0, which calls s_2.d when invoked.
     */
    constructor(
        formArgs: id.a_2,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        firstTextController: c1_2,
        secondTextController: c1_2,
        inputController: g0_2,
        groupController: Ud.b_2,
        identifier: O_2,
        sectionElement: F0_2,
        changed: Int
    ) : this(
        0,
        formArgs,
        firstFlag,
        secondFlag,
        thirdFlag,
        firstTextController,
        secondTextController,
        inputController,
        groupController,
        identifier,
        sectionElement,
        changed
    )

    /**
     * Putting firstFlag first selects variant 1, which calls s_2.e. The other parameters keep the
     * same order as the first constructor, so swapping the first two arguments silently changes
     * which section is drawn.
     */
    constructor(
        firstFlag: Boolean,
        formArgs: id.a_2,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        firstTextController: c1_2,
        secondTextController: c1_2,
        inputController: g0_2,
        groupController: Ud.b_2,
        identifier: O_2,
        sectionElement: F0_2,
        changed: Int
    ) : this(
        1,
        formArgs,
        firstFlag,
        secondFlag,
        thirdFlag,
        firstTextController,
        secondTextController,
        inputController,
        groupController,
        identifier,
        sectionElement,
        changed
    )

    /**
     * flags is ignored. Only the stored changed value feeds the call.
     */
    override fun invoke(composer: V.n_2, flags: Int) {
        // Any value other than 0 takes the else branch. The public constructors can only produce 0
        // or 1.
        when (variant) {
            0 -> {
                // Bit 0 is set before V.x_2.U, so a stored changed of 4 is passed as 5.
                val updatedChanged = V.x_2.U(changed or 1)
                // The argument order differs from the constructor's. The derived value comes
                // first, composer is eighth, and formArgs and the three flags come last.
                s_2.d(
                    updatedChanged,
                    groupController,
                    identifier,
                    inputController,
                    sectionElement,
                    firstTextController,
                    secondTextController,
                    composer,
                    formArgs,
                    firstFlag,
                    secondFlag,
                    thirdFlag
                )
            }
            else -> {
                // This is the same derivation as variant 0. The two branches differ only in the
                // method they call.
                val updatedChanged = V.x_2.U(changed or 1)
                s_2.e(
                    updatedChanged,
                    groupController,
                    identifier,
                    inputController,
                    sectionElement,
                    firstTextController,
                    secondTextController,
                    composer,
                    formArgs,
                    firstFlag,
                    secondFlag,
                    thirdFlag
                )
            }
        }
    }
}
