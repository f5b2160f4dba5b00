/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package de.lorrazo.seccoco;

public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }
}
