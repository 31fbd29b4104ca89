/*
 * Edits an ImageRecord's two string fields. Each setter calls copyOnWrite first, so a message
 * already built from this builder keeps its values, and then writes through ImageRecord's
 * package-private setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ImageRecord}.
 */
public final class ImageRecordBuilder extends GeneratedMessageLite.Builder<ImageRecord, ImageRecordBuilder> implements MessageLiteOrBuilder {
    ImageRecordBuilder(ImageRecord defaultInstance) {
        super(defaultInstance);
    }

    public String getID() {
        return ((ImageRecord) instance).getID();
    }

    /**
     * A null value throws NullPointerException from the getClass check in ImageRecord.setID, and
     * the call returns this so calls can chain.
     */
    public ImageRecordBuilder setID(String value) {
        copyOnWrite();
        ImageRecord.setID((ImageRecord) instance, value);
        return this;
    }

    public String getUrl() {
        return ((ImageRecord) instance).getUrl();
    }

    public ImageRecordBuilder setUrl(String value) {
        copyOnWrite();
        ImageRecord.setUrl((ImageRecord) instance, value);
        return this;
    }
}
