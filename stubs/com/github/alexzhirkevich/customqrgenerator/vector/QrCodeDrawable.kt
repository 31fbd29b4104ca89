// Stand-in for the QR-code styling library's (custom-qr-generator, not served) QrCodeDrawable: a
// Drawable that draws the data as a QR code. zxing core makes the module matrix; modules, the three
// finder frames and their centre balls are drawn as squares in the colours the options hold.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.model.ErrorCorrectionLevel
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as ZxingLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import java.nio.charset.Charset
import qrcode.vector.QrVectorOptions

class QrCodeDrawable(
  data: QrData,
  private val options: QrVectorOptions,
  charset: Charset? = null,
) : Drawable() {

  /** The module matrix, one byte a module: 1 dark, 0 light. */
  val matrix: ByteMatrix = Encoder.encode(
    data.encode(),
    options.errorCorrectionLevel.toZxing(),
    charset?.let { mapOf(EncodeHintType.CHARACTER_SET to it.name()) } ?: emptyMap<EncodeHintType, Any>(),
  ).matrix

  private val paint = Paint().apply { style = Paint.Style.FILL }
  private var alphaValue = 255

  override fun draw(canvas: Canvas) {
    val size = matrix.width
    val bounds = bounds
    // whole pixels a module, so that neighbouring modules meet without seams
    val cell = minOf(bounds.width(), bounds.height()) / size
    if (cell <= 0) return
    val side = minOf(bounds.width(), bounds.height())
    val left = bounds.left + (side - cell * size) / 2
    val top = bounds.top + (side - cell * size) / 2
    val colors = options.colors
    fill(canvas, bounds.left.toFloat(), bounds.top.toFloat(), side.toFloat(), colors.light.color)
    for (y in 0 until size) {
      for (x in 0 until size) {
        if (matrix.get(x, y).toInt() != 1) continue
        val color = when (eyePart(x, y, size)) {
          EyePart.BALL -> colors.ball.color
          EyePart.FRAME -> colors.frame.color
          EyePart.NONE -> colors.dark.color
        }
        fill(canvas, (left + x * cell).toFloat(), (top + y * cell).toFloat(), cell.toFloat(), color)
      }
    }
  }

  private fun fill(canvas: Canvas, left: Float, top: Float, side: Float, color: Int) {
    paint.color = color
    paint.alpha = android.graphics.Color.alpha(color) * alphaValue / 255
    canvas.drawRect(left, top, left + side, top + side, paint)
  }

  private enum class EyePart { NONE, FRAME, BALL }

  /** The finder patterns are the 7x7 squares in three corners: a one-module frame and a 3x3 ball. */
  private fun eyePart(x: Int, y: Int, size: Int): EyePart {
    val ex = when {
      x < 7 -> x
      x >= size - 7 -> x - (size - 7)
      else -> return EyePart.NONE
    }
    val ey = when {
      y < 7 -> y
      y >= size - 7 -> y - (size - 7)
      else -> return EyePart.NONE
    }
    if (x >= size - 7 && y >= size - 7) return EyePart.NONE
    return if (ex in 2..4 && ey in 2..4) EyePart.BALL else EyePart.FRAME
  }

  override fun getIntrinsicWidth(): Int = -1

  override fun getIntrinsicHeight(): Int = -1

  override fun setAlpha(alpha: Int) {
    alphaValue = alpha
    invalidateSelf()
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
    invalidateSelf()
  }

  @Deprecated("Deprecated in Drawable")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  private fun ErrorCorrectionLevel.toZxing(): ZxingLevel = when (this) {
    ErrorCorrectionLevel.Low -> ZxingLevel.L
    ErrorCorrectionLevel.Medium -> ZxingLevel.M
    ErrorCorrectionLevel.MediumHigh -> ZxingLevel.Q
    ErrorCorrectionLevel.High -> ZxingLevel.H
  }
}
