package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserIdList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public UserIdList() {
    userIDs_ = emptyLongList();
  }
  private int userIDsMemoizedSerializedSize = -1;
  public static final int USERIDS_FIELD_NUMBER = 1;
  private Internal.LongList userIDs_;

  public final Internal.LongList getUserIdsList() {
    return userIDs_;
  }
  public static final int TOTAL_FIELD_NUMBER = 2;
  private long total_;

  private static final UserIdList DEFAULT_INSTANCE;
  static {
    UserIdList defaultInstance = new UserIdList();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserIdList.class, defaultInstance);
  }

  public static UserIdList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserIdList sharedInstance() {
    return DEFAULT_INSTANCE;
  }


  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserIdList();
      }
      case NEW_BUILDER: {
        return new EmptyLiteBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userIDs_",
            "total_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001&\u0002" +
              "\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UserIdList.class) {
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


  private static volatile Parser<UserIdList> PARSER;

  /** The ids, under the name the Kotlin callers read (userIDsList). */
  public final Internal.LongList getUserIDsList() {
    return userIDs_;
  }
}
