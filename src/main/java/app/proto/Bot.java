package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Bot extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final int BOTID_FIELD_NUMBER = 1;
    private static final Bot DEFAULT_INSTANCE;
    public static final int ISPUBLIC_FIELD_NUMBER = 2;
    public static final int OWNERID_FIELD_NUMBER = 3;
    private static volatile Parser<Bot> PARSER;
    public static final int USERID_FIELD_NUMBER = 4;
    private long botID_;
    private boolean isPublic_;
    private long ownerID_;
    private long userID_;

    static
    {
        Bot obj;
        obj = new Bot();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Bot.class, obj);
    }

    public static Bot getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Bot newDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2)
    {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Bot();
            case NEW_BUILDER:
                return new BotBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u0003\u0004\u0003",
                        new Object[] {
                                "botID_", "isPublic_", "ownerID_", "userID_",
                        });
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Bot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final long getBotId()
    {
        return botID_;
    }

    public final long getUserId()
    {
        return userID_;
    }

    public final boolean getIsPublic()
    {
        return isPublic_;
    }

    public final long getOwnerId()
    {
        return ownerID_;
    }
}
