package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReactionRequest extends GeneratedMessageLite<ReactionRequest, ReactionRequestBuilder> implements MessageLiteOrBuilder {
    public static final int MESSAGEID_FIELD_NUMBER = 1;
    private static volatile Parser<ReactionRequest> PARSER;
    public static final int REACTION_FIELD_NUMBER = 2;
    private static final ReactionRequest DEFAULT_INSTANCE = new ReactionRequest();
    private int bitField0_;
    private int reaction_;
    private String messageID_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ReactionRequest.class, DEFAULT_INSTANCE);
    }

    public static void setMessageID(ReactionRequest reactionRequest, String str) {
        reactionRequest.getClass();
        str.getClass();
        reactionRequest.messageID_ = str;
    }

    public static void setReaction(ReactionRequest reactionRequest, ReactionType reactionType) {
        reactionRequest.getClass();
        reactionRequest.reaction_ = reactionType.getNumber();
        reactionRequest.bitField0_ |= 1;
    }

    public static ReactionRequest defaultReactionRequest() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionRequest emptyReactionRequest() {
        return DEFAULT_INSTANCE;
    }

    public static ReactionRequestBuilder newBuilder() {
        return (ReactionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "messageID_", "reaction_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u100c\u0000", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new ReactionRequest();
            case NEW_BUILDER:
                return new ReactionRequestBuilder(defaultReactionRequest());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReactionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReactionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getMessageID() {
        return messageID_;
    }

    public ReactionType getReaction() {
        ReactionType result = ReactionType.forNumber(reaction_);
        return result == null ? ReactionType.UNRECOGNIZED : result;
    }
}
