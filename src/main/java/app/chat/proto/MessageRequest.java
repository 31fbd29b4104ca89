package app.chat.proto;


import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class MessageRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int AUDIO_FIELD_NUMBER = 6;
    public static final int CHATID_FIELD_NUMBER = 2;
    public static final int COPILOT_FIELD_NUMBER = 17;
    public static final int DATESLIST_FIELD_NUMBER = 15;
    public static final int DATE_FIELD_NUMBER = 16;
    public static final int GIFT_FIELD_NUMBER = 14;
    public static final int IMAGE_FIELD_NUMBER = 7;
    public static final int ISSILENT_FIELD_NUMBER = 11;
    public static final int ISSUGGEST_FIELD_NUMBER = 9;
    public static final int LOCALID_FIELD_NUMBER = 8;
    public static final int LOCATIONSLIST_FIELD_NUMBER = 12;
    public static final int LOCATION_FIELD_NUMBER = 13;
    public static final int METADATA_FIELD_NUMBER = 10;
    public static final int OVERDUB_FIELD_NUMBER = 4;
    private static volatile Parser<MessageRequest> PARSER;
    public static final int TEXT_FIELD_NUMBER = 5;
    public static final int VIDEO_FIELD_NUMBER = 18;
    private static final MessageRequest DEFAULT_INSTANCE = new MessageRequest();
    private int bitField0_;
    private Object data_;
    private boolean isSilent_;
    private boolean isSuggest_;
    private int dataCase_ = 0;
    private String chatID_ = "";
    private String localID_ = "";
    private Internal.ProtobufList<MetadataEntry> metadata_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageRequest.class, DEFAULT_INSTANCE);
    }

    public static void addAllMetadata(MessageRequest request, Iterable<? extends MetadataEntry> values) {
        Internal.ProtobufList<MetadataEntry> metadata_ = request.metadata_;
        if (!metadata_.isModifiable()) {
            request.metadata_ = GeneratedMessageLite.mutableCopy(metadata_);
        }
        AbstractMessageLite.addAll(values, request.metadata_);
    }

    public static void addMetadata(MessageRequest request, MetadataEntry value) {
        request.getClass();
        Internal.ProtobufList<MetadataEntry> metadata_ = request.metadata_;
        if (!metadata_.isModifiable()) {
            request.metadata_ = GeneratedMessageLite.mutableCopy(metadata_);
        }
        request.metadata_.add(value);
    }

    public static void setAudio(MessageRequest request, AudioFile audio) {
        request.getClass();
        audio.getClass();
        request.data_ = audio;
        request.dataCase_ = 6;
    }

    public static void setChatID(MessageRequest request, String chatID) {
        request.getClass();
        chatID.getClass();
        request.chatID_ = chatID;
    }

    public static void setGift(MessageRequest request, BotGiftMessage gift) {
        request.getClass();
        gift.getClass();
        request.data_ = gift;
        request.dataCase_ = 14;
    }

    public static void setImage(MessageRequest request, MediaFile image) {
        request.getClass();
        image.getClass();
        request.data_ = image;
        request.dataCase_ = 7;
    }

    public static void setText(MessageRequest request, TextContent text) {
        request.getClass();
        text.getClass();
        request.data_ = text;
        request.dataCase_ = 5;
    }

    public static MessageRequest defaultRequest() {
        return DEFAULT_INSTANCE;
    }

    public static MessageRequest emptyRequest() {
        return DEFAULT_INSTANCE;
    }

    public static ContentInfoBuilder newBuilder() {
        return (ContentInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"data_", "dataCase_", "bitField0_", "chatID_", ActionType.class, OverdubMessage.class, TextContent.class, AudioFile.class, MediaFile.class, "localID_", "isSuggest_", "metadata_", MetadataEntry.class, "isSilent_", LocationsList.class, LocationMessage.class, BotGiftMessage.class, DatesHolder.class, DateMessage.class, TextPayload.class, FileAttachment.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0001\u0001\u0002\u0012\u0011\u0000\u0001\u0000\u0002\u0208\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b\u1208\u0000\t\u0007\n\u001b\u000b\u0007\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new MessageRequest();
            case NEW_BUILDER:
                return new ContentInfoBuilder(defaultRequest());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRequest.class) {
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

    public final List getMetadataList() {
        return this.metadata_;
    }

    public MediaFile getImage() {
        return dataCase_ == 7 ? (MediaFile) data_ : MediaFile.defaultInstance();
    }

    public TextContent getText() {
        return dataCase_ == 5 ? (TextContent) data_ : TextContent.getDefaultInstance();
    }

    public AudioFile getAudio() {
        return dataCase_ == 6 ? (AudioFile) data_ : AudioFile.getDefaultInstance();
    }
}
