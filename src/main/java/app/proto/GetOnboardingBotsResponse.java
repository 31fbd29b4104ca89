package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GetOnboardingBotsResponse
extends GeneratedMessageLite<GetOnboardingBotsResponse, GetOnboardingBotsResponseBuilder>
implements MessageLiteOrBuilder {
    private static final GetOnboardingBotsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetOnboardingBotsResponse> PARSER;
    public static final int BOTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<BotInfo> bots_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GetOnboardingBotsResponse();
        GeneratedMessageLite.registerDefaultInstance(GetOnboardingBotsResponse.class, DEFAULT_INSTANCE);
    }

    private GetOnboardingBotsResponse() {
    }

    public List<BotInfo> getBotsList() {
        return bots_;
    }

    public int getBotsCount() {
        return bots_.size();
    }

    public BotInfo getBots(int index) {
        return bots_.get(index);
    }

    private void ensureBotsIsMutable() {
        if (!bots_.isModifiable()) {
            bots_ = GeneratedMessageLite.mutableCopy(bots_);
        }
    }

    static void addBots(GetOnboardingBotsResponse msg, BotInfo value) {
        value.getClass();
        msg.ensureBotsIsMutable();
        msg.bots_.add(value);
    }

    static void addAllBots(GetOnboardingBotsResponse msg, Iterable<? extends BotInfo> values) {
        msg.ensureBotsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.bots_);
    }

    public static GetOnboardingBotsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOnboardingBotsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOnboardingBotsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOnboardingBotsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOnboardingBotsResponse();
            }
            case NEW_BUILDER: {
                return new GetOnboardingBotsResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"bots_", BotInfo.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetOnboardingBotsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOnboardingBotsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetOnboardingBotsResponse>(DEFAULT_INSTANCE);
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
