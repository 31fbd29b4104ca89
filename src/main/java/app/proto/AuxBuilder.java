/*
 * Setter-less protobuf-lite builder; its constructor passes the given message straight to the base
 * builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuxBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public AuxBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
