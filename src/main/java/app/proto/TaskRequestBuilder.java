/*
 * Builder that appends BotFeatureType values to a TaskRequest's repeated types field, one at a
 * time or from an Iterable. It copies the message before each write, so messages built earlier
 * stay unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link TaskRequest}.
 */
public final class TaskRequestBuilder extends GeneratedMessageLite.Builder<TaskRequest, TaskRequestBuilder> implements MessageLiteOrBuilder {
    TaskRequestBuilder(TaskRequest defaultInstance) {
        super(defaultInstance);
    }

    public List<BotFeatureType> getTypesList() {
        // Returns a fresh list decoded by TaskRequest, with unknown numbers turned into
        // UNRECOGNIZED, so changing the list does not touch the builder.
        return ((TaskRequest) instance).getTypesList();
    }

    public TaskRequestBuilder addTypes(BotFeatureType value) {
        copyOnWrite();
        TaskRequest.addTypes((TaskRequest) instance, value);
        return this;
    }

    public TaskRequestBuilder addAllTypes(Iterable<? extends BotFeatureType> values) {
        copyOnWrite();
        TaskRequest.addAllTypes((TaskRequest) instance, values);
        return this;
    }
}
