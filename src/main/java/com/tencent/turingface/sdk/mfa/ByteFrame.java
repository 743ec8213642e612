package com.tencent.turingface.sdk.mfa;

/**
 * A byte payload paired with a numeric kind.
 */
public final class ByteFrame {
    /**
     * Shared empty array for frames that carry no payload.
     */
    public static final byte[] EMPTY = new byte[0];

    /** Numeric kind of the frame. */
    public final int kind;

    /** Payload bytes. */
    public final byte[] payload;

    /**
     * Creates a byte frame instance. The offset and length are accepted but not stored.
     *
     * @param kind numeric kind
     * @param payload payload bytes
     * @param offset unused
     * @param length unused
     */
    public ByteFrame(int kind, byte[] payload, int offset, int length) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Creates a frame with an empty payload.
     *
     * @param kind numeric kind
     * @return the new frame
     */
    public static ByteFrame ofKind(int kind) {
        return new ByteFrame(kind, EMPTY, 0, 0);
    }
}
