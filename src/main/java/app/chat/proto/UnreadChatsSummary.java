package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnreadChatsSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int CHATS_FIELD_NUMBER = 1;
   private static final UnreadChatsSummary DEFAULT_INSTANCE;
   private static volatile Parser<UnreadChatsSummary> PARSER;
   public static final int TOTALUNREADMESSAGESCOUNT_FIELD_NUMBER = 2;
   private Internal.ProtobufList<Conversation> chats_ = GeneratedMessageLite.emptyProtobufList();
   private int totalUnreadMessagesCount_;

   static {
      UnreadChatsSummary defaultInstance = new UnreadChatsSummary();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UnreadChatsSummary.class, defaultInstance);
   }

   public static UnreadChatsSummary defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UnreadChatsSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new UnreadChatsSummary();
      case NEW_BUILDER:
         return new UnreadChatsSummaryBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u000b", new Object[]{"chats_", Conversation.class, "totalUnreadMessagesCount_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (UnreadChatsSummary.class) {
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

   public Internal.ProtobufList<Conversation> getChatsList() {
      return this.chats_;
   }
}
