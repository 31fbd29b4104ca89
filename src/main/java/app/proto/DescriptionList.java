package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DescriptionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DESCRIPTIONS_FIELD_NUMBER = 1;
    private static volatile Parser<DescriptionList> PARSER;
    private static final DescriptionList DEFAULT_INSTANCE = new DescriptionList();
    private Internal.ProtobufList<StoreItem> descriptions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DescriptionList.class, DEFAULT_INSTANCE);
    }

    public static DescriptionList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DescriptionList sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DescriptionList();
            case NEW_BUILDER:
                return new DescriptionListBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"descriptions_", StoreItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DescriptionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getDescriptions() {
        return descriptions_;
    }

    public static DescriptionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The presets, typed, under the name the Kotlin callers read (descriptionsList). */
    public final java.util.List<StoreItem> getDescriptionsList() {
        return descriptions_;
    }
}
