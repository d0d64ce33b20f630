/*
 * Single-method callback that returns a boolean decision for a given string.
 */
package com.elvilio.jsbridge;

public interface WebViewInterceptor {
    boolean onIntercept(String str);
}
