/*
 * Protobuf-lite builder for ConfigMessage; setConfig calls copyOnWrite before storing the bytes,
 * so messages that were already built keep their old value.
 */
package app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public void setConfig(ByteString config) {
      this.copyOnWrite();
      ConfigMessage.setConfig((ConfigMessage)this.instance, config);
   }

   public ConfigBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
