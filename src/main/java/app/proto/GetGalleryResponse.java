package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GetGalleryResponse
extends GeneratedMessageLite<GetGalleryResponse, GetGalleryResponseBuilder>
implements MessageLiteOrBuilder {
    private static final GetGalleryResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetGalleryResponse> PARSER;
    public static final int IMAGES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ItemInfo> images_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GetGalleryResponse();
        GeneratedMessageLite.registerDefaultInstance(GetGalleryResponse.class, DEFAULT_INSTANCE);
    }

    private GetGalleryResponse() {
    }

    public List<ItemInfo> getImagesList() {
        return images_;
    }

    public int getImagesCount() {
        return images_.size();
    }

    public ItemInfo getImages(int index) {
        return images_.get(index);
    }

    private void ensureImagesIsMutable() {
        if (!images_.isModifiable()) {
            images_ = GeneratedMessageLite.mutableCopy(images_);
        }
    }

    static void addImages(GetGalleryResponse msg, ItemInfo value) {
        value.getClass();
        msg.ensureImagesIsMutable();
        msg.images_.add(value);
    }

    static void addAllImages(GetGalleryResponse msg, Iterable<? extends ItemInfo> values) {
        msg.ensureImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.images_);
    }

    public static GetGalleryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetGalleryResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetGalleryResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetGalleryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetGalleryResponse();
            }
            case NEW_BUILDER: {
                return new GetGalleryResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"images_", ItemInfo.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetGalleryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetGalleryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetGalleryResponse>(DEFAULT_INSTANCE);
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
