/*
 * Provides a composable content lambda that draws one of two layouts, chosen by a private id that
 * each public constructor fixes. The first constructor takes a ViewState and picks a section by
 * the state's type, inside a column that animates size changes. The second constructor reuses the
 * uiState and onRetry fields to carry a title string and a TermsState, and shows them on a themed
 * column with horizontal padding. Because both constructors share the same untyped fields, invoke
 * casts them back according to id.
 */
package app.ui2

import android.support.v4.media.session.b_2
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import form.TermsState
import forwarding.ForwardingLambda
import progress.LoadingIndicator
import screen.ContentState
import screen.DisplayState
import screen.InteractiveState
import screen.LoadingState
import screen.ViewState
import sheet.ContentSection
import sheet.DisplaySection
import sheet.InteractiveSection
import sheet.SectionFooter
import theme.AppTheme

/**
 * uiState holds a ViewState or a title, and onRetry holds a retry callback or a TermsState; id
 * decides which of these applies.
 */
class ComposableContentLambda private constructor(
    private val uiState: Any,
    private val action: (Any?) -> Unit,
    private val onRetry: Any,
    private val enabled: Boolean,
    private val id: Int,
) : @Composable () -> Unit {

    // Content for a view state
    constructor(
        uiState: ViewState,
        onAction: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
        enabled: Boolean,
    ) : this(uiState, onAction, onRetry, enabled, 0)
    // Content built from a text and a terms state
    constructor(
        isSheetOpened: Boolean,
        onAction: (Any?) -> Unit,
        avatar: String,
        termsState: TermsState,
    ) : this(avatar, onAction, termsState, isSheetOpened, 1)

    @Composable
    override fun invoke() {
        // Only the ViewState constructor sets id to 0. Any other value, which here is 1, takes the
        // terms layout, and its casts assume the second constructor's argument types.
        when (id) {
            0 -> {
                Column(
                    modifier = Modifier.animateContentSize(),
                ) {
                    // With no else branch, a ViewState that is none of these four types leaves the
                    // column empty. Every state except loading is followed by a SectionFooter.
                    when (uiState) {
                        is LoadingState -> LoadingIndicator()
                        is ContentState -> {
                            // The cast of onRetry to a callback holds only when the object was
                            // built through the first constructor.
                            ContentSection(
                                uiState,
                                action,
                                onRetry as (Any?) -> Unit,
                            )
                            SectionFooter()
                        }
                        is InteractiveState -> {
                            InteractiveSection(
                                uiState,
                                action,
                                enabled,
                            )
                            SectionFooter()
                        }
                        is DisplayState -> {
                            DisplaySection(uiState)
                            SectionFooter()
                        }
                    }
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .background(AppTheme.current().colors.background)
                        .padding(horizontal = 20.dp),
                ) {
                    // Keyed on action, so the same dispatcher survives recomposition and is
                    // rebuilt only when action changes. Id 5 makes it send ChatAppearance.
                    val clickLambda = remember(action) { EventDispatchLambda(5, action) }
                    b_2.A(enabled, clickLambda)
                    b_2.z()
                    val inputLambda = remember(action) { ForwardingLambda(19, action) }
                    val title = uiState as String
                    val termsState = onRetry as TermsState
                    b_2.g(title, termsState, inputLambda)
                    val checked = termsState.checked
                    // Id 6 makes this dispatcher send BankAccountUpdate when it is invoked.
                    val termsStateAction = remember(action) { EventDispatchLambda(6, action) }
                    b_2.y(checked, termsStateAction)
                }
            }
        }
    }
}
