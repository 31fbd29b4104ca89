/*
 * Holds two shared Compose pieces for search screens: a white back arrow and a text field bound to
 * a QueryInputState. The field reads the state's query flow and writes every edit back through
 * setText, so the state, not the field, owns the text. Style, padding, shape, colours and the
 * placeholder's alignment all come from the caller.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import app.input.QueryInputState

/** A screen's back arrow, in white for a dark ground. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // "Back" is the content description that accessibility services read for the icon.
    IconButton(onClick, modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
    }
}

/**
 * A text field over [queryState]: it shows the query and sets each edit, cut to [maxLength]
 * characters; [placeholder] shows while the query is empty.
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    queryState: QueryInputState,
    placeholder: String,
    singleLine: Boolean,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    maxLength: Int,
    placeholderAlignment: Alignment,
    contentPadding: PaddingValues,
    shape: Shape,
    backgroundColor: Color,
    cursorColor: Color,
) {
    // Collecting makes the field recompose on each new query value, including values set outside
    // the field.
    val query by queryState.query.collectAsState()
    // Edits past maxLength are cut: with maxLength 5, pasting "abcdefg" sets "abcde".
    BasicTextField(
        query,
        { queryState.setText(it.take(maxLength)) },
        modifier.clip(shape).background(backgroundColor),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { field ->
            Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = placeholderAlignment) {
                // The placeholder is drawn under the inner field in the same Box, so the cursor
                // still shows over it while the query is empty.
                if (query.isEmpty()) Text(placeholder, style = placeholderStyle)
                field()
            }
        },
    )
}
