/*
 * Protobuf-lite builder without setters; its constructor just hands the wrapped message to the
 * base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdditionalBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public AdditionalBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
