/*
 * Dagger module binding AdsRepository as AdsRemoteDataSource with singleton scope, so injections
 * share one instance per component.
 */
package com.taltevan.lovelywholesale.newversion.ads

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.ads.repository.AdsRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AdsModule {

    @Binds
    @Singleton
    abstract fun bindAdsRemoteDataSource(impl: AdsRepository): AdsRemoteDataSource
}
