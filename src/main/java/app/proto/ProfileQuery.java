package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProfileQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public ProfileQuery() {
  }
  public static final int USERID_FIELD_NUMBER = 1;
  private long userID_;

  public static void setUserId(ProfileQuery profileQuery, long value) {

    profileQuery.userID_ = value;
  }

  public static final int VIEWERUSERID_FIELD_NUMBER = 2;
  private long viewerUserID_;
  public static final int SKIPGOALS_FIELD_NUMBER = 3;
  private boolean skipGoals_;
  public static final int ISSAFE_FIELD_NUMBER = 4;
  private boolean isSafe_;

  public static ProfileQuery defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProfileQuery sharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProfileQueryBuilder startBuilder() {
    return (ProfileQueryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProfileQuery();
      }
      case NEW_BUILDER: {
        return new ProfileQueryBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userID_",
            "viewerUserID_",
            "skipGoals_",
            "isSafe_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002" +
              "\u0003\u0003\u0007\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProfileQuery.class) {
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


  private static final ProfileQuery DEFAULT_INSTANCE;
  static {
    ProfileQuery defaultInstance = new ProfileQuery();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProfileQuery.class, defaultInstance);
  }
  private static volatile Parser<ProfileQuery> PARSER;

    public static ProfileQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getUserId() {
        return userID_;
    }
}
