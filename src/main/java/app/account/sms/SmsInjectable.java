package app.account.sms;

/**
 * Injection point of the SMS verification screen on the activity component (the component implements it).
 */
public interface SmsInjectable {
    void injectSms();
}
