package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AvatarList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVATARS_FIELD_NUMBER = 1;
    private static volatile Parser<AvatarList> PARSER;
    private static final AvatarList DEFAULT_INSTANCE = new AvatarList();
    private Internal.ProtobufList<CharacterInfo> avatars_ = GeneratedMessageLite.emptyProtobufList();

    public static AvatarList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarList getDefaultAvatars() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<CharacterInfo> getAvatarsList() {
        return this.avatars_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AvatarList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarList();
            case NEW_BUILDER:
                return new AvatarListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"avatars_", CharacterInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AvatarList> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
