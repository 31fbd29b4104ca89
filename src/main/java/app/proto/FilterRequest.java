package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilterRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    private static volatile Parser<FilterRequest> PARSER;
    private static final FilterRequest DEFAULT_INSTANCE = new FilterRequest();
    private int bitField0_;
    private ProfileFilter filter_;

    public static void setFilter(FilterRequest filterRequest, ProfileFilter profileFilter) {
        filterRequest.getClass();
        profileFilter.getClass();
        filterRequest.filter_ = profileFilter;
        filterRequest.bitField0_ |= 1;
    }

    public static FilterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterRequest getDefaultRequest() {
        return DEFAULT_INSTANCE;
    }

    public static FilterRequestBuilder newBuilder() {
        return (FilterRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FilterRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FilterRequest();
            case NEW_BUILDER:
                return new FilterRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "filter_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FilterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FilterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
