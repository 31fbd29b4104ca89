// Stand-in for the QR-code styling library's (com.github.alexzhirkevich custom-qr-generator) QrData,
// which Maven Central does not serve: the content a QR code encodes. Only the URL kind is called.
package com.github.alexzhirkevich.customqrgenerator

interface QrData {
  /** The text that goes into the code. */
  fun encode(): String

  class Url(val url: String) : QrData {
    override fun encode(): String = url
  }
}
