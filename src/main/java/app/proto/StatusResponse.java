package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<StatusResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final StatusResponse DEFAULT_INSTANCE = new StatusResponse();
    private String status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusResponse.class, StatusResponse.DEFAULT_INSTANCE);
    }

    public StatusResponse() {
        this.status_ = "";
    }

    public static StatusResponse defaultInstance() {
        return StatusResponse.DEFAULT_INSTANCE;
    }

    public static StatusResponse sharedDefaultInstance() {
        return StatusResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StatusResponse();
            }
            case NEW_BUILDER: {
                return new StatusResponseBuilder(StatusResponse.defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"status_"};
                return GeneratedMessageLite.newMessageInfo(StatusResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return StatusResponse.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking
                Parser parser = StatusResponse.PARSER;
                if(parser == null) {
                    synchronized(StatusResponse.class) {
                        parser = StatusResponse.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(StatusResponse.DEFAULT_INSTANCE);
                            StatusResponse.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf(((byte)1));
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final String getStatus() {
        return this.status_;
    }
}
