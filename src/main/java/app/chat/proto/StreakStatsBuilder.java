/*
 * StreakStats' NEW_BUILDER case creates this builder; it declares no setters, so only the
 * inherited builder methods apply.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreakStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StreakStatsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
