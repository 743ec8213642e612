/*
 * The single injection entry point that HiltInjectListener calls on the generated component.
 */
package app.account;

// 自定义注入的接口
public interface Injector {
    void inject();
}
