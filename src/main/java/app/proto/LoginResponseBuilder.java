/*
 * Builds LoginResponse messages. Getters read the held instance. Each setter first calls
 * copyOnWrite so messages already built stay unchanged, then writes through LoginResponse's static
 * setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link LoginResponse}.
 */
public final class LoginResponseBuilder extends GeneratedMessageLite.Builder<LoginResponse, LoginResponseBuilder> implements MessageLiteOrBuilder {
    LoginResponseBuilder(LoginResponse defaultInstance) {
        super(defaultInstance);
    }

    public String getJWTToken() {
        return ((LoginResponse) instance).getJWTToken();
    }

    /**
     * A null token throws NullPointerException inside LoginResponse.setJWTToken.
     */
    public LoginResponseBuilder setJWTToken(String value) {
        copyOnWrite();
        LoginResponse.setJWTToken((LoginResponse) instance, value);
        return this;
    }

    public boolean hasExpiry() {
        return ((LoginResponse) instance).hasExpiry();
    }

    public com.google.protobuf.Timestamp getExpiry() {
        return ((LoginResponse) instance).getExpiry();
    }

    /**
     * This also sets the expiry presence bit, so hasExpiry turns true. Before that, getExpiry
     * returns the default Timestamp rather than null.
     */
    public LoginResponseBuilder setExpiry(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        LoginResponse.setExpiry((LoginResponse) instance, value);
        return this;
    }
}
