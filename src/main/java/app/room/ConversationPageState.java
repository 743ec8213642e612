/*
 * Mutable paging cursor: whether listing is finished, and the next sequence returned by the last
 * page.
 */
package app.room;

public final class ConversationPageState {
    public boolean finished;
    public long nextSeq;
}
