/*
 * Three loading stages for BaseViewModel's UI state, which starts at NotReady.
 */
package com.taltevan.lovelywholesale.compose.viewmodel

enum class UIState { NotReady, Loading, Complete }
