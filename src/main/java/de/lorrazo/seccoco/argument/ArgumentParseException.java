/*
 * Unchecked exception for argument parsing failures, carrying only a message.
 */
package de.lorrazo.seccoco.argument;

public class ArgumentParseException extends RuntimeException {
    public ArgumentParseException(String message) {
        super(message);
    }
}
