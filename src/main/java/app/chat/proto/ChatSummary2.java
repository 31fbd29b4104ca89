package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

public final class ChatSummary2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int IMAGES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<MediaLink> images_ = GeneratedMessageLite.emptyProtobufList();
    private int interlocutorsMemoizedSerializedSize = -1;
    private static final ChatSummary2 DEFAULT_INSTANCE;
    public static final int STATS_FIELD_NUMBER = 2;
    private ChatStats stats_;
    public static final int LASTCLEARED_FIELD_NUMBER = 3;
    private Timestamp lastCleared_;
    public static final int ISGOALCOMPLETE_FIELD_NUMBER = 4;
    private boolean isGoalComplete_;
    public static final int FORBIDPHOTOSUNTIL_FIELD_NUMBER = 5;
    private Timestamp forbidPhotosUntil_;
    public static final int COPILOTGENRES_FIELD_NUMBER = 6;
    private Internal.ProtobufList<String> copilotGenres_ = GeneratedMessageLite.emptyProtobufList();
    public static final int METADATA_FIELD_NUMBER = 7;
    private Struct metadata_;
    public static final int ISGROUP_FIELD_NUMBER = 8;
    private boolean isGroup_;
    public static final int INTERLOCUTORS_FIELD_NUMBER = 9;
    private Internal.LongList interlocutors_ = GeneratedMessageLite.emptyLongList();
    public static final int ISCALLAVAILABLE_FIELD_NUMBER = 10;
    private boolean isCallAvailable_;
    private static volatile Parser<ChatSummary2> PARSER;

    public static ChatSummary2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatSummary2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isCallAvailable() {
        return this.isCallAvailable_;
    }

    public final Struct getMetadata() {
        return (this.metadata_ == null) ? Struct.getDefaultInstance() : this.metadata_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChatSummary2();
            case NEW_BUILDER:
                return new OpaqueMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "images_", MediaLink.class, "stats_", "lastCleared_", "isGoalComplete_", "forbidPhotosUntil_", "copilotGenres_", "metadata_", "isGroup_", "interlocutors_", "isCallAvailable_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0003\u0000\u0001\u001b\u0002\u1009\u0000\u0003\u1009\u0001\u0004\u0007\u0005\u1009\u0002\u0006\u021a\u0007\u1009\u0003\b\u0007\t&\n\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChatSummary2> parser = PARSER;
                if (parser == null) {
                    Class<ChatSummary2> clazz = ChatSummary2.class;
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
        ChatSummary2 chatSummary2 = new ChatSummary2();
        DEFAULT_INSTANCE = chatSummary2;
        GeneratedMessageLite.registerDefaultInstance(ChatSummary2.class, chatSummary2);
    }
}
