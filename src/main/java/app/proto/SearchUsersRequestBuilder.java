/*
 * Each getter reads the builder's current SearchUsersRequest. Each setter or clearer first calls
 * copyOnWrite(), then hands that instance to the message's package-level static mutator and
 * returns this for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SearchUsersRequest}.
 */
public final class SearchUsersRequestBuilder extends GeneratedMessageLite.Builder<SearchUsersRequest, SearchUsersRequestBuilder> implements MessageLiteOrBuilder {
    SearchUsersRequestBuilder(SearchUsersRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getNickname() {
        return ((SearchUsersRequest) instance).getNickname();
    }

    /**
     * A null nickname throws NullPointerException from the getClass() check in
     * SearchUsersRequest.setNickname, after copyOnWrite() has already run.
     */
    public SearchUsersRequestBuilder setNickname(String value) {
        copyOnWrite();
        SearchUsersRequest.setNickname((SearchUsersRequest) instance, value);
        return this;
    }

    public int getLimit() {
        return ((SearchUsersRequest) instance).getLimit();
    }

    /**
     * Any int is stored unchecked, including zero and negative values; clearLimit resets it to 0.
     */
    public SearchUsersRequestBuilder setLimit(int value) {
        copyOnWrite();
        SearchUsersRequest.setLimit((SearchUsersRequest) instance, value);
        return this;
    }

    public String getCursor() {
        return ((SearchUsersRequest) instance).getCursor();
    }

    /**
     * The cursor must be non-null, as with setNickname; clearCursor restores the empty string.
     */
    public SearchUsersRequestBuilder setCursor(String value) {
        copyOnWrite();
        SearchUsersRequest.setCursor((SearchUsersRequest) instance, value);
        return this;
    }

    /**
     * Resets the nickname to the empty string, the same value an unset field holds.
     */
    public SearchUsersRequestBuilder clearNickname() {
        copyOnWrite();
        SearchUsersRequest.clearNickname((SearchUsersRequest) instance);
        return this;
    }

    public SearchUsersRequestBuilder clearLimit() {
        copyOnWrite();
        SearchUsersRequest.clearLimit((SearchUsersRequest) instance);
        return this;
    }

    public SearchUsersRequestBuilder clearCursor() {
        copyOnWrite();
        SearchUsersRequest.clearCursor((SearchUsersRequest) instance);
        return this;
    }
}
