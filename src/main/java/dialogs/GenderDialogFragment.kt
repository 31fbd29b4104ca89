/*
 * Shows a bottom sheet where the user picks male, female or other and saves it, rendered with
 * Compose inside an inflated ComposeView. onCreateView obtains a CacheMyMessageInteractor view
 * model, starts collecting its events through repeatOnStarted, and hands the same instance to the
 * composable tree. The view model's save-enabled flag and selected gender flow down into
 * genderPicker, while taps flow back up as genderSelected and onSaveClicked calls, so the sheet
 * itself keeps no selection state.
 */
@file:Suppress("DEPRECATION_ERROR")

package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import app.chat.compose.ButtonComponents
import app.chat.compose.TextStyles
import di.getViewModelFromOwner
import kotlinx.coroutines.launch
import app.profile4.Gender
import app.session2.AppUtils
import ui.NoRippleTheme

class GenderDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies it when its dialog is
        // built, which happens after onCreate and before the view exists.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetPurpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewModel = getViewModelFromOwner(this, CacheMyMessageInteractor::class, null) as CacheMyMessageInteractor
        // The launch is scoped to the view lifecycle, so collection is cancelled when the view is
        // destroyed. Within that scope, repeatOnStarted restarts it each time the fragment returns
        // to STARTED.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnStarted(viewModel) }
        // The layout's root must be a ComposeView, otherwise the cast below throws a
        // ClassCastException.
        val view = inflater.inflate(R.layout.bottom_sheet_change_my_gender, null, false)
            ?: throw NullPointerException("rootView")
        val composeView = view as ComposeView
        composeView.setContent { renderContent(viewModel) }
        return composeView
    }

    /**
     * Both view-model flows are read as Compose state, so each new value recomposes the picker
     * with the current enabled flag and selection.
     */
    @Composable
    private fun renderContent(viewModel: CacheMyMessageInteractor) = genderPicker(
        isEnabled = viewModel.isSaveEnabled.collectAsState().value,
        selectedGender = viewModel.selectedGender.collectAsState().value,
        onSaveClicked = { viewModel.onSaveClicked() },
        onSelect = { viewModel.genderSelected(gender = it) },
    )

    /**
     * Lays out the title, the three gender options and the save button in a centered column. A
     * null selectedGender leaves every option unmarked.
     */
    @Composable
    private fun genderPicker(
        isEnabled: Boolean,
        selectedGender: Gender?,
        onSaveClicked: () -> Unit,
        onSelect: (Gender) -> Unit,
    ) = Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(24.dp, 12.dp, 24.dp, 16.dp),
            text = AppUtils.getStringRes(R.string.profile_edit_my_gender_dialog_title),
            style = TextStyles.greetingStyle,
            fontSize = 20.sp,
        )
        // remember keyed on onSelect keeps the same click lambda across recompositions, so the
        // option gets a new onClick only when onSelect itself changes.
        genderOption(
            Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            title = AppUtils.getStringRes(R.string.common_gender_male),
            emoji = "\ud83d\udc71\u200d\u2642",
            isSelected = selectedGender == Gender.MALE,
            onClick = remember(onSelect) { { onSelect(Gender.MALE) } },
        )
        genderOption(
            Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            title = AppUtils.getStringRes(R.string.common_gender_female),
            emoji = "\ufe0f\ud83d\udc69\u200d\ud83e\uddb0",
            isSelected = selectedGender == Gender.FEMALE,
            onClick = remember(onSelect) { { onSelect(Gender.FEMALE) } },
        )
        genderOption(
            Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            title = AppUtils.getStringRes(R.string.common_gender_other),
            emoji = "\ud83e\uddd1\u200d\ud83e\uddb3",
            isSelected = selectedGender == Gender.OTHER,
            onClick = remember(onSelect) { { onSelect(Gender.OTHER) } },
        )
        // Save stays disabled while the view model reports isSaveEnabled as false, and taps only
        // forward to onSaveClicked.
        ButtonComponents.PrimaryButton(
            Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp),
            textResId = R.string.common_save,
            isEnabled = isEnabled,
            isWrapAligned = true,
            click = onSaveClicked,
        )
    }

    /**
     * Draws one selectable row: the title on the left, then the emoji and a round selection mark
     * pushed to the right edge. clip comes before clickable so the touch area follows the 12dp
     * rounded shape, and padding comes after it so the 20dp inset is also clickable.
     */
    @Composable
    fun genderOption(
        modifier: Modifier = Modifier,
        title: String,
        emoji: String,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(12.dp)
        // Options are drawn without the ripple effect
        CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
            Row(
                modifier = modifier
                    .clip(shape)
                    .clickable(onClick = onClick)
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    fontSize = 15.sp,
                )
                // weight(1f) makes the spacer take all leftover row width, which pushes the emoji
                // and mark to the end.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                )
                Text(
                    text = emoji,
                    fontSize = 16.sp,
                )
                // The mark is an 18dp ring with a 2dp border. The padding(4.dp) after the border
                // insets the fill, so a selected option shows a dot 18 - 2 × 4 = 10dp wide in the
                // content color, and an unselected one shows a transparent fill.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(18.dp)
                        .border(
                            width = 2.dp,
                            color = LocalContentColor.current,
                            shape = CircleShape,
                        )
                        .padding(4.dp)
                        .background(
                            color = if (isSelected) LocalContentColor.current else Color.Transparent,
                            shape = CircleShape,
                        ),
                )
            }
        }
    }
}
