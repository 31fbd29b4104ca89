package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuestOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public GuestOptions() {
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 10;
  private long iD_;



  public static void setId(GuestOptions guestOptions, long value) {
    guestOptions.bitField0_ |= 0x00000001;
    guestOptions.iD_ = value;
  }

  public static final int MARKGUEST_FIELD_NUMBER = 11;
  private boolean markGuest_;



  public static void setMarkGuest(GuestOptions guestOptions, boolean value) {
    guestOptions.markGuest_ = value;
  }

  public static final int FORCE_FIELD_NUMBER = 12;
  private boolean force_;

  public static GuestOptions defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GuestOptions sharedInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GuestOptionsBuilder startBuilder() {
    return (GuestOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GuestOptions();
      }
      case NEW_BUILDER: {
        return new GuestOptionsBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "iD_",
            "markGuest_",
            "force_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\n\f\u0003\u0000\u0000\u0000\n\u1003\u0000" +
              "\u000b\u0007\f\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (GuestOptions.class) {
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


  private static final GuestOptions DEFAULT_INSTANCE;
  static {
    GuestOptions defaultInstance = new GuestOptions();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GuestOptions.class, defaultInstance);
  }
  private static volatile Parser<GuestOptions> PARSER;

    public static GuestOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getId() {
        return iD_;
    }

    public boolean getMarkGuest() {
        return markGuest_;
    }
}
