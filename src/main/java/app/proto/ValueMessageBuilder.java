/*
 * Builder whose two setters write either raw bytes or a string into the ExtendedData instance it
 * wraps, through ExtendedData's static setters.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ValueMessageBuilder(GeneratedMessageLite gL) {
        super(gL);
    }

    public final void setValueBytes(ByteString byteString) {
        // copyOnWrite must run first, so the edit lands on the builder's own copy and not on a
        // message that may already be built and shared.
        copyOnWrite();
        ExtendedData.setData((ExtendedData) this.instance, byteString);
    }

    public final void setValue(String str) {
        copyOnWrite();
        ExtendedData.setExtension((ExtendedData) this.instance, str);
    }
}
