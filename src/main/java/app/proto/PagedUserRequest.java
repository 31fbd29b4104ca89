package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PagedUserRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int PAGESIZE_FIELD_NUMBER = 3;
    public static final int PAGE_FIELD_NUMBER = 2;
    private static final PagedUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<PagedUserRequest> PARSER = null;
    public static final int USERID_FIELD_NUMBER = 1;
    private int pageSize_;
    private int page_;
    private long userID_;

    static {
        PagedUserRequest pagedUserRequest = new PagedUserRequest();
        DEFAULT_INSTANCE = pagedUserRequest;
        GeneratedMessageLite.registerDefaultInstance(PagedUserRequest.class, pagedUserRequest);
    }

    public static PagedUserRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagedUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagedUserRequestBuilder newBuilder() {
        return (PagedUserRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PagedUserRequest();
            case NEW_BUILDER:
                return new PagedUserRequestBuilder(getEmptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b", new Object[]{"userID_", "page_", "pageSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PagedUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setPageSize(PagedUserRequest pagedUserRequest, int i) {
        pagedUserRequest.pageSize_ = i;
    }

    public static void setPage(PagedUserRequest pagedUserRequest, int i) {
        pagedUserRequest.page_ = i;
    }

    public static void setUserID(PagedUserRequest pagedUserRequest, long j) {
        pagedUserRequest.userID_ = j;
    }

    public int getPage() {
        return page_;
    }

    public int getPageSize() {
        return pageSize_;
    }

    public long getUserID() {
        return userID_;
    }
}
