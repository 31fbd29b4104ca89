package app.analytics

import android.content.Context

/**
 * The Facebook app-events logger that [EventStoreHolder] builds from the context and an application id
 * (null: the manifest's). The Facebook SDK isn't set up here, so it keeps only what it was given; nothing logs through it.
 */
class ChatContentBindingImpl(val context: Context, val applicationId: String?)
