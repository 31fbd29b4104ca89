package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class TinderRecsResponse
extends GeneratedMessageLite<TinderRecsResponse, TinderRecsResponseBuilder>
implements MessageLiteOrBuilder {
    private static final TinderRecsResponse DEFAULT_INSTANCE;
    private static volatile Parser<TinderRecsResponse> PARSER;
    public static final int RECS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserProfile> recs_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new TinderRecsResponse();
        GeneratedMessageLite.registerDefaultInstance(TinderRecsResponse.class, DEFAULT_INSTANCE);
    }

    private TinderRecsResponse() {
    }

    public List<UserProfile> getRecsList() {
        return recs_;
    }

    public int getRecsCount() {
        return recs_.size();
    }

    public UserProfile getRecs(int index) {
        return recs_.get(index);
    }

    private void ensureRecsIsMutable() {
        if (!recs_.isModifiable()) {
            recs_ = GeneratedMessageLite.mutableCopy(recs_);
        }
    }

    static void addRecs(TinderRecsResponse msg, UserProfile value) {
        value.getClass();
        msg.ensureRecsIsMutable();
        msg.recs_.add(value);
    }

    static void addAllRecs(TinderRecsResponse msg, Iterable<? extends UserProfile> values) {
        msg.ensureRecsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.recs_);
    }

    public static TinderRecsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TinderRecsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TinderRecsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TinderRecsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TinderRecsResponse();
            }
            case NEW_BUILDER: {
                return new TinderRecsResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"recs_", UserProfile.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TinderRecsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TinderRecsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TinderRecsResponse>(DEFAULT_INSTANCE);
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
