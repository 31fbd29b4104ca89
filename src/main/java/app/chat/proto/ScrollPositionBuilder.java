/*
 * Builds ScrollPosition messages by editing the inherited instance field and writing through
 * ScrollPosition's package-private setter.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ScrollPosition}.
 */
public final class ScrollPositionBuilder extends GeneratedMessageLite.Builder<ScrollPosition, ScrollPositionBuilder> implements MessageLiteOrBuilder {
    ScrollPositionBuilder(ScrollPosition defaultInstance) {
        super(defaultInstance);
    }

    public int getPosition() {
        return ((ScrollPosition) instance).getPosition();
    }

    public ScrollPositionBuilder setPosition(int value) {
        // Copies the message first if it was already built, so a message returned earlier keeps
        // its old position.
        copyOnWrite();
        ScrollPosition.setPosition((ScrollPosition) instance, value);
        return this;
    }
}
