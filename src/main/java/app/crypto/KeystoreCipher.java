package app.crypto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import strings.StringDecoder;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Encrypts and decrypts strings with a key set guarded by a key store key.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class KeystoreCipher {
    private static KeystoreCipher instance;

    private static final String prefixA = StringDecoder.decode(new byte[]{}, "");
    private static final String prefixB = StringDecoder.decode(new byte[]{}, "");

    @NonNull
    private final String packageName;

    @NonNull
    private final Aead aead;

    private KeystoreCipher(@NonNull Context context) throws GeneralSecurityException, IOException {
        AeadConfig.register();
        packageName = context.getPackageName();
        final String keyAlias = KeystoreKeys.ensureKey(KeystoreKeys.keySpec);
        SecurePrefs.KeyScheme keyScheme = SecurePrefs.KeyScheme.DEFAULT;
        aead = new AndroidKeysetManager.Builder()
                .withKeyTemplate(SecurePrefs.ValueScheme.DEFAULT.getKeyTemplate())
                .withSharedPref(context,
                        StringDecoder.decode(new byte[]{}, "") + context.getPackageName(),
                        StringDecoder.decode(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(StringDecoder.decode(new byte[]{}, "") + keyAlias)
                .build()
                .getKeysetHandle().getPrimitive(Aead.class);
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized KeystoreCipher getInstance(Context context) throws GeneralSecurityException, IOException {
        if (null == instance)
            instance = new KeystoreCipher(context);
        return instance;
    }

    /**
     * Encrypt given {@code String} data
     *
     * @param data           data in {@code String} format
     * @param associatedData data bound to encryption
     * @return encrypted data as an encoded string
     */
    public String encrypt(@NonNull String data, @Nullable String associatedData) throws GeneralSecurityException {
        final byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        final byte[] encrypted = aead.encrypt(bytes,
                TextUtils.isEmpty(associatedData) ? null :
                        associatedData.getBytes(StandardCharsets.UTF_8));
        return Base64.encode(encrypted);
    }

    /**
     * Decrypt given data
     *
     * @param data           data in {@code String} format
     * @param associatedData data bound to encryption
     * @return decrypted {@code String}
     */
    public String decrypt(@NonNull String data, @Nullable String associatedData) throws GeneralSecurityException {
        final byte[] dataByteArray = Base64.decode(data, Base64.DEFAULT);
        final byte[] decryptedByteArray = aead.decrypt(dataByteArray,
                TextUtils.isEmpty(associatedData) ? null :
                        associatedData.getBytes(StandardCharsets.UTF_8));
        final ByteBuffer decryptBytesBuffer = ByteBuffer.wrap(decryptedByteArray);
        return StandardCharsets.UTF_8.decode(decryptBytesBuffer).toString();
    }
}
