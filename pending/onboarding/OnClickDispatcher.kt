/*
 * Runs one of eleven click actions, chosen by the id fixed at construction. One listener class
 * serves many views. Each branch casts clickHandler to the type it expects, so pairing the wrong
 * handler with an id throws ClassCastException on click. Ids 0 to 9 have their own branches, and
 * every other id falls to the last one.
 */
package onboarding

import android.view.View
import android.widget.ListPopupWindow

import com.google.android.material.datepicker.MaterialDatePicker
import com.cytero.rolechat.R
import com.stripe.android.view.CardBrandView

import D0.F0_2

import k3.x_2

import p2.D_2

import rd.O0_2

import touch.P_2

class OnClickDispatcher(
    val clickHandler: Any,
    val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val target = clickHandler
        when (id) {
            // This takes the same path as a system back press, so whichever enabled back callback
            // is on top, such as OnboardingFragment's, handles it.
            0 -> {
                (target as OnboardingFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                (target as X4.Q).cancel()
            }
            2 -> {
                (target as MaterialDatePicker<*>).h()
            }
            3 -> {
                val cardBrandView = target as CardBrandView
                // Toggles the brand popup: an open popup is dismissed and a closed one is shown.
                val showing = cardBrandView.c.isShowing
                val popup: ListPopupWindow = cardBrandView.c
                if (showing) {
                    popup.dismiss()
                } else {
                    popup.show()
                }
            }
            4 -> {
                (target as g5.i_2).j()
            }
            5 -> k3.s_2.a(target as k3.s_2)
            6 -> {
                val controlView = (target as k3.g_2).g
                val player = controlView.z0
                // Acts only when a player is attached and F(29) holds; otherwise the click does
                // nothing and menu B stays open.
                if (player != null && (player as F0_2).F(29)) {
                    val parameters = (controlView.z0 as D_2).m0()
                    val currentPlayer = controlView.z0
                    // The parameters are rebuilt from the current ones with a(1) and g(1) and
                    // applied back to the same player. Then the row text at f.e[1] becomes the
                    // automatic track-selection label.
                    val builder = y2.i_2(parameters!!)
                    builder.a(1)
                    builder.g(1)
                    val newParameters = y2.j(builder)
                    (currentPlayer as D_2).z0(newParameters)
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.f.e[1] = string
                    controlView.B.dismiss()
                }
            }
            7 -> {
                val holder = target as k3.m_2
                val position = holder.bindingAdapterPosition
                val controlView = holder.w
                val settingsButton = controlView.findViewById<View>(R.id.exo_settings)
                val subAdapter: P_2
                // Row 0 opens adapter i and row 1 opens adapter w, anchored at the settings
                // button; any other row only closes menu B.
                if (position == 0) {
                    // Throws if the layout has no exo_settings view.
                    settingsButton!!
                    subAdapter = controlView.i
                } else {
                    if (position != 1) {
                        controlView.B.dismiss()
                        return
                    }
                    settingsButton!!
                    subAdapter = controlView.w
                }
                controlView.e(subAdapter, settingsButton)
            }
            8 -> {
                val controlView = (target as k3.g_2).g
                val player = controlView.z0
                if (player != null && (player as F0_2).F(29)) {
                    val parameters = (controlView.z0 as D_2).m0()
                    val currentPlayer = controlView.z0
                    val builder = y2.i_2(parameters!!)
                    // Like id 6, but with a(3) and v = -3, and no row label is changed before menu
                    // B closes.
                    builder.a(3)
                    builder.v = -3
                    val newParameters = y2.j(builder)
                    (currentPlayer as D_2).z0(newParameters)
                    controlView.B.dismiss()
                }
            }
            9 -> x_2.a(target as x_2, view)
            else -> {
                (target as O0_2).b.invoke()
            }
        }
    }
}
