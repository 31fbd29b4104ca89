/*
 * Click listener that calls the zone's three-argument a with one of two field triples, chosen by
 * mode.
 */
package app.challenge.ui

import android.view.View
import com.stripe.android.stripe3ds2.views.InformationZoneView

class InformationZoneClickListener(
    val zone: InformationZoneView,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> zone.a(zone.d, zone.a, zone.b)
            else -> zone.a(zone.v, zone.e, zone.f)
        }
    }
}
