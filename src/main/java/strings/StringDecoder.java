package strings;

import java.nio.charset.StandardCharsets;

/**
 * Gives hidden strings back as text. It decodes nothing and uses no key:
 * the bytes are read as UTF-8, so a call with no bytes gives "".
 */
public class StringDecoder {
    public static String decode(byte[] bytes, String key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
