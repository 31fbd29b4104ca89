/*
 * Builds a bottom sheet from its constructor arguments: a title, an optional description, one
 * tappable row per entry of `items`, and up to three buttons. `onCreateView` inflates the binding
 * and fills its text. It hides the description and any button whose text is null or empty, then
 * appends the item rows to `itemList`. Button clicks go through `SheetClickListener` with codes 0,
 * 1 and 2, which read this fragment's public `onPositiveClick`, `onNegativeClick` and
 * `onNeutralClick` only when a click happens.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.item.SwitchClickListener
import dialogbinding.AbstractDialogBinding as ViewSimpleBottomSheetBinding
import app.util.resolveAttr as resolveThemeAttribute
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R

/**
 * BottomSheet dialog fragment.
 *
 * @param title Bottom sheets main message.
 * @param description Secondary message.
 * @param positiveButtonText Positive button text.
 * @param onPositiveClick Action to invoke on positive click.
 * @param negativeButtonText Negative button text.
 * @param onNegativeClick Action to invoke on negative click.
 */
class SimpleBottomSheetFragment(
    private val title: CharSequence,
    private val items: Map<ListItem, () -> Unit>?,
    private val description: CharSequence? = "",
    private val positiveButtonText: CharSequence? = null,
    val onPositiveClick: (() -> Unit)? = null,
    private val negativeButtonText: CharSequence? = null,
    val onNegativeClick: (() -> Unit)? = null,
    private val neutralButtonText: CharSequence? = null,
    val onNeutralClick: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root itself.
        val binding = ViewSimpleBottomSheetBinding.inflate(inflater, container, false)

        binding.titleText.text = title

        binding.descriptionText.run {
            text = description
            // The description defaults to an empty string, so it stays hidden unless a non-empty
            // description is passed; null hides it too.
            visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Rows are added in the map's iteration order. A null map adds no rows. Because `ListItem`
        // is a data class used as a map key, two items with equal icon and title can't both be
        // present.
        items?.forEach { (item, action) ->
            val busyContext = dialog?.context
            // Wraps the dialog context in the style that the theme resolves for
            // `bottomSheetItemTextStyle`, so each row's text appearance comes from the theme.
            val busyWrapper = busyContext?.let { bSContext ->
                ContextThemeWrapper(bSContext, bSContext.resolveThemeAttribute(R.attr.bottomSheetItemTextStyle).resourceId)
            }
            val itemView = TextView(busyWrapper).apply {
                val busyContext = context
                setBackgroundResource(busyContext.resolveThemeAttribute(android.R.attr.selectableItemBackground).resourceId)
                text = item.title
                // `compoundDrawablesRelative` is ordered start, top, end, bottom. Keeping the last
                // three and passing `item.icon` first replaces only the start drawable.
                val (_, top, end, bottom) = this.compoundDrawablesRelative
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, top, end, bottom)
                setOnClickListener(SwitchClickListener(action, 9))
            }
            // Each row fills the list's width and wraps its content height.
            binding.itemList.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.positiveButton.run {
            text = positiveButtonText
            visibility = if (positiveButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener is set even when the button is hidden. A click with a null
            // `onPositiveClick` does nothing.
            setOnClickListener(SheetClickListener(this@SimpleBottomSheetFragment, 0))
        }

        binding.negativeButton.run {
            text = negativeButtonText
            visibility = if (negativeButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(SheetClickListener(this@SimpleBottomSheetFragment, 1))
        }

        binding.neutralButton.run {
            text = neutralButtonText
            visibility = if (neutralButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Code 2 falls into the listener's else branch, which invokes `onNeutralClick`.
            setOnClickListener(SheetClickListener(this@SimpleBottomSheetFragment, 2))
        }

        return binding.root
    }
}
