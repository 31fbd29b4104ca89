package app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int CONFIG_FIELD_NUMBER = 1;
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   private ByteString config_;
   private static volatile Parser<ConfigMessage> PARSER;

   public static final void setConfig(ConfigMessage message, ByteString config) {
      // rejects a null value
      config.getClass();
      message.config_ = config;
   }

   public static final ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final ConfigMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public ConfigMessage() {
      ByteString empty = ByteString.EMPTY;
      this.config_ = empty;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   public static final ConfigBuilder newBuilder() {
      return (ConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ConfigMessage();
      case NEW_BUILDER:
         return new ConfigBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"config_"};
         String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ConfigMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
