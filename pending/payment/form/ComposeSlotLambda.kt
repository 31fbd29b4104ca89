/*
 * Draws one of several small Compose blocks, chosen by caseIndex, from a single captured value and
 * an enabled flag. Cases 0 to 3 draw a text label, an avatar tab, a toolbar title with a subtitle,
 * or a bot tab, and then return Unit. Any other index draws nothing and instead returns a Modifier
 * built from the first argument. For each case, captured must have the type that its branch casts
 * to.
 */
package payment.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bot.state.BotState
import app.bot2.AvatarPreset
import app.chat.compose.ColorPalette
import app.chat.compose.TextStyles
import app.core2.BackgroundDrawer
import com.cytero.rolechat.R
import kotlin.jvm.internal.Lambda

/**
 * Shared slot content; [caseIndex] selects which block is rendered.
 */
class ComposeSlotLambda(
    val caseIndex: Int,
    val captured: Any?,
    val enabled: Boolean
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex to 0, so this constructor always builds the text label case.
     */
    constructor(text: String, enabled: Boolean) : this(0, text, enabled)

    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts captured to a different type, so passing an index with a value of the
        // wrong type throws ClassCastException at that cast.
        when (caseIndex) {
            0 -> {
                // Text button label
                val color = if (enabled) MaterialTheme.colors.primary else Color.Unspecified
                Text(
                    text = captured as String,
                    color = color
                )
            }

            // The accent border appears only when enabled; the 87dp image sits inside the 90dp
            // box, 3dp smaller across.
            1 -> {
                // Avatar tab
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(90.dp)
                        .then(if (enabled) Modifier.border(3.dp, ColorPalette.accent, CircleShape) else Modifier),
                    contentAlignment = Alignment.Center
                ) {
                    BackgroundDrawer.draw(
                        url = (captured as AvatarPreset).imageUri,
                        modifier = Modifier.size(87.dp).clip(CircleShape),
                        emptyState = null,
                        contentScale = ContentScale.Crop,
                        blurRadius = 0.0f
                    )
                }
            }

            // The title resource depends only on enabled: true gives the female title and false
            // gives the male one.
            2 -> {
                // Toolbar title and subtitle
                Column(modifier = Modifier.fillMaxWidth()) {
                    Material3Text(
                        text = stringResource(
                            if (enabled) R.string.candy_toolbar_title_female else R.string.candy_toolbar_title_male
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 20.sp,
                        style = TextStyles.titleStyle
                    )
                    // Reading the State's value during composition recomposes this text when the
                    // value changes; the value must be a String.
                    Material3Text(
                        text = (captured as State<*>).value as String,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyles.greetingStyle
                    )
                }
            }

            3 -> {
                // Bot tab
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .then(if (enabled) Modifier.border(3.dp, ColorPalette.accent, CircleShape) else Modifier),
                    contentAlignment = Alignment.Center
                ) {
                    // The 84dp image in the 100dp box leaves 8dp on each side, so the 3dp border
                    // stays clear of the image.
                    BackgroundDrawer.draw(
                        url = (captured as BotState).info.imageUri,
                        modifier = Modifier.size(84.dp).clip(CircleShape),
                        emptyState = null,
                        contentScale = ContentScale.Crop,
                        blurRadius = 0.0f
                    )
                }
            }

            else -> {
                // Composed modifier: adds a border only when enabled
                val modifier: Modifier = p1 as Modifier
                // The shape for the white border comes from captured, so captured must be a Shape
                // for this branch.
                val border = if (enabled)
                    modifier.border(2.dp, Color.White, captured as Shape)
                else
                    modifier
                // Returns the Modifier itself, unlike the other cases, which fall through to Unit.
                return border
            }
        }
        // Cases 0 to 3 only emit UI, so they give back Unit as the result.
        return Unit
    }
}
