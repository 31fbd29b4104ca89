package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MetadataEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final MetadataEntry DEFAULT_INSTANCE;
   public static final int KEY_FIELD_NUMBER = 1;
   private static volatile Parser<MetadataEntry> PARSER;
   public static final int VALUE_FIELD_NUMBER = 2;
   private String key_ = "";
   private String value_ = "";

   static {
      MetadataEntry defaultInstance = new MetadataEntry();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MetadataEntry.class, defaultInstance);
   }

   public static void setKey(MetadataEntry entry, String key) {
      if (key != null) {
         entry.key_ = key;
      } else {
         throw new NullPointerException();
      }
   }

   public static void setValue(MetadataEntry entry, String value) {
      if (value != null) {
         entry.value_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   public static MetadataEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MetadataEntryBuilder newBuilder() {
      return (MetadataEntryBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new MetadataEntry();
      case NEW_BUILDER:
         return new MetadataEntryBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"key_", "value_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (MetadataEntry.class) {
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

   public String getKey() {
      return this.key_;
   }

   public String getValue() {
      return this.value_;
   }
}
