/*
 * Holds top-level helpers for a chat app: Compose screens for a voice call, a custom text field,
 * chat message rows, and payment and filter pickers, plus small non-UI utilities. On the call
 * screen, ViewModelScreen collects the view model's flows into State objects and hands them, with
 * callbacks, to ConversationLayout. ConversationLayout lays out AudioProfileHeader, CallTimer,
 * CallControls and the device sheet, and each of these reads the states only where it draws them.
 * TextFieldWithState wraps BasicTextField and hands its decoration to ChatTextField. The GF(2)
 * polynomial helpers build on bitDegree, with gfMultiply reducing through gfMod, and
 * encodeBase64UrlChar combines the branch-free comparison and select helpers.
 * startTrackingActivity and stopTrackingActivity share the ViewObserver.observers map, so a start
 * and a later stop for the same activity add and then remove one entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.compose2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import api.ApiService
import api.RequestParams
import bubble.TextMessage
import call.CallUiState
import call.CallViewModel
import call.SpeakingState
import com.stripe.android.model.PaymentMethod.Card.Networks as CardNetworks
import chat.AudioMessageState
import chat.ChatItem
import com.cytero.rolechat.R
import common.FilterOptionsRow
import common.RevealableMessage
import com.stripe.android.core.model.StripeJsonUtils as jsonArrayToList
import com.stripe.android.core.model.StripeJsonUtils as optString
import errors.AppException
import errors.UnknownAppException
import filter.FilterActions
import filter.FilterOptions
import filter.FilterState
import flags.LayoutFlags
import coil.ImageLoader
import image.RemoteImage
import message.MessageContent
import okhttp3.TlsVersion
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentMethodCard
import payment.PaymentMethodItem
import profile.FriendProfile
import prompt.ActionMessage
import serialization.TypeInfo
import kotlinx.serialization.KSerializer as ValueSerializer
import serialization.lookupSerializer
import strings.Strings
import text.TextSource
import androidx.compose.material.InputPhase
import androidx.compose.material.TextFieldTransitionScope
import tracking.ViewObserver
import java.io.EOFException
import java.util.Locale
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList

/**
 * getLong returns 0 for a missing key, so containsKey is checked first to tell an absent value
 * apart from a stored 0.
 */
fun Bundle.getLongOrNull(key: String): Long? =
    if (containsKey(key)) getLong(key) else null

/**
 * Walks the semantics modifier nodes from the head of this layout node's chain and returns the
 * first one that merges its descendants' semantics, or null when none does.
 */
internal fun LayoutNode.findMergingSemanticsNode(): SemanticsModifierNode? =
    nodes.firstFromHead(Nodes.Semantics) { it.shouldMergeDescendantSemantics }

@Composable
internal fun getString(string: Strings): String {
    // Reading the current configuration subscribes this composable to configuration changes, so a
    // locale switch recomposes it and the strings are looked up again.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    // Only the seven listed keys map to resources; any other Strings value yields an empty string.
    return when (string) {
        Strings.NavigationMenu -> resources.getString(R.string.navigation_menu)
        Strings.CloseDrawer -> resources.getString(R.string.close_drawer)
        Strings.CloseSheet -> resources.getString(R.string.close_sheet)
        Strings.DefaultErrorMessage -> resources.getString(R.string.default_error_message)
        Strings.DropdownMenu -> resources.getString(R.string.dropdown_menu)
        Strings.RangeStart -> resources.getString(R.string.range_start)
        Strings.RangeEnd -> resources.getString(R.string.range_end)
        else -> ""
    }
}

/**
 * Literal text wins over the resource id; when both are null, error throws an
 * IllegalStateException instead of returning a value.
 */
fun TextSource.resolve(context: Context): CharSequence =
    text ?: textRes?.let { context.getString(it.toInt()) } ?: error("!!!")

