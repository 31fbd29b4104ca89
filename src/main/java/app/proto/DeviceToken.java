package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceToken extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public DeviceToken() {
    token_ = "";
    deviceID_ = "";
  }
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_;



  public static final int PLATFORM_FIELD_NUMBER = 2;
  private int platform_;



  public static void setAndroidPlatform(DeviceToken deviceToken) {
    deviceToken.platform_ = Platform.ANDROID.getNumber();
  }

  public static final int DEVICEID_FIELD_NUMBER = 3;
  private String deviceID_;

  public static void setToken(
      DeviceToken deviceToken, String value) {
    // throws on null
    value.getClass();
    deviceToken.token_ = value;
  }

  public static DeviceToken defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DeviceToken sharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TokenBuilder startBuilder() {
    return (TokenBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceToken();
      }
      case NEW_BUILDER: {
        return new TokenBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "token_",
            "platform_",
            "deviceID_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\f\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DeviceToken.class) {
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


  private static final DeviceToken DEFAULT_INSTANCE;
  static {
    DeviceToken defaultInstance = new DeviceToken();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DeviceToken.class, defaultInstance);
  }
  private static volatile Parser<DeviceToken> PARSER;

    public static TokenBuilder newBuilder() {
        return (TokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
