package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * @apiNote Contains a list of user profiles and a total count
 */
public final class ProfileList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	private static volatile Parser<ProfileList> PARSER;
	public static final int  PROFILES_FIELD_NUMBER = 10;	private Internal.ProtobufList<UserProfile> profiles_ = emptyProtobufList();
	public static final int  TOTALCOUNT_FIELD_NUMBER = 20;	private long totalCount_;
	private static final ProfileList DEFAULT_INSTANCE = new ProfileList();
	
	public static ProfileList getDefaultInstance() { return DEFAULT_INSTANCE; }
	public static ProfileList getDefaultInstanceShared() { return DEFAULT_INSTANCE; }
	
	static { registerDefaultInstance( ProfileList.class , DEFAULT_INSTANCE ); }
	
	@Override
	public final Object dynamicMethod( MethodToInvoke arg0 , Object arg1 , Object arg2 )
	{
		switch( arg0 ) {
		case BUILD_MESSAGE_INFO:
			var arr = new Object[ ] { "profiles_" , UserProfile.class ,	"totalCount_" };		
			return newMessageInfo( DEFAULT_INSTANCE , "\u0000\u0002\u0000\u0000\n\u0014\u0002\u0000\u0001\u0000\n\u001b\u0014\u0003" , arr );
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf( ( byte )1 );
		case GET_PARSER:
			Parser<ProfileList> parser = PARSER;
			if ( parser == null ) {
				// Double-checked lazy creation of the shared parser
				synchronized ( ProfileList.class ) {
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
			return new AdditionalBuilder( DEFAULT_INSTANCE );
		case NEW_MUTABLE_INSTANCE:
			return new ProfileList();
		default:
			throw new UnsupportedOperationException();
		}
	}
	
	/**
	 * @return - List of UserProfiles in field: profiles 
	 */
	public final Internal.ProtobufList<UserProfile> getProfilesList() { return profiles_; }

	public java.util.List<UserProfile> getList() { return profiles_; }

	static void setList( ProfileList message , java.util.List<UserProfile> list ) {
		Internal.ProtobufList<UserProfile> copy = emptyProtobufList();
		copy = copy.mutableCopyWithCapacity( list.size() );
		copy.addAll( list );
		message.profiles_ = copy;
	}
}
