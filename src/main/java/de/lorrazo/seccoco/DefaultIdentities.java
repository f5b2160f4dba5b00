/*
 * Keeps known identities in memory, keyed by fingerprint, and parses the caller's own identity
 * once from PEM at construction. An identity is stored only after its certificate parses as X.509.
 * A fingerprint is the SHA-256 of the certificate's DER encoding, written as hex.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.Identity;

import java.io.*;
import java.math.BigInteger;
import java.security.*;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.*;

class DefaultIdentities implements Identities {

    private final Map<String, Identity> identities = new HashMap<>();
    private final Identity ownIdentity;

    DefaultIdentities(String ownCertificate) {
        ownIdentity = extractFromPem(new StringReader(ownCertificate));
    }

    static Certificate certificate(String pem) {
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pem.getBytes()));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean store(Identity identity) {
        // Parses only as a check: a bad PEM such as "junk" returns false and leaves the map
        // unchanged.
        try {
            certificate(identity.certificate());
        } catch (IllegalArgumentException e) {
            return false;
        }
        // The supplied fingerprint is used as given rather than recomputed, and a repeated
        // fingerprint replaces the earlier entry.
        identities.put(identity.fingerPrint(), identity);
        return true;
    }

    @Override
    public Identity extractFromPem(Reader reader) {
        StringWriter pem = new StringWriter();
        try {
            reader.transferTo(pem);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate(pem.toString()).getEncoded());
            // "%064x" pads to 64 hex digits, so a digest that starts with a zero byte still yields
            // 64 characters.
            return new Identity(pem.toString(), String.format("%064x", new BigInteger(1, digest)));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Identity getOwnIdentity() {
        return ownIdentity;
    }

    @Override
    public Identity get(String fingerPrint) {
        // The own identity is never put in the map, so looking up its fingerprint returns null
        // unless it was stored.
        return identities.get(fingerPrint);
    }

}
