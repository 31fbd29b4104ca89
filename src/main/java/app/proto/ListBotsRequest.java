package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ListBotsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int INCLUDEDRAFTBOTS_FIELD_NUMBER = 4;
    public static final int OWNERID_FIELD_NUMBER = 3;
    public static final int PAGESIZE_FIELD_NUMBER = 2;
    public static final int PAGE_FIELD_NUMBER = 1;
    private static final ListBotsRequest DEFAULT_INSTANCE = new ListBotsRequest();
    private static volatile Parser<ListBotsRequest> PARSER = null;
    private int bitField0_;
    private boolean includeDraftBots_;
    private long ownerID_;
    private int pageSize_;
    private int page_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListBotsRequest.class, ListBotsRequest.DEFAULT_INSTANCE);
    }

    public static void setIncludeDraftBots(ListBotsRequest request, boolean includeDraftBots) {
        request.includeDraftBots_ = includeDraftBots;
    }

    public static void setOwnerID(ListBotsRequest request, long ownerID) {
        int bits = request.bitField0_;
        request.bitField0_ = bits | 1;
        request.ownerID_ = ownerID;
    }

    public static ListBotsRequest defaultInstance() {
        return ListBotsRequest.DEFAULT_INSTANCE;
    }

    public static ListBotsRequest sharedDefaultInstance() {
        return ListBotsRequest.DEFAULT_INSTANCE;
    }

    public static ChatListEmpty newBuilder() {
        return (ChatListEmpty)ListBotsRequest.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListBotsRequest();
            }
            case NEW_BUILDER: {
                return new ChatListEmpty(ListBotsRequest.defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "page_", "pageSize_", "ownerID_", "includeDraftBots_"};
                return GeneratedMessageLite.newMessageInfo(ListBotsRequest.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000B\u0002\u000B\u0003\u1003\u0000\u0004\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return ListBotsRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking
                Parser parser = ListBotsRequest.PARSER;
                if(parser == null) {
                    synchronized(ListBotsRequest.class) {
                        parser = ListBotsRequest.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ListBotsRequest.DEFAULT_INSTANCE);
                            ListBotsRequest.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf(((byte)1));
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static ListBotsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getIncludeDraftBots() {
        return includeDraftBots_;
    }

    public long getOwnerID() {
        return ownerID_;
    }
}
