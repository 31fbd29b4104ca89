package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public BotInfo() {
    category_ = "";
    type_ = "";
    race_ = "";
  }
  private int bitField0_;
  public static final int PROFILE_FIELD_NUMBER = 1;
  private UserProfile profile_;




  public static final int BOT_FIELD_NUMBER = 2;
  private BotDetails bot_;




  public static final int CATEGORY_FIELD_NUMBER = 3;
  private String category_;

  public final String getCategory() {
    return category_;
  }
  public static final int ISANIME_FIELD_NUMBER = 4;
  private boolean isAnime_;




  public static final int TYPE_FIELD_NUMBER = 5;
  private String type_;




  public static final int RACE_FIELD_NUMBER = 6;
  private String race_;




  public static final int ISSAFE_FIELD_NUMBER = 7;
  private boolean isSafe_;

  public static BotInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BotInfo();
      }
      case NEW_BUILDER: {
        return new BotInfoBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "profile_",
            "bot_",
            "category_",
            "isAnime_",
            "type_",
            "race_",
            "isSafe_",
          };
          String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BotInfo.class) {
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


  private static final BotInfo DEFAULT_INSTANCE;
  static {
    BotInfo defaultInstance = new BotInfo();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BotInfo.class, defaultInstance);
  }
  private static volatile Parser<BotInfo> PARSER;

  public final BotDetails getBot() {
    return bot_ == null ? BotDetails.defaultInstance() : bot_;
  }

  public final boolean isAnime() {
    return isAnime_;
  }

  public final UserProfile getProfile() {
    return profile_ == null ? UserProfile.getDefaultInstanceAlt() : profile_;
  }
}
