package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Notification extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	private static volatile Parser<Notification> PARSER;
	/**
	 * Field number of notificationID 
	 */
	public static final int  NOTIFICATIONID_FIELD_NUMBER = 10;	private String notificationID_ = "";
	/**
	 * Field number of opened, the time when the notification was opened 
	 */
	public static final int  OPENED_FIELD_NUMBER = 20;	private Timestamp opened_;
	private int bitField0_;	private static final Notification DEFAULT_INSTANCE = new Notification();
	
	static { registerDefaultInstance( Notification.class , DEFAULT_INSTANCE ); }	
    public static void setNotificationID( Notification set, String newID )
    {
        set.getClass();
        newID.getClass();
        set.notificationID_ = newID;
    }
        
    public static void setOpened( Notification of , Timestamp when )
    {
        of.getClass();
        when.getClass();
        of.opened_ = when;
        of.bitField0_ |= 1;
    }
	
	public static Notification getDefaultInstance() { return DEFAULT_INSTANCE; }
	public static Notification getDefaultInstanceShared() { return DEFAULT_INSTANCE; }
	public static NotificationBuilder newBuilder()
		{ return ( NotificationBuilder )DEFAULT_INSTANCE.createBuilder(); }

	@Override
	public final Object dynamicMethod( MethodToInvoke whatToDo, Object arg1 , Object arg2 )
	{
		switch( whatToDo )
		{
		case BUILD_MESSAGE_INFO:
			return newMessageInfo( DEFAULT_INSTANCE , "\u0000\u0002\u0000\u0001\n\u0014\u0002\u0000\u0000\u0000\n\u0208\u0014\u1009\u0000" , new Object[ ] {"bitField0_",	"notificationID_",	"opened_" } );
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf( ( byte )1 );
		case GET_PARSER:
			Parser<Notification> parser = PARSER;
			if ( parser == null ) {
				synchronized ( Notification.class ) {
					parser = PARSER;
					if ( parser == null ) {
						parser = new DefaultInstanceBasedParser<>( DEFAULT_INSTANCE );
						PARSER = parser;
					}
				}
			}
			return parser;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		case NEW_BUILDER:
			return new NotificationBuilder( DEFAULT_INSTANCE );
		case NEW_MUTABLE_INSTANCE:
			return new Notification();
		default:
			throw new UnsupportedOperationException();
		}
	}
}
