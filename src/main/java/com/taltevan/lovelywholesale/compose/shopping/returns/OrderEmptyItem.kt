/*
 * Draws a centred placeholder: the R.mipmap.order_empty image stacked above the
 * R.string.it_s_empty_here text, which uses body2 style in Martin colour.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.Martin

@Composable
fun OrderEmptyItem(modifier: Modifier = Modifier) {
    // The caller's modifier decides the size. Centring only moves the pair when the column gets
    // more room than its children need, for example through fillMaxSize.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, so accessibility services skip it and use the text
        // below instead.
        Image(
            painter = painterResource(id = R.mipmap.order_empty),
            contentDescription = null
        )
        Text(text = stringResource(id = R.string.it_s_empty_here), style = MaterialTheme.typography.body2.copy(color = Martin))
    }
}
