/*
 * Keeps the signed-in user for the app in one shared instance: the user is held in memory, written
 * through to a local repository, fetched or changed through remote calls, and announced on a flow
 * whenever it changes. Construction first runs a one-time migration that may log out, then loads
 * the stored user. Remote sign-in and sign-up calls feed their result into the local signIn, which
 * updates memory and storage and emits only on a real change. A one-shot flag records whether the
 * latest sign-in came from sign-up.
 */
package com.taltevan.lovelywholesale.newversion.users

import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.db.UserProfile
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.datasource.UsersLocalDataSource
import com.taltevan.lovelywholesale.newversion.users.datasource.UsersRemoteDataSource
import com.taltevan.lovelywholesale.newversion.users.repository.UsersLocalRepository
import com.taltevan.lovelywholesale.newversion.users.repository.UsersRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UsersManager private constructor() : UsersRemoteDataSource, UsersLocalDataSource {

    companion object {
        /**
         * Without this name the property getter would compile to getInstance(), which would clash
         * with the function below.
         */
        @get:JvmName("instance")
        val instance = UsersManager()

        fun getInstance(): UsersManager {
            return instance
        }
    }

    private var mCurrentUser: User? = null

    /**
     * With no replay and one buffered slot that drops the oldest value, a late collector never
     * sees earlier changes, and a slow one only gets the newest user, so readers must also read
     * currentUser for the present state.
     */
    private val _userStateChangeFlow = MutableSharedFlow<User?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST) // 废弃旧事件

    val userStateChangeFlow: Flow<User?>
        get() = _userStateChangeFlow

    private val usersLocalDataSource : UsersLocalRepository = UsersLocalRepository()
    private val usersRemoteDataSource : UsersRepository = UsersRepository(ApiService.getInstance())


    /**
     * 新注册标志位
     */
    private var mIsNewRegister: Boolean = false
        set(value) {
            // Each write also re-arms the one-shot flag that isNewRegister reads and clears.
            field = value
            oneTimeIsNewRegister = value
        }
    private var oneTimeIsNewRegister: Boolean = false

    /**
     * This block must stay after the field initializers above, because logoutCurrentUser uses the
     * local repository, the flow and the register flag.
     */
    init {
        migrationOldUserData()

        // Runs after the migration, so a migration logout leaves the manager starting with no
        // user.
        mCurrentUser = usersLocalDataSource.currentUser
    }

    private fun migrationOldUserData() {
        try {
            // The default of true means that when no key is stored, the user is logged out once
            // and false is saved. Any exception is printed and ignored so construction still
            // finishes.
            val shouldUpgradeToApiV2 = Hawk.get("shouldUpgradeToApiV2",true)
            if (shouldUpgradeToApiV2) {
                logoutCurrentUser()
                Hawk.put("shouldUpgradeToApiV2",false)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override val currentUser: User?
        get() = mCurrentUser

    private fun emitUserStateChange() {
        // mCurrentUser is read when the coroutine runs on Main, not when this method is called, so
        // two quick changes may both emit the later user.
        CoroutineScope(Dispatchers.Main).launch {
            _userStateChangeFlow.emit(mCurrentUser)
        }
    }

    override fun signIn(user: User) {
        // Compares with ==, so updateUserProfile, which only calls this when the users are equal,
        // stores the new content without emitting.
        val locUserChanged = this.mCurrentUser != user
        this.mCurrentUser = user
        usersLocalDataSource.signIn(user)
        if (locUserChanged) {
            emitUserStateChange()
        }
    }

    override fun logoutCurrentUser() {
        val locUserChanged = this.mCurrentUser != null
        this.mCurrentUser = null
        mIsNewRegister = false
        usersLocalDataSource.logoutCurrentUser()
        if (locUserChanged) {
            emitUserStateChange()
        }
    }

    override val isSigned: Boolean
        get() = this.mCurrentUser != null

    override suspend fun signIn(email: String, password: String): User {
        return usersRemoteDataSource.signIn(email, password).also {
            signIn(it)
            // Set after signIn so that a plain sign-in clears any pending new-registration flag.
            mIsNewRegister = false
        }
    }

    override suspend fun signUp(email: String, password: String, shareCode: String): User {
        return usersRemoteDataSource.signUp(email, password,shareCode).also{
            signIn(it)
            mIsNewRegister = true
        }
    }

    override suspend fun signInWithFacebook(email: String, fbId: String): User {
        return usersRemoteDataSource.signInWithFacebook(email, fbId).also{
            signIn(it)
            mIsNewRegister = false
        }
    }

    override suspend fun signInWithPaypal(): String {
        return usersRemoteDataSource.signInWithPaypal()
    }

    override suspend fun signInWithGoogle(email: String, id: String, token: String): User {
        return usersRemoteDataSource.signInWithGoogle(email, id, token).also{
            signIn(it)
            mIsNewRegister = false
        }
    }

    override suspend fun logout() {
        try {
            // The remote call is only made while signed in. Whether it fails or is skipped, the
            // local state is still cleared below.
            if (currentUser != null) {
                usersRemoteDataSource.logout()
            }
        } catch (e: Exception) {
            // 远程登出失败时忽略，本地仍然登出
        }
        logoutCurrentUser()
    }

    override suspend fun getUserCenterInfo(): UserCenterInfo {
        return usersRemoteDataSource.getUserCenterInfo().also {
            val userInfo = it.userInfo
            if (userInfo != null) {
                val userProfile = UserProfile(
                    userInfo.userId,
                    userInfo.userName,
                    userInfo.userImage,
                    userInfo.email,
                    userInfo.userRank ?: 0
                )
                updateUserProfile(userProfile)
            }
        }
    }

    /**
     * Only nickname and vipLevel are taken from the profile. With no current user, updatedUser is
     * null and nothing changes.
     */
    private fun updateUserProfile(userProfile: UserProfile) {
        // 创建新数据模型
        val updatedUser = mCurrentUser?.copy(
            nickname = userProfile.nickname,
            vipLevel = userProfile.vipLevel
        )

        // 比较并更新内存和数据库
        if (mCurrentUser != null && mCurrentUser == updatedUser && !mCurrentUser!!.areContentTheSame(updatedUser!!)) {
            // 两者判定为同一用户但内容不同
            signIn(updatedUser!!)
        }
    }

    /**
     * Returns true once after a sign-up and false on the next call. A later sign-up or sign-in
     * sets the flag again.
     */
    fun isNewRegister(): Boolean {
        return oneTimeIsNewRegister.also {
            oneTimeIsNewRegister = false  // 读取后立即重置
        }
    }
}
