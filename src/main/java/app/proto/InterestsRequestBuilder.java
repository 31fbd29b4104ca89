/*
 * Sets the page and page size of an InterestsRequest. Every setter and clear method calls
 * copyOnWrite before changing the builder's message and returns this for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link InterestsRequest}.
 */
public final class InterestsRequestBuilder extends GeneratedMessageLite.Builder<InterestsRequest, InterestsRequestBuilder> implements MessageLiteOrBuilder {
    InterestsRequestBuilder(InterestsRequest defaultInstance) {
        super(defaultInstance);
    }

    public int getPage() {
        return ((InterestsRequest) instance).getPage();
    }

    /**
     * Any int is stored as given with no range check, so negative pages are accepted.
     */
    public InterestsRequestBuilder setPage(int value) {
        copyOnWrite();
        InterestsRequest.setPage((InterestsRequest) instance, value);
        return this;
    }

    public int getPageSize() {
        return ((InterestsRequest) instance).getPageSize();
    }

    public InterestsRequestBuilder setPageSize(int value) {
        copyOnWrite();
        InterestsRequest.setPageSize((InterestsRequest) instance, value);
        return this;
    }

    /**
     * Resets the page to 0, the same value an unset field reads, so setPage(3) followed by
     * clearPage() leaves getPage() at 0.
     */
    public InterestsRequestBuilder clearPage() {
        copyOnWrite();
        InterestsRequest.clearPage((InterestsRequest) instance);
        return this;
    }

    public InterestsRequestBuilder clearPageSize() {
        copyOnWrite();
        InterestsRequest.clearPageSize((InterestsRequest) instance);
        return this;
    }
}
