/*
 * Builds the card-payment screens and their sheet and dialog plumbing in Compose, and adds a few
 * helpers outside the UI. A 3DS challenge response is parsed from JSON, and payment session
 * settings are mapped onto a payment state. The composables lay out a header, amount, progress
 * area and bottom button in one column. They also create a bottom-sheet state tied to keyboard
 * visibility and host a dialog whose lifetime follows the composition. Plain helpers handle
 * beyond-bounds focus lookup and read-only snapshot copies of lists and maps.
 */
@file:JvmName("ChatComponentsKt")
@file:JvmMultifileClass

package app.chat.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.nearestAncestor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import app.chat.compose.ButtonComponents
import app.core.ComposeUiHelpers
import app.sheet.SheetKeyboardHandler
import app.sheet.SheetState
import app.utils.AppUtils
import com.cytero.rolechat.R
import com.stripe.android.core.strings.ResolvableString as LabeledParcelable
import com.stripe.android.model.ElementsSession as AppSettings
import stripe.model.ThreeDsError
import com.stripe.android.model.Stripe3ds2AuthResult.Ares as ThreeDsResponse
import stripe.model.ThreeDsState
import stripe.state.IdentifiedPaymentState
import stripe.state.None
import stripe.state.PaymentDefault
import stripe.state.PaymentState
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Optional fields go through AppUtils.optNonEmptyString, while acsTransID, messageType and
 * messageVersion use getString, which throws JSONException when the key is absent.
 * messageExtension is null when the key is missing or not an array. Otherwise entries that are not
 * objects are dropped, so an array of [object, "x", object] gives two parsed extensions.
 */
@Throws(JSONException::class)
fun parseThreeDsResponse(json: JSONObject): ThreeDsResponse = ThreeDsResponse(
    AppUtils.optNonEmptyString("threeDSServerTransID", json),
    AppUtils.optNonEmptyString("acsChallengeMandated", json),
    AppUtils.optNonEmptyString("acsSignedContent", json),
    json.getString("acsTransID"),
    AppUtils.optNonEmptyString("acsURL", json),
    AppUtils.optNonEmptyString("authenticationType", json),
    AppUtils.optNonEmptyString("cardholderInfo", json),
    json.optJSONArray("messageExtension")?.run {
        (0 until length()).mapNotNull(::optJSONObject).map { ComposeUiHelpers.parseJsonData(it) }
    },
    json.getString("messageType"),
    json.getString("messageVersion"),
    AppUtils.optNonEmptyString("sdkTransID", json),
    AppUtils.optNonEmptyString("transStatus", json)
)

@Composable
internal fun CardEditSection(
    paymentDetail: State<String?>,
    rememberPredefinedOption: State<Boolean>,
    paymentDetailsFromFragment: State<Int>,
    onSubmitClick: () -> Unit,
    shouldDismissKeyboard: () -> Unit
) {
    // Children stack from top to bottom inside the system-bar insets.
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        showChatHeader(
            Modifier.padding(top = 6.dp).padding(horizontal = 4.dp),
            rememberPredefinedOption,
            shouldDismissKeyboard
        )
        AmountText(Modifier.padding(top = 8.dp), paymentDetail)
        // weight(1f) gives the progress area all height the other children leave, which pushes
        // BadgeCount to the bottom edge.
        showLoadingProgress(Modifier.weight(1f), paymentDetail, rememberPredefinedOption)
        BadgeCount(Modifier.padding(16.dp), paymentDetailsFromFragment, onSubmitClick)
    }
}

/**
 * skipHalfExpanded means the sheet moves only between Hidden and fully expanded, and the default
 * confirmValueChange accepts every transition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun rememberSheetState(
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }
): SheetState {
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = tween(),
        confirmValueChange = confirmValueChange,
        skipHalfExpanded = true
    )
    // The keyboard counts as visible while the IME inset has a height.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // rememberUpdatedState lets the handler, created only once, read the latest visibility on each
    // recomposition instead of the first value.
    val isKeyboardVisible = rememberUpdatedState(imeBottom > 0)
    val textInputService = LocalTextInputService.current
    // Keyless remember keeps the first textInputService for the life of this call site.
    val keyboardHandler = remember { SheetKeyboardHandler(textInputService, isKeyboardVisible) }

    // The same SheetState instance is returned on every recomposition.
    return remember {
        SheetState(modalBottomSheetState, keyboardHandler)
    }
}

@Composable
fun PremiumFeaturesContent(
    onContinueClicked: () -> Unit,
    botAvatar: State<String?>,
    premiumFeatures: List<*>
) {
    // The body is laid out inside the constraint scope, filling the screen above the navigation
    // bar.
    BoxWithConstraints(Modifier.fillMaxSize().navigationBarsPadding()) {
        PremiumFeaturesBody(botAvatar, premiumFeatures, onContinueClicked)
    }
}

/**
 * Reads the label with the Context of the current composition, so it can only be called from a
 * composable.
 */
