package app.mine.decoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the box decompose dialog (app.room.listeners.BoxDecomposeDialog) does with the chosen count.
 */
public interface DecomposeCountCallback extends Function1<Integer, Unit> {
}
