/*
 * Creates and owns one ChatContentBindingImpl for the given context, passing null as its second
 * constructor argument.
 */
package app.analytics;

import android.content.Context;

public final class EventStoreHolder
{
    public final ChatContentBindingImpl store;
    
    public EventStoreHolder(final Context context) {
        this.store = new ChatContentBindingImpl(context, null);
    }
}
