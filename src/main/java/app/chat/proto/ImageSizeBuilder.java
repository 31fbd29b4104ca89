/*
 * Builds an ImageSize. Getters read width and height from the wrapped instance, and each setter
 * calls copyOnWrite() before writing, so a built message is not changed, then returns this for
 * chaining.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ImageSize}.
 */
public final class ImageSizeBuilder extends GeneratedMessageLite.Builder<ImageSize, ImageSizeBuilder> implements MessageLiteOrBuilder {
    ImageSizeBuilder(ImageSize defaultInstance) {
        super(defaultInstance);
    }

    public int getWidth() {
        return ((ImageSize) instance).getWidth();
    }

    public ImageSizeBuilder setWidth(int value) {
        copyOnWrite();
        // Any int is stored, and nothing checks for negative or zero sizes.
        ImageSize.setWidth((ImageSize) instance, value);
        return this;
    }

    public int getHeight() {
        return ((ImageSize) instance).getHeight();
    }

    public ImageSizeBuilder setHeight(int value) {
        copyOnWrite();
        ImageSize.setHeight((ImageSize) instance, value);
        return this;
    }
}
