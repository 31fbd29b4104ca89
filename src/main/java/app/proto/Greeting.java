package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Greeting extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int GREETING_FIELD_NUMBER = 1;
    private static final Greeting DEFAULT_INSTANCE = new Greeting();
    private static volatile Parser<Greeting> PARSER;
    private String greeting_ = "";

    public static Greeting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Greeting getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Greeting();
            case NEW_BUILDER:
                return new GreetingBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"greeting_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Greeting> parser2 = PARSER;
                Parser<Greeting> parser = parser2;
                if (parser2 == null) {
                    synchronized (Greeting.class) {
                        Parser<Greeting> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public final String getGreeting() {
        return this.greeting_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Greeting.class, DEFAULT_INSTANCE);
    }
}
