/*
 * Defines a single-value key scheme and a single-value value scheme; the value scheme supplies
 * Tink's AES-256-GCM key template for building AEAD keys.
 */
package app.crypto;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

public final class SecurePrefs {
    public enum KeyScheme {
        DEFAULT
    }

    public enum ValueScheme {
        DEFAULT;

        public KeyTemplate getKeyTemplate() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }
}
