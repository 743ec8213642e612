/*
 * A TextWatcher whose three callbacks all do nothing, usable wherever the interface is required
 * but no reaction to text edits is wanted.
 */
package app.account;

public final class EmptyTextWatcher implements android.text.TextWatcher {
    @Override
    public final void afterTextChanged(android.text.Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
