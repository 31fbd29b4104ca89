package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Challenge
extends GeneratedMessageLite<Challenge, ChallengeBuilder>
implements MessageLiteOrBuilder {
    private static final Challenge DEFAULT_INSTANCE;
    private static volatile Parser<Challenge> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String iD_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int PROGRESS_FIELD_NUMBER = 3;
    private int progress_ = 0;

    static {
        DEFAULT_INSTANCE = new Challenge();
        GeneratedMessageLite.registerDefaultInstance(Challenge.class, DEFAULT_INSTANCE);
    }

    private Challenge() {
    }

    public String getID() {
        return iD_;
    }

    static void setID(Challenge msg, String value) {
        value.getClass();
        msg.iD_ = value;
    }

    public String getName() {
        return name_;
    }

    static void setName(Challenge msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public int getProgress() {
        return progress_;
    }

    static void setProgress(Challenge msg, int value) {
        msg.progress_ = value;
    }

    public static Challenge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Challenge defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Challenge parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Challenge();
            }
            case NEW_BUILDER: {
                return new ChallengeBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004", new Object[]{"iD_", "name_", "progress_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Challenge> parser = PARSER;
                if (parser == null) {
                    synchronized (Challenge.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Challenge>(DEFAULT_INSTANCE);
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
