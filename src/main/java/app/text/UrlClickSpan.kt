package app.text

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/** A clickable stretch of text that opens [url] in the browser. */
class UrlClickSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
