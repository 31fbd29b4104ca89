package app.notification

import android.content.Intent
import app.push.PushIntentHandler

/** A push with no known place: a tap only records it as opened. */
class DefaultPushClickAction(intent: Intent) : PushIntentHandler(intent)
