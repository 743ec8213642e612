/*
 * Declares a single no-argument refresh10 callback for implementers.
 */
package app.ui;

public interface Refreshable {	
		void refresh10();	
}