/**
 * Looks at up to 16 code points of the first 64 bytes and reports whether they look like text.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    // An empty buffer counts as text, because the loop ends at once and true is returned.
    try {
        val prefix = Buffer()
        // Only the first bytes, at most 64, are copied into a scratch buffer, so the receiver
        // keeps all its data and its read position.
        copyTo(prefix, 0L, size.coerceAtMost(64L))
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Tabs, newlines and other whitespace control characters are allowed; any other
            // control code point, such as NUL, marks the data as binary.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        // readUtf8CodePoint throws EOFException when the 64-byte prefix ends inside a multi-byte
        // sequence, and that case is treated as not text.
        return false
    }
}

fun isLayoutFlagEnabled(): Boolean = LayoutFlags.enabled

/**
 * Carry-less multiplication of two polynomials over GF(2), reduced by [modulus].
 */
fun gfMultiply(first: Int, second: Int, modulus: Int): Int {
    // Both operands are reduced first, so inputs of any degree work; with modulus 11 (binary
    // 1011), an input of 12 becomes 7.
    var multiplier = gfMod(first, modulus)
    var multiplicand = gfMod(second, modulus)
    var result = 0
    // A zero multiplicand makes the product zero, so the loop is skipped and 0 is returned.
    if (multiplicand != 0) {
        // limit is the first value whose degree equals the modulus degree; for modulus 11, of
        // degree 3, limit is 8.
        val limit = 1 shl bitDegree(modulus)
        while (multiplier != 0) {
            // This is shift-and-add: each set bit of the multiplier adds, by XOR, the multiplicand
            // shifted to that bit's position.
            if ((multiplier and 1).toByte().toInt() == 1) {
                result = result xor multiplicand
            }
            multiplier = multiplier ushr 1
            multiplicand = multiplicand shl 1
            // After each left shift the multiplicand's degree is at most the modulus degree, so
            // one XOR brings it back below limit. With modulus 11, first 3 and second 6: result
            // becomes 6, the multiplicand 12 reduces to 7, then result becomes 6 xor 7 = 1, which
            // is returned.
            if (multiplicand >= limit) {
                multiplicand = multiplicand xor modulus
            }
        }
    }
    return result
}

@Throws(JSONException::class)
fun parseCardNetworks(json: JSONObject): CardNetworks {
    // A null result from the array conversion becomes an empty list; the entries are turned into
    // strings and collected into a set, so duplicates collapse.
    val available = (jsonArrayToList(json.optJSONArray("available")) ?: emptyList<Any>())
        .map { it.toString() }
        .toSet()
    // selection_mandatory is false unless the key exists and holds true.
    val selectionMandatory = json.has("selection_mandatory") && json.optBoolean("selection_mandatory", false)
    val preferred = optString("preferred", json)
    return CardNetworks(available, selectionMandatory, preferred)
}

fun serializerFor(type: TypeInfo): ValueSerializer = lookupSerializer(type.type)

/**
 * Remainder of the polynomial division of [value] by [modulus] over GF(2).
 */
fun gfMod(value: Int, modulus: Int): Int {
    // A zero modulus has no degree to divide by, so an error line is printed to stderr and 0 is
    // returned instead of throwing.
    if (modulus == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    var remainder = value
    // Each pass XORs in the modulus shifted to line up with the remainder's top bit, which cancels
    // that bit, so the degree strictly falls; for example, 12 (1100) mod 11 (1011) gives 7 (0111)
    // after one pass.
    while (bitDegree(remainder) >= bitDegree(modulus)) {
        remainder = remainder xor (modulus shl (bitDegree(remainder) - bitDegree(modulus)))
    }
    return remainder
}

/**
 * Sends the request with an empty list as the third argument of request and returns the result
 * untyped.
 */
suspend fun execute(api: ApiService, path: String, params: RequestParams): Any? =
    api.request(path, params, emptyList())

fun startTrackingActivity(activity: Activity) {
    // Observers are keyed by the activity's hashCode, so a repeated start for the same activity
    // reuses the registered observer instead of adding a second one.
    val key = activity.hashCode()
    val observer = ViewObserver.observers.getOrPut(key) { ViewObserver(activity) }
    observer.startTracking()
}

fun stopTrackingActivity(activity: Activity) {
    val key = activity.hashCode()
    // The entry is removed before stopping, so the shared map no longer holds it; a stop with no
    // matching start finds null and does nothing.
    val observer = ViewObserver.observers.remove(key)
    observer?.stopTracking()
}

/** Returns 1 when both values are equal and 0 otherwise, without branching. */
fun constantTimeEquals(first: Int, second: Int): Int {
    // difference is zero only when the two inputs are equal.
    val difference = first xor second
    // For equal inputs both inv() and difference - 1 are all ones, so the sign bit is set; for any
    // other difference, one of the two has a clear sign bit. On an Int the shift distance 63 is
    // taken modulo 32, so this shifts by 31 and leaves only that sign bit, as 0 or 1.
    return (difference.inv() and (difference - 1)) ushr 63
}

/** Returns 1 when [first] is greater than [second] and 0 otherwise, without branching. */
fun constantTimeGreaterThan(first: Int, second: Int): Int =
    ((second.toLong() - first) ushr 63).toInt()

/** Returns 1 when [first] is less than [second] and 0 otherwise, without branching. */
fun constantTimeLessThan(first: Int, second: Int): Int =
    ((first.toLong() - second) ushr 63).toInt()

/** Returns [whenSet] if [bit] is 1 and [whenClear] if it is 0, without branching. */
fun constantTimeSelect(bit: Int, whenSet: Int, whenClear: Int): Int =
    ((bit - 1) and (whenClear xor whenSet)) xor whenSet

fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
    // A leading 1 or 0 flag tells the reader whether object data follows, so a reader must read
    // the int first and read the object only on 1; writeToParcel is called with flags 0.
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
    } else {
        parcel.writeInt(0)
    }
}

