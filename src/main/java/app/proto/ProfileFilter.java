package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * @apiNote Filter with age, gender, bots and location options
 */
public final class ProfileFilter extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	private static volatile Parser<ProfileFilter> PARSER;
	/**
	 * Field number of age_filter 
	 */
	public static final int AGE_FILTER_FIELD_NUMBER = 1;
	private AgeRange ageFilter_;
	
	/**
	 * Field number of gender_filter 
	 */
	public static final int GENDER_FILTER_FIELD_NUMBER = 2;
	private GenderFilter genderFilter_;	
	
	/**
	 * Field number of bots_filter 
	 */
	public static final int BOTS_FILTER_FIELD_NUMBER = 3;
	private BotsOptionMessage botsFilter_;	
	
	/**
	 * Field number of location_filter 
	 */
	public static final int LOCATION_FILTER_FIELD_NUMBER = 4;
    private LocationOption locationFilter_;
	private int bitField0_;
	private static final ProfileFilter DEFAULT_INSTANCE = new ProfileFilter();
	
	static { registerDefaultInstance( ProfileFilter.class , DEFAULT_INSTANCE ); }    
	
    public static void setAgeFilter( ProfileFilter newFilter , AgeRange newRange )
    {
        newFilter.getClass();
        newRange.getClass();
        newFilter.ageFilter_ = newRange;
        newFilter.bitField0_ |= 1;
    }
	
    public static void setBotsFilter( ProfileFilter newFilter , BotsOptionMessage newOption )
    {
        newFilter.getClass();
        newOption.getClass();
        newFilter.botsFilter_ = newOption;
        newFilter.bitField0_ |= 4;
    }
	
    public static void setGenderFilter( ProfileFilter newFilter , GenderFilter newGender )
    {
        newFilter.getClass();
        newGender.getClass();
        newFilter.genderFilter_ = newGender;
        newFilter.bitField0_ |= 2;
    }
	
	public static ProfileFilter getDefaultInstance() { return DEFAULT_INSTANCE; }
	public static ProfileFilterBuilder newBuilder() { return ( ProfileFilterBuilder )DEFAULT_INSTANCE.createBuilder(); }

    @Override
	public final Object dynamicMethod( MethodToInvoke arg0 , Object arg1 , Object arg2 )
	{
		switch( arg0 ) {
		case BUILD_MESSAGE_INFO:
			Object[] arr = new Object[ ] { "bitField0_",	"ageFilter_",
					"genderFilter_",	"botsFilter_",	"locationFilter_"
				};
			return newMessageInfo( DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", arr );
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf( ( byte )1 );
		case GET_PARSER:
			Parser<ProfileFilter> parser = PARSER;
			if ( parser == null ) {
				synchronized ( ProfileFilter.class ) {
					parser = PARSER;
					if ( parser == null ) {
						parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>( DEFAULT_INSTANCE );
						PARSER = parser;
					}
				}
			}
			return parser;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		case NEW_BUILDER:
			return new ProfileFilterBuilder( DEFAULT_INSTANCE );
		case NEW_MUTABLE_INSTANCE:
			return new ProfileFilter();
		default:
			throw new UnsupportedOperationException();
		}
	}	
}
