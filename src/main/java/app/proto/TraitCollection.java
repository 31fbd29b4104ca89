package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TraitCollection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<TraitCollection> PARSER;
    public static final int TRAITS_FIELD_NUMBER = 1;
    private static final TraitCollection DEFAULT_INSTANCE = new TraitCollection();
    private Internal.ProtobufList<Trait> traits_ = GeneratedMessageLite.emptyProtobufList();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TraitCollection();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"traits_", Trait.class};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_BUILDER:
                return new ImageMessageBuilderAlt(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<TraitCollection> parser = PARSER;
                if (parser == null) {
                    synchronized (TraitCollection.class) {
                        Parser<TraitCollection> parser2 = PARSER;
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

    public static TraitCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TraitCollection getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TraitCollection.class, DEFAULT_INSTANCE);
    }

    public final Internal.ProtobufList getTraitsList() {
        return this.traits_;
    }
}
