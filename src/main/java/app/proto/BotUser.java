package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BotUser extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	private static volatile Parser<BotUser> PARSER;
	private static final BotUser DEFAULT_INSTANCE = new BotUser();
	/**
	 * Field number of botUserID 
	 */
	public static final int BOTUSERID_FIELD_NUMBER = 1;
	private long botUserID_;
	
	static { registerDefaultInstance( BotUser.class , DEFAULT_INSTANCE ); }
	
	
	/**
	 * @param withBotID - The message to modify
	 * @param newID - The new bot user ID
	 */
	public static void setBotUserID(
			BotUser withBotID,
			long newID)
		{ withBotID.botUserID_ = newID; }
	
	public static BotUser getDefaultInstance() { return DEFAULT_INSTANCE; }
	public static BotUser getDefaultInstanceShared() { return DEFAULT_INSTANCE; }
	
	@Override
	public final Object dynamicMethod( MethodToInvoke arg0 , Object arg1 , Object arg2 )
	{
		switch( arg0 ) {
		case BUILD_MESSAGE_INFO:
			Object[] arr = new Object[] {"botUserID_"};
			return newMessageInfo( DEFAULT_INSTANCE , "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003" , arr );
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf( (byte)1 );
		case GET_PARSER:
			Parser<BotUser> parser = PARSER;
			if ( parser == null ) {
				// Double-checked lazy creation of the shared parser
				synchronized ( BotUser.class ) {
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
			return new ViewerIdBuilder( DEFAULT_INSTANCE );
		case NEW_MUTABLE_INSTANCE:
			return new BotUser();
		default:
			throw new UnsupportedOperationException();
		}
	}	
	
	/**
     * @return - A new builder created from the default instance
     */
	public static ViewerIdBuilder newBuilder()
		{ return ( ViewerIdBuilder )DEFAULT_INSTANCE.createBuilder(); }
}
