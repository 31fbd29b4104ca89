/*
 * A lite-protobuf builder over whatever message it is given, declaring nothing beyond the wrapping
 * constructor.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OpaqueMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OpaqueMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
