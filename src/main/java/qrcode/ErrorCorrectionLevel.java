/*
 * Gives each error correction level a two-bit code, and VALUES lists the levels in code order, so
 * VALUES[b].getBits() equals b for b from 0 to 3.
 */
package qrcode;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    private static final ErrorCorrectionLevel[] VALUES = {M, L, H, Q};
    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    /**
     * @return the bits of this {@code ErrorCorrectionLevel}
     */
    public int getBits() {
        return bits;
    }
}
