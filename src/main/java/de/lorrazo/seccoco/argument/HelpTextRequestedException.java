/*
 * Subclass with a fixed message, so handlers of ArgumentParseException also catch help requests.
 */
package de.lorrazo.seccoco.argument;

public class HelpTextRequestedException extends ArgumentParseException {
    public HelpTextRequestedException() {
        super("help text was shown by request");
    }
}
