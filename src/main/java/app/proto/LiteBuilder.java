package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only wraps the given message; it adds no setters of its own.
 */
public final class LiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	/**
	 * @param from - Construct builder from an existing GeneratedMessageLite instance
	 */
	public LiteBuilder( GeneratedMessageLite from )
		{ super( from ); }
}
