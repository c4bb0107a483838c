package hexcodec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bytes as hex digits and hex digits back as bytes.
 */
public interface HexEncoder {
    void encode(byte[] data, int off, int length, OutputStream out) throws IOException;

    void decode(String data, OutputStream out) throws IOException;
}
