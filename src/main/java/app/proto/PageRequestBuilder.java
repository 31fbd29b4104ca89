/*
 * Builder for PageRequest. Each method calls copyOnWrite and then resets or sets page or pageSize
 * through PageRequest's static helpers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageRequestBuilder extends GeneratedMessageLite.Builder<PageRequest, PageRequestBuilder> implements MessageLiteOrBuilder {
    public PageRequestBuilder(PageRequest instance) {
        super(instance);
    }

    public final PageRequestBuilder clearPage() {
        copyOnWrite();
        // Sets page back to 0 and returns the builder so calls can be chained.
        PageRequest.clearPage((PageRequest) this.instance);
        return this;
    }

    /**
     * Sets pageSize to 100. Unlike the clear methods it returns void, so it cannot be chained.
     */
    public final void setDefaultPageSize() {
        copyOnWrite();
        PageRequest.setDefaultPageSize((PageRequest) this.instance);
    }

    public final PageRequestBuilder clearPageSize() {
        copyOnWrite();
        PageRequest.clearPageSize(instance);
        return this;
    }
}
