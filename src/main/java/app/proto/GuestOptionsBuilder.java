/*
 * Builds GuestOptions messages with an id and a markGuest flag. Getters read the builder's current
 * instance, and each setter calls copyOnWrite before handing that instance to the static setter of
 * GuestOptions, then returns the builder for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link GuestOptions}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class GuestOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GuestOptionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The superclass is used as a raw type, so instance is cast to GuestOptions on every access.
     */
    public final GuestOptionsBuilder setId(long value) {
        copyOnWrite();
        GuestOptions.setId((GuestOptions) this.instance, value);
        return this;
    }

    public final GuestOptionsBuilder setMarkGuest(boolean value) {
        copyOnWrite();
        GuestOptions.setMarkGuest((GuestOptions) this.instance, value);
        return this;
    }

    public final long getId() {
        return ((GuestOptions) this.instance).getId();
    }

    public final boolean getMarkGuest() {
        return ((GuestOptions) this.instance).getMarkGuest();
    }
}
