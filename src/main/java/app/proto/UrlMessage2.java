package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UrlMessage2
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final int URL_FIELD_NUMBER = 1;
    private static final UrlMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<UrlMessage2> PARSER;
    private String url_ = "";

    static {
        DEFAULT_INSTANCE = new UrlMessage2();
        GeneratedMessageLite.registerDefaultInstance((Class)UrlMessage2.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static UrlMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UrlMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UrlMessage2();
            }
            case NEW_BUILDER: {
                return new UrlBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, (String)"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", (Object[])new Object[]{"url_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UrlMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final String getUrl() {
        return this.url_;
    }
}
