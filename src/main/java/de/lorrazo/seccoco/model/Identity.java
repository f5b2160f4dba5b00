/*
 * Pairs a PEM certificate with its 64-digit hex SHA-256 fingerprint.
 */
package de.lorrazo.seccoco.model;

public record Identity(String certificate, String fingerPrint) {
}
