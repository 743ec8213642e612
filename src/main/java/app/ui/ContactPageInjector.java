package app.ui;

/**
 * Injection point of the contact list page (ContactsFragment) on the fragment component
 * (HiltContactsFragmentBase calls it once on attach).
 */
public interface ContactPageInjector {
    void injectContactPage();
}
