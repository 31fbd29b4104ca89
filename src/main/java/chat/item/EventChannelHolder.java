/*
 * Holds an untyped item list and a shared flow from FlowBuilders.createSharedFlow. flowOfEvents
 * wraps that same flow instance in an EventFlow.
 */
package chat.item;

import app.coroutines.EventFlow;
import app.coroutines.FlowBuilders;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;

public final class EventChannelHolder {
    /**
     * The list starts empty, and nothing in this class adds to it.
     */
    public final ArrayList items = new ArrayList();
    public final MutableSharedFlow channel;
    public final EventFlow flowOfEvents;

    public EventChannelHolder() {
        MutableSharedFlow sharedFlow = FlowBuilders.createSharedFlow(0, 0, null, 7);
        this.channel = sharedFlow;
        this.flowOfEvents = new EventFlow(sharedFlow);
    }
}
