package codec.util;

public class ByteConverter {
    /**
     * One char per byte, the byte's unsigned value as the char.
     */
    public static String bytesToString(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
