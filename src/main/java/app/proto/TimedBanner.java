package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TimedBanner extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final TimedBanner DEFAULT_INSTANCE = new TimedBanner();
    public static final int EXPIRATION_FIELD_NUMBER = 3;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<TimedBanner> PARSER;
    public static final int TEXT_FIELD_NUMBER = 2;
    public static final int UPDATED_FIELD_NUMBER = 4;
    private int bitField0_;
    private Timestamp expiration_;
    private IconImage icon_;
    private long id_;
    private String text_ = "";
    private Timestamp updated_;

    public static TimedBanner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TimedBanner();
            case NEW_BUILDER:
                return new TimedBannerBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002", new Object[]{"bitField0_", "id_", "text_", "expiration_", "updated_", "icon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimedBanner> parser2 = PARSER;
                Parser<TimedBanner> parser = parser2;
                if (parser2 == null) {
                    synchronized (TimedBanner.class) {
                        Parser<TimedBanner> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedBanner.class, DEFAULT_INSTANCE);
    }
}
