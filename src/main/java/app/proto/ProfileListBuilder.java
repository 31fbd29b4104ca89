/*
 * Builder for ProfileList messages that swaps in a whole new list and hands back a read-only view
 * of the current one.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProfileListBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setList(ArrayList list) {
        // Clones the wrapped instance first if it was already built, so messages built earlier
        // keep their old list.
        this.copyOnWrite();
        ProfileList.setList(((ProfileList)this.instance), list);
    }

    public final List getList() {
        // The wrapper stops callers from editing the message's list in place, outside copyOnWrite.
        return Collections.unmodifiableList(((ProfileList)this.instance).getList());
    }
}
