/*
 * Declares storing identities, parsing one from PEM text, and looking one up as one's own or by
 * fingerprint.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.Identity;

import java.io.Reader;

public interface Identities {

    boolean store(Identity identity);
    Identity extractFromPem(Reader reader);
    Identity getOwnIdentity();
    Identity get(String fingerPrint);

}
