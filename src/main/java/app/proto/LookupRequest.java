package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LookupRequest
extends GeneratedMessageLite<LookupRequest, LookupRequestBuilder>
implements MessageLiteOrBuilder {
    private static final LookupRequest DEFAULT_INSTANCE;
    private static volatile Parser<LookupRequest> PARSER;
    private int bitField0_;
    public static final int NOTIFICATIONID_FIELD_NUMBER = 1;
    private String notificationId_ = "";
    public static final int RECEIVEDAT_FIELD_NUMBER = 2;
    private com.google.protobuf.Timestamp receivedAt_;

    static {
        DEFAULT_INSTANCE = new LookupRequest();
        GeneratedMessageLite.registerDefaultInstance(LookupRequest.class, DEFAULT_INSTANCE);
    }

    private LookupRequest() {
    }

    public String getNotificationId() {
        return notificationId_;
    }

    static void setNotificationId(LookupRequest msg, String value) {
        value.getClass();
        msg.notificationId_ = value;
    }

    public boolean hasReceivedAt() {
        return (bitField0_ & 1) != 0;
    }

    public com.google.protobuf.Timestamp getReceivedAt() {
        return receivedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : receivedAt_;
    }

    static void setReceivedAt(LookupRequest msg, com.google.protobuf.Timestamp value) {
        value.getClass();
        msg.receivedAt_ = value;
        msg.bitField0_ |= 1;
    }

    public static LookupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LookupRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LookupRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LookupRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LookupRequest();
            }
            case NEW_BUILDER: {
                return new LookupRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "notificationId_", "receivedAt_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LookupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LookupRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LookupRequest>(DEFAULT_INSTANCE);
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
