package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import app.proto.UserProfile;

public final class PollingStateHolder extends GeneratedMessageLite<
        PollingStateHolder, ResponseBuilder>
    implements
        MessageLiteOrBuilder {
  private PollingStateHolder() {
    iD_ = "";
    mainCharacterRole_ = "";
    interlocutors_ = emptyProtobufList();
    type_ = "";
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  // field name is looked up by the message info below
  private String iD_;

  public String getId() {
    return iD_;
  }

  public static final int INTERLOCUTOR_FIELD_NUMBER = 2;
  private Interlocutor interlocutor_;

  public static final int LASTMESSAGE_FIELD_NUMBER = 3;
  private ChatMessage lastMessage_;

  public ChatMessage getLastMessage() {
    return lastMessage_ == null ? ChatMessage.getDefaultInstance() : lastMessage_;
  }

  public static final int UNREADMESSAGESCOUNT_FIELD_NUMBER = 4;
  private int unreadMessagesCount_;

  public int getUnreadMessagesCount() {
    return unreadMessagesCount_;
  }

  public static final int INPUT_FIELD_NUMBER = 5;
  private int input_;

  public InputType getInput() {
    InputType result = InputType.forNumber(input_);
    return result == null ? InputType.UNRECOGNIZED : result;
  }

  public static final int STATS_FIELD_NUMBER = 6;
  private StreakStats stats_;

  public StreakStats getStats() {
    return stats_ == null ? StreakStats.defaultInstance() : stats_;
  }

  public static final int INTERLOCUTORPROFILE_FIELD_NUMBER = 7;
  private UserProfile interlocutorProfile_;

  public UserProfile getInterlocutorProfile() {
    return interlocutorProfile_ == null ? UserProfile.getDefaultInstance() : interlocutorProfile_;
  }

  public static final int APPEARANCE_FIELD_NUMBER = 8;
  private BackgroundImage appearance_;

  public BackgroundImage getAppearance() {
    return appearance_ == null ? BackgroundImage.defaultInstance() : appearance_;
  }

  public static final int ISMAINCHARACTER_FIELD_NUMBER = 9;
  private boolean isMainCharacter_;

  public static final int MAINCHARACTERROLE_FIELD_NUMBER = 10;
  private String mainCharacterRole_;

  public static final int ISGROUP_FIELD_NUMBER = 11;
  private boolean isGroup_;

  public boolean getIsGroup() {
    return isGroup_;
  }

  public static final int INTERLOCUTORS_FIELD_NUMBER = 12;
  private Internal.ProtobufList<UserProfile> interlocutors_;

  public Internal.ProtobufList<UserProfile> getInterlocutorsList() {
    return interlocutors_;
  }

  public static final int CREATED_FIELD_NUMBER = 13;
  private Timestamp created_;

  public static final int TYPE_FIELD_NUMBER = 14;
  private String type_;

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PollingStateHolder();
      }
      case NEW_BUILDER: {
        return new ResponseBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "iD_",
          "interlocutor_",
          "lastMessage_",
          "unreadMessagesCount_",
          "input_",
          "stats_",
          "interlocutorProfile_",
          "appearance_",
          "isMainCharacter_",
          "mainCharacterRole_",
          "isGroup_",
          "interlocutors_",
          UserProfile.class,
          "created_",
          "type_",
        };
        String info =
            "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u0208\u0002\u1009\u0000" +
            "\u0003\u1009\u0002\u0004\u000b\u0005\f\u0006\u1009\u0003\u0007\u1009\u0001\b\u1009" +
            "\u0004\t\u0007\n\u0208\u000b\u0007\f\u001b\r\u1009\u0005\u000e\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PollingStateHolder> parser = PARSER;
        if (parser == null) {
          synchronized (PollingStateHolder.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PollingStateHolder>(
                      DEFAULT_INSTANCE);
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
    }
    throw new UnsupportedOperationException();
  }


  private static final PollingStateHolder DEFAULT_INSTANCE;
  static {
    PollingStateHolder defaultInstance = new PollingStateHolder();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PollingStateHolder.class, defaultInstance);
  }

  public static PollingStateHolder defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PollingStateHolder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PollingStateHolder> PARSER;

}
