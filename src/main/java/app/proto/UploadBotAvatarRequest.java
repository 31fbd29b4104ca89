package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UploadBotAvatarRequest
extends GeneratedMessageLite<UploadBotAvatarRequest, UploadBotAvatarRequestBuilder>
implements MessageLiteOrBuilder {
    private static final UploadBotAvatarRequest DEFAULT_INSTANCE;
    private static volatile Parser<UploadBotAvatarRequest> PARSER;
    public static final int BOTID_FIELD_NUMBER = 1;
    private long botId_ = 0L;
    public static final int IMAGE_FIELD_NUMBER = 2;
    private ByteString image_ = ByteString.EMPTY;
    public static final int EXTENSION_FIELD_NUMBER = 3;
    private String extension_ = "";
    public static final int PRESETAVATARID_FIELD_NUMBER = 4;
    private long presetAvatarId_ = 0L;
    public static final int ENABLED_FIELD_NUMBER = 5;
    private boolean enabled_ = false;

    static {
        DEFAULT_INSTANCE = new UploadBotAvatarRequest();
        GeneratedMessageLite.registerDefaultInstance(UploadBotAvatarRequest.class, DEFAULT_INSTANCE);
    }

    private UploadBotAvatarRequest() {
    }

    public long getBotId() {
        return botId_;
    }

    static void setBotId(UploadBotAvatarRequest msg, long value) {
        msg.botId_ = value;
    }

    public ByteString getImage() {
        return image_;
    }

    static void setImage(UploadBotAvatarRequest msg, ByteString value) {
        value.getClass();
        msg.image_ = value;
    }

    public String getExtension() {
        return extension_;
    }

    static void setExtension(UploadBotAvatarRequest msg, String value) {
        value.getClass();
        msg.extension_ = value;
    }

    public long getPresetAvatarId() {
        return presetAvatarId_;
    }

    static void setPresetAvatarId(UploadBotAvatarRequest msg, long value) {
        msg.presetAvatarId_ = value;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    static void setEnabled(UploadBotAvatarRequest msg, boolean value) {
        msg.enabled_ = value;
    }

    public static UploadBotAvatarRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UploadBotAvatarRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UploadBotAvatarRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UploadBotAvatarRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UploadBotAvatarRequest();
            }
            case NEW_BUILDER: {
                return new UploadBotAvatarRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\n\u0003\u0208\u0004\u0002\u0005\u0007", new Object[]{"botId_", "image_", "extension_", "presetAvatarId_", "enabled_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UploadBotAvatarRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UploadBotAvatarRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UploadBotAvatarRequest>(DEFAULT_INSTANCE);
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
