/*
 * A protobuf-lite message with no fields. The lite runtime drives it through dynamicMethod, which
 * hands out new instances, a builder, the schema info and a parser made on first use, all based on
 * one shared default instance.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Volatile so that the double-checked locking under GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<EmptyRequest> PARSER = null;
    private static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();

    static {
        // Lets the lite runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    public static EmptyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Despite its name, returns the same shared instance as getDefaultInstance.
     */
    public static EmptyRequest getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest();
            case NEW_BUILDER:
                return new MessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // A null object array names no fields, matching a message that has none.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyRequest> parser = PARSER;
                // The unlocked read skips locking once the parser exists; the second read under
                // the lock keeps two threads from each making one.
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, since a message with no fields has nothing that could be missing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
