/*
 * Builds a Location from its ID, name and image URL. Getters read the wrapped instance, and each
 * setter calls copyOnWrite() so a message already built is not changed, then returns this.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Location}.
 */
public final class LocationBuilder extends GeneratedMessageLite.Builder<Location, LocationBuilder> implements MessageLiteOrBuilder {
    LocationBuilder(Location defaultInstance) {
        super(defaultInstance);
    }

    public String getID() {
        return ((Location) instance).getID();
    }

    public LocationBuilder setID(String value) {
        copyOnWrite();
        // As with setName and setImageURL, passing null throws NullPointerException through the
        // getClass() check in Location.
        Location.setID((Location) instance, value);
        return this;
    }

    public String getName() {
        return ((Location) instance).getName();
    }

    public LocationBuilder setName(String value) {
        copyOnWrite();
        Location.setName((Location) instance, value);
        return this;
    }

    public String getImageURL() {
        return ((Location) instance).getImageURL();
    }

    public LocationBuilder setImageURL(String value) {
        copyOnWrite();
        Location.setImageURL((Location) instance, value);
        return this;
    }
}
