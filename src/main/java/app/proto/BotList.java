package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public BotList() {
    bots_ = emptyProtobufList();
  }
  public static final int BOTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<UserInfo> bots_;



  public static BotList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BotList sharedInstance() {
    return DEFAULT_INSTANCE;
  }


  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BotList();
      }
      case NEW_BUILDER: {
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bots_",
            UserInfo.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BotList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final BotList DEFAULT_INSTANCE;
  static {
    BotList defaultInstance = new BotList();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BotList.class, defaultInstance);
  }
  private static volatile Parser<BotList> PARSER;

  public final Internal.ProtobufList getBotsList() {
    return bots_;
  }
}
