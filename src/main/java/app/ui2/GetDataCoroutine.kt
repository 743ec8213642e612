/*
 * Emits a single fixed list of fifteen letters: A through E, repeated three times.
 */
package app.ui2

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<java.util.ArrayList<String>>.getDataCoroutine() {
    val temp = arrayListOf("A", "B", "C", "D", "E", "A", "B", "C", "D", "E", "A", "B", "C","D","E")
    emit(temp)
}
