/*
 * Provides two encryption schemes built on one key pair. Messages for an identity use hybrid
 * encryption: a fresh AES key encrypts the body in CBC mode, and the RSA public key from the
 * recipient's certificate wraps that key, so only the matching private key can open it. Raw byte
 * blobs instead use an AES key derived from this instance's own private key, with the IV carried
 * as a prefix. Every cipher failure reaches the caller as IllegalArgumentException through run.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.EncryptedMessage;
import de.lorrazo.seccoco.model.Identity;

import javax.crypto.*;
import javax.crypto.spec.*;
import java.nio.ByteBuffer;
import java.security.*;
import java.util.Arrays;

import static javax.crypto.Cipher.*;

class DefaultCrypto implements Crypto {

    private final PrivateKey privateKey;
    private final Identity ownIdentity;
    private final Key rawKey;

    DefaultCrypto(PrivateKey privateKey, Identity ownIdentity) throws NoSuchAlgorithmException {
        this.privateKey = privateKey;
        this.ownIdentity = ownIdentity;
        // SHA-256 of the encoded private key yields 32 bytes, an AES-256 key that is identical
        // whenever the same key store is loaded, which lets raw blobs decrypt after a restart.
        rawKey = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(privateKey.getEncoded()), "AES");
    }

    /**
     * A null IV selects RSA for wrapping the key; any other IV selects AES/CBC/PKCS5Padding, which
     * needs a 16-byte IV.
     */
    private static byte[] run(int mode, Key key, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(iv == null ? "RSA" : "AES/CBC/PKCS5Padding");
            cipher.init(mode, key, iv == null ? null : new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public EncryptedMessage encrypt(byte[] data, Identity recipient) {
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(key);
        new SecureRandom().nextBytes(iv);
        // The arguments follow the record's order: body, wrapped key, IV.
        return new EncryptedMessage(run(ENCRYPT_MODE, new SecretKeySpec(key, "AES"), iv, data),
                run(ENCRYPT_MODE, DefaultIdentities.certificate(recipient.certificate()).getPublicKey(), null, key), iv);
    }

    @Override
    public EncryptedMessage encryptForSelf(byte[] data) {
        return encrypt(data, ownIdentity);
    }

    @Override
    public byte[] decrypt(EncryptedMessage encryptedMessage) {
        Key key = new SecretKeySpec(run(DECRYPT_MODE, privateKey, null, encryptedMessage.encryptedKey()), "AES");
        return run(DECRYPT_MODE, key, encryptedMessage.initializationVector(), encryptedMessage.encryptedBody());
    }

    @Override
    public byte[] encrypt(byte[] content) {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] body = run(ENCRYPT_MODE, rawKey, iv, content);
        // The layout is 16 IV bytes followed by the ciphertext, so a 5-byte input pads to 16
        // ciphertext bytes and gives 32 bytes in all.
        return ByteBuffer.allocate(16 + body.length).put(iv).put(body).array();
    }

    @Override
    public byte[] decrypt(byte[] responseBytes) {
        // Input shorter than 16 bytes makes copyOfRange throw IllegalArgumentException, because
        // its start then exceeds its end.
        return run(DECRYPT_MODE, rawKey, Arrays.copyOf(responseBytes, 16), Arrays.copyOfRange(responseBytes, 16, responseBytes.length));
    }

}
