/*
 * Provides composable building blocks for chat and onboarding screens: a two-way model toggle, a
 * highlighted title, a custom-measured wrapper, a labelled badge, an image-only message and an
 * intro item with two mirrored avatar rows. ModelSelector stacks a half-width highlight behind a
 * row of two equally weighted options, so aligning the highlight to the start or end places it
 * under the matching option. AiIntroItem reads the profile from a State while composing, so a
 * change to that state recomposes it with the new avatar. The only remembered values are the
 * option click lambdas.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import app.chat.onboarding.ComposeNode
import app.chat.onboarding.ImageStep
import app.chat.onboarding.OnboardingStep
import app.components.BadgeContainer
import app.image.AvatarImage
import app.layout.ContentMeasurePolicy
import app.chat5.ChatModel
import app.profile4.Profile
import app.text.highlightedText
import app.model2.ColorPaletteValues
import com.cytero.rolechat.R

/**
 * Selecting an option only calls onModelSelected; the shown model changes when the caller passes a
 * new selectedModel.
 */
@Composable
fun ModelSelector(
    modifier: Modifier = Modifier,
    selectedModel: ChatModel,
    onModelSelected: (ChatModel) -> Unit,
    counter: Long,
    hideCounter: Boolean,
) {
    // Min intrinsic height gives the box a definite height, which lets the highlight's
    // fillMaxHeight match the option row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(Color(0x1AFFFFFF), CircleShape)
            .border(1.dp, Color(0x33FFFFFF), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Highlight that sits behind the selected half
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .padding(4.dp)
                .background(Color(0x33FFFFFF), CircleShape)
                .align(
                    when (selectedModel) {
                        // Lite sits in the left half because it is the first weighted option in
                        // the Row below.
                        ChatModel.Lite -> Alignment.CenterStart
                        ChatModel.Pro -> Alignment.CenterEnd
                    }
                )
        )
        // Declared after the highlight inside the Box, so the options are drawn on top of it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The remember key is onModelSelected, so the click lambda is rebuilt only when the
            // callback instance changes; the Lite option never gets a counter.
            ModelOption(
                Modifier.weight(1f, true),
                AnnotatedString(""),
                selectedModel == ChatModel.Lite,
                remember(onModelSelected) { { onModelSelected(ChatModel.Lite) } },
                null,
            )
            // The Pro option gets the counter unless hideCounter is true, in which case it
            // receives null like Lite.
            ModelOption(
                Modifier.weight(1f, true),
                buildAnnotatedString {
                    withStyle(SpanStyle(color = ColorPaletteValues.accent, fontWeight = FontWeight.w)) {
                        // The label starts with a space and is styled as one span, so the space
                        // also takes the accent colour and weight.
                        append(" " + stringResource(R.string.chat_settings_pro_model))
                    }
                },
                selectedModel == ChatModel.Pro,
                remember(onModelSelected) { { onModelSelected(ChatModel.Pro) } },
                if (hideCounter) null else counter,
            )
        }
    }
}

@Composable
fun TitleRow(
    title: ComposeNode,
) {
    // The three string resources from the node are resolved here and passed to highlightedText in
    // start, middle, end order.
    Text(
        text = highlightedText(
            stringResource(title.startText),
            stringResource(title.middleText),
            stringResource(title.endText),
        ),
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 22.dp),
        style = TextStyles.title,
    )
}

@Composable
fun WrapContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Measuring and placement of the children are delegated entirely to ContentMeasurePolicy.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = ContentMeasurePolicy,
    )
}

@Composable
fun Badge(
    text: String,
    count: Int?,
) {
    BadgeContainer {
        Text(text = text)
        // A null count omits the second Text, while a zero count is still shown as "0".
        if (count != null) {
            Text(text = count.toString())
        }
    }
}

@Composable
fun IconMessage(
    modifier: Modifier = Modifier,
    message: ImageStep,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription means accessibility services get no label for this image.
        Image(
            painter = painterResource(message.imageRes),
            contentDescription = null,
            modifier = Modifier,
        )
    }
}

@Composable
fun AiIntroItem(
    modifier: Modifier = Modifier,
    step: OnboardingStep,
    profileState: State<Profile?>,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Created once and reused, so both avatars are clipped to the same 19dp rounded corners.
        val avatarShape = RoundedCornerShape(19.dp)
        // The first row is pushed to the end edge: message image, then the step's avatar on the
        // far right.
        Row(
            modifier = Modifier.align(Alignment.End),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ai_intro_2_message),
                contentDescription = null,
                modifier = Modifier,
            )
            Spacer(Modifier.width(10.dp))
            AvatarImage(
                step.avatarUrl,
                Modifier
                    .size(38.dp)
                    .clip(avatarShape),
                painterResource(R.drawable.ic_user_avatar_placeholder),
            )
        }
        // The second row mirrors the first at the start edge, bottom-aligned, with the profile
        // avatar first.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Start),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Reading value inside composition subscribes this row to the state; a null profile
            // passes a null avatar to AvatarImage.
            val profile = profileState.value
            AvatarImage(
                profile?.avatar,
                Modifier
                    .padding(bottom = 4.dp)
                    .size(38.dp)
                    .clip(avatarShape),
                painterResource(R.drawable.ic_user_avatar_placeholder),
            )
            Spacer(Modifier.width(10.dp))
            Image(
                painter = painterResource(R.drawable.ic_ai_intro_2_emoji),
                contentDescription = null,
                modifier = Modifier,
            )
        }
    }
}
