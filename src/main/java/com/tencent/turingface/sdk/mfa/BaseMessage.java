package com.tencent.turingface.sdk.mfa;

import java.io.Serializable;

/**
 * Base class for messages that write and read their fields by tag.
 */
public abstract class BaseMessage implements Serializable {

    /** Writes the fields to the writer. */
    public abstract void writeFields(MessageWriter out);

    /** Reads the fields from the reader. */
    public abstract void readFields(MessageReader in);

    /**
     * Always returns an empty string regardless of field values.
     */
    @Override
    public final String toString() {
        return "";
    }
}
