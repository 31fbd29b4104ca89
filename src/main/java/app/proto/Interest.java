package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Interest
extends GeneratedMessageLite<Interest, InterestBuilder>
implements MessageLiteOrBuilder {
    private static final Interest DEFAULT_INSTANCE;
    private static volatile Parser<Interest> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int EMOJI_FIELD_NUMBER = 3;
    private String emoji_ = "";

    static {
        DEFAULT_INSTANCE = new Interest();
        GeneratedMessageLite.registerDefaultInstance(Interest.class, DEFAULT_INSTANCE);
    }

    private Interest() {
    }

    public String getId() {
        return id_;
    }

    static void setId(Interest msg, String value) {
        value.getClass();
        msg.id_ = value;
    }

    public String getName() {
        return name_;
    }

    static void setName(Interest msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public String getEmoji() {
        return emoji_;
    }

    static void setEmoji(Interest msg, String value) {
        value.getClass();
        msg.emoji_ = value;
    }

    public static Interest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Interest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Interest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Interest();
            }
            case NEW_BUILDER: {
                return new InterestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"id_", "name_", "emoji_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Interest> parser = PARSER;
                if (parser == null) {
                    synchronized (Interest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Interest>(DEFAULT_INSTANCE);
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
