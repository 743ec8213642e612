/*
 * Single-method contract letting a caller ask an object to start its loading over.
 */
package room.message;

/**
 * 重新加载
 */
public interface Reloadable {

    void reload();
}
