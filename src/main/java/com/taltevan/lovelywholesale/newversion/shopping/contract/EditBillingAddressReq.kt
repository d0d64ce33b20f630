/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.taltevan.lovelywholesale.newversion.shopping.contract

class EditBillingAddressReq
