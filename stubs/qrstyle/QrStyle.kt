// Stand-ins for the QR-code styling library's (custom-qr-generator, not served) style types, under the
// names the app's files use: colours and shapes of a QR code, its logo and background. The stand-in
// draws every shape as a plain square and draws no logo or background image.
package qrstyle

import android.graphics.Color

/** One colour for a part of the code. */
data class SolidColor(val color: Int)

/** Colours of the dark modules, the light modules, the finder balls and the finder frames. */
data class VectorColors(
  val dark: SolidColor = SolidColor(Color.BLACK),
  val light: SolidColor = SolidColor(Color.WHITE),
  val ball: SolidColor = SolidColor(Color.BLACK),
  val frame: SolidColor = SolidColor(Color.BLACK),
) {
  companion object {
    /**
     * A copy of [colors] with the given slots replaced. A set bit in [mask] keeps the old value of
     * its slot: 1 dark, 2 light, 4 ball, 8 frame.
     */
    @JvmStatic
    fun copyWith(colors: VectorColors, dark: SolidColor?, ball: SolidColor?, frame: SolidColor?, mask: Int): VectorColors =
      colors.copy(
        dark = if (mask and 1 != 0) colors.dark else dark!!,
        ball = if (mask and 4 != 0) colors.ball else ball!!,
        frame = if (mask and 8 != 0) colors.frame else frame!!,
      )
  }
}

/** Shape of the 3x3 centre of a finder pattern; a square. */
class BallShape {
  override fun equals(other: Any?): Boolean = other is BallShape
  override fun hashCode(): Int = 1
}

/** Shape of the outer ring of a finder pattern; a square ring. */
class FrameShape {
  override fun equals(other: Any?): Boolean = other is FrameShape
  override fun hashCode(): Int = 2
}

/** Shapes of the parts of the code. */
data class VectorShapes(
  val ball: BallShape = BallShape(),
  val frame: FrameShape = FrameShape(),
  val centralSymmetry: Boolean = true,
) {
  companion object {
    /**
     * A copy of [shapes] with the given parts replaced. A set bit in [mask] keeps the old value:
     * 4 ball, 8 frame, 16 centralSymmetry (1 and 2, the module shapes, are not varied here).
     */
    @JvmStatic
    fun copyWith(shapes: VectorShapes, ball: BallShape?, frame: FrameShape?, centralSymmetry: Boolean, mask: Int): VectorShapes =
      shapes.copy(
        ball = if (mask and 4 != 0) shapes.ball else ball!!,
        frame = if (mask and 8 != 0) shapes.frame else frame!!,
        centralSymmetry = if (mask and 16 != 0) shapes.centralSymmetry else centralSymmetry,
      )
  }
}

/** No logo: the stand-in draws none. */
class VectorLogo {
  override fun equals(other: Any?): Boolean = other is VectorLogo
  override fun hashCode(): Int = 3
}

/** No background image: the light colour fills the code's square. */
class VectorBackground {
  override fun equals(other: Any?): Boolean = other is VectorBackground
  override fun hashCode(): Int = 4
}
