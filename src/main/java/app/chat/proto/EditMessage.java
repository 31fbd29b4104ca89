package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EditMessage extends GeneratedMessageLite<EditMessage, EditMessageBuilder> implements MessageLiteOrBuilder {
    public EditMessage() {
        super();

        messageID_ = "";
        newText_ = "";
    }

    public static final int MESSAGEID_FIELD_NUMBER = 1;

    private String messageID_;

    public static void setMessageID(EditMessage editMessage, String value) {
        value.getClass();
        editMessage.messageID_ = value;
    }


    public static final int NEWTEXT_FIELD_NUMBER = 2;

    private String newText_;

    public static void setNewText(EditMessage editMessage, String value) {
        value.getClass();
        editMessage.newText_ = value;
    }



    private static final EditMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EditMessage();
        registerDefaultInstance(EditMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EditMessage();
            }
            case NEW_BUILDER: {
                return new EditMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"messageID_", "newText_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
                                + "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EditMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EditMessage.class) {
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


    private static volatile Parser<EditMessage> PARSER;

    public static EditMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EditMessage defaultEditMessage() {
        return DEFAULT_INSTANCE;
    }

    public static EditMessageBuilder newBuilder() {
        return (EditMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    public String getMessageID() {
        return messageID_;
    }

    public String getNewText() {
        return newText_;
    }
}
