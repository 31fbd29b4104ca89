package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link BotsOptionMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class BotsOptionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BotsOptionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final BotsOptionBuilder setBotsOption(BotsOption option) {
        copyOnWrite();
        BotsOptionMessage.setBotsOption((BotsOptionMessage) this.instance, option);
        return this;
    }
}
