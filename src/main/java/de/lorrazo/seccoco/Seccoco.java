/*
 * Entry point exposing the IO, identity and crypto services through three accessors.
 */
package de.lorrazo.seccoco;

public interface Seccoco {
    IO io();
    Identities identities();
    Crypto crypto();
}
