package com.cytero.rolechat.features.chat.messages.image

import C8.ImageLoadParams
import G4.RoundedCornersTransform
import S5.ErrorReporter
import V5.HandledError
import app.chat.databinding.ChatImageMessageBinding
import chat.item.FreeStatus
import chat.item.PremiumStatus
import app.errors.reportErrorMessage
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import coil.load
import coil.size.Dimension
import coil.size.Precision
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

internal class ChatImageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val paramsState = MutableStateFlow<ImageLoadParams?>(null)

    /**
     * Inflated with this view as parent, so the layout becomes its content.
     */
    private val viewBinding by lazy { ChatImageMessageBinding.inflate(LayoutInflater.from(context), this) }

    val imageView: ImageView by lazy { viewBinding.chatItemImageMessage }

    fun bindParams(params: ImageLoadParams) {
        when (val monetizationType = params.monetizationType) {
            is PremiumStatus -> {
                viewBinding.chatItemImageMessageBadgeGoPro.isVisible = !monetizationType.isVisible
            }

            is FreeStatus -> {
                viewBinding.chatItemImageMessageBadgeGoPro.isVisible = false
            }
        }

        // Gray is used when there is no hex or it is blank. A parse failure is reported and falls
        // back to color 0.
        var backgroundColor = Color.GRAY
        val averageColorHex = params.averageColorHex
        if (averageColorHex != null) {
            try {
                if (!averageColorHex.isBlank()) {
                    backgroundColor = try {
                        Color.parseColor(averageColorHex)
                    } catch (e: Exception) {
                        // Cancellation is not reported as an error.
                        if (e !is CancellationException) {
                            ErrorReporter.report(HandledError(e))
                        }
                        0
                    }
                }
            } catch (e: Throwable) {
                reportErrorMessage { params }
            }
        }

        // Zero sizes fall back to 400, so the ratio never has a zero part. For example, 0×300
        // gives "400:300".
        val imageWidth = params.width.takeIf { it != 0 } ?: 400
        val imageHeight = params.height.takeIf { it != 0 } ?: 400
        ConstraintSet().apply {
            clone(this@ChatImageView)
            setDimensionRatio(imageView.id, String.format("%d:%d", imageWidth, imageHeight))
            applyTo(this@ChatImageView)
        }

        with(imageView.layoutParams as ConstraintLayout.LayoutParams) {
            // Width is 60% of the screen and height follows the ratio. A 1080 px screen gives 648.
            val maxDecodingSize = (imageView.resources.displayMetrics.widthPixels * 0.6).toInt()
            width = maxDecodingSize
            imageView.layoutParams = this
        }

        // External loads are left to other code; this view only stores their params.
        if (!params.isExternalImageLoad) {
            val roundedCorners = RoundedCornersTransform(context, cornerRadius = 10f)
            viewBinding.chatItemImageMessage.load(data = params.imageData) {
                placeholder(ColorDrawable(backgroundColor))
                error(ColorDrawable(backgroundColor))
                transitionFactory(coil.transition.CrossfadeTransition.Factory())
                size(Dimension.Pixels(imageWidth), Dimension.Pixels(imageHeight))
                precision(Precision.EXACT)
                // Top items are shown without rounded corners.
                if (!params.monetizationType.isTop) transformations(roundedCorners)
            }
        }

        paramsState.value = params
    }
}
