/*
 * Holds an AES-CBC ciphertext, its RSA-wrapped AES key and the 16-byte IV.
 */
package de.lorrazo.seccoco.model;

public record EncryptedMessage(byte[] encryptedBody, byte[] encryptedKey, byte[] initializationVector) {
}
