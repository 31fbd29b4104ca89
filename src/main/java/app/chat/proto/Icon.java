package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Icon extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANIMATIONURL_FIELD_NUMBER = 4;
    private static final Icon DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<Icon> PARSER;
    public static final int URL_FIELD_NUMBER = 2;
    private long iD_;
    private String uRL_ = "";
    private String name_ = "";
    private String animationURL_ = "";

    static {
        Icon icon = new Icon();
        DEFAULT_INSTANCE = icon;
        GeneratedMessageLite.registerDefaultInstance(Icon.class, icon);
    }

    public static Icon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Icon() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Icon();
            case NEW_BUILDER:
                return new IconBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"iD_", "uRL_", "name_", "animationURL_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Icon> parser = PARSER;
                if (parser == null) {
                    synchronized (Icon.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}
