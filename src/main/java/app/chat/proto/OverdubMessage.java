package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OverdubMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public OverdubMessage() {
        super();

        text_ = "";
    }

    public static final int OVERDUBID_FIELD_NUMBER = 1;

    private long overdubID_;

    public static final int TEXT_FIELD_NUMBER = 2;

    private String text_;

    public static final int ISPREMIUM_FIELD_NUMBER = 3;

    private boolean isPremium_;


    private static final OverdubMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OverdubMessage();
        registerDefaultInstance(OverdubMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OverdubMessage();
            }
            case NEW_BUILDER: {
                return new OverdubBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"overdubID_", "text_", "isPremium_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003"
                                + "\u0002\u0208\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OverdubMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OverdubMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }


    private static volatile Parser<OverdubMessage> PARSER;

    public static OverdubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
