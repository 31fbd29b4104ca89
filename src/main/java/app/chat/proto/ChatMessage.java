package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;


import java.util.List;

public final class ChatMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ACTION_FIELD_NUMBER = 3;
   public static final int AUDIOCALLSTATUS_FIELD_NUMBER = 27;
   public static final int AUDIOCALLVOICECHUNK_FIELD_NUMBER = 26;
   public static final int AUDIO_FIELD_NUMBER = 10;
   public static final int CHATINPUT_FIELD_NUMBER = 14;
   public static final int COPILOT_FIELD_NUMBER = 23;
   public static final int CREATED_FIELD_NUMBER = 8;
   public static final int DATESLIST_FIELD_NUMBER = 20;
   private static final ChatMessage DEFAULT_INSTANCE;
   public static final int GIFT_FIELD_NUMBER = 19;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int IMAGE_FIELD_NUMBER = 12;
   public static final int ISVIEWED_FIELD_NUMBER = 7;
   public static final int KEEPALIVE_FIELD_NUMBER = 13;
   public static final int LOCALID_FIELD_NUMBER = 15;
   public static final int LOCATIONSLIST_FIELD_NUMBER = 17;
   public static final int METADATA_FIELD_NUMBER = 11;
   public static final int NEWFRIEND_FIELD_NUMBER = 4;
   public static final int OVERDUB_FIELD_NUMBER = 5;
   private static volatile Parser<ChatMessage> PARSER;
   public static final int REACTION_FIELD_NUMBER = 22;
   public static final int SELECTEDDATE_FIELD_NUMBER = 21;
   public static final int SELECTEDLOCATION_FIELD_NUMBER = 18;
   public static final int SENDERID_FIELD_NUMBER = 2;
   public static final int SENDERPROFILE_FIELD_NUMBER = 25;
   public static final int SENDER_FIELD_NUMBER = 16;
   public static final int STATUS_FIELD_NUMBER = 6;
   public static final int TEXT_FIELD_NUMBER = 9;
   public static final int VIDEO_FIELD_NUMBER = 24;
   private int bitField0_;
   private int dataCase_ = 0;
   private Object data_;
   private Timestamp created_;
   private boolean isViewed_;
   private String iD_ = "";
   private Internal.ProtobufList<MetadataEntry> metadata_ = GeneratedMessageLite.emptyProtobufList();
   private String localID_ = "";
   private int reaction_;
   private long senderID_;
   private UserProfile senderProfile_;
   private MessageSender sender_;

   static {
      ChatMessage defaultInstance = new ChatMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ChatMessage.class, defaultInstance);
   }

   public static ChatMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ChatMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new ChatMessage();
      case NEW_BUILDER:
         return new ChatMessageBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"data_", "dataCase_", "bitField0_", "iD_", "senderID_", TextAction.class, UserIdMessage.class, DubbingMessage.class, Banner.class, "isViewed_", "created_", TextMessage2.class, AudioMessage.class, "metadata_", MetadataEntry.class, ImageInfo.class, EmptyMessage.class, StatusResponse.class, "localID_", "sender_", LocationsMessage.class, LocationMessage2.class, BotGiftWrapper.class, DatesWrapper.class, DateMessage2.class, "reaction_", TextMessage.class, VideoMessage.class, "senderProfile_", SpeechChunk.class, CallEvent.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001b\u0001\u0001\u0001\u001b\u001b\u0000\u0001\u0000\u0001\u0208\u0002\u0003\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007\u0007\b\u1009\u0000\t<\u0000\n<\u0000\u000b\u001b\f<\u0000\r<\u0000\u000e<\u0000\u000f\u1208\u0001\u0010\u1009\u0002\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016\u100c\u0003\u0017<\u0000\u0018<\u0000\u0019\u1009\u0004\u001a<\u0000\u001b<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (ChatMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public AudioMessage getAudio() {
      if (this.dataCase_ == 10) {
         return (AudioMessage)this.data_;
      } else {
         return AudioMessage.defaultInstance();
      }
   }

   public SpeechChunk getAudioCallVoiceChunk() {
      if (this.dataCase_ == 26) {
         return (SpeechChunk)this.data_;
      } else {
         return SpeechChunk.getEmptyInstance();
      }
   }

   public StatusResponse getChatInput() {
      if (this.dataCase_ == 14) {
         return (StatusResponse)this.data_;
      } else {
         return StatusResponse.getDefaultInstanceCopy();
      }
   }

   public TextMessage getCopilot() {
      if (this.dataCase_ == 23) {
         return (TextMessage)this.data_;
      } else {
         return TextMessage.getEmptyInstance();
      }
   }

   public Timestamp getCreated() {
      Timestamp created = this.created_;
      return created == null ? Timestamp.getDefaultInstance() : created;
   }

   // Code of the set data field; 19 when no data is set, 0 for an unknown case.
   public int getDataCase() {
      switch (this.dataCase_) {
      case 0:
         return 19;
      case 3:
         return 1;
      case 4:
         return 2;
      case 5:
         return 3;
      case 6:
         return 4;
      case 9:
         return 5;
      case 10:
         return 6;
      case 12:
         return 7;
      case 13:
         return 8;
      case 14:
         return 9;
      case 17:
         return 10;
      case 18:
         return 11;
      case 19:
         return 12;
      case 20:
         return 13;
      case 21:
         return 14;
      case 23:
         return 15;
      case 24:
         return 16;
      case 26:
         return 17;
      case 27:
         return 18;
      default:
         return 0;
      }
   }

   public BotGiftWrapper getGift() {
      if (this.dataCase_ == 19) {
         return (BotGiftWrapper)this.data_;
      } else {
         return BotGiftWrapper.getEmptyInstance();
      }
   }

   public String getId() {
      return this.iD_;
   }

   public ImageInfo getImage() {
      if (this.dataCase_ == 12) {
         return (ImageInfo)this.data_;
      } else {
         return ImageInfo.sharedInstance();
      }
   }

   public boolean isViewed() {
      return this.isViewed_;
   }

   public List<MetadataEntry> getMetadataList() {
      return this.metadata_;
   }

   public ReactionType getReaction() {
      int reaction = this.reaction_;
      ReactionType type;
      if (reaction != 0) {
         if (reaction != 1) {
            type = null;
         } else {
            type = ReactionType.DISLIKE;
         }
      } else {
         type = ReactionType.LIKE;
      }

      ReactionType result = type;
      if (type == null) {
         result = ReactionType.UNRECOGNIZED;
      }

      return result;
   }

   public MessageSender getSender() {
      MessageSender sender = this.sender_;
      return sender == null ? MessageSender.getDefault() : sender;
   }

   public long getSenderId() {
      return this.senderID_;
   }

   public TextMessage2 getText() {
      if (this.dataCase_ == 9) {
         return (TextMessage2)this.data_;
      } else {
         return TextMessage2.getDefaultInstanceCopy();
      }
   }

   public boolean hasReaction() {
      return (this.bitField0_ & 8) != 0;
   }

   public boolean hasSender() {
      return (this.bitField0_ & 4) != 0;
   }
}
