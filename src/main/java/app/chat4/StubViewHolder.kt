package app.chat4

import android.view.View

/** An empty row (a completed goal shows nothing in the list). */
class StubViewHolder(view: View) : ChatViewHolder(view)
