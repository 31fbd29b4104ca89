/*
 * Builder returned by UserPreferences.newBuilder; its setter copies on write, then UserPreferences
 * stores the Struct and sets presence bit 1.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public final class UserPreferencesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserPreferencesBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * A null struct throws NullPointerException from requireNonNull, after copyOnWrite has run.
     */
    public final void setAdditionalPreferences(Struct struct) {
        copyOnWrite();
        UserPreferences.setAdditionalPreferences((UserPreferences) this.instance, struct);
    }
}
