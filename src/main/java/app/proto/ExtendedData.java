package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExtendedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 10;
    public static final int EXTENSION_FIELD_NUMBER = 20;
    private static volatile Parser<ExtendedData> PARSER;
    private static final ExtendedData DEFAULT_INSTANCE = new ExtendedData();
    private ByteString data_ = ByteString.EMPTY;
    private String extension_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtendedData();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"data_", "extension_"};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\n\u0014\u0002\u0000\u0000\u0000\n\n\u0014Ȉ", objects);
            case NEW_BUILDER:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ExtendedData> parser = PARSER;
                if (parser == null) {
                    synchronized (ExtendedData.class) {
                        Parser<ExtendedData> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ExtendedData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setData(ExtendedData extendedData, ByteString byteString) {
        extendedData.getClass();
        byteString.getClass();
        extendedData.data_ = byteString;
    }

    public static void setExtension(ExtendedData extendedData, String str) {
        extendedData.getClass();
        str.getClass();
        extendedData.extension_ = str;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedData.class, DEFAULT_INSTANCE);
    }
}
