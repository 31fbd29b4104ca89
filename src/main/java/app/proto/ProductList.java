package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	private static volatile Parser<ProductList> PARSER;
	public static final int  PRODUCTS_FIELD_NUMBER = 1;	private Internal.ProtobufList<ProductPurchase> products_ = emptyProtobufList();
	private static final ProductList DEFAULT_INSTANCE = new ProductList();

	static { registerDefaultInstance( ProductList.class , DEFAULT_INSTANCE ); }
	
	public static ProductList getDefaultInstance() { return DEFAULT_INSTANCE; }
	public static ProductList getDefaultInstanceShared() { return DEFAULT_INSTANCE; }
	
	@Override
	public final Object dynamicMethod( MethodToInvoke arg0 , Object arg1 , Object arg2 )
	{
		switch( arg0 ) {
		case BUILD_MESSAGE_INFO:
			return newMessageInfo( DEFAULT_INSTANCE , "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b" , new Object[] {"products_" , ProductPurchase.class } );
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_MEMOIZED_IS_INITIALIZED:
			return Byte.valueOf( ( byte )1 );
		case GET_PARSER:
			Parser<ProductList> parser = PARSER;
			if ( parser == null ) {
				synchronized ( ProductList.class ) {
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
			return new ProductListBuilder( DEFAULT_INSTANCE );
		case NEW_MUTABLE_INSTANCE:
			return new ProductList();
		default:
			throw new UnsupportedOperationException();
		}
	}
	
	public final Internal.ProtobufList getProductsList() { return products_; }
}
