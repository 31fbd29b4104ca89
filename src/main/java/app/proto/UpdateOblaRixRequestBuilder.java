package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link UpdateOblaRixRequest}.
 */
public final class UpdateOblaRixRequestBuilder extends GeneratedMessageLite.Builder<UpdateOblaRixRequest, UpdateOblaRixRequestBuilder> implements MessageLiteOrBuilder {
    UpdateOblaRixRequestBuilder(UpdateOblaRixRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((UpdateOblaRixRequest) instance).getBotId();
    }

    public UpdateOblaRixRequestBuilder setBotId(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setBotId((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public String getNickname() {
        return ((UpdateOblaRixRequest) instance).getNickname();
    }

    public UpdateOblaRixRequestBuilder setNickname(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setNickname((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public String getFullName() {
        return ((UpdateOblaRixRequest) instance).getFullName();
    }

    public UpdateOblaRixRequestBuilder setFullName(String value) {
        copyOnWrite();
        UpdateOblaRixRequest.setFullName((UpdateOblaRixRequest) instance, value);
        return this;
    }

    public int getAge() {
        return ((UpdateOblaRixRequest) instance).getAge();
    }

    public UpdateOblaRixRequestBuilder setAge(int value) {
        copyOnWrite();
        UpdateOblaRixRequest.setAge((UpdateOblaRixRequest) instance, value);
        return this;
    }
}
