/*
 * Builder for ReservedMessage that exposes its value both as a String and as a ByteString; each
 * setter copies the wrapped message on write before delegating to a static setter on
 * ReservedMessage, and each getter reads the current wrapped message.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReservedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReservedMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final String getValue() {
        return ((ReservedMessage) this.instance).getValue();
    }

    public final void setValue(String value) {
        copyOnWrite();
        ReservedMessage.setValue((ReservedMessage) this.instance, value);
    }

    public final com.google.protobuf.ByteString getValueBytes() {
        return ((ReservedMessage) this.instance).getValueBytes();
    }

    public final void setValueBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        ReservedMessage.setValueBytes((ReservedMessage) this.instance, value);
    }
}
