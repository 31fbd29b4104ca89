package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotLocation
extends GeneratedMessageLite<BotLocation, BotLocationBuilder>
implements MessageLiteOrBuilder {
    private static final BotLocation DEFAULT_INSTANCE;
    private static volatile Parser<BotLocation> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String iD_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    private String imageURL_ = "";
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private String description_ = "";

    static {
        DEFAULT_INSTANCE = new BotLocation();
        GeneratedMessageLite.registerDefaultInstance(BotLocation.class, DEFAULT_INSTANCE);
    }

    private BotLocation() {
    }

    public String getID() {
        return iD_;
    }

    static void setID(BotLocation msg, String value) {
        value.getClass();
        msg.iD_ = value;
    }

    public String getName() {
        return name_;
    }

    static void setName(BotLocation msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public String getImageURL() {
        return imageURL_;
    }

    static void setImageURL(BotLocation msg, String value) {
        value.getClass();
        msg.imageURL_ = value;
    }

    public String getDescription() {
        return description_;
    }

    static void setDescription(BotLocation msg, String value) {
        value.getClass();
        msg.description_ = value;
    }

    public static BotLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotLocation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BotLocationBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BotLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BotLocation();
            }
            case NEW_BUILDER: {
                return new BotLocationBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"iD_", "name_", "imageURL_", "description_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BotLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (BotLocation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BotLocation>(DEFAULT_INSTANCE);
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