@Composable
fun ViewModelScreen(viewModel: CallViewModel) {
    // The flows are collected into State here and the State objects are passed down, so each value
    // is read by the child that draws it.
    val friendProfileState = viewModel.friendProfile.collectAsState()
    val audioMessageState = viewModel.audioMessageState.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    // callDuration is collected with an initial value of 0, so the timer shows 0:00 until the
    // first emission.
    ConversationLayout(
        friendProfileState = friendProfileState,
        audioMessageState = audioMessageState,
        uiState = uiState,
        onCloseClick = { viewModel.onCloseClick() },
        onAudioDeviceSelected = { viewModel.onAudioDeviceSelected(it) },
        onDevicePickerDismiss = { viewModel.onDevicePickerDismiss() },
        onDevicePickerOpen = { viewModel.onDevicePickerOpen() },
        onSpeakerClick = { viewModel.onSpeakerClick() },
        onMicPress = { viewModel.onMicPress() },
        onMicRelease = { viewModel.onMicRelease() },
        onEndCallClick = { viewModel.onEndCallClick() },
        callDurationState = viewModel.callDuration.collectAsState(initial = 0),
    )
}

/**
 * Builds the decoration around the bare input: the leading icon, label, placeholder, input and
 * trailing icon sit in one row, and the label and placeholder are animated by the input phase.
 */
