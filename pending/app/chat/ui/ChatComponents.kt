/*
 * Chat screen UI pieces: a view model binding for a ComposeBinder, two intro decorations, intro
 * step rows whose icon side alternates by index, a three-card response length picker, and a
 * control chosen from a message state. Only BindViewModel looks up shared state: the
 * BindingViewModel held by the current ViewModelStoreOwner. The other composables keep no state of
 * their own and report clicks and choices back through the lambdas they receive.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.binding.BindingViewModel
import app.cards.IntroStep
import app.chat.compose.TextStyles
import app.chat.model.MessageItem
import app.chat.state.MsgToDepository
import app.chat5.Detalization
import app.modifier.withAlpha
import app.profile4.Profile
import app.proto.CardParser
import app.state.ComposeBinder
import app.session2.AppUtils
import com.cytero.rolechat.R
import java.lang.ref.WeakReference

/**
 * Binds this binder to the BindingViewModel of the current ViewModelStoreOwner, then runs content
 * under that view model's id.
 */
@Composable
fun ComposeBinder.BindViewModel(content: @Composable () -> Unit) {
    // checkNotNull throws IllegalStateException when no owner is in composition, so this must be
    // called inside an Activity, Fragment or navigation destination that provides one.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without default creation extras get CreationExtras.Empty.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // With key null there is one BindingViewModel per owner, so each recomposition and
    // configuration change gets the same instance back.
    val viewModel: BindingViewModel = viewModel(viewModelStoreOwner = owner, key = null, factory = null, extras = extras)
    // A weak reference lets the view model, which can outlive the screen, point back at the binder
    // without keeping it in memory; it is set again on every recomposition.
    viewModel.holderRef = WeakReference(this)
    // content runs only through Provide, which receives the view model's id.
    Provide(viewModel.id, content)
}

@Composable
fun BotIntro(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The spacer and the arrow both have weight 1, so they split the width left after the 72dp
        // badge equally; the badge sits in the middle.
        Spacer(Modifier.weight(1f))
        PainterIcon(
            painter = painterResource(id = R.drawable.ic_bot_badge),
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .aspectRatio(1f),
        )
        // The arrow's aspectRatio makes its height equal its weighted width, and its 20dp bottom
        // padding lifts it above the badge's baseline.
        PainterIcon(
            painter = painterResource(id = R.drawable.ic_ai_intro_1_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 20.dp)
                .weight(1f)
                .aspectRatio(1f),
        )
    }
}

@Composable
fun VoiceIntro(modifier: Modifier = Modifier, profile: State<Profile?>) {
    // An integer percentage: each corner is rounded by 19% of the smaller side.
    val shape = RoundedCornerShape(19)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // When the profile or its mini avatar is null, null is passed and the placeholder painter
        // is supplied alongside it.
        AppUtils.AvatarImage(
            miniAvatar = profile.value?.miniAvatar,
            modifier = Modifier
                .size(38.dp)
                .clip(shape),
            placeholder = painterResource(R.drawable.ic_user_avatar_placeholder),
        )
        Spacer(Modifier.width(10.dp))
        PainterIcon(
            painter = painterResource(R.drawable.ic_ai_intro_4_voice),
            contentDescription = null,
        )
    }
}

@Composable
fun IntroStepItem(modifier: Modifier, index: Int, step: IntroStep, iconScale: Float) {
    // Corners are rounded by 24% of the card's smaller side.
    val shape = RoundedCornerShape(24)
    Row(
        modifier = modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Odd items show the icon before the text, even items after it.
        if (index % 2 == 1) {
            // The icon is 64dp times iconScale, so a scale of 0.5 gives 32dp; the 8dp horizontal
            // padding sits inside that size.
            PainterIcon(
                painter = painterResource(id = step.iconRes),
                contentDescription = null,
                modifier = withAlpha(
                    modifier = Modifier
                        .size((64 * iconScale).dp)
                        .padding(horizontal = 8.dp)
                        .zIndex(1f),
                    alpha = step.alpha,
                ),
            )
        }
        // Weight 1 lets the text card take all the width the icon leaves.
        Column(
            modifier = Modifier
                .background(Color(0x1AFFFFFF), shape)
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .weight(1f),
            horizontalAlignment = Alignment.End,
        ) {
            // Both text sizes follow iconScale too: at 0.5 the title is 8sp and the description
            // 6.5sp.
            Text(
                text = stringResource(step.titleRes),
                fontSize = 16.sp * iconScale,
                style = TextStyles.greetingStyle,
            )
            Text(
                text = stringResource(step.descriptionRes),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 13.sp * iconScale,
                style = TextStyles.hintStyle,
            )
        }
        // Even rows move the icon 8dp up and left, so it overlaps the card's corner; zIndex 1
        // draws it above the card.
        if (index % 2 == 0) {
            PainterIcon(
                painter = painterResource(id = step.iconRes),
                contentDescription = null,
                modifier = withAlpha(
                    modifier = Modifier
                        .size((64 * iconScale).dp)
                        .offset((-8).dp, (-8).dp)
                        .zIndex(1f),
                    alpha = step.alpha,
                ),
            )
        }
    }
}

/**
 * Stacks one card per Detalization, 10dp apart, and marks the card equal to detalization as
 * selected.
 */
@Composable
fun ResponseLengthSelector(modifier: Modifier = Modifier, detalization: Detalization, onSelect: (Detalization) -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // enabled comes from CardParser.isAvailable, while onClick is passed regardless; whether a
        // disabled card ignores taps is decided by showOptionCard.
        showOptionCard(
            selected = detalization == Detalization.Short,
            iconRes = R.drawable.ic_response_length_short,
            titleRes = R.string.chat_settings_detalization_short,
            onClick = { onSelect(Detalization.Short) },
            enabled = CardParser.isAvailable(Detalization.Short, true),
        )
        showOptionCard(
            selected = detalization == Detalization.Standard,
            iconRes = R.drawable.ic_response_length_standard,
            titleRes = R.string.chat_settings_detalization_standard,
            onClick = { onSelect(Detalization.Standard) },
            enabled = CardParser.isAvailable(Detalization.Standard, true),
            modifier = Modifier.padding(top = 10.dp),
        )
        showOptionCard(
            selected = detalization == Detalization.Detailed,
            iconRes = R.drawable.ic_response_length_detailed,
            titleRes = R.string.chat_settings_detalization_detailed,
            onClick = { onSelect(Detalization.Detailed) },
            enabled = CardParser.isAvailable(Detalization.Detailed, true),
            modifier = Modifier.padding(top = 10.dp),
        )
    }
}

/**
 * Picks the control from the position of state among its enum constants, so reordering those
 * constants changes which control a message shows.
 */
@Composable
fun StateDispatch(kind: MessageItem, state: MsgToDepository, onFirst: () -> Unit, onSecond: () -> Unit, onRewrite: (MessageItem) -> Unit) {
    // Branches follow the declaration order of the states; the first state shows nothing.
    when (state.ordinal) {
        // Only this branch passes the message item on, handing kind to onRewrite.
        1 -> EditLabel(
            onClick = { onRewrite(kind) },
        )
        // State 2 shows the same edit label as state 1 but calls onSecond without the item.
        2 -> EditLabel(onClick = onSecond)
        // State 3 wires onFirst to a view more button; any other position renders nothing.
        3 -> ViewMoreButton(onClick = onFirst)
    }
}
