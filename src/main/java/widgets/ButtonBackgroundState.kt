/*
 * Holds the stroke colour, fill colour and eight corner radii for a button background. Each new
 * ButtonBackgroundDrawable gets copies of these values, so later edits here do not reach drawables
 * already created.
 */
package widgets

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.cytero.widgets.ButtonBackgroundDrawable

class ButtonBackgroundState() : Drawable.ConstantState() {
    var strokeColor = Color.parseColor("#FFFFFF")
    var fillColor = Color.parseColor("#EAADFF")
    var cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    override fun newDrawable(): Drawable {
        return ButtonBackgroundDrawable().apply {
            cornerRadii.copyInto(gradientState.cornerRadii)
            gradientState.fillColor = fillColor
            gradientState.strokeColor = strokeColor
        }
    }

    override fun getChangingConfigurations() = 0
}