@Composable
internal fun ChatTextField(
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: TextFieldColors,
) {
    // The visual transformation is applied again only when the value or the transformation
    // changes; only its plain text is kept, for the emptiness checks below.
    val transformedText = remember(value, visualTransformation) {
        visualTransformation.filter(AnnotatedString(value))
    }.text.text

    val isFocused = interactionSource.collectIsFocusedAsState().value
    // Focus wins over content, so a focused empty field is Focused; otherwise the phase depends on
    // the transformed text, not the raw value.
    val inputState = when {
        isFocused -> InputPhase.Focused
        transformedText.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }

    // labelColor returns State, so it is read inside a composable lambda; the phase argument is
    // ignored, and the color comes from the enabled, error and interaction state.
    val labelColor: @Composable (InputPhase) -> Color = {
        colors.labelColor(enabled, isError, interactionSource).value
    }

    val typography = MaterialTheme.typography
    val bodyLarge = typography.bodyLarge
    val bodySmall = typography.bodySmall
    // Only one of the two label styles defines a color, so the other must fall back to the label color.
    val shouldOverrideTextStyleColor =
        (bodyLarge.color == Color.Unspecified && bodySmall.color != Color.Unspecified) ||
            (bodyLarge.color != Color.Unspecified && bodySmall.color == Color.Unspecified)

    // The small style supplies the focused color and the large style the unfocused one; with the
    // override on, an unspecified color is filled from labelColor, and otherwise each color passes
    // through unchanged, Unspecified included.
    TextFieldTransitionScope.Transition(
        inputState = inputState,
        focusedTextStyleColor = with(MaterialTheme.typography.bodySmall.color) {
            if (shouldOverrideTextStyleColor) this.takeOrElse { labelColor(inputState) } else this
        },
        unfocusedTextStyleColor = with(MaterialTheme.typography.bodyLarge.color) {
            if (shouldOverrideTextStyleColor) this.takeOrElse { labelColor(inputState) } else this
        },
        contentColor = labelColor,
        showLabel = label != null,
    ) { labelProgress, labelTextStyleColor, labelContentColor, placeholderAlphaProgress ->
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon?.invoke()
            // The middle box takes all the width left between the icons; inside it the label,
            // placeholder and input are stacked, with the input placed last.
            Box(Modifier.weight(1f)) {
                if (label != null) {
                    // The label gets the transition's animated content color as LocalContentColor.
                    TintedSurface(labelContentColor, content = label)
                }
                // The placeholder shows only while the transformed text is empty, and it fades
                // with the transition's alpha progress.
                if (placeholder != null && transformedText.isEmpty()) {
                    Box(Modifier.alpha(placeholderAlphaProgress)) {
                        placeholder()
                    }
                }
                innerTextField()
            }
            trailingIcon?.invoke()
        }
    }
}

/**
 * A filled text field over BasicTextField, driven by TextFieldValue so the selection travels with
 * the text; ChatTextField supplies the decoration.
 */
@Composable
fun TextFieldWithState(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.extraSmall.copy(
        bottomEnd = ZeroCornerSize,
        bottomStart = ZeroCornerSize,
    ),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // An explicit color in textStyle wins; only an unspecified one falls back to the colors' text
    // color for the enabled state.
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(enabled).value
    }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // indicatorLine is a member extension of TextFieldDefaults, so it is reached through
    // with(TextFieldDefaults); the container is drawn in the given shape, whose bottom corners
    // default to square.
    val decoratedModifier = with(TextFieldDefaults) {
        modifier
            .background(colors.containerColor().value, shape)
            .indicatorLine(enabled, isError, interactionSource, colors)
    }
    // The error text is resolved here, during composition, because the semantics block is not
    // composable.
    val errorMessage = stringResource(R.string.default_error_message)
    // Error semantics are added only when isError is true, and the minimum size is chained after
    // them so it applies in both cases.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (if (isError) decoratedModifier.semantics { error(errorMessage) } else decoratedModifier)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight,
            ),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        decorationBox = @Composable { innerTextField ->
            ChatTextField(
                value = value.text,
                innerTextField = innerTextField,
                visualTransformation = visualTransformation,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                singleLine = singleLine,
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                contentPadding = if (label == null) {
                    TextFieldDefaults.textFieldWithoutLabelPadding()
                } else {
                    TextFieldDefaults.textFieldWithLabelPadding()
                },
                colors = colors,
            )
        },
    )
}

/**
 * Splits the call screen into the constrained column of header, timer and controls, plus the audio
 * device sheet.
 */
@Composable
private fun ConversationLayout(
    friendProfileState: State<FriendProfile?>,
    audioMessageState: State<AudioMessageState>,
    uiState: State<CallUiState>,
    onCloseClick: () -> Unit,
    onAudioDeviceSelected: (Any?) -> Unit,
    onDevicePickerDismiss: () -> Unit,
    onDevicePickerOpen: () -> Unit,
    onSpeakerClick: () -> Unit,
    onMicPress: () -> Unit,
    onMicRelease: () -> Unit,
    onEndCallClick: () -> Unit,
    callDurationState: State<Int>,
) {
    // BoxWithConstraints exposes maxHeight, which selects the large header when the available
    // height is over 700 dp.
    BoxWithConstraints {
        // The system back press goes to the same handler as the close action.
        BackHandler(onBack = onCloseClick)
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AudioProfileHeader(
                friendProfileState = friendProfileState,
                audioMessageState = audioMessageState,
                uiState = uiState,
                isExpanded = maxHeight > 700.dp,
            )
            CallTimer(durationState = callDurationState)
            CallControls(
                audioMessageState = audioMessageState,
                uiState = uiState,
                onSpeakerClick = onSpeakerClick,
                onMicPress = onMicPress,
                onMicRelease = onMicRelease,
                onEndCallClick = onEndCallClick,
            )
        }
    }
    // The device sheet is emitted as a sibling of the constrained box, not inside the column, and
    // gets padding for the navigation bar.
    AudioDeviceSheet(
        Modifier.navigationBarsPadding(),
        uiState,
        onAudioDeviceSelected,
        onDevicePickerOpen,
        onDevicePickerDismiss,
    )
}

