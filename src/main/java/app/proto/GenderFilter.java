package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GenderFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int HIDE_FEMALE_FIELD_NUMBER = 3;
    public static final int HIDE_MALE_FIELD_NUMBER = 2;
    public static final int HIDE_OTHER_FIELD_NUMBER = 4;
    private static volatile Parser<GenderFilter> PARSER;
    public static final int SHOW_ONLY_MY_GENDER_FIELD_NUMBER = 1;
    private static final GenderFilter DEFAULT_INSTANCE = new GenderFilter();
    private int bitField0_;
    private boolean hideFemale_;
    private boolean hideMale_;
    private boolean hideOther_;
    private boolean showOnlyMyGender_;

    public static void setHideFemale(GenderFilter genderFilter, boolean hideFemale) {
        genderFilter.bitField0_ |= 4;
        genderFilter.hideFemale_ = hideFemale;
    }

    public static void setHideMale(GenderFilter genderFilter, boolean hideMale) {
        genderFilter.bitField0_ |= 2;
        genderFilter.hideMale_ = hideMale;
    }

    public static void setHideOther(GenderFilter genderFilter, boolean hideOther) {
        genderFilter.bitField0_ |= 8;
        genderFilter.hideOther_ = hideOther;
    }

    public static GenderFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GenderFilter();
            case NEW_BUILDER:
                return new FlagsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "showOnlyMyGender_", "hideMale_", "hideFemale_", "hideOther_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GenderFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (GenderFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GenderFilter.class, DEFAULT_INSTANCE);
    }
}
