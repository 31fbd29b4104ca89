/*
 * Builder for a lite protobuf message; it only forwards the wrapped message to
 * GeneratedMessageLite.Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TertiaryMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TertiaryMessageBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
