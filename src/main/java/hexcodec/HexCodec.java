/*
 * Converts between byte arrays and hex text through one shared static HexEncoder. The byte methods
 * collect the encoder's output in a fresh ByteArrayOutputStream, and toHexString turns those bytes
 * into a String with ByteConverter. Any failure in the encoder is rethrown as EncodeException or
 * DecodeException, with the original exception kept as the cause.
 */
package hexcodec;

import codec.util.ByteConverter;

import java.io.ByteArrayOutputStream;

public class HexCodec {

    private static final HexEncoder encoder = new HexEncoderImpl();

    public static String toHexString(byte[] data) {
        // A null array throws NullPointerException here, before the encoder is reached.
        return toHexString(data, 0, data.length);
    }

    public static String toHexString(byte[] data, int off, int length) {
        return ByteConverter.bytesToString(toHexBytes(data, off, length));
    }

    public static byte[] fromHexString(String data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            // Any exception, checked or unchecked, is wrapped with its message, so callers deal
            // with one exception type and never get partial output.
            encoder.decode(data, out);
        } catch (Exception e) {
            throw new DecodeException("exception decoding Hex string: " + e.getMessage(), e);
        }

        return out.toByteArray();
    }

    public static byte[] toHexBytes(byte[] data) {
        return toHexBytes(data, 0, data.length);
    }

    public static byte[] toHexBytes(byte[] data, int off, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            // off and length are passed straight to the encoder, which writes its encoded bytes
            // into out.
            encoder.encode(data, off, length, out);
        } catch (Exception e) {
            throw new EncodeException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return out.toByteArray();
    }
}
