package app.chat.proto;

import app.proto.BotLocation;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocationsList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOTLOCATIONS_FIELD_NUMBER = 2;
    private static final LocationsList DEFAULT_INSTANCE;
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    private static volatile Parser<LocationsList> PARSER;
    private Internal.ProtobufList<Location> locations_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<BotLocation> botLocations_ = GeneratedMessageLite.emptyProtobufList();

    static {
        LocationsList locationsList = new LocationsList();
        DEFAULT_INSTANCE = locationsList;
        GeneratedMessageLite.registerDefaultInstance(LocationsList.class, locationsList);
    }

    public static LocationsList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationsList();
            case NEW_BUILDER:
                return new LocationsListBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"locations_", Location.class, "botLocations_", BotLocation.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocationsList> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationsList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
}
