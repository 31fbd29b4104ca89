package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InputMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final InputMessage DEFAULT_INSTANCE;
    public static final int INPUT_FIELD_NUMBER = 1;
    private static volatile Parser<InputMessage> PARSER;
    private int input_;

    public static InputMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final InputType getInput() {
        InputType forNumber = InputType.forNumber(this.input_);
        return forNumber == null ? InputType.UNRECOGNIZED : forNumber;
    }

    public static InputMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InputMessage();
            case NEW_BUILDER:
                return new InputMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"input_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InputMessage> parser = PARSER;
                if (parser == null) {
                    Class<InputMessage> clazz = InputMessage.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        InputMessage inputMessage = new InputMessage();
        DEFAULT_INSTANCE = inputMessage;
        GeneratedMessageLite.registerDefaultInstance(InputMessage.class, inputMessage);
    }
}
