/*
 * Mutable builder for Config messages: each setter first calls copyOnWrite so the wrapped instance
 * is a private mutable copy, then delegates to a static setter on Config, while getters read the
 * current wrapped instance directly.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setEnabled(boolean z) {
        // Copying before the write keeps any message already returned by build from being changed
        // by later setter calls.
        copyOnWrite();
        Config.setEnabled((Config) this.instance, z);
    }

    public final void setName(String str) {
        copyOnWrite();
        Config.setName((Config) this.instance, str);
    }

    public final void setPreferences(ReservedMessage reservedMessage) {
        copyOnWrite();
        Config.setPreferences((Config) this.instance, reservedMessage);
    }

    public final String getName() {
        return ((Config) this.instance).getName();
    }

    public final boolean getEnabled() {
        return ((Config) this.instance).getEnabled();
    }

    public final ReservedMessage getPreferences() {
        return ((Config) this.instance).getPreferences();
    }
}
