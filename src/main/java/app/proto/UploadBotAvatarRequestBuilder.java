/*
 * Builds an UploadBotAvatarRequest. Getters read the builder's current instance, and each setter
 * calls copyOnWrite() before passing the instance to the message's static setter, so a message
 * already built keeps its values. setJpgExtension is a shortcut that routes through setExtension.
 */
package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link UploadBotAvatarRequest}.
 */
public final class UploadBotAvatarRequestBuilder extends GeneratedMessageLite.Builder<UploadBotAvatarRequest, UploadBotAvatarRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Package-private: the message's dynamicMethod creates it with DEFAULT_INSTANCE on
     * NEW_BUILDER, which newBuilder() reaches through createBuilder().
     */
    UploadBotAvatarRequestBuilder(UploadBotAvatarRequest defaultInstance) {
        super(defaultInstance);
    }

    public long getBotId() {
        return ((UploadBotAvatarRequest) instance).getBotId();
    }

    public UploadBotAvatarRequestBuilder setBotId(long value) {
        copyOnWrite();
        UploadBotAvatarRequest.setBotId((UploadBotAvatarRequest) instance, value);
        return this;
    }

    public ByteString getImage() {
        return ((UploadBotAvatarRequest) instance).getImage();
    }

    public UploadBotAvatarRequestBuilder setImage(ByteString value) {
        copyOnWrite();
        // The message's setImage calls value.getClass() first, so a null ByteString throws a
        // NullPointerException and the image keeps its previous value.
        UploadBotAvatarRequest.setImage((UploadBotAvatarRequest) instance, value);
        return this;
    }

    public String getExtension() {
        return ((UploadBotAvatarRequest) instance).getExtension();
    }

    public UploadBotAvatarRequestBuilder setExtension(String value) {
        copyOnWrite();
        UploadBotAvatarRequest.setExtension((UploadBotAvatarRequest) instance, value);
        return this;
    }

    public long getPresetAvatarId() {
        return ((UploadBotAvatarRequest) instance).getPresetAvatarId();
    }

    public UploadBotAvatarRequestBuilder setPresetAvatarId(long value) {
        copyOnWrite();
        UploadBotAvatarRequest.setPresetAvatarId((UploadBotAvatarRequest) instance, value);
        return this;
    }

    public boolean getEnabled() {
        return ((UploadBotAvatarRequest) instance).getEnabled();
    }

    public UploadBotAvatarRequestBuilder setEnabled(boolean value) {
        copyOnWrite();
        UploadBotAvatarRequest.setEnabled((UploadBotAvatarRequest) instance, value);
        return this;
    }
    /** Marks the uploaded image as a jpg file. */
    public UploadBotAvatarRequestBuilder setJpgExtension() {
        // Goes through setExtension, so it gets the same copyOnWrite and null check; the stored
        // extension is the text "jpg" with no leading dot.
        return setExtension("jpg");
    }
}
