package app.errors

import app.events.Message
import dg.ErrorLogger

class ScreenOpenMessage(val screenId: String) : Message {

    /**
     * Built once when the message is constructed, not on every read.
     */
    override val message: String = ErrorLogger.i("open screen with id = ", screenId)

}
