/*
 * Message announcing that the screen with the given id was opened.
 */
package app.errors

import app.events.Message

class ScreenOpenMessage(val screenId: String) : Message {

    override val message: String = "open screen with id = $screenId"

}
