/*
 * Three overloads of one top app bar, each filling in more of the bar and passing the rest to the
 * next. A call with a String title builds a bold text slot and passes it to the overload that
 * takes drawable ids. That overload wraps the ids in tinted icon buttons and passes them to the
 * slot overload. The slot overload places everything in a Material TopAppBar with a centered title
 * and a white background.
 */
package com.taltevan.lovelywholesale.compose.ui.lw

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

/**
 * A null or empty title gives an empty title slot rather than an empty Text, so nothing is drawn
 * there.
 */
@Composable
fun CommonTopAppBar(
    title: String? = null,
    @DrawableRes navigationIcon: Int? = R.drawable.ic_go_back_24dp,
    onNavigationIconClick: () -> Unit = {},
    @DrawableRes actionIcon: Int? = null,
    onActionIconClick: () -> Unit = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // Since title here is a composable lambda, overload resolution picks the drawable-id overload
    // below.
    CommonTopAppBar(
        title = {
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.body2.copy(
                        color = FontBlack,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        },
        navigationIcon = navigationIcon,
        onNavigationIconClick = onNavigationIconClick,
        actionIcon = actionIcon,
        onActionIconClick = onActionIconClick,
        elevation = elevation
    )
}

/**
 * The back icon is shown by default; passing null for navigationIcon or leaving actionIcon null
 * drops that button.
 */
@Composable
fun CommonTopAppBar(
    title: @Composable () -> Unit = {},
    @DrawableRes navigationIcon: Int? = R.drawable.ic_go_back_24dp,
    onNavigationIconClick: () -> Unit = {},
    @DrawableRes actionIcon: Int? = null,
    onActionIconClick: () -> Unit = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // The navigation lambda is always non-null; the null check on the id happens inside it, so the
    // slot is passed even when it emits nothing.
    CommonTopAppBar(
        title = title,
        navigationIcon = {
            navigationIcon?.let {
                IconButton(onClick = onNavigationIconClick) {
                    Icon(
                        painter = painterResource(id = it),
                        tint = FontBlack300,
                        contentDescription = null
                    )
                }
            }
        },
        actions = {
            actionIcon?.let {
                IconButton(onClick = onActionIconClick) {
                    Icon(
                        painter = painterResource(id = it),
                        tint = FontBlack300,
                        contentDescription = null
                    )
                }
            }
        },
        elevation = elevation
    )
}

/**
 * Callers who need custom icons or several actions use this overload directly; a null
 * navigationIcon is passed through to TopAppBar unchanged.
 */
@Composable
fun CommonTopAppBar(
    title: @Composable () -> Unit = {},
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    TopAppBar(
        title = {
            Box(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                title()
            }
        },
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = Color.White,
        elevation = elevation
    )
}
