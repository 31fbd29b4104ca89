/*
 * Compose building blocks for the chat screen: an animated step progress bar, a selectable option
 * card, a message-bubble wrapper and the chat header. Each function draws only from its parameters
 * and the State it is given. The State-based functions read their value during composition, so a
 * new step or character recomposes them. Clicks go straight to the lambdas the caller passes in.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import D0.q0_2
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cytero.rolechat.R
import components.PainterIcon
import gradients.gradientBrush
import indicators.OptionIndicator
import model.CharacterInfo
import steps.ProgressStep
import theme.defaultTextStyle
import theme.selectedBorderBrush

@Composable
fun showLoadingProgress(
    modifier: Modifier = Modifier,
    state: State<ProgressStep>
) {
    // Each step fills a fifth of the bar. Index 0 gives 0.2, index 2 gives 0.6 and index 4 gives a
    // full bar of 1.0.
    var segmentProgress = (state.value.index + 1) * 0.2f

    // When the step changes, the bar slides from its current value to the new target over one
    // second rather than jumping.
    val progress by animateFloatAsState(
        targetValue = segmentProgress,
        animationSpec = tween(durationMillis = 1000, easing = z.C_2.a),
        label = ""
    )

    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .padding(horizontal = 20.dp)
            .height(2.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(4.dp)),
        color = Color(0xFFEEC3FD),
        trackColor = Color(0x1AFFFFFF),
        strokeCap = StrokeCap.Round
    )
}

@Composable
fun showOptionCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    iconRes: Int,
    titleRes: Int,
    onClick: () -> Unit,
    showIndicator: Boolean
) {
    // The unselected brush has two identical stops, so it draws as a flat faint outline of the
    // same tint as the inner fill.
    val borderBrush = if (selected) {
        selectedBorderBrush
    } else {
        Brush.linearGradient(
            colors = listOf(Color(0x1AFFFFFF), Color(0x1AFFFFFF)),
            start = m0.c_2.b,
            end = m0.c_2.c
        )
    }

    // The clickable comes before the border, so the whole outer box takes taps, including the ring
    // between the border and the inner fill.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .clickable { onClick() }
            .border(width = 1.dp, brush = borderBrush, shape = CircleShape),
        contentAlignment = h0.b_2.e
    ) {
        // The 4dp padding leaves a visible gap between the circular border and the filled pill
        // inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(4.dp)
                .background(color = Color(0x1AFFFFFF), shape = CircleShape),
            contentAlignment = h0.b_2.a
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 20.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                horizontalArrangement = E.m_2.a,
                verticalAlignment = h0.b_2.B
            ) {
                PainterImage(painterResource(iconRes), null)

                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.padding(start = 4.dp),
                    fontSize = 16.sp,
                    fontWeight = P0.A_2.f,
                    style = defaultTextStyle
                )

                // The weighted Spacer pushes the indicator to the row's far end. Without the
                // indicator, nothing follows the title.
                if (showIndicator) {
                    Spacer(modifier = Modifier.weight(1f))
                    OptionIndicator()
                }
            }
        }
    }
}

@Composable
fun showMessageBubble(
    role: O.i_2,
    isError: Boolean,
    text: V0.h_2,
    isLatest: Boolean,
    modifier: Modifier
) {
    // For Ltr and Rtl, an error flips the result. Non-error Ltr is true only when latest, and
    // non-error Rtl only when not latest. Error Ltr is true only when not latest, and error Rtl
    // only when latest. Any other text value gives true without an error and false with one.
    val shouldUseRightAlign = if (isError) {
        (text == V0.h_2.Ltr && !isLatest) || (text == V0.h_2.Rtl && isLatest)
    } else {
        (text != V0.h_2.Ltr || isLatest) && (text != V0.h_2.Rtl || !isLatest)
    }

    // The same flag picks the panel's corner shape, so the shape always agrees with the alignment
    // decision.
    val globalCornerShape = if (shouldUseRightAlign) {
        O.h_2.TopRight
    } else {
        O.h_2.TopLeft
    }
    // The value is read in the caller's composition and provided again inside the panel content.
    // The tappable area then sees the caller's value even if AnimatedContentPanel provides its
    // own.
    val density = q0_2.p.current

    AnimatedContentPanel(role, globalCornerShape) {
        CompositionLocalProvider(q0_2.p provides density) {
            // The alignment flag is passed on as the tappable area's enabled flag, and the click
            // handler does nothing.
            showTappableArea(modifier, {}, shouldUseRightAlign)
        }
    }
}

@Composable
fun showTappableArea(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // When enabled is false, clickable adds no click handling, so the Spacer only takes up its
    // fixed size.
    Spacer(
        modifier = modifier
            .size(O.x_2.a, O.x_2.b)
            .composed { clickable(enabled = enabled, onClick = onClick) }
    )
}

@Composable
fun showChatHeader(
    modifier: Modifier = Modifier,
    session: State<CharacterInfo?>,
    onBack: () -> Unit
) {
    // A null session still renders the header: an empty name, no online dot and a null avatar
    // model.
    val character = session.value
    val characterName = character?.name.orEmpty()
    val booleanValue = character?.isOnline ?: false

    Row(
        modifier = modifier,
        horizontalArrangement = E.m_2.a,
        verticalAlignment = h0.b_2.B
    ) {
        PainterIcon(onBack, Modifier, painterResource(R.drawable.ic_close))

        // This Spacer and the one after the name column have equal weight. They split the free
        // space so the name sits midway between the close icon and the avatar.
        Spacer(modifier = Modifier.weight(1f, fill = true))

        Column(
            verticalArrangement = E.m_2.c,
            horizontalAlignment = h0.b_2.E
        ) {
            Row(
                horizontalArrangement = E.m_2.a,
                verticalAlignment = h0.b_2.B
            ) {
                Text(
                    text = characterName,
                    fontSize = 20.sp,
                    style = defaultTextStyle
                )

                if (booleanValue)
                    // A 10dp square with 5dp corners is a full circle.
                    Box(
                        modifier = Modifier
                            .padding(start = 7.dp, top = 2.dp)
                            .size(10.dp)
                            .background(
                                brush = gradientBrush(listOf(Color(0xFF1BF631), Color(0xFF00AE11))),
                                shape = RoundedCornerShape(5.dp)
                            )
                    )
            }
        }

        Spacer(modifier = Modifier.weight(1f, fill = true))

        Box(
            modifier = Modifier.padding(end = 5.dp),
            contentAlignment = h0.b_2.a
        ) {
            // An 18dp corner radius is more than half of 35dp, so the clip is clamped to a circle.
            AsyncImage(
                model = character?.avatar,
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(35.dp)
                    .clip(RoundedCornerShape(18.dp)),
                placeholder = painterResource(R.drawable.ic_user_avatar_placeholder),
                contentScale = ContentScale.Crop
            )

            // The badge is declared after the image, so it draws on top of it, pinned by its own
            // alignment inside the Box.
            PainterImage(
                painterResource(R.drawable.ic_bot_badge),
                null,
                Modifier.size(16.dp).align(h0.b_2.a)
            )
        }
    }
}
