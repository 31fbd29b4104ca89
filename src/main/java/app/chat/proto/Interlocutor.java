package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Interlocutor
extends GeneratedMessageLite<Interlocutor, InterlocutorBuilder>
implements MessageLiteOrBuilder {
    private static final Interlocutor DEFAULT_INSTANCE;
    private static volatile Parser<Interlocutor> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private String userID_ = "";
    public static final int ISBOT_FIELD_NUMBER = 2;
    private boolean isBot_ = false;

    static {
        DEFAULT_INSTANCE = new Interlocutor();
        GeneratedMessageLite.registerDefaultInstance(Interlocutor.class, DEFAULT_INSTANCE);
    }

    private Interlocutor() {
    }

    public String getUserID() {
        return userID_;
    }

    static void setUserID(Interlocutor msg, String value) {
        value.getClass();
        msg.userID_ = value;
    }

    public boolean getIsBot() {
        return isBot_;
    }

    static void setIsBot(Interlocutor msg, boolean value) {
        msg.isBot_ = value;
    }

    public static Interlocutor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Interlocutor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterlocutorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Interlocutor parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Interlocutor();
            }
            case NEW_BUILDER: {
                return new InterlocutorBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", new Object[]{"userID_", "isBot_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Interlocutor> parser = PARSER;
                if (parser == null) {
                    synchronized (Interlocutor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Interlocutor>(DEFAULT_INSTANCE);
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