/**
 * One chat message row.
 */
@Composable
fun MessageItem(
    modifier: Modifier = Modifier,
    item: ChatItem,
    onActionClicked: (ChatItem, Any?) -> Unit,
    onMessageReveal: (ChatItem, Any?) -> Unit,
    onTimerExpired: (ChatItem) -> Unit,
    isSelected: Boolean,
) {
    // The row is chosen by content type: plain and formatted text become a text bubble, action
    // prompts and results an action message, and hidden text, image or audio a revealable message;
    // any other content draws nothing.
    when (item.content) {
        is MessageContent.PlainText, is MessageContent.FormattedText -> {
            TextMessage(item.content, item.id, isSelected)
        }
        is MessageContent.ActionPrompt, is MessageContent.ActionResult -> {
            // item is bound into the callbacks here, so the child reports only the action or the
            // expiry, and the caller still receives the full item.
            ActionMessage(
                Modifier.padding(top = 16.dp, bottom = 8.dp),
                item.content,
                item.id,
                item.isCompleted,
                { action -> onActionClicked(item, action) },
                { onTimerExpired(item) },
                isSelected,
            )
        }
        is MessageContent.HiddenText, is MessageContent.HiddenImage, is MessageContent.HiddenAudio -> {
            RevealableMessage(
                Modifier.padding(top = 16.dp, bottom = 8.dp),
                item.content,
                item.id,
                { revealed -> onMessageReveal(item, revealed) },
                { onTimerExpired(item) },
                isSelected,
            )
        }
        else -> {}
    }
}

/**
 * Provides a content color, and optionally a text style, to the given content.
 */
@Composable
private fun TintedSurface(
    color: Color,
    textStyle: TextStyle? = null,
    contentAlpha: Float? = null,
    content: @Composable () -> Unit,
) {
    // The content is wrapped in a lambda so the color can be provided either alone or nested
    // inside a provided text style.
    val coloredContent: @Composable () -> Unit = @Composable {
        // When contentAlpha is set, it replaces the color's alpha rather than multiplying it.
        CompositionLocalProvider(
            LocalContentColor provides if (contentAlpha != null) color.copy(alpha = contentAlpha) else color,
            content = content,
        )
    }
    if (textStyle != null) {
        ProvideTextStyle(textStyle, coloredContent)
    } else {
        coloredContent()
    }
}

@Composable
fun ThinDivider(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // An Int passed to RoundedCornerShape is a percentage of the size; the fill is white at 10%
    // alpha, so it lightens whatever lies beneath.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16),
        color = Color(1.0f, 1.0f, 1.0f, 0.1f),
        content = content,
    )
}

@Composable
fun AudioProfileHeader(
    modifier: Modifier = Modifier,
    friendProfileState: State<FriendProfile?>,
    audioMessageState: State<AudioMessageState>,
    uiState: State<CallUiState>,
    isExpanded: Boolean,
) {
    val friendProfile = friendProfileState.value
    val audioMessage = audioMessageState.value
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The pulsing circle sits behind the avatar in the same centered box and animates only
        // while the audio message is playing or speaking; expanded mode enlarges the circle from
        // 200 to 350 dp and the avatar from 100 to 150 dp.
        TextFieldDecorationLambdaPlaceholder(
            size = if (isExpanded) 350.dp else 200.dp,
            isActive = audioMessage is AudioMessageState.Playing || audioMessage is AudioMessageState.Speaking,
            uiState = uiState,
        )
        RemoteImage(
            friendProfile?.avatarUrl,
            Modifier
                .size(if (isExpanded) 150.dp else 100.dp)
                .clip(RoundedCornerShape(75)),
            Alignment.TopCenter,
        )
    }
}

