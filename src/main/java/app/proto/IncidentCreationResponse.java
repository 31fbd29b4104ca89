package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IncidentCreationResponse
extends GeneratedMessageLite<IncidentCreationResponse, IncidentCreationResponseBuilder>
implements MessageLiteOrBuilder {
    private static final IncidentCreationResponse DEFAULT_INSTANCE;
    private static volatile Parser<IncidentCreationResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private String status_ = "";

    static {
        DEFAULT_INSTANCE = new IncidentCreationResponse();
        GeneratedMessageLite.registerDefaultInstance(IncidentCreationResponse.class, DEFAULT_INSTANCE);
    }

    private IncidentCreationResponse() {
    }

    public String getStatus() {
        return status_;
    }

    static void setStatus(IncidentCreationResponse msg, String value) {
        value.getClass();
        msg.status_ = value;
    }

    public static IncidentCreationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IncidentCreationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IncidentCreationResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static IncidentCreationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IncidentCreationResponse();
            }
            case NEW_BUILDER: {
                return new IncidentCreationResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"status_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IncidentCreationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (IncidentCreationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IncidentCreationResponse>(DEFAULT_INSTANCE);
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
