// Stand-ins for the QR-code styling library's (custom-qr-generator, not served) options DSL, under
// the names the app's files use: the builder that createQrVectorOptions hands to the caller's block,
// and the scope through which the block reaches it.
package qrdsl

import app.model.ErrorCorrectionLevel
import app.model.QrHighlighting
import qrcode.vector.QrVectorOptions
import qrstyle.VectorBackground
import qrstyle.VectorColors
import qrstyle.VectorLogo
import qrstyle.VectorShapes
import welrabex.CodeShape
import welrabex.WelraBex

class OptionsBuilder {
  var colors: VectorColors = VectorColors()
  var shapes: VectorShapes = VectorShapes()

  fun build(): QrVectorOptions = QrVectorOptions(
    offset = WelraBex(),
    shapes = shapes,
    codeShape = CodeShape(),
    colors = colors,
    logo = VectorLogo(),
    background = VectorBackground(),
    errorCorrectionLevel = ErrorCorrectionLevel.Low,
    highlighting = QrHighlighting(),
  )
}

class OptionsScope(val builder: OptionsBuilder)
