/*
 * Builder that CharacterInfo's NEW_BUILDER case creates; it adds no field setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * @apiNote Builder for {@link CharacterInfo}
 */
public final class CharacterInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	/**
	 * CharacterInfo passes its default instance here.
	 */
	public CharacterInfoBuilder( GeneratedMessageLite lite )
		{ super( lite ); }	
}
