package com.base.bean.request

import android.os.Parcel
import com.base.bean.response.order.UserOtherName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top-up screens hand the order on as a Parcelable: every field, null or set, must come back as written. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderRequestTest {

    private fun roundTrip(request: CreateOrderRequest): CreateOrderRequest {
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return CreateOrderRequest.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun nestedAccountAndAccountNameSurviveTheParcel() {
        val request = CreateOrderRequest(
            actionType = 2, payType = "1", money = "100", packageId = "p1", realPay = "10", shouldPay = "12",
            userName = "player", userOtherName = UserOtherName("0", "sub", firstRecharge = false, isSelect = null),
            sourceOrder = "", payDiscount = "0.1", specialCoupon = "c1",
            account = Account("pw", "s1", "role", null, listOf(ManualPlan("plan", "6", "icon")))
        )
        assertEquals(request, roundTrip(request))
    }

    @Test
    fun nullsStayNull() {
        val request = CreateOrderRequest(
            actionType = null, payType = "2", money = "30", packageId = "p2", realPay = "3", shouldPay = "3",
            userName = "player", sourceOrder = "o1", payDiscount = "", linkId = null
        )
        assertEquals(request, roundTrip(request))
    }
}
