package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.chat.proto.ImageSize;

public final class CharacterInfo
		extends GeneratedMessageLite
		implements MessageLiteOrBuilder
{
	public static final int NAME_FIELD_NUMBER = 1;
	private String name_;
	public static final int IMAGEURL_FIELD_NUMBER = 2;
	private String imageURL_;
	public static final int SIZE_FIELD_NUMBER = 3;
	private ImageSize size_;
	public static final int GENDERS_FIELD_NUMBER = 4;
	private Internal.ProtobufList< String > genders_;
	public static final int MINIIMAGEURL_FIELD_NUMBER = 5;
	private String miniImageURL_;
	public static final int ID_FIELD_NUMBER = 6;
	private long iD_;
	public static final int ISANIME_FIELD_NUMBER = 7;
	private boolean isAnime_;
	private int bitField0_;


	
	private static final CharacterInfo DEFAULT_INSTANCE;
	private static volatile Parser< CharacterInfo > PARSER;

	static {

		DEFAULT_INSTANCE = new CharacterInfo();
		registerDefaultInstance( CharacterInfo.class , DEFAULT_INSTANCE );

	}

	/**
	 * 
	 * 
	 * @return - Returns the default instance
	 */
	public static CharacterInfo getDefaultInstance()
	{

		return DEFAULT_INSTANCE;

	}

	@Override
	public final Object dynamicMethod( MethodToInvoke which_method , Object untested_obj , Object const_obj )
	{

		switch( which_method )
		{

			case BUILD_MESSAGE_INFO:
			{
				Object[] objs = new Object[ ]{
					"bitField0_" ,
					"name_" ,
					"imageURL_" ,
					"size_" ,
					"genders_" ,
					"miniImageURL_" ,
					"iD_" ,
					"isAnime_"
				};
				String info = "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u021a\u0005\u0208\u0006\u0003\u0007\u0007";
				return newMessageInfo( DEFAULT_INSTANCE , info , objs );

			}

			case GET_DEFAULT_INSTANCE:
			{

				return DEFAULT_INSTANCE;

			}

			case GET_MEMOIZED_IS_INITIALIZED:
			{

				return ( byte )1;

			}

			case SET_MEMOIZED_IS_INITIALIZED:
			{

				return null;

			}

			case GET_PARSER:
			{

				Parser< CharacterInfo > parser = PARSER;
				if( parser == null )
				{

					synchronized( CharacterInfo.class )
					{

						parser = PARSER;
						if( parser == null )
						{

							parser = new DefaultInstanceBasedParser<>( DEFAULT_INSTANCE );
							PARSER = parser;

						}

					}

				}
				return parser;

			}

			case NEW_BUILDER:
				return new CharacterInfoBuilder( DEFAULT_INSTANCE );

			case NEW_MUTABLE_INSTANCE:
				return new CharacterInfo();

			default:
				throw new UnsupportedOperationException();

		}

	}

	/**
	 * 
	 * 
	 * @return - The list of genders of this character
	 */
	public final Internal.ProtobufList<String> getGendersList()
	{

		return genders_;

	}

	/**
	 * 
	 * 
	 * @return - ID of this character
	 */
	public final long getId()
	{

		return iD_;

	}

	/**
	 * 
	 * 
	 * @return - The URL of the image of this character
	 */
	public final String getImageURL()
	{

		return imageURL_;

	}

	/**
	 * 
	 * 
	 * @return - Whether this character is anime
	 */
	public final boolean isAnime()
	{

		return isAnime_;

	}

	/**
	 * 
	 * 
	 * @return - The URL of the mini image of this character
	 */
	public final String getMiniImageURL()
	{

		return miniImageURL_;

	}

	/** Constructor setting the field defaults */
	public CharacterInfo()
	{

		name_ = "";
		imageURL_ = "";
		genders_ = emptyProtobufList();
		miniImageURL_ = "";

	}
}
