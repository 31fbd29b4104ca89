package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ChatListRequest DEFAULT_INSTANCE;
   public static final int INCLUDEEMPTYCHATS_FIELD_NUMBER = 4;
   public static final int INCLUDEMETADATA_FIELD_NUMBER = 3;
   public static final int LIST_FIELD_NUMBER = 2;
   private static volatile Parser<ChatListRequest> PARSER;
   private boolean includeEmptyChats_;
   private boolean includeMetadata_;
   private int list_;

   static {
      ChatListRequest defaultInstance = new ChatListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ChatListRequest.class, defaultInstance);
   }

   public static ChatListRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ChatListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ResetRequestBuilder newBuilder() {
      return (ResetRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setListAll(ChatListRequest request) {
      request.list_ = ChatListType.LIST_ALL.getNumber();
   }

   public static void setList(ChatListRequest request, ChatListType type) {
      request.list_ = type.getNumber();
   }

   @Override
   public Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatListRequest();
      case NEW_BUILDER:
         return new ResetRequestBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0002\u0004\u0003\u0000\u0000\u0000\u0002\f\u0003\u0007\u0004\u0007", new Object[]{"list_", "includeMetadata_", "includeEmptyChats_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (ChatListRequest.class) {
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
}
