/*
 * Builds a MetadataEntry key/value pair, copying the wrapped instance on write before each change.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetadataEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MetadataEntryBuilder(GeneratedMessageLite message) {
      super(message);
   }

   public void setKey(String key) {
      // A null key or value throws NullPointerException in the entry's static setter.
      this.copyOnWrite();
      MetadataEntry.setKey((MetadataEntry)this.instance, key);
   }

   public void setValue(String value) {
      this.copyOnWrite();
      MetadataEntry.setValue((MetadataEntry)this.instance, value);
   }
}
