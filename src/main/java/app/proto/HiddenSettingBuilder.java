/*
 * Builder for HiddenSetting, returned by newBuilder and newHiddenBuilder, whose one setter writes
 * the hidden flag.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HiddenSettingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setHidden(boolean value) {
        // Copying first keeps the shared default instance from being changed.
        copyOnWrite();
        HiddenSetting.setIsHidden((HiddenSetting) instance, value);
    }

    public HiddenSettingBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
