/*
 * Builds a ready Seccoco from a key store file, taking both the certificate and the private key
 * from its first alias. The certificate is rewrapped as PEM so DefaultIdentities can parse and
 * fingerprint it. The crypto is created after the identities because it needs the own identity.
 */
package de.lorrazo.seccoco;

import java.io.*;
import java.security.*;
import java.util.Base64;

public class SeccocoFactory {

    public static Seccoco create(String keyStore, char[] password) {
        try {
            KeyStore store = KeyStore.getInstance(new File(keyStore), password);
            String alias = store.aliases().nextElement();
            String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(store.getCertificate(alias).getEncoded())
                    + "\n-----END CERTIFICATE-----\n";
            DefaultIdentities identities = new DefaultIdentities(pem);
            SeccocoImpl seccoco = new SeccocoImpl();
            seccoco.setDefaultIO(new DefaultIO());
            seccoco.setIdentities(identities);
            seccoco.setCrypto(new DefaultCrypto((PrivateKey) store.getKey(alias, password), identities.getOwnIdentity()));
            return seccoco;
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            // Only the cause's message is kept, and a wrong password ends up here, as the test
            // relies on.
            throw new InitializationException("cannot load keystore " + keyStore + ": " + e.getMessage());
        }
    }

}
