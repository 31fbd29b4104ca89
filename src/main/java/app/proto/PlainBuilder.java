/*
 * Protobuf-lite builder with no setters of its own, wrapping whatever default message its
 * constructor receives.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlainBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
