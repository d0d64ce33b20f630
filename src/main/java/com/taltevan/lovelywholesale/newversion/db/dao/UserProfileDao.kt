/*
 * Declares an empty DAO interface with no query methods.
 */
package com.taltevan.lovelywholesale.newversion.db.dao

interface UserProfileDao {
}
