/*
 * Encodes each byte as two hex characters, high nibble first, and decodes character pairs back
 * into bytes, writing each result one byte at a time to the caller's stream.
 */
package hexcodec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes to lower-case digits and decodes digits of either case. An odd number of characters or
 * a character that is not a hex digit throws IllegalArgumentException.
 */
public class HexEncoderImpl implements HexEncoder {

    private static final byte[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    @Override
    public void encode(byte[] data, int off, int length, OutputStream out) throws IOException {
        for (int i = off; i < off + length; i++) {
            // The 0xff mask turns a negative byte into the range 0..255, so -1 becomes 255 and
            // writes "ff" rather than indexing DIGITS with a negative value.
            int b = data[i] & 0xff;
            out.write(DIGITS[b >>> 4]);
            out.write(DIGITS[b & 0x0f]);
        }
    }

    @Override
    public void decode(String data, OutputStream out) throws IOException {
        // Checked before any write, so an odd-length string writes nothing.
        if (data.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex characters: " + data.length());
        }
        for (int i = 0; i < data.length(); i += 2) {
            // The first character of each pair is the high nibble: "a3" gives 10 << 4 | 3 = 163.
            out.write(digit(data, i) << 4 | digit(data, i + 1));
        }
    }

    private static int digit(String data, int index) {
        char c = data.charAt(index);
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("invalid hex character '" + c + "' at " + index);
    }
}
