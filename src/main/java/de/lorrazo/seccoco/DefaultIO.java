/*
 * Stub transport whose every operation ends in UnsupportedOperationException, including the
 * three-argument dispatch that delegates to the four-argument form.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.EncryptedMessage;

import java.io.*;

// Dispatch and the stream forms are not implemented.
class DefaultIO implements IO {

    @Override
    public EncryptedMessage dispatch(String url, EncryptedMessage message, UnencryptedResponse unencryptedResponse,
            boolean needCertificate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public EncryptedMessage dispatch(String url, EncryptedMessage message, UnencryptedResponse unencryptedResponse) {
        // Passes needCertificate as false, so this form fails the same way as the four-argument
        // form.
        return dispatch(url, message, unencryptedResponse, false);
    }

    @Override
    public OutputStream encrypt(OutputStream outputStream, int recipients) {
        throw new UnsupportedOperationException();
    }

    @Override
    public InputStream decrypt(InputStream inputStream) {
        throw new UnsupportedOperationException();
    }

}
