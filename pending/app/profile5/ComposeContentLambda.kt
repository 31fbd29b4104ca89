/*
 * Stores the arguments of one of two composable calls in a single object and replays that call
 * when invoked. Each public constructor fixes the slot layout for its target. invoke then switches
 * on kind and casts each untyped slot back to the type that target expects.
 */
package app.profile5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import photos.PhotosContent
import profileedit.UserProfileEditContent
import profilestate.UserProfileUiState
import style.ProfileEditStyle

/**
 * Re-invokes [PhotosContent] (kinds 0 and 1) or [UserProfileEditContent] (any other kind)
 * with the captured arguments.
 */
internal class ComposeContentLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val first: Any?,
    private val second: Any?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val firstHandler: Any?,
    private val secondHandler: Function<*>,
    private val count: Int,
    private val thirdFlag: Boolean,
) {
    /**
     * Kind is passed through unchecked: invoke reaches PhotosContent only for 0 or 1, and any
     * other value takes the profile-edit branch.
     */
    constructor(
        modifier: Modifier,
        first: List<*>,
        second: List<*>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        firstHandler: () -> Unit,
        secondHandler: () -> Unit,
        count: Int,
        thirdFlag: Boolean,
        kind: Int,
    ) : this(kind, modifier, first, second, firstFlag, secondFlag, firstHandler, secondHandler, count, thirdFlag)

    /**
     * Fixes kind at 2 so invoke takes the else branch. The slots are filled as follows: first
     * holds the UI state, second the start-chat callback, firstFlag isEdit and firstHandler the
     * style.
     */
    constructor(
        isEdit: Boolean,
        profileUiState: UserProfileUiState,
        modifier: Modifier,
        onStartChatClick: @Composable () -> Unit,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        style: ProfileEditStyle,
        onOptionsClick: @Composable () -> Unit,
        count: Int,
    ) : this(2, modifier, profileUiState, onStartChatClick, isEdit, secondFlag, style, onOptionsClick, count, thirdFlag)

    /**
     * Generic type arguments are erased, so these casts check only the raw List or function class.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kinds 0 and 1 lead to identical calls.
        when (kind) {
            0 -> PhotosContent(
                modifier,
                first as List<Nothing>,
                second as List<Nothing>,
                firstFlag,
                secondFlag,
                firstHandler as () -> Unit,
                secondHandler as () -> Unit,
                count,
                thirdFlag,
            )
            1 -> PhotosContent(
                modifier,
                first as List<Nothing>,
                second as List<Nothing>,
                firstFlag,
                secondFlag,
                firstHandler as () -> Unit,
                secondHandler as () -> Unit,
                count,
                thirdFlag,
            )
            else -> UserProfileEditContent(
                firstFlag,
                first as UserProfileUiState,
                modifier,
                second as @Composable () -> Unit,
                secondFlag,
                thirdFlag,
                firstHandler as ProfileEditStyle,
                secondHandler as @Composable () -> Unit,
                count,
            )
        }
    }
}
