/*
 * Mutable builder for ImageGenerationRequest, which ImageGenerationRequest hands out for
 * NEW_BUILDER. Each setter first copies the message and then writes through a static helper on
 * ImageGenerationRequest.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageGenerationRequestBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ImageGenerationRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setPrompt(String value) {
        // copyOnWrite gives the builder its own instance before the change, so the shared default
        // instance and any message already built stay unchanged.
        copyOnWrite();
        // A null value throws NullPointerException inside the helper before prompt_ changes.
        ImageGenerationRequest.setPrompt((ImageGenerationRequest) this.instance, value);
    }

    public final void clearAllowNSFW() {
        copyOnWrite();
        ImageGenerationRequest.clearAllowNSFW((ImageGenerationRequest) this.instance);
    }

    public final void resetImagesCount() {
        copyOnWrite();
        // This sets imagesCount to 1, not to the proto default of 0.
        ImageGenerationRequest.resetImagesCount((ImageGenerationRequest) this.instance);
    }

    /**
     * Reads the current instance without copying it.
     */
    public final String getPrompt() {
        return ((ImageGenerationRequest) this.instance).getPrompt();
    }
}
