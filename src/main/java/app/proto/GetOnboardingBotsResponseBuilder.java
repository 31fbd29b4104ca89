/*
 * Builds GetOnboardingBotsResponse messages holding a repeated BotInfo list. Each add runs
 * copyOnWrite and then the message's static adder, which first swaps in a modifiable copy of the
 * list if needed.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link GetOnboardingBotsResponse}.
 */
public final class GetOnboardingBotsResponseBuilder extends GeneratedMessageLite.Builder<GetOnboardingBotsResponse, GetOnboardingBotsResponseBuilder> implements MessageLiteOrBuilder {
    GetOnboardingBotsResponseBuilder(GetOnboardingBotsResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The list is wrapped as unmodifiable so callers cannot edit the instance's list and bypass
     * copyOnWrite.
     */
    public List<BotInfo> getBotsList() {
        return java.util.Collections.unmodifiableList(((GetOnboardingBotsResponse) instance).getBotsList());
    }

    public int getBotsCount() {
        return ((GetOnboardingBotsResponse) instance).getBotsCount();
    }

    public GetOnboardingBotsResponseBuilder addBots(BotInfo value) {
        copyOnWrite();
        GetOnboardingBotsResponse.addBots((GetOnboardingBotsResponse) instance, value);
        return this;
    }

    /**
     * An empty iterable adds nothing, but copyOnWrite and the mutable list copy still happen.
     */
    public GetOnboardingBotsResponseBuilder addAllBots(Iterable<? extends BotInfo> values) {
        copyOnWrite();
        GetOnboardingBotsResponse.addAllBots((GetOnboardingBotsResponse) instance, values);
        return this;
    }
}
