package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Avatar
extends GeneratedMessageLite<Avatar, AvatarBuilder>
implements MessageLiteOrBuilder {
    private static final Avatar DEFAULT_INSTANCE;
    private static volatile Parser<Avatar> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private long iD_ = 0L;
    public static final int URL_FIELD_NUMBER = 2;
    private String url_ = "";

    static {
        DEFAULT_INSTANCE = new Avatar();
        GeneratedMessageLite.registerDefaultInstance(Avatar.class, DEFAULT_INSTANCE);
    }

    private Avatar() {
    }

    public long getID() {
        return iD_;
    }

    static void setID(Avatar msg, long value) {
        msg.iD_ = value;
    }

    public String getUrl() {
        return url_;
    }

    static void setUrl(Avatar msg, String value) {
        value.getClass();
        msg.url_ = value;
    }

    public static Avatar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Avatar defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Avatar parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Avatar();
            }
            case NEW_BUILDER: {
                return new AvatarBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", new Object[]{"iD_", "url_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Avatar> parser = PARSER;
                if (parser == null) {
                    synchronized (Avatar.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Avatar>(DEFAULT_INSTANCE);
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
