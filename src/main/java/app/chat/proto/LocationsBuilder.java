/*
 * Builder that LocationsMessage's NEW_BUILDER case creates from its default instance; it adds only
 * a constructor.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocationsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LocationsBuilder(GeneratedMessageLite chat) {
        super(chat);
    }
}
