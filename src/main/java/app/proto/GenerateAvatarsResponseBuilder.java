/*
 * Collects avatar strings into a GenerateAvatarsResponse: each add runs copyOnWrite() first so
 * messages already built stay unchanged, then appends through the message's static helpers; the
 * getters read that same wrapped instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Builder for {@link GenerateAvatarsResponse}.
 */
public final class GenerateAvatarsResponseBuilder extends GeneratedMessageLite.Builder<GenerateAvatarsResponse, GenerateAvatarsResponseBuilder> implements MessageLiteOrBuilder {
    GenerateAvatarsResponseBuilder(GenerateAvatarsResponse defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The view is read-only; appending must go through addAvatars or addAllAvatars so the copy
     * step runs.
     */
    public List<String> getAvatarsList() {
        return java.util.Collections.unmodifiableList(((GenerateAvatarsResponse) instance).getAvatarsList());
    }

    public int getAvatarsCount() {
        return ((GenerateAvatarsResponse) instance).getAvatarsCount();
    }

    /**
     * A null string throws NullPointerException.
     */
    public GenerateAvatarsResponseBuilder addAvatars(String value) {
        copyOnWrite();
        GenerateAvatarsResponse.addAvatars((GenerateAvatarsResponse) instance, value);
        return this;
    }

    public GenerateAvatarsResponseBuilder addAllAvatars(Iterable<? extends String> values) {
        copyOnWrite();
        GenerateAvatarsResponse.addAllAvatars((GenerateAvatarsResponse) instance, values);
        return this;
    }
}