@Composable
private fun GemsPackImage(
    modifier: Modifier = Modifier,
    size: Dp = 312.dp,
    iconSize: Dp = 350.dp,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp),
) {
    // The star turns once every 20 seconds at a steady speed and restarts from 0 degrees on each
    // cycle.
    val angle = rememberInfiniteTransition("rotate").animateFloat(
        initialValue = 0.0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(20000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "angleAnim",
    )
    Box(
        modifier = modifier.size(iconSize),
        contentAlignment = Alignment.Center,
    ) {
        // Only the star layer rotates; the pack image drawn after it stays still on top, and both
        // get the same padding.
        Image(
            painter = painterResource(R.drawable.ic_gems_pack_star),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .rotate(angle.value)
                .padding(contentPadding),
        )
        Image(
            painter = painterResource(R.drawable.ic_gems_pack),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .padding(contentPadding),
        )
    }
}

/**
 * Pulsing translucent circle tinted by the current speaking state.
 */
@Composable
internal fun TextFieldDecorationLambdaPlaceholder(
    modifier: Modifier = Modifier,
    size: Dp = 350.dp,
    durationMillis: Int = 700,
    isActive: Boolean,
    uiState: State<CallUiState>,
) {
    // The speaking state picks the hue, and the 0.3 alpha keeps the circle translucent.
    val baseColor = when (uiState.value.speakingState) {
        SpeakingState.Idle -> Color.White
        SpeakingState.Listening -> Color.Cyan
        SpeakingState.Speaking -> Color.Blue
    }
    val color = baseColor.copy(alpha = 0.3f)
    // When active, the scale swings from 1.0 to 0.8 and back, each leg lasting durationMillis;
    // when inactive, both ends are 0.1, so the circle stays small and does not move.
    val scale = rememberInfiniteTransition("").animateFloat(
        initialValue = if (isActive) 1.0f else 0.1f,
        targetValue = if (isActive) 0.8f else 0.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    )
    Canvas(
        modifier = modifier
            .size(size)
            .graphicsLayer {
                // Scaling in the graphics layer shrinks the drawing about its center without
                // changing the canvas's layout size.
                scaleX = scale.value
                scaleY = scale.value
            },
    ) {
        // size here is the Dp parameter, because a parameter takes precedence over DrawScope.size,
        // so the radius is half the canvas side; the scale value also serves as the draw alpha,
        // which dims the circle as it shrinks.
        drawCircle(color = color, radius = size.toPx() / 2, alpha = scale.value)
    }
}

@Composable
fun PaymentMethodsList(
    paymentMethods: List<PaymentMethodItem>,
    selectedPayment: Int,
    isProcessing: Boolean,
    onItemSelectedListener: (PaymentMethodItem) -> Unit,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val isInspectionMode = LocalInspectionMode.current
    // Keyed by selectedPayment, so each change of selection scrolls the row to that index; in
    // inspection mode, as in previews, the scroll is skipped.
    LaunchedEffect(selectedPayment) {
        if (!isInspectionMode) {
            listState.animateScrollToItem(selectedPayment)
        }
    }
    BoxWithConstraints(modifier.testTag("PaymentMethodsUITestTag1")) {
        LazyRow(state = listState) {
            // A card is selected when its index matches selectedPayment, and every card is
            // disabled while isProcessing is true.
            itemsIndexed(paymentMethods) { index, paymentMethod ->
                PaymentMethodCard(
                    paymentMethod = paymentMethod,
                    isSelected = index == selectedPayment,
                    isEnabled = !isProcessing,
                    imageLoader = imageLoader,
                    onClick = { onItemSelectedListener(paymentMethod) },
                )
            }
        }
    }
}

/**
 * Builds a semantics node from the layout node's first semantics modifier node and its collapsed
 * semantics; both are forced with !!, so a layout node lacking either throws NullPointerException.
 */
internal fun findNodeOfKind(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode =
    SemanticsNode(
        layoutNode.nodes.head(Nodes.Semantics)!!.node,
        mergingEnabled,
        layoutNode,
        layoutNode.collapsedSemantics!!,
    )

@Composable
internal fun PaymentOptionsSelector(
    state: FilterState,
    onFilterChange: (Any?) -> Unit = {},
    onEditClick: () -> Unit = {},
    onResetClick: () -> Unit = {},
    onApplyClick: () -> Unit = {},
    showActions: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.profile_edit_tinder_filter_title),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            style = theme.AppTextStyles.regular.copy(textAlign = TextAlign.Start),
        )
        // The filter row gets the gender, age and distance filters from the state and reports
        // changes through onFilterChange.
        FilterOptionsRow(
            Modifier.padding(top = 8.dp),
            FilterOptions(state.genderFilter, state.ageFilter, state.distanceFilter),
            onFilterChange,
        )
        // The edit, reset and apply actions appear inside a thin divider only when showActions is
        // true.
        if (showActions) {
            ThinDivider(Modifier.padding(top = 12.dp)) {
                FilterActions(state, onEditClick, onResetClick, onApplyClick)
            }
        }
    }
}

