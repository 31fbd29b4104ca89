/*
 * Builds a MessageMetadataBundle; each mutator copies the wrapped instance on write before passing
 * it to the bundle's static setter, so previously built messages stay unchanged.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageMetadataBundleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MessageMetadataBundleBuilder(GeneratedMessageLite message) {
      super(message);
   }

   public void addAllMetadata(ArrayList metadata) {
      // Entries are appended after any already present, so repeated calls accumulate rather than
      // replace.
      this.copyOnWrite();
      MessageMetadataBundle.addAllMetadata((MessageMetadataBundle)this.instance, metadata);
   }

   public List<MetadataEntry> getMetadata() {
      return Collections.unmodifiableList(((MessageMetadataBundle)this.instance).getMetadataList());
   }

   public void setMessageId(String messageId) {
      // A null id throws NullPointerException.
      this.copyOnWrite();
      MessageMetadataBundle.setMessageId((MessageMetadataBundle)this.instance, messageId);
   }
}
