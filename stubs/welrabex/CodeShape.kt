// Stand-in for the QR-code styling library's (custom-qr-generator, not served) outline of the whole
// code, under the name the app's files use. The stand-in's code is always a square.
package welrabex

class CodeShape {
  override fun equals(other: Any?): Boolean = other is CodeShape
  override fun hashCode(): Int = 5
}