/**
 * Three round buttons in a row: the audio output, a push-to-talk microphone and end call.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CallControls(
    modifier: Modifier = Modifier,
    audioMessageState: State<AudioMessageState>,
    uiState: State<CallUiState>,
    onSpeakerClick: () -> Unit,
    onMicPress: () -> Unit,
    onMicRelease: () -> Unit,
    onEndCallClick: () -> Unit,
) {
    val callUiState = uiState.value
    val audioMessage = audioMessageState.value
    // Remembered across recompositions, so a release is reported only for a press that this
    // control started.
    val isPressed = remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The speaker button's icon follows the current audio device type, and tapping it calls
        // onSpeakerClick.
        Image(
            painter = painterResource(audioDeviceIcon(callUiState.audioDevice?.type)),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .clickable { onSpeakerClick() }
                .background(Color(0x1AFFFFFF), CircleShape)
                .padding(20.dp),
        )
        // Push-to-talk: the microphone records while it is held down.
        val canTalk = audioMessage is AudioMessageState.Idle || audioMessage is AudioMessageState.Recording
        // While pressed, the microphone shows a white fill with a black icon; when talking is not
        // allowed, a 5% white fill with a half-transparent icon; otherwise a 10% white fill with a
        // white icon.
        Image(
            painter = painterResource(if (callUiState.isMuted) R.drawable.ic_mic_off else R.drawable.ic_mic_on),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .pointerInteropFilter { event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // A press starts recording only when the audio message is idle or
                            // already recording, so pressing in any other state does nothing.
                            if (canTalk) {
                                isPressed.value = true
                                onMicPress()
                            }
                        }
                        // Cancel counts as a release, so an aborted gesture still ends recording;
                        // the isPressed check stops an up without a started press from calling
                        // onMicRelease.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (isPressed.value) {
                                isPressed.value = false
                                onMicRelease()
                            }
                        }
                    }
                    // Returning true consumes every event, so this filter also receives the up or
                    // cancel that follows a down.
                    true
                }
                .background(
                    when {
                        isPressed.value -> Color.White
                        !canTalk -> Color(0x0DFFFFFF)
                        else -> Color(0x1AFFFFFF)
                    },
                    CircleShape,
                )
                .padding(32.dp),
            colorFilter = ColorFilter.tint(
                when {
                    isPressed.value -> Color(0xFF000000)
                    canTalk -> Color.White
                    else -> Color(0x80FFFFFF)
                },
            ),
        )
        // The end-call button calls onEndCallClick when tapped.
        Image(
            painter = painterResource(R.drawable.ic_phone),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .clickable { onEndCallClick() }
                .background(Color(0xFFFF453A), CircleShape)
                .padding(20.dp),
        )
    }
}

@Composable
internal fun IndexedActionLabel(
    modifier: Modifier,
    isSelected: Boolean,
    index: Int,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12)
    // Transparent container and content colors leave only the 2 dp white border, drawn when
    // selected, and the number text, with no inner padding.
    Button(
        onClick = onClick,
        modifier = modifier.height(36.dp),
        shape = shape,
        colors = ButtonDefaults.buttonColors(Color.Transparent, Color.Transparent),
        border = if (isSelected) BorderStroke(2.dp, Color.White) else null,
        contentPadding = PaddingValues(),
    ) {
        Text(text = index.toString())
    }
}

/**
 * The holder is cast to SaveableStateHolder, so any other object throws ClassCastException; keying
 * the provider by key lets the item's saved state be restored when the same key composes again.
 */
