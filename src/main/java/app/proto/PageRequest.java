package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageRequest extends GeneratedMessageLite<PageRequest, PageRequestBuilder> implements MessageLiteOrBuilder {
    public static final int PAGESIZE_FIELD_NUMBER = 2;
    public static final int PAGE_FIELD_NUMBER = 1;
    private static volatile Parser<PageRequest> PARSER;
    private static final PageRequest DEFAULT_INSTANCE = new PageRequest();
    private int pageSize_;
    private int page_;

    public static void clearPage(PageRequest pageRequest) {
        pageRequest.page_ = 0;
    }

    public static void clearPageSize(PageRequest pageRequest) {
        pageRequest.pageSize_ = 0;
    }

    public static void setDefaultPageSize(PageRequest pageRequest) {
        pageRequest.pageSize_ = 100;
    }

    public static PageRequest getPageRequestDefault() {
        return DEFAULT_INSTANCE;
    }

    public static PageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageRequestBuilder newBuilder() {
        return (PageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PageRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageRequest();
            case NEW_BUILDER:
                return new PageRequestBuilder(getPageRequestDefault());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"page_", "pageSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PageRequest.class) {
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
