package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmojiPhrase extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EMOJI_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISPREMIUM_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<EmojiPhrase> PARSER;
    public static final int PHRASE_FIELD_NUMBER = 6;
    public static final int PROMPT_FIELD_NUMBER = 5;
    private static final EmojiPhrase DEFAULT_INSTANCE;
    private long iD_;
    private boolean isPremium_;
    private String name_;
    private String emoji_;
    private String phrase_;
    private String prompt_;

    static {
        EmojiPhrase defaultInstance = new EmojiPhrase();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmojiPhrase.class, defaultInstance);
    }

    public EmojiPhrase() {
        super();
        this.name_ = "";
        this.emoji_ = "";
        this.prompt_ = "";
        this.phrase_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = EmojiPhrase.PARSER;
                if(parser == null) {
                    Class<EmojiPhrase> lock = EmojiPhrase.class;
                    synchronized(lock) {
                        parser = EmojiPhrase.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(EmojiPhrase.DEFAULT_INSTANCE);
                            EmojiPhrase.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return EmojiPhrase.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new EmojiPhraseBuilder(EmojiPhrase.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(EmojiPhrase.DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"iD_", "name_", "isPremium_", "emoji_", "prompt_", "phrase_"});
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmojiPhrase();
            }
        }
    }

    public static EmojiPhrase getDefaultInstance() {
        return EmojiPhrase.DEFAULT_INSTANCE;
    }
}
