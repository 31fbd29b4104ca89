package app.chat5

/** Told to the message stream's listeners when the stream ended and is being opened again. */
data object StreamRestarted : ChatScreenItem
