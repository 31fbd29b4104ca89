package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchUsersRequest
extends GeneratedMessageLite<SearchUsersRequest, SearchUsersRequestBuilder>
implements MessageLiteOrBuilder {
    private static final SearchUsersRequest DEFAULT_INSTANCE;
    private static volatile Parser<SearchUsersRequest> PARSER;
    public static final int NICKNAME_FIELD_NUMBER = 1;
    private String nickname_ = "";
    public static final int LIMIT_FIELD_NUMBER = 2;
    private int limit_ = 0;
    public static final int CURSOR_FIELD_NUMBER = 3;
    private String cursor_ = "";

    static {
        DEFAULT_INSTANCE = new SearchUsersRequest();
        GeneratedMessageLite.registerDefaultInstance(SearchUsersRequest.class, DEFAULT_INSTANCE);
    }

    private SearchUsersRequest() {
    }

    public String getNickname() {
        return nickname_;
    }

    static void setNickname(SearchUsersRequest msg, String value) {
        value.getClass();
        msg.nickname_ = value;
    }

    public int getLimit() {
        return limit_;
    }

    static void setLimit(SearchUsersRequest msg, int value) {
        msg.limit_ = value;
    }

    public String getCursor() {
        return cursor_;
    }

    static void setCursor(SearchUsersRequest msg, String value) {
        value.getClass();
        msg.cursor_ = value;
    }

    static void clearNickname(SearchUsersRequest msg) {
        msg.nickname_ = "";
    }

    static void clearLimit(SearchUsersRequest msg) {
        msg.limit_ = 0;
    }

    static void clearCursor(SearchUsersRequest msg) {
        msg.cursor_ = "";
    }

    public static SearchUsersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchUsersRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchUsersRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchUsersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchUsersRequest();
            }
            case NEW_BUILDER: {
                return new SearchUsersRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208", new Object[]{"nickname_", "limit_", "cursor_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SearchUsersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchUsersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SearchUsersRequest>(DEFAULT_INSTANCE);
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
