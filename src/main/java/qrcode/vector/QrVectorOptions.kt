/*
 * Holds the settings for drawing a QR code as vector graphics, with value equality over its eight
 * fields. Padding and the fourth-eye flag are not stored but appear as constants in the hash and
 * text form.
 */
package qrcode.vector

import app.model.ErrorCorrectionLevel
import app.model.QrHighlighting
import welrabex.CodeShape
import welrabex.WelraBex
import qrstyle.VectorBackground
import qrstyle.VectorColors
import qrstyle.VectorLogo
import qrstyle.VectorShapes

// Padding is fixed at 0 and the fourth eye is always disabled.
class QrVectorOptions(
  val offset: WelraBex,
  val shapes: VectorShapes,
  val codeShape: CodeShape,
  val colors: VectorColors,
  val logo: VectorLogo,
  val background: VectorBackground,
  val errorCorrectionLevel: ErrorCorrectionLevel,
  val highlighting: QrHighlighting,
) {
  /**
   * Compares every stored field, stopping at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QrVectorOptions) return false
    if (offset != other.offset) return false
    if (shapes != other.shapes) return false
    if (codeShape != other.codeShape) return false
    if (colors != other.colors) return false
    if (logo != other.logo) return false
    if (background != other.background) return false
    if (errorCorrectionLevel != other.errorCorrectionLevel) return false
    if (highlighting != other.highlighting) return false
    return true
  }

  override fun hashCode(): Int {
    // 0.0f hashes to 0, so the seed is 0 and each field is folded in as result * 31 plus its hash;
    // equal options therefore always hash alike.
    var result = 0.0f.hashCode()
    result = result * 31 + offset.hashCode()
    result = result * 31 + shapes.hashCode()
    result = result * 31 + codeShape.hashCode()
    result = result * 31 + colors.hashCode()
    result = result * 31 + logo.hashCode()
    result = result * 31 + background.hashCode()
    result = result * 31 + errorCorrectionLevel.hashCode()
    result = result * 31
    result = result * 31 + highlighting.hashCode()
    return result
  }

  /**
   * Padding and fourthEyeEnabled are written as literal text, not read from fields.
   */
  override fun toString(): String =
    "QrVectorOptions(padding=0.0, offset=" + offset + ", shapes=" + shapes + ", codeShape=" + codeShape +
      ", colors=" + colors + ", logo=" + logo + ", background=" + background +
      ", errorCorrectionLevel=" + errorCorrectionLevel + ", fourthEyeEnabled=false, highlighting=" + highlighting + ")"
}
