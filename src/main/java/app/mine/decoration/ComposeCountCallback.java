package app.mine.decoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the box compose dialog (app.room.listeners.BoxComposeDialog) does with the chosen count.
 */
public interface ComposeCountCallback extends Function1<Integer, Unit> {
}