@Composable
private fun SkippableItem(
    itemProvider: LazyLayoutItemProvider,
    saveableStateHolder: Any,
    index: Int,
    key: Any,
) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}

@Composable
internal fun CallTimer(
    modifier: Modifier = Modifier,
    durationState: State<Int>,
) {
    // Seconds are split into minutes and zero-padded seconds, so 125 gives 2:05; minutes do not
    // wrap at the hour, so 3725 gives 62:05, and Locale.US keeps the digits ASCII.
    val seconds = durationState.value
    Text(
        String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60),
        modifier,
        style = theme.AppTextStyles.regular,
    )
}

/**
 * Index of the highest set bit, or -1 for zero.
 */
fun bitDegree(value: Int): Int {
    // Starts at -1, so zero, which has no set bit, returns -1.
    var degree = -1
    var remaining = value
    // ushr shifts in zeros, so 12 (1100) takes four shifts and returns 3, and a negative input
    // returns 31 after 32 shifts.
    while (remaining != 0) {
        degree++
        remaining = remaining ushr 1
    }
    return degree
}

/**
 * Maps a 6-bit value to its URL-safe Base64 character without data-dependent branches.
 */
fun encodeBase64UrlChar(value: Int): Byte {
    // Each flag is 0 or 1, and for inputs from 0 to 63 exactly one of them is 1.
    val isUpper = constantTimeLessThan(value, 26)
    val isLower = constantTimeGreaterThan(value, 25) and constantTimeLessThan(value, 52)
    val isDigit = constantTimeGreaterThan(value, 51) and constantTimeLessThan(value, 62)
    val isDash = constantTimeEquals(value, 62)
    val isUnderscore = constantTimeEquals(value, 63)
    // Each select yields its range's character code or 0, and OR joins them: 0..25 plus 65 gives
    // A..Z, and 26..51 plus 71 gives a..z; for example, 30 gives 101, which is e.
    val letters = constantTimeSelect(isUpper, value + 65, 0) or constantTimeSelect(isLower, value + 71, 0)
    // 52..61 minus 4 gives the digits 0..9, 62 gives the dash (45) and 63 the underscore (95);
    // toByte keeps the low eight bits of the combined code.
    return (constantTimeSelect(isDigit, value - 4, 0) or letters or
        constantTimeSelect(isDash, 45, 0) or constantTimeSelect(isUnderscore, 95, 0)).toByte()
}

/**
 * Wraps the array in the standard library's list-backed EnumEntries implementation.
 */
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

fun intEquals(first: Int, second: Int): Boolean = first == second

internal fun LayoutNode.findClosestParentNode(selector: (LayoutNode) -> Boolean): LayoutNode? {
    // The search starts at the parent, so the node itself is never tested; the nearest ancestor
    // that satisfies selector is returned, or null once the root is passed.
    var currentParent = parent
    while (currentParent != null) {
        if (selector(currentParent)) {
            return currentParent
        }
        currentParent = currentParent.parent
    }
    return null
}

/**
 * Maps Java protocol names to okhttp's TlsVersion; any other name throws IllegalArgumentException.
 */
fun tlsVersionForJavaName(javaName: String): TlsVersion = when (javaName) {
    "TLSv1.3" -> TlsVersion.TLS_1_3
    "TLSv1.2" -> TlsVersion.TLS_1_2
    "TLSv1.1" -> TlsVersion.TLS_1_1
    "TLSv1" -> TlsVersion.TLS_1_0
    "SSLv3" -> TlsVersion.SSL_3_0
    else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
}

/**
 * An AppException passes through unchanged; any other Throwable is wrapped in UnknownAppException.
 */
fun Throwable.toAppException(): AppException =
    (this as? AppException) ?: UnknownAppException(this)
