/*
 * Builder for PagedUserRequest, obtained from PagedUserRequest.newBuilder(): setters copy the
 * wrapped message on write, then call PagedUserRequest's static setters, and getters read the
 * wrapped message, so setPage(3) followed by getPage() returns 3.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PagedUserRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PagedUserRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setPage(int i) {
        // Copying first keeps messages already built from this builder unchanged.
        copyOnWrite();
        PagedUserRequest.setPage((PagedUserRequest) this.instance, i);
    }

    public final void setPageSize(int i) {
        copyOnWrite();
        PagedUserRequest.setPageSize((PagedUserRequest) this.instance, i);
    }

    /**
     * No range checks happen here or in PagedUserRequest: page, page size and user ID are stored
     * as given, zero or negative included.
     */
    public final void setUserID(long j) {
        copyOnWrite();
        PagedUserRequest.setUserID((PagedUserRequest) this.instance, j);
    }

    public final int getPage() {
        return ((PagedUserRequest) this.instance).getPage();
    }

    public final int getPageSize() {
        return ((PagedUserRequest) this.instance).getPageSize();
    }

    public final long getUserID() {
        return ((PagedUserRequest) this.instance).getUserID();
    }
}
