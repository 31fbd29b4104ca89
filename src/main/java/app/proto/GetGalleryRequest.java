package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetGalleryRequest
extends GeneratedMessageLite<GetGalleryRequest, GetGalleryRequestBuilder>
implements MessageLiteOrBuilder {
    private static final GetGalleryRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetGalleryRequest> PARSER;
    public static final int GALLERYID_FIELD_NUMBER = 1;
    private long galleryId_ = 0L;

    static {
        DEFAULT_INSTANCE = new GetGalleryRequest();
        GeneratedMessageLite.registerDefaultInstance(GetGalleryRequest.class, DEFAULT_INSTANCE);
    }

    private GetGalleryRequest() {
    }

    public long getGalleryId() {
        return galleryId_;
    }

    static void setGalleryId(GetGalleryRequest msg, long value) {
        msg.galleryId_ = value;
    }

    static void clearGalleryId(GetGalleryRequest msg) {
        msg.galleryId_ = 0L;
    }

    public static GetGalleryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetGalleryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetGalleryRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetGalleryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetGalleryRequest();
            }
            case NEW_BUILDER: {
                return new GetGalleryRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"galleryId_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetGalleryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetGalleryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetGalleryRequest>(DEFAULT_INSTANCE);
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
