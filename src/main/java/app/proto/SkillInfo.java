package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SkillInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ALLSKILLS_FIELD_NUMBER = 7;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public static final int EMOJI_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final SkillInfo DEFAULT_INSTANCE;
    private static volatile Parser<SkillInfo> PARSER = null;
    public static final int PROGRESSPERCENT_FIELD_NUMBER = 5;
    public static final int SKILL_FIELD_NUMBER = 6;
    private Internal.ProtobufList<AchievementInfo> allSkills_;
    private int bitField0_;
    private String description_;
    private String emoji_;
    private long iD_;
    private String name_;
    private long progressPercent_;
    private AchievementInfo skill_;

    static {
        SkillInfo skillInfo = new SkillInfo();
        DEFAULT_INSTANCE = skillInfo;
        GeneratedMessageLite.registerDefaultInstance(SkillInfo.class, skillInfo);
    }

    public SkillInfo() {
        this.name_ = "";
        this.emoji_ = "";
        this.description_ = "";
        this.allSkills_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static SkillInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SkillInfo();
            case NEW_BUILDER:
                return new SkillInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0003\u0006\u1009\u0000\u0007\u001b", new Object[]{"bitField0_", "iD_", "name_", "emoji_", "description_", "progressPercent_", "skill_", "allSkills_", AchievementInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SkillInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getEmoji() {
        return this.emoji_;
    }

    public final String getName() {
        return this.name_;
    }
}
