package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FileAttachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final FileAttachment DEFAULT_INSTANCE;
    public static final int EXTENSION_FIELD_NUMBER = 2;
    public static final int FILENAME_FIELD_NUMBER = 4;
    public static final int MONETIZATIONTYPE_FIELD_NUMBER = 3;
    private static volatile Parser<FileAttachment> PARSER = null;
    private ByteString data_ = ByteString.EMPTY;
    private String extension_ = "";
    private String filename_ = "";
    private int monetizationType_;

    static {
        FileAttachment fileAttachment = new FileAttachment();
        DEFAULT_INSTANCE = fileAttachment;
        GeneratedMessageLite.registerDefaultInstance(FileAttachment.class, fileAttachment);
    }

    public static FileAttachment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileAttachment();
            case NEW_BUILDER:
                return new FileAttachmentBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\u0208\u0003\f\u0004\u0208", new Object[]{"data_", "extension_", "monetizationType_", "filename_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FileAttachment> parser = PARSER;
                if (parser == null) {
                    synchronized (FileAttachment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
