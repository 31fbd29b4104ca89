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
)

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
)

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
