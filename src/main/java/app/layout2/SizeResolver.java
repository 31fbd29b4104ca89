/*
 * Single-method contract whose resolve takes a Continuation and returns an Object, the shape of a
 * Kotlin suspend function.
 */
package app.layout2;

public interface SizeResolver {

    Object resolve(kotlin.coroutines.Continuation beanScope);
}
