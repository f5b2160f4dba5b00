/*
 * Holds the three services behind the Seccoco interface, filled in by setters after construction;
 * any accessor returns null until its setter has run.
 */
package de.lorrazo.seccoco;

class SeccocoImpl implements Seccoco {

    /**
     * Typed as the concrete DefaultIO, which io() hands out as IO.
     */
    private DefaultIO defaultIO;
    private Identities identities;
    private Crypto crypto;

    void setDefaultIO(DefaultIO defaultIO) {
        this.defaultIO = defaultIO;
    }

    @Override
    public IO io() {
        return defaultIO;
    }

    @Override
    public Identities identities() {
        return identities;
    }

    @Override
    public Crypto crypto() {
        return crypto;
    }

    void setIdentities(Identities identities) {
        this.identities = identities;
    }

    /**
     * Public, unlike the other two setters, so code outside this package can set the crypto
     * service.
     */
    public void setCrypto(Crypto crypto) {
        this.crypto = crypto;
    }

}
