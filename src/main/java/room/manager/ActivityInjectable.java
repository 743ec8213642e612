/*
 * Interface that ActivityInjector casts HiltActivity's generated component to, so it can call
 * inject once.
 */
package room.manager;

public interface ActivityInjectable {

    void inject();
}
