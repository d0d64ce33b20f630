/*
 * Gives a composable the current user. It starts from the manager's present user, because the flow
 * replays nothing, and then follows each later change, which recomposes the callers.
 */
@file:JvmName("UsersManagerKt")

package com.taltevan.lovelywholesale.newversion.users

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.collectLatest

@Composable
fun collectUser(): User? {
    val userState = remember { mutableStateOf(UsersManager.getInstance().currentUser) }

    // 初始化时收集Flow
    LaunchedEffect(Unit) {  // 只需启动一次
        UsersManager.getInstance().userStateChangeFlow.collectLatest { user ->
            userState.value = user  // 用户修改
        }
    }

    return userState.value
}
