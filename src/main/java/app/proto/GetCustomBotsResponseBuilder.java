/*
 * Collects Bot entries into a GetCustomBotsResponse: each add first runs copyOnWrite() so the
 * wrapped instance can be changed without touching messages already built, then appends via the
 * message's static helpers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link GetCustomBotsResponse}.
 */
public final class GetCustomBotsResponseBuilder extends GeneratedMessageLite.Builder<GetCustomBotsResponse, GetCustomBotsResponseBuilder> implements MessageLiteOrBuilder {
    GetCustomBotsResponseBuilder(GetCustomBotsResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Wraps the current message's list read-only, so callers can't bypass the copy step.
     */
    public List<Bot> getBotsList() {
        return java.util.Collections.unmodifiableList(((GetCustomBotsResponse) instance).getBotsList());
    }

    public int getBotsCount() {
        return ((GetCustomBotsResponse) instance).getBotsCount();
    }

    public GetCustomBotsResponseBuilder addBots(Bot value) {
        copyOnWrite();
        GetCustomBotsResponse.addBots((GetCustomBotsResponse) instance, value);
        return this;
    }

    /**
     * Appends in the iterable's order, after ensureBotsIsMutable has made the list modifiable.
     */
    public GetCustomBotsResponseBuilder addAllBots(Iterable<? extends Bot> values) {
        copyOnWrite();
        GetCustomBotsResponse.addAllBots((GetCustomBotsResponse) instance, values);
        return this;
    }
}
