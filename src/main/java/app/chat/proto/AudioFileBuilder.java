/*
 * Builds AudioFile messages for the audioFile { } DSL. Every setter calls copyOnWrite() before its
 * write goes through AudioFile's static setter, and the getters read the current instance without
 * copying it.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;

/**
 * Builder for {@link AudioFile}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class AudioFileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AudioFileBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final AudioFileBuilder setData(ByteString byteString) {
        copyOnWrite();
        AudioFile.setData((AudioFile) this.instance, byteString);
        return this;
    }

    /**
     * Takes no argument, unlike setFormat, which writes whichever AudioFormat it is given.
     */
    public final AudioFileBuilder setAacExtension() {
        copyOnWrite();
        AudioFile.setAacExtension((AudioFile) this.instance);
        return this;
    }

    public final ByteString getData() {
        return ((AudioFile) this.instance).getData();
    }

    /** The DSL name of the audio bytes (setData). */
    public final com.google.protobuf.ByteString getPayload() {
        return ((AudioFile) this.instance).getData();
    }

    /**
     * setPayload and getPayload are aliases of setData and getData over the same field, so either
     * name reads back what the other wrote.
     */
    public final AudioFileBuilder setPayload(com.google.protobuf.ByteString payload) {
        return setData(payload);
    }

    public final AudioFormat getFormat() {
        return ((AudioFile) this.instance).getFormat();
    }

    public final AudioFileBuilder setFormat(AudioFormat format) {
        copyOnWrite();
        AudioFile.setFormat((AudioFile) this.instance, format);
        return this;
    }
}
