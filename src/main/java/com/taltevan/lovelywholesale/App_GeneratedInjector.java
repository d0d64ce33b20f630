/*
 * Declares injectApp, the member-injection method for App, which SingletonC implements.
 */
package com.taltevan.lovelywholesale;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
