/*
 * Builder that VoiceList2 creates from its default instance; it defines no methods that change the
 * voices list.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VoiceListBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public VoiceListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
