package image.decode;

import lifecycle.attach.RequestParams;

public interface DecoderFactory {
    /**
     * Builds a decoder for the given data using the request's parameters.
     */
    Decoder create(Object data, RequestParams params);
}
