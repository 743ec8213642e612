/*
 * Single-method contract for objects that can be asked to reload.
 */
package app.mine.settings;

public interface Reloadable {
  public void reload();
}
