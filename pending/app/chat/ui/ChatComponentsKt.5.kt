/*
 * Compose building blocks for the chat and onboarding screens, each either drawing from its
 * parameters or wiring a view model or interactor into lower-level composables. Observed values
 * enter as State objects, collected flows or composition locals, and are read where the UI needs
 * them. AutoScrollPager keeps one piece of internal state: a counter that pager interactions
 * increment and that keys the timer effect. SavedPaymentMethodsContent collects an interactor's
 * view state, unpacks its fields into SavedPaymentMethodsSection and forwards the interactor's
 * methods as callbacks, so that section holds no state beyond a remembered index.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cytero.rolechat.R
import dimens.ScreenHorizontalPadding
import dimens.ScreenVerticalPadding
import kotlinx.coroutines.delay
import app.chat.onboarding.OnboardingStep
import app.onboarding6.OnboardingViewModel
import resources.getStringRes
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction as F_2
import theme.AngledGradientBrush
import theme.TitleTextStyle

@Composable
fun GradientText(
    modifier: Modifier = Modifier,
    text: String
) {
    // The brush is rebuilt on every recomposition, always at 45 degrees between the same two fixed
    // colours.
    val gradientBrush = AngledGradientBrush(
        45f,
        listOf(Color(0xFF2F0EFD), Color(0xFFCE30D1))
    )

    val annotatedString = buildAnnotatedString {
        // Setting the brush on a SpanStyle paints the gradient into the glyphs themselves rather
        // than behind the text.
        withStyle(style = SpanStyle(brush = gradientBrush)) {
            append(text)
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenHorizontalPadding, vertical = ScreenVerticalPadding),
        fontSize = 16.sp,
        fontStyle = FontStyle.Italic,
        style = TitleTextStyle
    )
}

@Composable
fun PositionedPopup(
    positionSource: O.i_2,
    anchor: O.h_2,
    content: @Composable () -> Unit
) {
    // Keyed on both arguments, so the same provider instance is reused across recompositions until
    // anchor or positionSource changes.
    val positionProvider = remember(anchor, positionSource) {
        O.g_2(anchor, positionSource)
    }
    Popup(
        popupPositionProvider = positionProvider,
        properties = PopupProperties(15, false, true),
        content = content
    )
}

@Composable
fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // With a null description no semantics are added, so the image is left without an
    // accessibility label.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // Passing null stops Image from adding its own description, so the label set above is not
    // duplicated.
    Image(
        painter = painter,
        contentDescription = null, // The semantics are set on the modifier
        modifier = modifier.then(semantics),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * A single owner fills all three locals, so its type must serve as view-model store, lifecycle and
 * saved-state registry owner at once.
 */
@Composable
fun ProvideLocalsContent(
    owner: l3.m_2,
    stateHolder: e0.b_2,
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalViewModelStoreOwner provides owner,
    LocalLifecycleOwner provides owner,
    LocalSavedStateRegistryOwner provides owner
) {
    // Called inside the provider, so content and the saveable-state holder both see the overridden
    // owners.
    ProvideSaveableState(stateHolder, content)
}

@Composable
fun paymentSheetscreen(
    viewModel: OnboardingViewModel
){
    // The avatar flow is collected with lifecycle awareness and passed on unread, while state is
    // read here through value, so this composable recomposes on every state change.
    PremiumFeaturesContent(
        viewModel::onSubscribe,
        viewModel.botAvatarFlow.collectAsStateWithLifecycle(),
        viewModel.state.collectAsState().value
    )
}

@Composable
fun AmountText(
    modifier: Modifier = Modifier,
    step: State<OnboardingStep>,
    onPlacementref: State<Int>
) {
    // Reading step.value here makes AmountText recompose whenever the step changes;
    // AnimatedContent then animates from the old step to the new one.
    val value = step.value
    // Only the amount is shown, so two steps with equal amounts that compare unequal still trigger
    // a transition.
    AnimatedContent(
        targetState = value,
        modifier = modifier,
        label = value.amount.toString()
    ) { target ->
        Text(
            text = target.amount.toString(),
            modifier = Modifier.offset { IntOffset(onPlacementref.value, 0) }
        )
    }
}

