package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class Interests
extends GeneratedMessageLite<Interests, InterestsBuilder>
implements MessageLiteOrBuilder {
    private static final Interests DEFAULT_INSTANCE;
    private static volatile Parser<Interests> PARSER;
    public static final int INTERESTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Interest> interests_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new Interests();
        GeneratedMessageLite.registerDefaultInstance(Interests.class, DEFAULT_INSTANCE);
    }

    private Interests() {
    }

    public List<Interest> getInterestsList() {
        return interests_;
    }

    public int getInterestsCount() {
        return interests_.size();
    }

    public Interest getInterests(int index) {
        return interests_.get(index);
    }

    private void ensureInterestsIsMutable() {
        if (!interests_.isModifiable()) {
            interests_ = GeneratedMessageLite.mutableCopy(interests_);
        }
    }

    static void addInterests(Interests msg, Interest value) {
        value.getClass();
        msg.ensureInterestsIsMutable();
        msg.interests_.add(value);
    }

    static void addAllInterests(Interests msg, Iterable<? extends Interest> values) {
        msg.ensureInterestsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.interests_);
    }

    public static Interests getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Interests defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterestsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Interests parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Interests();
            }
            case NEW_BUILDER: {
                return new InterestsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"interests_", Interest.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Interests> parser = PARSER;
                if (parser == null) {
                    synchronized (Interests.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Interests>(DEFAULT_INSTANCE);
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
