/*
 * Checks that HexCodec encodes bytes as lower-case hex, both as a String and as ASCII bytes, that
 * it decodes mixed-case hex back to the same bytes, and that malformed hex is reported as
 * DecodeException.
 */
package hexcodec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HexCodecTest {

    @Test
    public void encodesLowerCaseAndDecodesBack() {
        byte[] data = {0x00, 0x1f, (byte) 0xab, (byte) 0xff};
        assertEquals("001fabff", HexCodec.toHexString(data));
        // Offset 1 with length 2 selects only 0x1f and 0xab, giving "1fab".
        assertEquals("1fab", HexCodec.toHexString(data, 1, 2));
        assertArrayEquals("001fabff".getBytes(), HexCodec.toHexBytes(data));
        assertArrayEquals(data, HexCodec.fromHexString("001FabFF"));
    }

    @Test
    public void malformedInputThrowsDecodeException() {
        DecodeException odd = assertThrows(DecodeException.class, () -> HexCodec.fromHexString("abc"));
        // An odd-length string is reported with an IllegalArgumentException as its cause.
        assertTrue(odd.getCause() instanceof IllegalArgumentException);
        assertThrows(DecodeException.class, () -> HexCodec.fromHexString("0g"));
    }
}
