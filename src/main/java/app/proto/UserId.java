package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserId extends GeneratedMessageLite<UserId, UserIdBuilder> implements MessageLiteOrBuilder {
  public UserId() {
  }
  public static final int USERID_FIELD_NUMBER = 1;
  private long userID_;

  public static void setUserId(UserId userId, long value) {

    userId.userID_ = value;
  }

  public static UserId defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserId sharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserIdBuilder startBuilder() {
    return (UserIdBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserId();
      }
      case NEW_BUILDER: {
        return new UserIdBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userID_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UserId.class) {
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


  private static final UserId DEFAULT_INSTANCE;
  static {
    UserId defaultInstance = new UserId();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserId.class, defaultInstance);
  }
  private static volatile Parser<UserId> PARSER;

    public static UserIdBuilder newBuilder() {
        return (UserIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
