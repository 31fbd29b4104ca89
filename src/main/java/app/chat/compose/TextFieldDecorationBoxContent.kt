/*
 * Builds the decoration around a text field's editable area, with the same shape as the
 * decorationBox parameter of Compose's BasicTextField. A padded, shaped background holds an
 * optional label row with a character counter, followed by the field itself with a placeholder
 * behind it. The counter and the placeholder both read textState, so they follow its changes,
 * while the label, length limit and placeholder strings are fixed at construction.
 */
package app.chat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class TextFieldDecorationBoxContent(
    private val bottomPadding: Dp,
    private val backgroundColor: Color,
    private val backgroundShape: Shape,
    private val contentPadding: PaddingValues,
    private val alignment: Alignment,
    private val text: String?,
    private val maxLength: Int?,
    private val textState: MutableState<String>,
    private val placeholder: String?,
    private val placeholderStyle: TextStyle
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Modifier order matters here: the bottom padding sits outside the background, while
        // contentPadding comes after it and so lies inside the colored shape.
        Box(
            modifier = Modifier
                .padding(bottom = bottomPadding)
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = backgroundShape
                )
                .padding(contentPadding),
            contentAlignment = alignment
        ) {
            Column {
                // Label row with an optional character counter
                if (text != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight lets a long label take the remaining width while the counter
                        // keeps its own size at the end.
                        Text(
                            text = text,
                            modifier = Modifier.weight(1f),
                            color = Color(0x4D000000),
                            textAlign = TextAlign.Start,
                            style = TextFieldCaptionStyle
                        )

                        if (maxLength != null) {
                            // The count is String.length of the current state, measured in UTF-16
                            // units; for example, "hello" with a maxLength of 50 shows 5/50.
                            Text(
                                text = "${textState.value.length}/$maxLength",
                                color = Color(0x4D000000),
                                style = TextFieldCaptionStyle
                            )
                        }
                    }
                }

                val fieldModifier = Modifier.fillMaxWidth()
                // The 6 dp top gap separates the field from the label, and it is applied only when
                // a label row exists.
                Box(
                    modifier = if (text != null) fieldModifier.padding(top = 6.dp) else fieldModifier,
                    contentAlignment = alignment
                ) {
                    // Placeholder shown when text is empty
                    if (textState.value.isEmpty() && placeholder != null) {
                        Text(
                            text = placeholder,
                            modifier = Modifier.fillMaxWidth(),
                            style = placeholderStyle
                        )
                    }
                    // innerTextField is called unconditionally, once per composition, so the
                    // editable text is present whether or not a label or placeholder shows.
                    innerTextField()
                }
            }
        }
    }
}
