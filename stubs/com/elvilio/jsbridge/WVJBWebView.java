// Stand-in for the com.elvilio.jsbridge fork of WebViewJavascriptBridge (not served; only its
// WebViewInterceptor is in the app's source): a WebView that exchanges JSON messages with the
// page. The page sends through the Java object "WVJBInterface" (send(json)); the app reaches the
// page by evaluating WebViewJavascriptBridge._dispatch(json). Once a page has loaded, the bridge
// script below is run in it; it gives the page WebViewJavascriptBridge.registerHandler(name, fn)
// and .callHandler(name, data, responseCallback), hands the bridge to the functions queued in
// window.WVJBCallbacks and fires a "WebViewJavascriptBridgeReady" event. Messages to the page
// wait until then.
package com.elvilio.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var handlers = {}, responseCallbacks = {}, nextId = 1;"
            + "function send(message) { window.WVJBInterface.send(JSON.stringify(message)); }"
            + "var bridge = window.WebViewJavascriptBridge = {"
            + "registerHandler: function(name, handler) { handlers[name] = handler; },"
            + "callHandler: function(name, data, responseCallback) {"
            + "  if (typeof data === 'function') { responseCallback = data; data = null; }"
            + "  var message = { handlerName: name, data: data };"
            + "  if (responseCallback) { message.callbackId = 'js_' + (nextId++); responseCallbacks[message.callbackId] = responseCallback; }"
            + "  send(message); },"
            + "_dispatch: function(message) {"
            + "  if (message.responseId) { var cb = responseCallbacks[message.responseId];"
            + "    delete responseCallbacks[message.responseId]; if (cb) { cb(message.responseData); } return; }"
            + "  var handler = handlers[message.handlerName]; if (!handler) { return; }"
            + "  handler(message.data, function(responseData) {"
            + "    if (message.callbackId) { send({ responseId: message.callbackId, responseData: responseData }); } }); }"
            + "};"
            + "var queued = window.WVJBCallbacks || []; delete window.WVJBCallbacks;"
            + "for (var i = 0; i < queued.length; i++) { queued[i](bridge); }"
            + "var ready = document.createEvent('Events'); ready.initEvent('WebViewJavascriptBridgeReady');"
            + "ready.bridge = bridge; document.dispatchEvent(ready);"
            + "})();";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, WVJBHandler> mHandlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> mResponseCallbacks = new HashMap<>();
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    private long mNextCallbackId = 1;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageMessages(), "WVJBInterface");
        setWebViewClient(new WVJBWebViewClient(this));
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName, WVJBHandler handler) {
        if (mHandlers.get(handlerName) == handler) {
            mHandlers.remove(handlerName);
        }
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (responseCallback != null) {
                String callbackId = "java_" + (mNextCallbackId++);
                mResponseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        queueMessage(message);
    }

    /** A new page has started loading: messages wait until the bridge script has run in it. */
    void onPageStarted() {
        if (mStartupMessages == null) {
            mStartupMessages = new ArrayList<>();
        }
    }

    /** The page has loaded: runs the bridge script in it and sends the messages that waited. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        List<JSONObject> waiting = mStartupMessages;
        mStartupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatchToPage(message);
            }
        }
    }

    private void queueMessage(JSONObject message) {
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            dispatchToPage(message);
        }
    }

    private void dispatchToPage(JSONObject message) {
        Runnable dispatch = () -> evaluateJavascript("WebViewJavascriptBridge._dispatch(" + message + ");", null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch.run();
        } else {
            mMainHandler.post(dispatch);
        }
    }

    /** Handles one message from the page, on the main thread. */
    private void onPageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback callback = mResponseCallbacks.remove(responseId);
            if (callback != null) {
                callback.callback(valueOf(message, "responseData"));
            }
            return;
        }
        WVJBHandler handler = mHandlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        String callbackId = message.optString("callbackId", null);
        handler.request(valueOf(message, "data"), responseData -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            queueMessage(response);
        });
    }

    private static Object valueOf(JSONObject message, String name) {
        Object value = message.opt(name);
        return value == JSONObject.NULL ? null : value;
    }

    /** The page's way in; public so that the WebView's JavaScript bridge may call it. */
    public final class PageMessages {
        private PageMessages() {
        }

        @JavascriptInterface
        public void send(String json) {
            mMainHandler.post(() -> onPageMessage(json));
        }
    }
}
