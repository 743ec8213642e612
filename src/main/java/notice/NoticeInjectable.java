package notice;

/**
 * Injection point of the notice message screen on the activity component (the component implements it).
 */
public interface NoticeInjectable {
    void injectNotice();
}
