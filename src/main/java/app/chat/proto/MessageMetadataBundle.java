package app.chat.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;

public final class MessageMetadataBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final MessageMetadataBundle DEFAULT_INSTANCE;
   public static final int MESSAGEID_FIELD_NUMBER = 1;
   public static final int METADATA_FIELD_NUMBER = 2;
   private static volatile Parser<MessageMetadataBundle> PARSER;
   private String messageID_ = "";
   private Internal.ProtobufList<MetadataEntry> metadata_ = GeneratedMessageLite.emptyProtobufList();

   static {
      MessageMetadataBundle defaultInstance = new MessageMetadataBundle();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MessageMetadataBundle.class, defaultInstance);
   }

   public static void setMessageId(MessageMetadataBundle bundle, String messageId) {
      if (messageId != null) {
         bundle.messageID_ = messageId;
      } else {
         throw new NullPointerException();
      }
   }

   public static void addAllMetadata(MessageMetadataBundle bundle, ArrayList metadata) {
      Internal.ProtobufList<MetadataEntry> list = bundle.metadata_;
      if (!list.isModifiable()) {
         bundle.metadata_ = GeneratedMessageLite.mutableCopy(list);
      }

      AbstractMessageLite.addAll(metadata, bundle.metadata_);
   }

   public static MessageMetadataBundle defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageMetadataBundle getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageMetadataBundleBuilder newBuilder() {
      return (MessageMetadataBundleBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new MessageMetadataBundle();
      case NEW_BUILDER:
         return new MessageMetadataBundleBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", new Object[]{"messageID_", "metadata_", MetadataEntry.class});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (MessageMetadataBundle.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public List<MetadataEntry> getMetadataList() {
      return this.metadata_;
   }
}
