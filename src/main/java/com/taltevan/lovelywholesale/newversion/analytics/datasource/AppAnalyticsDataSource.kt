/*
 * Combines the ad and product click logging contracts into one interface.
 */
package com.taltevan.lovelywholesale.newversion.analytics.datasource

interface AppAnalyticsDataSource: AdAnalyticsDataSource, ProductAnalyticsDataSource {

}
