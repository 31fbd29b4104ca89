package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Placement extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public Placement() {
    placementID_ = "";
  }
  public static final int PLACEMENTID_FIELD_NUMBER = 1;
  private String placementID_;



  public static final int ISDEV_FIELD_NUMBER = 2;
  private boolean isDev_;



  public static void clearIsDev(Placement placement) {
    placement.isDev_ = false;
  }

  public static void setPlacementId(
      Placement placement, String value) {
    // throws on null
    value.getClass();
    placement.placementID_ = value;
  }

  public static Placement defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Placement sharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlacementBuilder startBuilder() {
    return (PlacementBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Placement();
      }
      case NEW_BUILDER: {
        return new PlacementBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "placementID_",
            "isDev_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Placement.class) {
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

  private static volatile Parser<Placement> PARSER;

  private static final Placement DEFAULT_INSTANCE;
  static {
    Placement defaultInstance = new Placement();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Placement.class, defaultInstance);
  }

    public static Placement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlacementBuilder newBuilder() {
        return (PlacementBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
