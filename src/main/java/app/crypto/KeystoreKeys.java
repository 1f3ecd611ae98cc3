/*
 * Provides a fixed spec for a 256-bit encrypt/decrypt key, along with ensureKey. ensureKey checks
 * a spec, creates the key in the key store named by providerName if its alias is absent, and
 * returns the alias. keyExists loads that key store before looking up the alias, and generateKey
 * initialises a KeyGenerator from the spec so the key is created inside the same provider.
 */
package app.crypto;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import strings.StringDecoder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * Builds, checks and creates a 256-bit key in the platform key store.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public final class KeystoreKeys {
    private static String providerName = StringDecoder.decode(new byte[]{}, "");

    static final String keyAliasA = StringDecoder.decode(new byte[]{}, "");
    static final String keyAliasB = StringDecoder.decode(new byte[]{}, "");

    /**
     * Built once when the class initialises, so every caller shares the same alias and parameters.
     */
    @NonNull
    public static final KeyGenParameterSpec keySpec = buildKeySpec(StringDecoder.decode(new byte[]{}, ""));

    @NonNull
    private static KeyGenParameterSpec buildKeySpec(@NonNull final String storeAlias) {
        return new KeyGenParameterSpec.Builder(storeAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(StringDecoder.decode(new byte[]{}, ""))
                .setEncryptionPaddings(StringDecoder.decode(new byte[]{}, ""))
                .setKeySize(256)
                .build();
    }

    /**
     * Safe to call repeatedly: after the first call the alias exists and generation is skipped. A
     * key already stored under the alias is reused as is, because only the spec passed in is
     * validated, not the stored key.
     */
    @NonNull
    public static String ensureKey(@NonNull final KeyGenParameterSpec keySpec) throws GeneralSecurityException, IOException {
        validateSpec(keySpec);
        if (!keyExists(keySpec.getKeystoreAlias())) {
            generateKey(keySpec);
        }
        return keySpec.getKeystoreAlias();
    }

    /**
     * Throws IllegalArgumentException unless the key size is exactly 256 and the purposes are
     * exactly encrypt plus decrypt; for example, a spec with encrypt alone fails the purpose
     * check.
     */
    private static void validateSpec(KeyGenParameterSpec keySpec) {
        // validate key size
        if (keySpec.getKeySize() != 256) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") +
                    keySpec.getKeySize() + StringDecoder.decode(new byte[]{}, ""));
        }

        // validate block mode
        if (keySpec.getBlockModes().equals(new String[]{StringDecoder.decode(new byte[]{}, "")})) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") +
                    Arrays.toString(keySpec.getBlockModes()));
        }

        // validate key purpose
        if (keySpec.getPurposes()
                != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") +
                    keySpec.getPurposes());
        }

        // validate encryption padding
        if (keySpec.getEncryptionPaddings().equals(new String[]{StringDecoder.decode(new byte[]{}, "")})) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "") +
                    Arrays.toString(keySpec.getEncryptionPaddings()));
        }
    }

    private static void generateKey(@NonNull final KeyGenParameterSpec keySpec) throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(
                StringDecoder.decode(new byte[]{}, ""), providerName);
        keyGenerator.init(keySpec);
        // The returned key is not kept; it stays in the provider's store under the spec's alias.
        keyGenerator.generateKey();
    }

    private static boolean keyExists(@NonNull final String keyAlias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(providerName);
        // A KeyStore must be loaded before containsAlias can be used; the platform store takes a
        // null load parameter.
        keyStore.load(null);
        return keyStore.containsAlias(keyAlias);
    }
}
