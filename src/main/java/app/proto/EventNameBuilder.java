/*
 * Builder for EventName, obtained from EventName.newBuilder(); its one setter copies the wrapped
 * instance on write, then delegates to EventName.setEventName, which rejects null through
 * str.getClass().
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventNameBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EventNameBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setEventName(String str) {
        copyOnWrite();
        EventName.setEventName((EventName) this.instance, str);
    }
}
