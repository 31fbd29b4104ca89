/*
 * Builds a Decoder from the source data and coil request Options.
 */
package image.decode;

import coil.request.Options;

public interface DecoderFactory {
    Decoder create(Object data, Options params);
}
