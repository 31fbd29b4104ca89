package app.chat.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class UserInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LOCALID_FIELD_NUMBER = 2;
    public static final int METADATA_FIELD_NUMBER = 3;
    private static volatile Parser<UserInfo> PARSER;
    public static final int USERID_FIELD_NUMBER = 1;
    private static final UserInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private Internal.ProtobufList<MetadataEntry> metadata_;
    private String localID_;
    private long userID_;

    static {
        UserInfo defaultInstance = new UserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, defaultInstance);
    }

    public UserInfo() {
        super();
        this.localID_ = "";
        this.metadata_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllMetadata(UserInfo userInfo, Iterable<? extends MetadataEntry> values) {
        Internal.ProtobufList<MetadataEntry> metadata = userInfo.metadata_;
        if(!metadata.isModifiable()) {
            userInfo.metadata_ = GeneratedMessageLite.mutableCopy(metadata);
        }

        AbstractMessageLite.addAll(((Iterable)values), userInfo.metadata_);
    }

    public static void setUserId(UserInfo userInfo, long userId) {
        userInfo.userID_ = userId;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke) {
            case GET_PARSER: {
                Parser parser = UserInfo.PARSER;
                if(parser == null) {
                    Class<UserInfo> lock = UserInfo.class;
                    synchronized(lock) {
                        parser = UserInfo.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(UserInfo.DEFAULT_INSTANCE);
                            UserInfo.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return UserInfo.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new UserInfoBuilder(UserInfo.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(UserInfo.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0003\u0002\u1208\u0000\u0003\u001b", new Object[]{"bitField0_", "userID_", "localID_", "metadata_", MetadataEntry.class});
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
        }
    }

    public final List getMetadataList() {
        return this.metadata_;
    }

    public static UserInfo getDefaultInstance() {
        return UserInfo.DEFAULT_INSTANCE;
    }

    public static UserInfo defaultInstance() {
        return UserInfo.DEFAULT_INSTANCE;
    }

    public static UserInfoBuilder newBuilder() {
        return ((UserInfoBuilder)(((UserInfoBuilder)UserInfo.DEFAULT_INSTANCE.createBuilder())));
    }
}
