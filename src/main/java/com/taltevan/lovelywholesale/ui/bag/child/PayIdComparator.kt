/*
 * Sorts payment methods by descending pay_id through negation, so ids 1, 3, 2 become 3, 2, 1.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import com.taltevan.lovelywholesale.adapter.data.CheckablePayMethod

class PayIdComparator : Comparator<CheckablePayMethod> {
    override fun compare(o1: CheckablePayMethod, o2: CheckablePayMethod): Int {
        return compareValues(-o1.pay_id, -o2.pay_id)
    }
}
