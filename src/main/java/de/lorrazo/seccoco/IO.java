/*
 * Declares dispatch of encrypted messages to a URL and the wrapping of streams for encryption or
 * decryption. Every dispatch failure is a subclass of the abstract RequestException. Callers can
 * catch that one type, or tell certificate, signature and input failures apart.
 */
package de.lorrazo.seccoco;

import de.lorrazo.seccoco.model.EncryptedMessage;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IO {
    EncryptedMessage dispatch(String url, EncryptedMessage message, UnencryptedResponse unencryptedResponse, boolean needCertificate) throws RequestException;

    EncryptedMessage dispatch(String url, EncryptedMessage message, UnencryptedResponse unencryptedResponse) throws RequestException;

    OutputStream encrypt(OutputStream outputStream, int recipients) throws FileNotFoundException;

    InputStream decrypt(InputStream inputStream) throws FileNotFoundException;

    /**
     * Abstract with protected constructors, so it can only be thrown as one of its subclasses.
     */
    abstract class RequestException extends Exception {

        protected RequestException() {
            super();
        }

        protected RequestException(Exception e) {
            super(e);
        }
    }

    class CertificateNotFoundException extends RequestException {}
    class CertificateNotAcceptedException extends RequestException {}
    class SignatureCheckFailedException extends RequestException {}
    /**
     * Unlike its siblings it carries a cause, and its package-private constructor limits creation
     * to this package.
     */
    class InvalidInputException extends RequestException {
        InvalidInputException(Exception e) {
            super(e);
        }
    }

    /**
     * Callback handed to dispatch: it receives bytes together with an algorithm name and an
     * initialization vector, both as strings, and returns bytes.
     */
    interface UnencryptedResponse {
        byte[] getUnencryptedResponse(byte[] bytes, String algorithm, String initializationVector);
    }
}
