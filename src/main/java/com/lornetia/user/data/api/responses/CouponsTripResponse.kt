/*
 * Extends ArrayList of Coupon, so it is itself the list, with no wrapper fields.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.Coupon

class CouponsTripResponse : ArrayList<Coupon>()
