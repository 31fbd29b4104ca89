package app.ui.compose3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding5.OnboardingContentLambda
import app.onboarding5.OnboardingViewModel
import app.profile4.LookingForOption
import chat.item.AvatarPosition
import chat.item.TextMessageItem
import chat.item.UserInfo
import com.cytero.rolechat.R

/** Composables of the onboarding steps. */
object ComposeHelpers {
    /**
     * The messages of a chat screenshot with each run of one side's texts marked: its first text starts the
     * run (shows the sender's avatar), the others follow it. With [dropHeader] no run starts with one.
     */
    fun markSegmentBoundaries(items: List<UserInfo>, dropHeader: Boolean): List<UserInfo> =
        items.mapIndexed { i, item ->
            val chain = (item as? TextMessageItem)?.chainDecoration ?: return@mapIndexed item
            val first = !dropHeader && (i == 0 || items[i - 1].isCancelled() != item.isCancelled())
            item.copy(chainDecoration = chain.copy(isChained = if (first) AvatarPosition.FIRST else AvatarPosition.FOLLOWING))
        }

    /** The messages with just those in [selectedItemIds] marked selected. */
    fun markSelectedMessages(items: List<UserInfo>, selectedItemIds: Set<String>): List<UserInfo> =
        items.map { if (it is TextMessageItem) it.copy(isSelected = it.id in selectedItemIds) else it }

    /** [modifier] with a [width] border of [color] in [shape]. */
    fun withBorder(modifier: Modifier, width: Dp, color: Color, shape: RoundedCornerShape): Modifier =
        modifier.border(width, color, shape)

    /**
     * The "what are you looking for" step: one card per option, a tap selects or unselects it, and
     * continue saves the selected ones.
     */
    @Composable
    fun OnboardingScreenHost(viewModel: OnboardingViewModel) {
        val options by viewModel.optionStatesFlow.collectAsState()
        val shape = remember { RoundedCornerShape(16.dp) }
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = stringResource(R.string.on_boarding_objectives_title), fontSize = 24.sp)
            options.forEach { state ->
                OnboardingContentLambda(
                    modifier = Modifier.fillMaxWidth(),
                    selected = state.isSelected,
                    interactionSource = shape,
                    onClick = { viewModel.onOptionClick(state.option) },
                    title = stringResource(state.option.emojiRes()),
                    subtitle = stringResource(state.option.titleRes()),
                )()
            }
            Button(
                onClick = viewModel::onContinueClick,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.common_continue)) }
        }
    }

    private fun LookingForOption.emojiRes() = when (this) {
        LookingForOption.RoleplayWithAi -> R.string.on_boarding_objectives_roleplay_emoji
        LookingForOption.FindLove -> R.string.on_boarding_objectives_love_emoji
    }

    private fun LookingForOption.titleRes() = when (this) {
        LookingForOption.RoleplayWithAi -> R.string.on_boarding_objectives_roleplay
        LookingForOption.FindLove -> R.string.on_boarding_objectives_love
    }
}
