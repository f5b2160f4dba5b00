/*
 * Runs the factory end to end with the alice and bob key stores from the test resources. The first
 * test covers storing identities, hybrid encryption to another identity and to oneself, and
 * failure under the wrong private key. The second covers raw blobs across separate instances and a
 * wrong password.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.*;
import org.junit.Test;

import static org.junit.Assert.*;

public class SeccocoTest {

    private static Seccoco create(String name, String password) {
        return SeccocoFactory.create("src/test/resources/" + name + ".p12", password.toCharArray());
    }

    @Test
    public void messageForStoredIdentityOpensOnlyWithItsKey() {
        Seccoco alice = create("alice", "secret");
        Seccoco bob = create("bob", "secret");
        Identity identity = bob.identities().getOwnIdentity();
        assertTrue(alice.identities().store(identity));
        // Rejected because "junk" does not parse as a certificate.
        assertFalse(alice.identities().store(new Identity("junk", "00")));
        EncryptedMessage message = alice.crypto().encrypt("hi".getBytes(), alice.identities().get(identity.fingerPrint()));
        assertEquals("hi", new String(bob.crypto().decrypt(message)));
        assertEquals("me", new String(alice.crypto().decrypt(alice.crypto().encryptForSelf("me".getBytes()))));
        // Unwrapping bob's key with alice's private key fails, and run reports that as
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> alice.crypto().decrypt(message));
    }

    @Test
    public void rawBytesOpenAfterRestartAndWrongPasswordFails() {
        byte[] encrypted = create("alice", "secret").crypto().encrypt("hi".getBytes());
        // A second instance built from the same file derives the same AES key, so the blob still
        // opens.
        assertEquals("hi", new String(create("alice", "secret").crypto().decrypt(encrypted)));
        assertThrows(InitializationException.class, () -> create("alice", ""));
    }

}
