/*
 * Builder for a lite protobuf message; it adds no setters beyond the GeneratedMessageLite.Builder
 * it extends.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SecondaryMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SecondaryMessageBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
