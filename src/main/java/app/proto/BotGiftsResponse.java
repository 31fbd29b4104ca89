package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class BotGiftsResponse
extends GeneratedMessageLite<BotGiftsResponse, BotGiftsResponseBuilder>
implements MessageLiteOrBuilder {
    private static final BotGiftsResponse DEFAULT_INSTANCE;
    private static volatile Parser<BotGiftsResponse> PARSER;
    public static final int GIFTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GiftItem> gifts_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new BotGiftsResponse();
        GeneratedMessageLite.registerDefaultInstance(BotGiftsResponse.class, DEFAULT_INSTANCE);
    }

    private BotGiftsResponse() {
    }

    public List<GiftItem> getGiftsList() {
        return gifts_;
    }

    public int getGiftsCount() {
        return gifts_.size();
    }

    public GiftItem getGifts(int index) {
        return gifts_.get(index);
    }

    private void ensureGiftsIsMutable() {
        if (!gifts_.isModifiable()) {
            gifts_ = GeneratedMessageLite.mutableCopy(gifts_);
        }
    }

    static void addGifts(BotGiftsResponse msg, GiftItem value) {
        value.getClass();
        msg.ensureGiftsIsMutable();
        msg.gifts_.add(value);
    }

    static void addAllGifts(BotGiftsResponse msg, Iterable<? extends GiftItem> values) {
        msg.ensureGiftsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.gifts_);
    }

    public static BotGiftsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotGiftsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotGiftsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BotGiftsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BotGiftsResponse();
            }
            case NEW_BUILDER: {
                return new BotGiftsResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"gifts_", GiftItem.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BotGiftsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BotGiftsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BotGiftsResponse>(DEFAULT_INSTANCE);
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
