/*
 * Declares encryption and decryption of data, either as EncryptedMessage objects addressed to a
 * recipient or to oneself, or as raw byte arrays.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.EncryptedMessage;
import de.lorrazo.seccoco.model.Identity;

public interface Crypto {
    EncryptedMessage encrypt(byte[] data, Identity recipient);

    EncryptedMessage encryptForSelf(byte[] data);

    byte[] decrypt(EncryptedMessage encryptedMessage);

    byte[] encrypt(byte[] content);

    byte[] decrypt(byte[] responseBytes);
}
