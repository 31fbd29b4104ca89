/*
 * Single-method contract: decode runs with a coroutine continuation and returns a result object.
 */
package image.decode;

import kotlin.coroutines.Continuation;

public interface Decoder {
    Object decode(Continuation continuation);
}
