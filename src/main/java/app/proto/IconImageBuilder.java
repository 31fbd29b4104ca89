/*
 * Builds IconImage messages with one url string, read from the current instance and written after
 * copyOnWrite through the static setter of IconImage.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link IconImage}.
 */
public final class IconImageBuilder extends GeneratedMessageLite.Builder<IconImage, IconImageBuilder> implements MessageLiteOrBuilder {
    IconImageBuilder(IconImage defaultInstance) {
        super(defaultInstance);
    }

    public String getUrl() {
        return ((IconImage) instance).getUrl();
    }

    /**
     * A null url throws NullPointerException from the setter's getClass check.
     */
    public IconImageBuilder setUrl(String value) {
        copyOnWrite();
        IconImage.setUrl((IconImage) instance, value);
        return this;
    }
}
