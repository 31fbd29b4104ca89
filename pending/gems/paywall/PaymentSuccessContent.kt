/*
 * Draws one of three pieces of paywall UI picked by kind, and captured and value mean different
 * things in each. For kind 0, captured is the button's click handler and value is the gem count
 * shown on the success card. For other kinds, value holds the packed bits of the tint colour, and
 * captured is either a Painter or an IconItem. The casts are unchecked, so a captured of the wrong
 * type fails only when its branch runs.
 */
package gems.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytero.rolechat.R
import common.PaymentAnimation
import designsystem.AppTextStyles
import designsystem.PrimaryButton
import designsystem.gradientBrush
import items.IconItem

class PaymentSuccessContent(
    private val captured: Any,
    private val value: Long,
    private val kind: Int
) {

    // kind 0 draws the success card, 1 and 2 draw a tinted icon
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 takes the last branch, not only 2.
        when (kind) {
            0 -> {
                // Padding is applied before and after the background, so the 30 dp side margin
                // lies outside the gradient and the 14 dp inset lies inside it.
                // RoundedCornerShape(40) rounds the corners by 40 percent of the shorter side.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .background(brush = gradientBrush(45f), shape = RoundedCornerShape(40))
                        .padding(14.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.paywall_gems_success_payment_title),
                        modifier = Modifier.padding(top = 16.dp),
                        fontSize = 22.sp,
                        style = AppTextStyles.headline
                    )
                    Text(
                        text = stringResource(R.string.paywall_gems_success_payment_subtitle),
                        modifier = Modifier.padding(top = 6.dp),
                        fontSize = 16.sp,
                        style = AppTextStyles.body
                    )
                    PaymentAnimation(Modifier.padding(top = 20.dp), 200, 260, PaddingValues())
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_gem),
                            contentDescription = null,
                            modifier = Modifier
                                .size(30.dp)
                                .padding(end = 2.dp)
                        )
                        // The gem count is printed as a plain number on a single line, so 1500
                        // shows as "1500".
                        Text(
                            text = value.toString(),
                            fontSize = 34.sp,
                            maxLines = 1,
                            style = AppTextStyles.headline
                        )
                    }
                    // The button takes its click behaviour from captured, which must be a () ->
                    // Unit in this branch.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .fillMaxWidth(),
                        shape = CircleShape,
                        onClick = captured as () -> Unit
                    )
                }
            }
            // Color(ULong) takes value's 64 bits unchanged as the packed colour, so value must
            // already be encoded that way.
            1 -> Icon(
                painter = captured as Painter,
                contentDescription = null,
                tint = Color(value.toULong())
            )
            else -> {
                // This branch uses the older material Icon and takes both the painter and the
                // accessibility text from the item's resource ids, while kind 1 gives no
                // description.
                val item = captured as IconItem
                MaterialIcon(
                    painter = painterResource(item.icon),
                    contentDescription = stringResource(item.title),
                    tint = Color(value.toULong())
                )
            }
        }
    }
}
