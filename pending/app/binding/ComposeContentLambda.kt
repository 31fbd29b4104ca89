/*
 * Stores every argument of one s_2.b call and repeats that call when invoked with a composer. The
 * incoming flags argument is ignored, and the stored changed values are reused on each call.
 */
package app.binding

import Md.N1_2
import com.stripe.android.uicore.elements.SectionElement as F0_2
import com.stripe.android.uicore.elements.IdentifierSpec as O_2
import com.stripe.android.uicore.elements.TextFieldController as c1_2
import com.stripe.android.uicore.elements.PhoneNumberController as g0_2
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val formArgs: id.a_2,
    val text: String,
    val secondaryText: String,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    val firstTextController: c1_2,
    val secondTextController: c1_2,
    val inputController: g0_2,
    val groupController: Ud.b_2,
    val identifier: O_2,
    val sectionElement: F0_2,
    val state: N1_2,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (V.n_2, Int) -> Unit {

    override fun invoke(composer: V.n_2, flags: Int) {
        // Bit 0 of changed is forced on before it goes through V.x_2.U, so 6 becomes 7 and 7 stays
        // 7. changed1 is passed without that bit.
        val updatedChanged = V.x_2.U(changed or 1)
        val updatedChanged1 = V.x_2.U(changed1)
        // Arguments go in constructor order, followed by composer and the two derived values.
        s_2.b(
            formArgs,
            text,
            secondaryText,
            firstFlag,
            secondFlag,
            thirdFlag,
            fourthFlag,
            firstTextController,
            secondTextController,
            inputController,
            groupController,
            identifier,
            sectionElement,
            state,
            onClick,
            composer,
            updatedChanged,
            updatedChanged1
        )
    }
}
