/*
 * Builder that Icon returns for NEW_BUILDER, wrapping Icon's shared default instance; it declares
 * no setters.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IconBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IconBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
