package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecordRequest
extends GeneratedMessageLite<RecordRequest, RecordRequestBuilder>
implements MessageLiteOrBuilder {
    private static final RecordRequest DEFAULT_INSTANCE;
    private static volatile Parser<RecordRequest> PARSER;
    public static final int IMAGE_FIELD_NUMBER = 1;
    private ByteString image_ = ByteString.EMPTY;
    public static final int EXTENSION_FIELD_NUMBER = 2;
    private String extension_ = "";

    static {
        DEFAULT_INSTANCE = new RecordRequest();
        GeneratedMessageLite.registerDefaultInstance(RecordRequest.class, DEFAULT_INSTANCE);
    }

    private RecordRequest() {
    }

    public ByteString getImage() {
        return image_;
    }

    static void setImage(RecordRequest msg, ByteString value) {
        value.getClass();
        msg.image_ = value;
    }

    public String getExtension() {
        return extension_;
    }

    static void setExtension(RecordRequest msg, String value) {
        value.getClass();
        msg.extension_ = value;
    }

    public static RecordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecordRequest();
            }
            case NEW_BUILDER: {
                return new RecordRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\u0208", new Object[]{"image_", "extension_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RecordRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RecordRequest>(DEFAULT_INSTANCE);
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
