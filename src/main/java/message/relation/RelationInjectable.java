package message.relation;

/**
 * Injection point of the relation message screen on the activity component (the component implements it).
 */
public interface RelationInjectable {
    void injectRelation();
}