@Composable
fun AutoScrollPager(pagerState: PagerState, interval: Long = 5000) {

    // Despite its name this is not a page index; it counts interactions and exists only to restart
    // the timer effect below.
    val currentPage = remember { mutableIntStateOf(0) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val interactions = pagerState.interactionSource.interactions

    // Pager interactions, observed only while the lifecycle is at least STARTED
    val lifecycleInteractions = remember(interactions, lifecycleOwner) {
        interactions.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }

    // Each emitted interaction, such as a press or drag event, bumps the counter once.
    LaunchedEffect(lifecycleInteractions) {
        lifecycleInteractions.collect {
            currentPage.intValue++
        }
    }

    // Restarted whenever the counter above changes
    LaunchedEffect(currentPage.intValue) {
        // Because the effect restarts on every interaction, the next auto-advance always waits a
        // full interval after the user last touched the pager.
        while (true) {
            delay(interval)
            // The guard prevents a modulo by zero when the pager has no pages.
            if (pagerState.pageCount > 0) {
                // With 4 pages on page 3, (3 + 1) % 4 = 0, so scrolling wraps back to the first
                // page.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
            }
        }
    }
}

@Composable
fun SavedPaymentMethodsSection(
    paymentMethods: List<td.p_2>,
    selectedPaymentMethod: Yc.k_2?,
    savedPaymentMethodAction: F_2,
    paymentSelection: gd.r?,
    isEnabled: Boolean,
    onViewMorePaymentMethods: () -> Unit,
    onManageOneSavedPaymentMethod: () -> Unit,
    onEditPaymentMethod: (Yc.k_2) -> Unit,
    onSelectSavedPaymentMethod: (Yc.k_2) -> Unit,
    imageLoader: ae.u_2,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val textStyle = MaterialTheme.typography.g
        val textColor = Rd.j.i().d
        // The saved header, the selected-method row and the header for new methods appear only
        // when a selected method exists.
        if (selectedPaymentMethod != null) {
            Text(
                text = getStringRes(R.string.stripe_paymentsheet_saved),
                color = textColor,
                style = textStyle
            )

            // Whether the checkmark shows depends on paymentSelection being a gd.q_2, not on
            // selectedPaymentMethod.
            L4.j.j(
                paymentSelection = selectedPaymentMethod,
                isEnabled = isEnabled,
                showCheckmark = paymentSelection is gd.q_2,
                onSelectPaymentMethod = {
                    onSelectSavedPaymentMethod(selectedPaymentMethod)
                },
                trailingContent = {
                    SavedPaymentMethodTrailingContent(
                        selectedPaymentMethod,
                        savedPaymentMethodAction,
                        onViewMorePaymentMethods,
                        onManageOneSavedPaymentMethod,
                        onEditPaymentMethod,
                    )
                }
            )

            Text(
                text = getStringRes(R.string.stripe_paymentsheet_new_pm),
                color = textColor,
                style = textStyle
            )
        }

        // Index of the selected payment method in paymentMethods, or -1
        val selectedIndex = remember(paymentSelection, paymentMethods) {
            // A null selection or a gd.q_2 gives -1; otherwise the code from bd.v_2.b is matched
            // against each method's a field, and indexOfFirst picks the first match or returns -1
            // when none matches.
            if (paymentSelection != null && paymentSelection !is gd.q_2) {
                val code = bd.v_2.b(paymentSelection)
                paymentMethods.indexOfFirst { it.a == code }
            } else {
                -1
            }
        }
        // An index of -1 means no method in the list is marked as selected.
        K4.c_2.n(paymentMethods, selectedIndex, isEnabled, imageLoader)
    }
}

@Composable
fun SavedPaymentMethodsContent(
    interactor: td.m_2,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Created once per composition with the application context, so the loader is not rebuilt on
    // recomposition and holds no reference to the activity.
    val imageLoader = remember {
        ae.u_2(context.applicationContext, 30)
    }

    // Every argument below reads the same collected state, and isEnabled is the inverse of its b
    // field.
    val viewState = collectStateFlowAsState(interactor.p)
    // Each interactor method is passed as a bound reference, so user actions go straight back to
    // the interactor.
    SavedPaymentMethodsSection(
        paymentMethods = viewState.value.a,
        selectedPaymentMethod = viewState.value.d,
        savedPaymentMethodAction = viewState.value.e,
        paymentSelection = viewState.value.c,
        isEnabled = !viewState.value.b,
        onViewMorePaymentMethods = interactor::onViewMorePaymentMethods,
        onManageOneSavedPaymentMethod = interactor::onManageOneSavedPaymentMethod,
        onEditPaymentMethod = interactor::onEditPaymentMethod,
        onSelectSavedPaymentMethod = interactor::onSelectSavedPaymentMethod,
        imageLoader = imageLoader,
        modifier = modifier.padding(horizontal = 20.dp),
    )
}
