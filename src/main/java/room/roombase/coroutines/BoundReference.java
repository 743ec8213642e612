package room.roombase.coroutines;

/**
 * Base of the room screens' method references written in Java (a Kotlin bound reference such as
 * fragment::topAnimation): holds the screen the reference is bound to.
 */
public abstract class BoundReference {
    public final Object receiver;

    protected BoundReference(Object receiver) {
        this.receiver = receiver;
    }
}
