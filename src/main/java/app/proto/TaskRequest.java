package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class TaskRequest
extends GeneratedMessageLite<TaskRequest, TaskRequestBuilder>
implements MessageLiteOrBuilder {
    private static final TaskRequest DEFAULT_INSTANCE;
    private static volatile Parser<TaskRequest> PARSER;
    public static final int TYPES_FIELD_NUMBER = 1;
    private Internal.IntList types_ = GeneratedMessageLite.emptyIntList();

    static {
        DEFAULT_INSTANCE = new TaskRequest();
        GeneratedMessageLite.registerDefaultInstance(TaskRequest.class, DEFAULT_INSTANCE);
    }

    private TaskRequest() {
    }

    public List<BotFeatureType> getTypesList() {
        java.util.ArrayList<BotFeatureType> list = new java.util.ArrayList<>();
        for (int i = 0; i < types_.size(); i++) {
            BotFeatureType value = BotFeatureType.fromNumber(types_.getInt(i));
            list.add(value == null ? BotFeatureType.UNRECOGNIZED : value);
        }
        return list;
    }

    public int getTypesCount() {
        return types_.size();
    }

    private void ensureTypesIsMutable() {
        if (!types_.isModifiable()) {
            types_ = GeneratedMessageLite.mutableCopy(types_);
        }
    }

    static void addTypes(TaskRequest msg, BotFeatureType value) {
        msg.ensureTypesIsMutable();
        msg.types_.addInt(value.getNumber());
    }

    static void addAllTypes(TaskRequest msg, Iterable<? extends BotFeatureType> values) {
        msg.ensureTypesIsMutable();
        for (BotFeatureType value : values) {
            msg.types_.addInt(value.getNumber());
        }
    }

    public static TaskRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaskRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaskRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TaskRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TaskRequest();
            }
            case NEW_BUILDER: {
                return new TaskRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u002c", new Object[]{"types_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TaskRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TaskRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TaskRequest>(DEFAULT_INSTANCE);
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
