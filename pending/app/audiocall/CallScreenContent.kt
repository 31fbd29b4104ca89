/*
 * Draws the audio call screen inside a constrained box. A full-size column stacks the profile
 * name, the avatar, the center content, a status area chosen by the call state, a network warning
 * and the call controls, and an audio visualizer is layered over the box. Weighted spacers share
 * out the leftover height, so the gaps scale with the screen while the order stays fixed. The ui
 * state supplies the network quality read here and is passed on to the center content, controls
 * and visualizer, while taps and button presses go out unchanged as callbacks.
 */
package app.audiocall

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.TextStyles
import app.network.NetworkQuality
import app.profile4.Profile
import app.ui.shared.LoadingIndicator
import chat.item.CallState
import chat.item.InitialState
import chat.item.ListeningState
import chat.item.PlayingState
import chat.item.ProcessingState
import com.cytero.rolechat.R

@Composable
internal fun BoxWithConstraintsScope.CallScreenContent(
    callState: CallState,
    uiState: State<UiState>,
    profile: Profile?,
    avatarState: State<*>,
    indicatorState: State<*>,
    playbackState: State<*>,
    onTap: () -> Unit,
    context: Context,
    onEndCall: () -> Unit,
    onMute: () -> Unit,
    onSpeaker: () -> Unit,
    onCancel: () -> Unit,
) {
    // maxWidth comes from the BoxWithConstraintsScope receiver, so for example a 600dp slot gives
    // false and an 800dp slot gives true; the flag is only passed to CallCenterContent.
    val isWideScreen = maxWidth > 700.dp
    // The background is applied before both paddings, so it fills the whole area, and the 32/20dp
    // padding adds to the system bar insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF110A31), RectangleShape)
            .padding(horizontal = 32.dp, vertical = 20.dp)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null profile shows an empty name, but the Text still takes its row.
        Text(
            text = profile?.name ?: "",
            color = Color.White,
            fontSize = 20.sp,
            style = TextStyles.headline,
        )
        Spacer(modifier = Modifier.weight(0.1f))
        // The avatar keeps its place but stays invisible in the initial state
        CallAvatar(Modifier.alpha(if (callState is InitialState) 0f else 1f), avatarState)
        Spacer(modifier = Modifier.weight(0.1f))
        CallCenterContent(
            Modifier.align(Alignment.CenterHorizontally),
            indicatorState,
            playbackState,
            uiState,
            isWideScreen,
        )
        Spacer(modifier = Modifier.weight(1f))
        // Only the playing state offers tap-to-interrupt; each branch adds exactly one 0.2 spacer,
        // so the weight split is the same in every state.
        if (callState is PlayingState) {
            // Clipping before clickable keeps the click ripple inside the circle.
            Text(
                text = stringResource(R.string.audio_call_tap_to_interrupt_title),
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onTap() }
                    .background(Color(0x1AFFFFFF), CircleShape)
                    .padding(14.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyles.body,
            )
            Spacer(modifier = Modifier.weight(0.2f))
            Text(
                text = callState.getStatusText(context),
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .background(Color(0x1AFFFFFF), RoundedCornerShape(24.dp))
                    .padding(horizontal = 10.dp, vertical = 14.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyles.body,
            )
        } else {
            // Processing shows a spinner in place of text, and every other non-playing state shows
            // its own status text.
            if (callState is ProcessingState) {
                LoadingIndicator(modifier = Modifier)
            } else {
                Text(
                    text = callState.getStatusText(context),
                    modifier = Modifier,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextStyles.body,
                )
            }
            Spacer(modifier = Modifier.weight(0.2f))
        }
        // Any quality other than Good shows the warning; the red Text is always composed, holding
        // an empty string while the quality is Good.
        val connectionWarning = if (uiState.value.networkQuality != NetworkQuality.Good) {
            stringResource(R.string.audio_call_bad_connection_title)
        } else {
            ""
        }
        Text(
            text = connectionWarning,
            modifier = Modifier,
            color = Color.Red,
            textAlign = TextAlign.Center,
            style = TextStyles.body,
        )
        Spacer(modifier = Modifier.weight(0.1f))
        CallControls(Modifier, playbackState, uiState, onEndCall, onMute, onSpeaker, onCancel)
    }
    // This sits in the box scope outside the Column, so it draws over the column: it is centred,
    // moved 200dp down, and active only while listening.
    AudioVisualizer(
        modifier = Modifier
            .align(Alignment.Center)
            .offset(x = 0.dp, y = 200.dp),
        size = 400.dp,
        isActive = callState is ListeningState,
        uiState = uiState,
    )
}
