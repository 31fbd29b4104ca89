/*
 * Builds a GenderFilter message: each of the three setters first copies the wrapped instance, then
 * stores one boolean through a GenderFilter static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FlagsBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setFirstFlag(boolean value) {
        // copyOnWrite gives this builder its own mutable instance, so messages already built from
        // it are not changed by this write.
        copyOnWrite();
        GenderFilter.setHideFemale((GenderFilter) this.instance, value);
    }

    public final void setSecondFlag(boolean value) {
        copyOnWrite();
        GenderFilter.setHideMale((GenderFilter) this.instance, value);
    }

    public final void setThirdFlag(boolean value) {
        copyOnWrite();
        GenderFilter.setHideOther((GenderFilter) this.instance, value);
    }
}
