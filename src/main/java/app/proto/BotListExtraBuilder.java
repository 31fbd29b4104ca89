/*
 * Protobuf-lite builder with no setters of its own; construction simply wraps the given message.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BotListExtraBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BotListExtraBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
