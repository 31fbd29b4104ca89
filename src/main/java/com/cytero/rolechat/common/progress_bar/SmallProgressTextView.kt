/*
 * Inflates its binding layout into itself when built, and writes each assigned progressText string
 * resource id to the bound text view.
 */
package com.cytero.rolechat.common.progress_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytero.rolechat.R
import databinding.SmallProgressTextViewBinding

class SmallProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: SmallProgressTextViewBinding

    init {
        binding =
            SmallProgressTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The initializer bypasses the setter, so this default reaches the text view only when
     * assigned again.
     */
    var progressText = R.string.common_connecting
        set(value) {
            field = value
            binding.progressTextView.setText(value)
        }
}
