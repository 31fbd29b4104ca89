/*
 * Supplies twelve shared lambda instances whose behaviour is picked by an integer kind fixed at
 * construction. Kinds 0 and 1 test bits of the int argument and return Unit; kind 0 passes a
 * magic-wand drawable and a palette colour to IconComposables.a unless the bit test and composer
 * check send it to V() instead. Every other kind wraps one AnimationSpecFactory.m(200f, null, 5)
 * call between b0 and t(false) and returns that call's result.
 */
package app.cards

import app.ui.compose.ComposeScreens
import com.cytero.rolechat.R
import ui.animation.AnimationSpecFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import ui.graphics.ColorPalette
import ui.material.IconComposables

class ChipTransitionLambda : (Any?, Composer, Int) -> Any? {
    /**
     * Selects the when branch; 11, any larger value and any negative value all take the else
     * branch.
     */
    private val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Callers must pass a ComposerImpl: kinds 2 and up cast it unconditionally, kinds 0 and 1
     * after the bit test, and any other Composer implementation throws ClassCastException there.
     */
    override fun invoke(scope: Any?, composer: Composer, i: Int): Any? {
        return when (kind) {
            0 -> {
                // The mask keeps bits 0x01, 0x10 and 0x40, and the result equals 16 only when 0x10
                // is set and the other two are clear. For i = 0x10 the test passes and H()
                // decides; for i = 0x11 it gives 17, so the icon branch runs at once. Because &&
                // short-circuits, the cast only happens when the mask test passes.
                if (i and 0x51 == 16 && (composer as ComposerImpl).H()) {
                    composer.V()
                } else {
                    // The resource id is resolved through ComposeScreens.P with the same composer
                    // before the icon call receives it.
                    val iconId = R.drawable.ic_magic_wand
                    val icon = ComposeScreens.P(composer, iconId)
                    val color = ColorPalette.g
                    IconComposables.a(icon, null, null, color, composer, 0xC38, 4)
                }
                Unit
            }
            1 -> {
                // Same mask test as kind 0 but with no else branch: when the test fails, or H() is
                // false, nothing is called and Unit is still returned.
                if (i and 0x51 == 16) {
                    val composer2 = composer as ComposerImpl
                    if (composer2.H()) {
                        composer2.V()
                    }
                }
                Unit
            }
            2 -> {
                val composer2 = composer as ComposerImpl
                // Kinds 2 to 10 and the else branch differ only in the constant passed to b0; each
                // calls b0, then m, then t(false) in that order and returns m's result.
                composer2.b0(-1651858774)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            3 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(772906357)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            4 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(49995320)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            5 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(1427934270)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            6 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(249407292)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            7 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(881780110)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            8 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(-1259912157)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            9 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(2099649472)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            10 -> {
                val composer2 = composer as ComposerImpl
                composer2.b0(1866083962)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
            else -> {
                // Reached by kind 11, which is companion E, and by any kind outside 0 to 10.
                val composer2 = composer as ComposerImpl
                composer2.b0(-308513988)
                val translate = AnimationSpecFactory.m(200.0f, null, 5)
                composer2.t(false)
                translate
            }
        }
    }

    companion object {
        /**
         * Instances hold nothing but kind, so one instance per kind, 0 through 11, is kept here
         * and reused.
         */
        val b: ChipTransitionLambda = ChipTransitionLambda(0)
        val c: ChipTransitionLambda = ChipTransitionLambda(1)
        val d: ChipTransitionLambda = ChipTransitionLambda(2)
        val e: ChipTransitionLambda = ChipTransitionLambda(3)
        val f: ChipTransitionLambda = ChipTransitionLambda(4)
        val i: ChipTransitionLambda = ChipTransitionLambda(5)
        val v: ChipTransitionLambda = ChipTransitionLambda(6)
        val w: ChipTransitionLambda = ChipTransitionLambda(7)
        val A: ChipTransitionLambda = ChipTransitionLambda(8)
        val B: ChipTransitionLambda = ChipTransitionLambda(9)
        val C: ChipTransitionLambda = ChipTransitionLambda(10)
        val E: ChipTransitionLambda = ChipTransitionLambda(11)
    }
}
