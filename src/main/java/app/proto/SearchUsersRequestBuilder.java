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

    public SearchUsersRequestBuilder setNickname(String value) {
        copyOnWrite();
        SearchUsersRequest.setNickname((SearchUsersRequest) instance, value);
        return this;
    }

    public int getPage() {
        return ((SearchUsersRequest) instance).getPage();
    }

    public SearchUsersRequestBuilder setPage(int value) {
        copyOnWrite();
        SearchUsersRequest.setPage((SearchUsersRequest) instance, value);
        return this;
    }

    public int getPageSize() {
        return ((SearchUsersRequest) instance).getPageSize();
    }

    public SearchUsersRequestBuilder setPageSize(int value) {
        copyOnWrite();
        SearchUsersRequest.setPageSize((SearchUsersRequest) instance, value);
        return this;
    }
}
