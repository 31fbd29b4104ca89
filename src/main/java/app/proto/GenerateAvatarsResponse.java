package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GenerateAvatarsResponse
extends GeneratedMessageLite<GenerateAvatarsResponse, GenerateAvatarsResponseBuilder>
implements MessageLiteOrBuilder {
    private static final GenerateAvatarsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GenerateAvatarsResponse> PARSER;
    public static final int AVATARS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> avatars_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GenerateAvatarsResponse();
        GeneratedMessageLite.registerDefaultInstance(GenerateAvatarsResponse.class, DEFAULT_INSTANCE);
    }

    private GenerateAvatarsResponse() {
    }

    public List<String> getAvatarsList() {
        return avatars_;
    }

    public int getAvatarsCount() {
        return avatars_.size();
    }

    public String getAvatars(int index) {
        return avatars_.get(index);
    }

    private void ensureAvatarsIsMutable() {
        if (!avatars_.isModifiable()) {
            avatars_ = GeneratedMessageLite.mutableCopy(avatars_);
        }
    }

    static void addAvatars(GenerateAvatarsResponse msg, String value) {
        value.getClass();
        msg.ensureAvatarsIsMutable();
        msg.avatars_.add(value);
    }

    static void addAllAvatars(GenerateAvatarsResponse msg, Iterable<? extends String> values) {
        msg.ensureAvatarsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.avatars_);
    }

    public static GenerateAvatarsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenerateAvatarsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenerateAvatarsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GenerateAvatarsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GenerateAvatarsResponse();
            }
            case NEW_BUILDER: {
                return new GenerateAvatarsResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"avatars_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GenerateAvatarsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GenerateAvatarsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GenerateAvatarsResponse>(DEFAULT_INSTANCE);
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
