package qrcode.vector

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import qrdsl.ColorsScope
import qrstyle.SolidColor
import qrstyle.VectorColors

/**
 * The share card's QR code (app/chat4/ChatItemRenderer with the colours block of
 * app/model2/ModuleConfigurer): built from the link, drawn, and read back by a scanner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareQrCodeTest {

  private val brand = Color.parseColor("#110A31")

  /** What ModuleConfigurer's colours block does: the same colour into the dark, ball and frame slots. */
  private val colorsBlock: (ColorsScope) -> Unit = { scope ->
    val builder = scope.builder
    builder.colors = VectorColors.copyWith(builder.colors, SolidColor(brand), null, null, 14)
    builder.colors = VectorColors.copyWith(builder.colors, null, SolidColor(brand), null, 11)
    builder.colors = VectorColors.copyWith(builder.colors, null, null, SolidColor(brand), 7)
  }

  @After
  fun tearDown() = stopKoin()

  @Test
  fun shareCodeScansBackToTheLinkInTheBrandColour() {
    val link = "https://rolechat.example/invite/u42?ref=share"
    val options = createQrVectorOptions { colorsBlock(ColorsScope(it.builder)) }
    assertEquals(VectorColors(SolidColor(brand), SolidColor(Color.WHITE), SolidColor(brand), SolidColor(brand)), options.colors)

    val drawable = QrCodeDrawable(QrData.Url(link), options, null)
    val size = drawable.matrix.width * 12
    drawable.setBounds(0, 0, size, size)
    val bitmap = Bitmap.createBitmap(size + 80, size + 80, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.translate(40f, 40f)
    drawable.draw(canvas)

    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
    assertEquals(link, result.text)
    // top-left finder frame, first module
    assertEquals(brand, bitmap.getPixel(41, 41))
  }
}
