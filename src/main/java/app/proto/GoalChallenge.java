package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.Collections;
import java.util.Map;

public final class GoalChallenge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOTUSERID_FIELD_NUMBER = 12;
    public static final int CATEGORIES_FIELD_NUMBER = 16;
    public static final int CHALLENGEREWARDCLAIMED_FIELD_NUMBER = 22;
    public static final int COMPLETEDAT_FIELD_NUMBER = 8;
    public static final int GEMSAMOUNT_FIELD_NUMBER = 18;
    public static final int GEMS_FIELD_NUMBER = 23;
    public static final int GOALDESCRIPTION_FIELD_NUMBER = 1;
    public static final int GOALPROMPT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int ISCOMPLETE_FIELD_NUMBER = 3;
    public static final int MAXCHECKS_FIELD_NUMBER = 14;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int NEGLIMIT_FIELD_NUMBER = 15;
    public static final int NEGPROMPT_FIELD_NUMBER = 10;
    public static final int PARAMS_FIELD_NUMBER = 19;
    private static volatile Parser<GoalChallenge> PARSER;
    public static final int PHOTO_FIELD_NUMBER = 9;
    public static final int POSPROMPT_FIELD_NUMBER = 11;
    public static final int REWARDTYPE_FIELD_NUMBER = 17;
    public static final int STARTEDAT_FIELD_NUMBER = 7;
    public static final int STATS_FIELD_NUMBER = 21;
    public static final int TOTALCHECKS_FIELD_NUMBER = 13;
    public static final int UNIQUEID_FIELD_NUMBER = 20;
    public static final int USEPOSPROMPT_FIELD_NUMBER = 24;
    public static final int USERSACHIEVEDPERCENT_FIELD_NUMBER = 2;
    private static final GoalChallenge DEFAULT_INSTANCE = new GoalChallenge();
    private long botUserID_;
    private boolean challengeRewardClaimed_;
    private Object challengeReward_;
    private long iD_;
    private Timestamp completedAt_;
    private long gemsAmount_;
    private long maxChecks_;
    private long negLimit_;
    private Timestamp startedAt_;
    private ChallengeStats stats_;
    private long totalChecks_;
    private long uniqueID_;
    private boolean usePosPrompt_;
    private int usersAchievedPercent_;
    private int bitField0_;
    private boolean isComplete_;
    private int rewardType_;
    private int challengeRewardCase_ = 0;
    private MapFieldLite<String, String> params_ = MapFieldLite.emptyMapField();
    private String goalDescription_ = "";
    private String goalPrompt_ = "";
    private String name_ = "";
    private String photo_ = "";
    private String negPrompt_ = "";
    private String posPrompt_ = "";
    private Internal.ProtobufList<SkillInfo> categories_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GoalChallenge.class, DEFAULT_INSTANCE);
    }

    public static GoalChallenge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GoalChallenge getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<GoalChallenge> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoalChallenge();
            case NEW_BUILDER:
                return new GoalChallengeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0018\u0001\u0001\u0001\u0018\u0018\u0001\u0001\0\u0001\u0208\u0002\u000b\u0003\u0007\u0004\u0208\u0005\u0003\u0006\u0208\u0007\u1009\0\b\u1009\u0001\t\u0208\n\u0208\u000b\u0208\f\u0003\r\u0003\u000e\u0003\u000f\u0003\u0010\u001b\u0011\f\u0012\u0003\u00132\u0014\u0003\u0015\u1009\u0002\u0016\u0007\u0017<\0\u0018\u0007", new Object[]{"challengeReward_", "challengeRewardCase_", "bitField0_", "goalDescription_", "usersAchievedPercent_", "isComplete_", "goalPrompt_", "iD_", "name_", "startedAt_", "completedAt_", "photo_", "negPrompt_", "posPrompt_", "botUserID_", "totalChecks_", "maxChecks_", "negLimit_", "categories_", SkillInfo.class, "rewardType_", "gemsAmount_", "params_", StringEntryHolder.STRING_ENTRY, "uniqueID_", "stats_", "challengeRewardClaimed_", AmountMessage.class, "usePosPrompt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GoalChallenge> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (GoalChallenge.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public final Internal.ProtobufList getCategories() {
        return this.categories_;
    }

    public final String getGoalDescription() {
        return this.goalDescription_;
    }

    public final long getChallengeId() {
        return this.iD_;
    }

    public final boolean isComplete() {
        return this.isComplete_;
    }

    public final Map getParams() {
        return Collections.unmodifiableMap(this.params_);
    }

    public final String getPhoto() {
        return this.photo_;
    }

    public final long getUniqueId() {
        return this.uniqueID_;
    }
}
