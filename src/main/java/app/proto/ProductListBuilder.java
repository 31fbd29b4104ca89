/*
 * Builder that ProductList's NEW_BUILDER case creates; it adds no field setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * @apiNote Builder for {@link ProductList}
 */
public final class ProductListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	/**
	 * ProductList passes its default instance here.
	 */
	public ProductListBuilder( GeneratedMessageLite lite )
		{ super( lite ); }
}
