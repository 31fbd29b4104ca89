/*
 * Builder for UserInfo, obtained through UserInfo.newBuilder. Mutators call copyOnWrite before
 * delegating to UserInfo's static setters, so the default instance is never changed.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class UserInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * UserInfo.addAllMetadata swaps in a mutable copy of the list when the current one is not
     * modifiable, then appends every value.
     */
    public final void addAllMetadata(Iterable<? extends MetadataEntry> values) {
        this.copyOnWrite();
        UserInfo.addAllMetadata(((UserInfo)this.instance), values);
    }

    public final List getMetadataList() {
        return Collections.unmodifiableList(((UserInfo)this.instance).getMetadataList());
    }

    public final void setUserId(long userId) {
        this.copyOnWrite();
        UserInfo.setUserId(((UserInfo)this.instance), userId);
    }
}
