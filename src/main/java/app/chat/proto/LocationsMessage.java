package app.chat.proto;

import app.proto.BotLocation;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocationsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public LocationsMessage() {
        super();


        locations_ = emptyProtobufList();

        botLocations_ = emptyProtobufList();
    }

    public static final int LOCATIONS_FIELD_NUMBER = 1;



    private Internal.ProtobufList<Location> locations_;

    public static final int BOTLOCATIONS_FIELD_NUMBER = 2;

    private Internal.ProtobufList<BotLocation> botLocations_;


    private static final LocationsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LocationsMessage();
        registerDefaultInstance(LocationsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocationsMessage();
            }
            case NEW_BUILDER: {
                return new LocationsBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"locations_", Location.class, "botLocations_", BotLocation.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b"
                                + "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LocationsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }


    private static volatile Parser<LocationsMessage> PARSER;

    public static LocationsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
