package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InterestsRequest
extends GeneratedMessageLite<InterestsRequest, InterestsRequestBuilder>
implements MessageLiteOrBuilder {
    private static final InterestsRequest DEFAULT_INSTANCE;
    private static volatile Parser<InterestsRequest> PARSER;
    public static final int PAGE_FIELD_NUMBER = 1;
    private int page_ = 0;
    public static final int PAGESIZE_FIELD_NUMBER = 2;
    private int pageSize_ = 0;

    static {
        DEFAULT_INSTANCE = new InterestsRequest();
        GeneratedMessageLite.registerDefaultInstance(InterestsRequest.class, DEFAULT_INSTANCE);
    }

    private InterestsRequest() {
    }

    public int getPage() {
        return page_;
    }

    static void setPage(InterestsRequest msg, int value) {
        msg.page_ = value;
    }

    public int getPageSize() {
        return pageSize_;
    }

    static void setPageSize(InterestsRequest msg, int value) {
        msg.pageSize_ = value;
    }

    static void clearPage(InterestsRequest msg) {
        msg.page_ = 0;
    }

    static void clearPageSize(InterestsRequest msg) {
        msg.pageSize_ = 0;
    }

    public static InterestsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterestsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterestsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InterestsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InterestsRequest();
            }
            case NEW_BUILDER: {
                return new InterestsRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"page_", "pageSize_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InterestsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InterestsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<InterestsRequest>(DEFAULT_INSTANCE);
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
}
