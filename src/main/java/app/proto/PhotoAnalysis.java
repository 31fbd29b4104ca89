package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

public final class PhotoAnalysis extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	private static volatile Parser<PhotoAnalysis> PARSER;
	public static final int  CAPTIONS_FIELD_NUMBER = 1;	private String captions_ = "";
	public static final int  SKINPERCENTAGE_FIELD_NUMBER = 2;	private double skinPercentage_;
	public static final int  RECORD_FIELD_NUMBER = 3;	private Struct record_;
	private int bitField0_;	private static final PhotoAnalysis DEFAULT_INSTANCE = new PhotoAnalysis();
	
	static { registerDefaultInstance( PhotoAnalysis.class , DEFAULT_INSTANCE ); }
	
	
	public static PhotoAnalysis getDefaultInstance() { return DEFAULT_INSTANCE; }
	public static PhotoAnalysis getDefaultInstanceShared() { return DEFAULT_INSTANCE; }
	
	@Override
	public final Object dynamicMethod( MethodToInvoke arg0 , Object arg1 , Object arg2 )
	{
		switch( arg0 ) {
		case BUILD_MESSAGE_INFO:
			Object[] arr = new Object[ ] { "bitField0_",	"captions_",
					"skinPercentage_",	"record_" 
				};
			return newMessageInfo(DEFAULT_INSTANCE , "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0000\u0003\u1009\u0000" , arr );
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf( ( byte )1 );
		case GET_PARSER:
			Parser<PhotoAnalysis> parser = PARSER;
			if ( parser == null ) {
				synchronized ( PhotoAnalysis.class ) {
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
			return new AuxBuilder( DEFAULT_INSTANCE );
		case NEW_MUTABLE_INSTANCE:
			return new PhotoAnalysis();
		default:
			throw new UnsupportedOperationException();
		}
	}
}
