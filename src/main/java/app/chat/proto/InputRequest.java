package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InputRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHATID_FIELD_NUMBER = 1;
    public static final int INPUT_FIELD_NUMBER = 2;
    public static final int MUSTUSE_FIELD_NUMBER = 3;
    private static volatile Parser<InputRequest> PARSER;
    private static final InputRequest DEFAULT_INSTANCE = new InputRequest();
    private int input_;
    private boolean mustUse_;
    private String chatID_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(InputRequest.class, DEFAULT_INSTANCE);
    }

    public static void setChatID(InputRequest inputRequest, String str) {
        inputRequest.getClass();
        str.getClass();
        inputRequest.chatID_ = str;
    }

    public static void setInput(InputRequest inputRequest, InputType inputType) {
        inputRequest.getClass();
        inputRequest.input_ = inputType.getNumber();
    }

    public static InputRequest defaultInputRequest() {
        return DEFAULT_INSTANCE;
    }

    public static InputRequest emptyInputRequest() {
        return DEFAULT_INSTANCE;
    }

    public static InputRequestBuilder newBuilder() {
        return (InputRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"chatID_", "input_", "mustUse_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0007", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new InputRequest();
            case NEW_BUILDER:
                return new InputRequestBuilder(defaultInputRequest());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InputRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InputRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
