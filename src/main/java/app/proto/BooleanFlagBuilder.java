/*
 * Builder that edits a VisibilitySetting's public flag; the setter copies the message before
 * writing, while the getter reads the builder's current instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BooleanFlagBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BooleanFlagBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setIsPublic(boolean z) {
        // Gives the builder its own mutable copy before the field changes.
        copyOnWrite();
        VisibilitySetting.setIsPublic((VisibilitySetting) this.instance, z);
    }

    public final boolean getIsPublic() {
        return ((VisibilitySetting) this.instance).getIsPublic();
    }
}
