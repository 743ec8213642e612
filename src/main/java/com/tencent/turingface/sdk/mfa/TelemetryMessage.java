package com.tencent.turingface.sdk.mfa;

/**
 * Message with fields written and read by tag 0, 1, 3 and 4;
 * tags 3 and 4 are optional and only written when non-zero.
 */
public final class TelemetryMessage extends BaseMessage implements Cloneable {

    public int field0 = 0;
    public String field1 = "";
    public int field3 = 0;
    public int field4 = 0;

    /**
     * Tags 0 and 1 are always written; 3 and 4 are omitted when zero, and on reading they keep
     * their current value when absent.
     */
    @Override
    public final void writeFields(MessageWriter out) {
        out.writeInt(field0, 0);
        out.writeString(field1, 1);
        if (field3 != 0) {
            out.writeInt(field3, 3);
        }
        if (field4 != 0) {
            out.writeInt(field4, 4);
        }
    }

    @Override
    public final void readFields(MessageReader in) {
        // Tags 0 and 1 are read as required, 3 and 4 as optional.
        field0 = in.readInt(field0, 0, true);
        field1 = in.readString(1, true);
        field3 = in.readInt(field3, 3, false);
        field4 = in.readInt(field4, 4, false);
    }
}
