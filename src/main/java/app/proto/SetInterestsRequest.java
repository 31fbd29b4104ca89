package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class SetInterestsRequest
extends GeneratedMessageLite<SetInterestsRequest, SetInterestsRequestBuilder>
implements MessageLiteOrBuilder {
    private static final SetInterestsRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetInterestsRequest> PARSER;
    public static final int INTERESTSIDS_FIELD_NUMBER = 1;
    private Internal.IntList interestsIDs_ = GeneratedMessageLite.emptyIntList();

    static {
        DEFAULT_INSTANCE = new SetInterestsRequest();
        GeneratedMessageLite.registerDefaultInstance(SetInterestsRequest.class, DEFAULT_INSTANCE);
    }

    private SetInterestsRequest() {
    }

    public List<Integer> getInterestsIDsList() {
        return interestsIDs_;
    }

    public int getInterestsIDsCount() {
        return interestsIDs_.size();
    }

    public int getInterestsIDs(int index) {
        return interestsIDs_.getInt(index);
    }

    private void ensureInterestsIDsIsMutable() {
        if (!interestsIDs_.isModifiable()) {
            interestsIDs_ = GeneratedMessageLite.mutableCopy(interestsIDs_);
        }
    }

    static void addInterestsIDs(SetInterestsRequest msg, int value) {
        msg.ensureInterestsIDsIsMutable();
        msg.interestsIDs_.addInt(value);
    }

    static void addAllInterestsIDs(SetInterestsRequest msg, Iterable<? extends Integer> values) {
        msg.ensureInterestsIDsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.interestsIDs_);
    }

    public static SetInterestsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetInterestsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetInterestsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SetInterestsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetInterestsRequest();
            }
            case NEW_BUILDER: {
                return new SetInterestsRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0027", new Object[]{"interestsIDs_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SetInterestsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetInterestsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetInterestsRequest>(DEFAULT_INSTANCE);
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
