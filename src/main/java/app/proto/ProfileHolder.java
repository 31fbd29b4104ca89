package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProfileHolder
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    private static final ProfileHolder DEFAULT_INSTANCE;
    private int bitField0_;
    public static final int PROFILE_FIELD_NUMBER = 1;
    private UserProfile profile_;
    private static volatile Parser<ProfileHolder> PARSER;

    static {
        DEFAULT_INSTANCE = new ProfileHolder();
        GeneratedMessageLite.registerDefaultInstance((Class)ProfileHolder.class, (GeneratedMessageLite)DEFAULT_INSTANCE);
    }

    public static ProfileHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProfileHolder();
            }
            case NEW_BUILDER: {
                return new ProfileHolderBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, (String)"\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", (Object[])new Object[]{"bitField0_", "profile_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final UserProfile getProfile() {
        UserProfile userProfile = this.profile_;
        return userProfile == null ? UserProfile.getDefaultInstanceAlt() : userProfile;
    }
}
