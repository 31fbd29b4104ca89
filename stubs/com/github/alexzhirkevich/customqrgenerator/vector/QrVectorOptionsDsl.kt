// Stand-in for the QR-code styling library's (custom-qr-generator, not served) options DSL entry:
// runs the caller's block on a fresh builder and returns the app's QrVectorOptions.
package com.github.alexzhirkevich.customqrgenerator.vector

import qrcode.vector.QrVectorOptions
import qrdsl.OptionsBuilder
import qrdsl.OptionsScope

fun createQrVectorOptions(block: (OptionsScope) -> Any?): QrVectorOptions {
  val builder = OptionsBuilder()
  block(OptionsScope(builder))
  return builder.build()
}
