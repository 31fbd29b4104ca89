package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CharacterMessage extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 5;
    private static final CharacterMessage DEFAULT_INSTANCE;
    public static final int GENDERS_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int ISPREMIUM_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<CharacterMessage> PARSER;
    public static final int UNIQUENAME_FIELD_NUMBER = 8;
    public static final int VOICEURL_FIELD_NUMBER = 4;
    private String color_ = "";
    private Internal.ProtobufList<String> genders_ = emptyProtobufList();
    private String name_ = "";
    private boolean isPremium_;
    private long iD_;
    private String imageURL_ = "";
    private String voiceURL_ = "";
    private String uniqueName_ = "";

    static {
        CharacterMessage characterMessage = new CharacterMessage();
        DEFAULT_INSTANCE = characterMessage;
        GeneratedMessageLite.registerDefaultInstance(CharacterMessage.class, characterMessage);
    }

    public static CharacterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CharacterMessage();
            case NEW_BUILDER:
                return new CharacterMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0008\u0000\u0000\u0001\u0008\b\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u021a\b\u0208",
                    new Object[] {
                        "iD_",
                        "name_",
                        "imageURL_",
                        "voiceURL_",
                        "color_",
                        "isPremium_",
                        "genders_",
                        "uniqueName_"
                    }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CharacterMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CharacterMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final String getColor() {
        return this.color_;
    }

    public final Internal.ProtobufList<String> getGenders() {
        return this.genders_;
    }

    public final String getName() {
        return this.name_;
    }
    
    public final long getId() {
        return this.iD_;
    }

    public final String getImageUrl() {
        return this.imageURL_;
    }

    public final boolean isPremium() {
        return this.isPremium_;
    }

    public final String getVoiceUrl() {
        return this.voiceURL_;
    }
}
