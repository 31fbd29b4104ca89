package image.decode;

import coroutines.Continuation2;

/**
 * Turns one piece of source data into a decoded result.
 */
public interface Decoder {
    Object decode(Continuation2 continuation);
}
