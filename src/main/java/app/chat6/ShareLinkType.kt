package app.chat6

/** How a shared link is handed on; a chat screenshot carries its link as a QR code. */
enum class ShareLinkType(val value: String) {
    SCREENSHOT_QR("screenshot_qr"),
}
