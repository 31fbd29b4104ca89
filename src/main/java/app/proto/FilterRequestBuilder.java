/*
 * Builder for FilterRequest whose one setter stores a ProfileFilter on a private copy of the
 * message.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FilterRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setFilter(ProfileFilter profileFilter) {
        // copyOnWrite comes first so the change lands on a mutable copy; a null profileFilter
        // throws NullPointerException inside FilterRequest.setFilter.
        copyOnWrite();
        FilterRequest.setFilter((FilterRequest) this.instance, profileFilter);
    }
}
