// Stand-in for com.emarsys:emarsys-sdk (not served): the type of the cart items the app hands to
// Predict tracking (which records nothing here), so it declares no members.
package com.emarsys.predict.api.model;

public interface CartItem {
}