@Composable
fun LabeledParcelable.resolveLocalizedString(): String =
    getLabel(context = LocalContext.current)

@Composable
internal fun BadgeCount(modifier: Modifier = Modifier, count: State<Int>, onClick: () -> Unit) {
    // count.value is read during composition, so a change to the state recomposes the button.
    ButtonComponents.SimpleButton(
        modifier,
        count.value,
        onClick = onClick
    )
}

internal fun <T> FocusTargetNode.findBeyondBoundsItem(
    direction: FocusDirection,
    block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?
): T? {
    // An ancestor focus target sharing the same beyond-bounds layout handles the request.
    nearestAncestor(Nodes.FocusTarget)?.let { ancestor ->
        if (with(ancestor) { ModifierLocalBeyondBoundsLayout.current } == ModifierLocalBeyondBoundsLayout.current) {
            // Returning null here leaves the request to the ancestor and stops two nodes from
            // extending the same layout.
            return null
        }
    }
    // The result is null when no beyond-bounds layout is provided. Directions outside these six,
    // such as Enter or Exit, throw IllegalStateException.
    return ModifierLocalBeyondBoundsLayout.current?.layout(
        when (direction) {
            FocusDirection.Up -> BeyondBoundsLayout.LayoutDirection.Above
            FocusDirection.Down -> BeyondBoundsLayout.LayoutDirection.Below
            FocusDirection.Left -> BeyondBoundsLayout.LayoutDirection.Left
            FocusDirection.Right -> BeyondBoundsLayout.LayoutDirection.Right
            FocusDirection.Next -> BeyondBoundsLayout.LayoutDirection.After
            FocusDirection.Previous -> BeyondBoundsLayout.LayoutDirection.Before
            else -> error("Unsupported direction for beyond bounds layout")
        },
        block
    )
}

@Composable
internal fun ComposeDialogHost(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same UUID across saved-state restoration, so a recreated dialog
    // gets the earlier id.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // A new dialog is built only when view or density change. layoutDirection is captured here,
    // and later values arrive through updateParameters.
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            // The lambda reads currentContent, so new content shows without rebuilding the dialog.
            setContent(composition) { currentContent.value() }
        }
    }

    // Keyed on dialog: the old dialog is dismissed and its composition disposed before the
    // replacement is shown, and the same happens when this leaves the composition.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }

    // Runs after each successful recomposition, so changed callbacks, properties and direction
    // reach the existing dialog.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

internal fun <T> List<T>.unmodifiableListCopy(): List<T> {
    when (this.size) {
        0 -> return emptyList()
        // With one element, last() is that element.
        1 -> return Collections.singletonList(this.last())
        else -> return Collections.unmodifiableList(ArrayList(this))
    }
}

internal fun <K, V> Map<K, V>.unmodifiableMapCopy(): Map<K, V> {
    when (this.size) {
        0 -> return emptyMap()
        1 -> {
            val entry = this.entries.first()
            return Collections.singletonMap(entry.key, entry.value)
        }
        else -> return Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

@Composable
internal fun EditLabel(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.stripe_edit),
        modifier = Modifier
            .testTag("TEST_TAG_VERTICAL_MODE_SAVED_PM_EDIT")
            .clickable(onClick = onClick)
            .padding(4.dp),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.button
    )
}

fun AppSettings.toPaymentState(): PaymentState {
    // Any null in the safe-call chain makes status null.
    val status = this.payment?.configuration?.stripe?.status
    // An enabled ThreeDsState maps to None, and a disabled one maps to IdentifiedPaymentState
    // carrying its databaseId. An error or a missing status falls back to PaymentDefault.
    return when (status) {
        is ThreeDsState -> if (status.isEnabled) None else IdentifiedPaymentState(status.databaseId)
        is ThreeDsError -> PaymentDefault
        null -> PaymentDefault
    }
}
