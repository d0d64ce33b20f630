/*
 * Empty package-private class with no members and no behaviour of its own.
 */
package com.taltevan.lovelywholesale;

class App_ComponentTreeDeps {
}
