package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpdateOblaRixRequest
extends GeneratedMessageLite<UpdateOblaRixRequest, UpdateOblaRixRequestBuilder>
implements MessageLiteOrBuilder {
    private static final UpdateOblaRixRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateOblaRixRequest> PARSER;
    public static final int BOTID_FIELD_NUMBER = 1;
    private String botId_ = "";
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private String nickname_ = "";
    public static final int FULLNAME_FIELD_NUMBER = 3;
    private String fullName_ = "";
    public static final int AGE_FIELD_NUMBER = 4;
    private int age_ = 0;

    static {
        DEFAULT_INSTANCE = new UpdateOblaRixRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateOblaRixRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateOblaRixRequest() {
    }

    public String getBotId() {
        return botId_;
    }

    static void setBotId(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.botId_ = value;
    }

    public String getNickname() {
        return nickname_;
    }

    static void setNickname(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.nickname_ = value;
    }

    public String getFullName() {
        return fullName_;
    }

    static void setFullName(UpdateOblaRixRequest msg, String value) {
        value.getClass();
        msg.fullName_ = value;
    }

    public int getAge() {
        return age_;
    }

    static void setAge(UpdateOblaRixRequest msg, int value) {
        msg.age_ = value;
    }

    public static UpdateOblaRixRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateOblaRixRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateOblaRixRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateOblaRixRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateOblaRixRequest();
            }
            case NEW_BUILDER: {
                return new UpdateOblaRixRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004", new Object[]{"botId_", "nickname_", "fullName_", "age_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateOblaRixRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateOblaRixRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UpdateOblaRixRequest>(DEFAULT_INSTANCE);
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
