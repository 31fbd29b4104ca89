// Stand-in for the QR-code styling library's (custom-qr-generator, not served) error-correction
// level, under the name the app's files use; QrCodeDrawable maps it to zxing's L, M, Q and H.
package app.model

enum class ErrorCorrectionLevel { Low, Medium, MediumHigh, High }
