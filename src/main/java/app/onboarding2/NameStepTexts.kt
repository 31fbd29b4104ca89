package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.grpc.DialogContent
import app.profile4.Dynamic
import app.profile4.OnboardingData
import app.textfield.InputViewModel

/** What the name step's continue button clears before the step goes on: the focus of the screen. */
typealias Navigator = FocusManager

/** The colour of a title's highlighted middle part. */
private val HighlightColor = Color(0xFFE494FF)

/** A title in three parts: the middle one is highlighted. */
fun concatParts(prefix: String, highlight: String, suffix: String): AnnotatedString = buildAnnotatedString {
    append(prefix)
    withStyle(SpanStyle(color = HighlightColor)) { append(highlight) }
    append(suffix)
}

/** The text of a string resource with its format arguments, read in the composition. */
@Composable
fun getStringWithArgs(id: Int, vararg args: Any): String = stringResource(id, *args)

/** The name of the character picked during onboarding; empty while none is picked. */
val OnboardingData?.name: String
    get() = (this?.favouriteCharacter as? Dynamic)?.name.orEmpty()

/**
 * The name step's text field: shows and edits [state]'s text, with [placeholder] while it is empty
 * and the last error [state] shows under it until the text changes.
 */
@Composable
fun DialogContent.nameTextField(state: InputViewModel, modifier: Modifier, placeholder: String, style: TextStyle) {
    val text by state.textState.collectAsState()
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(state) { state.sharedEvents.collect { error = it } }
    Column {
        BasicTextField(
            value = text.text.toString(),
            onValueChange = { state.setText(it); error = null },
            // A light field under the style's dark text.
            modifier = modifier.background(Color.White, RoundedCornerShape(12.dp)).testTag("name_input"),
            textStyle = style,
            singleLine = true,
            decorationBox = { field ->
                if (text.text.isEmpty()) Text(placeholder, style = style.copy(color = style.color.copy(alpha = 0.5f)))
                field()
            },
        )
        error?.let { Text(it, color = Color(0xFFFF6B6B), modifier = Modifier.testTag("name_error")) }
    }
}
