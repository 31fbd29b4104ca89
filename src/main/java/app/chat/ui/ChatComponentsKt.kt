/*
 * Provides three stateless Compose rows for chat settings screens: a "view more" link, a toggle
 * row with an optional gem price, and an expandable personality picker. None of them holds its own
 * state. Callers pass in items, flags and callbacks, and must supply updated values for the UI to
 * change. The personality picker takes its expanded flag and option list as State objects and
 * reads them during composition, so changes to them recompose the row.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.colors.AccentColor
import app.chatsettings.BehTagItem
import app.chat.ui.typography.BodyTextStyle
import app.chat.ui.typography.TitleTextStyle
import com.cytero.rolechat.R

/**
 * The Material 2 MaterialTheme supplies the text style and the tint for both the label and the
 * arrow, so this button follows that theme rather than the Material 3 one.
 */
@Composable
fun ViewMoreButton(onClick: () -> Unit) {
    // Because clickable comes before padding, the 4dp padding counts as part of the touch target.
    Row(
        modifier = Modifier
            .testTag("TEST_TAG_VIEW_MORE")
            .clickable(onClick = onClick)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fully qualified Material 2 Text is used here, since the unqualified Text in this
        // file is the Material 3 import.
        androidx.compose.material.Text(
            text = stringResource(R.string.stripe_view_more),
            color = androidx.compose.material.MaterialTheme.colors.primary,
            style = androidx.compose.material.MaterialTheme.typography.button
        )

        androidx.compose.material.Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = androidx.compose.material.MaterialTheme.colors.primary
        )
    }
}

/**
 * The caller owns the item's selected and purchased flags. A toggle reports the whole item back,
 * not a new Boolean, so the switch only moves once the caller recomposes with a changed item.
 */
@Composable
fun GemBalanceItem(
    modifier: Modifier = Modifier,
    item: BehTagItem,
    onCheckedChange: (BehTagItem) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all leftover width, which pushes the price and switch to the
        // end. A selected item's title is tinted pink instead of white.
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            color = if (item.selected) Color(0xFFE494FF) else Color.White,
            textAlign = TextAlign.Start,
            style = TitleTextStyle
        )

        // The price appears only while the item is unpurchased. For example, purchased = false and
        // price = 5 show the gem icon followed by "5".
        if (!item.purchased) {
            Image(
                painter = painterResource(R.drawable.ic_gem),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = item.price.toString(),
                modifier = Modifier.padding(start = 2.dp),
                fontSize = 15.sp,
                style = BodyTextStyle
            )
        }

        // The lambda is remembered, keyed on item and onCheckedChange, so it is rebuilt only when
        // either changes. The Boolean that Switch passes is ignored.
        Switch(
            checked = item.selected,
            onCheckedChange = remember(item, onCheckedChange) { { _: Boolean -> onCheckedChange(item) } },
            modifier = Modifier.padding(start = 10.dp),
            colors = SwitchDefaults.colors(
                checkedTrackColor = AccentColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color(0x4DFFFFFF),
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}

@Composable
fun PersonalitySettingRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    expanded: State<Boolean>,
    value: String,
    options: State<List<String>>,
    onOptionSelected: (String) -> Unit
) {
    // The arrow's angle animates between 0 and 180 degrees over 300 ms whenever expanded changes.
    // The angle is applied inside graphicsLayer, so the rotation only affects drawing.
    val rotation by animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "arrowRotation"
    )

    // Box stacks its children in order. The option list is drawn first and the 56dp header second,
    // so the header sits on top of the list's upper edge.
    Box(modifier = modifier.fillMaxWidth()) {
        // Expandable list of personality options
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(28.dp))
        ) {
            // The 56dp top padding equals the header height, so the first option starts just below
            // the header instead of underneath it.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 56.dp)
            ) {
                // Tapping an option only calls onOptionSelected. Collapsing the list is left to
                // the caller through the expanded state.
                options.value.forEach { option ->
                    Text(
                        text = option,

                        modifier = Modifier
                            .clickable { onOptionSelected(option) }
                    )
                }
            }
        }

        // clickable comes before background and padding, so the full 56dp header, padding
        // included, responds to taps. When expanded, the background alpha rises from 0x1A to 0x33.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .composed { clickable(onClick = onClick) }
                .background(
                    if (expanded.value) Color(0x33FFFFFF) else Color(0x1AFFFFFF),
                    CircleShape
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Prefix, highlighted value, suffix
            Text(
                text = buildAnnotatedString {
                    // stringResource can be called here because the buildAnnotatedString block
                    // runs inline during composition.
                    append(stringResource(R.string.chat_settings_personality_prefix))
                    withStyle(SpanStyle(color = Color(0xFFE494FF))) {
                        // The spaces keep the highlighted value apart from the prefix and suffix.
                        // For example, value "Shy" produces prefix, " Shy ", then suffix, with
                        // only " Shy " in pink.
                        append(" $value ")
                    }
                    append(stringResource(R.string.chat_settings_personality_suffix_v2))
                },
                modifier = Modifier.padding(end = 20.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                style = BodyTextStyle
            )

            // Down caret arrow (rotated 180° when expanded)
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .graphicsLayer { rotationZ = rotation },
                tint = Color.White
            )
        }
    }
}
