package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AvatarList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVATARS_FIELD_NUMBER = 1;
    private static final AvatarList2 DEFAULT_INSTANCE;
    private static volatile Parser<AvatarList2> PARSER = null;
    private Internal.ProtobufList<Avatar> avatars_;

    static {
        AvatarList2 avatarList2 = new AvatarList2();
        DEFAULT_INSTANCE = avatarList2;
        GeneratedMessageLite.registerDefaultInstance(AvatarList2.class, avatarList2);
    }

    public AvatarList2() {
        this.avatars_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static AvatarList2 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AvatarList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarList2();
            case NEW_BUILDER:
                return new AvatarListBuilder2(getEmptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"avatars_", Avatar.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarList2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getAvatarsList() {
        return this.avatars_;
    }
}
