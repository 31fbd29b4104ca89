/*
 * Setter-less builder that BotInfo's dynamicMethod creates for NEW_BUILDER, seeded with BotInfo's
 * default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BotInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BotInfoBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
