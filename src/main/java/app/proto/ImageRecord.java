package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageRecord
extends GeneratedMessageLite<ImageRecord, ImageRecordBuilder>
implements MessageLiteOrBuilder {
    private static final ImageRecord DEFAULT_INSTANCE;
    private static volatile Parser<ImageRecord> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String iD_ = "";
    public static final int URL_FIELD_NUMBER = 2;
    private String url_ = "";

    static {
        DEFAULT_INSTANCE = new ImageRecord();
        GeneratedMessageLite.registerDefaultInstance(ImageRecord.class, DEFAULT_INSTANCE);
    }

    private ImageRecord() {
    }

    public String getID() {
        return iD_;
    }

    static void setID(ImageRecord msg, String value) {
        value.getClass();
        msg.iD_ = value;
    }

    public String getUrl() {
        return url_;
    }

    static void setUrl(ImageRecord msg, String value) {
        value.getClass();
        msg.url_ = value;
    }

    public static ImageRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageRecordBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ImageRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageRecord();
            }
            case NEW_BUILDER: {
                return new ImageRecordBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"iD_", "url_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ImageRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ImageRecord>(DEFAULT_INSTANCE);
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
