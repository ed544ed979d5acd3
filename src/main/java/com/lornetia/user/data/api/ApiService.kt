/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions: a coroutine awaits each request
 * and gets back a Response holding the status and the parsed body. A non-2xx status still returns
 * normally, with body() null and the raw bytes in errorBody(), so callers must check the Response;
 * a network failure surfaces as a thrown exception. Authenticated endpoints take the Authorization
 * header value as a plain String argument on every call. Login, registration, code sending,
 * settings, password recovery and the two map lookups send no such header. @Field values are
 * URL-encoded into the request body, and @Body objects go through the converter the Retrofit
 * instance was built with.
 */
package com.lornetia.user.data.api

import com.lornetia.user.data.api.responses.ActiveTripNoRatedResponse
import com.lornetia.user.data.api.responses.ActiveTripResponse
import com.lornetia.user.data.api.responses.AddressMapResponse
import com.lornetia.user.data.api.responses.AddressResponse
import com.lornetia.user.data.api.responses.ChatResponse
import com.lornetia.user.data.api.responses.CheckRegisterResponse
import com.lornetia.user.data.api.responses.CouponResponse
import com.lornetia.user.data.api.responses.CouponsTripResponse
import com.lornetia.user.data.api.responses.LoginResponse
import com.lornetia.user.data.api.responses.NotificationsResponse
import com.lornetia.user.data.api.responses.PaymentsResponse
import com.lornetia.user.data.api.responses.RegisterResponse
import com.lornetia.user.data.api.responses.ReviewTypesResponse
import com.lornetia.user.data.api.responses.ShareTripResponse
import com.lornetia.user.data.api.responses.TripHistoryResponse
import com.lornetia.user.data.api.responses.VerifyCodeResponse
import com.lornetia.user.data.api.responses.maps.MapsResponse
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.AddCouponsBody
import com.lornetia.user.data.model.AddressBody
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.data.model.CalculateCostBody
import com.lornetia.user.data.model.CalculateCostTrip
import com.lornetia.user.data.model.Coupon
import com.lornetia.user.data.model.CouponsTripBody
import com.lornetia.user.data.model.CreateTripBody
import com.lornetia.user.data.model.EmergencyBody
import com.lornetia.user.data.model.Payment
import com.lornetia.user.data.model.RecentAddress
import com.lornetia.user.data.model.RegisterBody
import com.lornetia.user.data.model.Settings
import com.lornetia.user.data.model.User
import com.lornetia.user.data.model.UserBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @FormUrlEncoded
    @POST("user/verify-code/")
    suspend fun verifyCode(@Field("username") username: String,
                   @Field("verification_code") verificationCode: String,
                   @Field("phone_prefix") phone_prefix: String,
                   @Field("google_id") google_id: String,
                   @Field("device") device: String): Response<VerifyCodeResponse>

    @POST("user/register/")
    suspend fun postRegister(@Body registerBody: RegisterBody): Response<RegisterResponse>

    /**
     * With Response<Any>, the body is parsed into whatever generic value the converter yields for
     * Any, so the status is the only typed part of the result.
     */
    @FormUrlEncoded
    @POST("user/send-code/")
    suspend fun sendCode(@Field("username") username: String,
                         @Field("send_mode") sendMode: String,
                         @Field("phone_prefix") phone_prefix: String): Response<Any>

    // Address API
    @GET("trip-management/user-address/")
    suspend fun getAddress(@Header("Authorization") token: String, @Query("user") user: Int): Response<AddressResponse>

    @DELETE("trip-management/user-address/{id}/")
    suspend fun deleteAddress(@Header("Authorization") token: String, @Path("id") addressId: Int): Response<Any>

    /**
     * The PATCH body carries only default=true or default=false for the address whose id fills the
     * path, e.g. id 7 gives trip-management/user-address/7/.
     */
    @PATCH("trip-management/user-address/{id}/")
    @FormUrlEncoded
    suspend fun setAddressDefault(@Header("Authorization") token: String, @Path("id") addressId: Int, @Field("default") isDefault: Boolean): Response<Any>

    @POST("trip-management/user-address/")
    suspend fun addAddress(@Header("Authorization") token: String, @Body addressBody: AddressBody): Response<Any>

    // Payments API
    @GET("trip-management/user-payment-method/")
    suspend fun getPayments(@Header("Authorization") token: String, @Query("client") client: Int, @Query("is_active") activr: Boolean): Response<PaymentsResponse>

    @DELETE("trip-management/user-payment-method/{id}/")
    suspend fun deletePayment(@Header("Authorization") token: String, @Path("id") paymentId: Int): Response<Any>

    @PATCH("trip-management/user-payment-method/{id}/")
    @FormUrlEncoded
    suspend fun setPaymentDefault(@Header("Authorization") token: String, @Path("id") paymentId: Int, @Field("default") isDefault: Boolean): Response<Any>

    /**
     * Returns the created Payment. The token field is filled from the tokenStripe argument, and
     * client takes the same kind of Int that getPayments uses as its client filter.
     */
    @POST("trip-management/user-payment-method/")
    @FormUrlEncoded
    suspend fun addPayment(@Header("Authorization") token: String,
                           @Field("owner") owner: String,
                           @Field("token") tokenStripe: String,
                           @Field("default") isDefault: Boolean,
                           @Field("client") client: Int,
                           @Field("is_active") active: Boolean): Response<Payment>

    // Create trip
    @POST("trip-management/trip/")
    suspend fun createTrip(@Header("Authorization") token: String, @Body createTripBody: CreateTripBody): Response<ActiveTrip>

    // Calculate cost trip
    @POST("trip-management/calculate_cost/")
    suspend fun calculateTripCost(@Header("Authorization") token: String, @Body calculateCostBody: CalculateCostBody): Response<List<CalculateCostTrip>>

    // Find current active trips of current logged user
    @GET("user/user/{id}/get_active_trip/")
    suspend fun activeTrip(@Header("Authorization") token: String, @Path("id") userId: Int): Response<ActiveTripResponse>

    /**
     * userId fills the {id} segment as in activeTrip, but this path is
     * get_active_or_not_rated_trip and the body parses as ActiveTripNoRatedResponse.
     */
    @GET("user/user/{id}/get_active_or_not_rated_trip/")
    suspend fun activeNoRatedTrip(@Header("Authorization") token: String, @Path("id") userId: Int): Response<ActiveTripNoRatedResponse>

    // Trip cancel
    @POST("trip-management/trip/{id}/cancel/")
    suspend fun postCancelTrip(@Header("Authorization") token: String, @Path("id") tripId: Int): Response<Any>

    /**
     * log_type appears twice, so Retrofit adds both values as repeated query pairs, e.g.
     * log_type=a&log_type=b. is_active takes an Int here, unlike the Boolean in getPayments. page
     * and size select the slice, e.g. page=2&size=10.
     */
    @GET("trip-management/trip/")
    suspend fun tripHistory(@Header("Authorization") token: String,
                            @Query("is_active") active: Int,
                            @Query("log_type") log_type: String,
                            @Query("log_type") log_type2: String,
                            @Query("user") user: Int,
                            @Query("refund") refund: Boolean,
                            @Query("paid") paid: Boolean,
                            @Query("page") page: Int,
                            @Query("size") size: Int): Response<TripHistoryResponse>

    // Constants Api
    @GET("trip-management/apps-settings/")
    suspend fun getSettings(): Response<Settings>

    // Google Maps api
    @GET
    suspend fun mapAddress(
        @Url url: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String): Response<MapsResponse>

    @GET
    suspend fun mapAddressName(
        @Url url: String,
        @Query("latlng") latlng: String,
        @Query("sensor") sensor: Boolean?,
        @Query("key") key: String): Response<AddressMapResponse>

    /**
     * Sends no Authorization header, so the caller needs no stored token to make this call.
     */
    @FormUrlEncoded
    @POST("user/check_existing_phone/")
    suspend fun postCheckRegister(
        @Field("phone_number") phone: String,
        @Field("phone_prefix") phone_prefix: String): Response<CheckRegisterResponse>

    /**
     * Sends no Authorization header and stores nothing; persisting any session data from the
     * LoginResponse is up to the caller.
     */
    @FormUrlEncoded
    @POST("user/login/")
    suspend fun postLogin(
        @Field("username") usuario: String,
        @Field("password") password: String,
        @Field("google_id") google_id: String,
        @Field("device") device: String,
        @Field("phone_prefix") phone_prefix: String): Response<LoginResponse>

    /**
     * A GET that carries only the header. It does not clear the local session;
     * SessionPreferences.logout does that separately.
     */
    @GET("user/logout/")
    suspend fun getLogout(@Header("Authorization") token: String): Response<Any>

    /**
     * The returned User has every field SessionPreferences.saveUser reads, so a caller can pass
     * the body straight to it.
     */
    @GET("user/profile/")
    suspend fun getProfile(@Header("Authorization") token: String): Response<User>

    /**
     * The part name embeds quote characters so that Retrofit writes Content-Disposition:
     * form-data; name="avatar"; filename="photo.png". The RequestBody is therefore sent as a file
     * part named photo.png.
     */
    @Multipart
    @PATCH("user/profile/")
    suspend fun patchupdateProfilePhotoMultipart(@Header("Authorization") token: String, @Part("avatar\"; filename=\"photo.png") photo: RequestBody): Response<Any>

    /**
     * Uses the same path as the photo upload, but sends a UserBody through the converter instead
     * of a multipart form.
     */
    @PATCH("user/profile/")
    suspend fun patchProfile(@Header("Authorization") token: String, @Body userBody: UserBody): Response<Any>

    /**
     * All three passwords are sent as separate form fields; nothing here checks that the new and
     * confirm values match.
     */
    @FormUrlEncoded
    @POST("user/change-password/")
    suspend fun postUpdatePassword(@Header("Authorization") token: String,
                                   @Field("current_password") current_password: String,
                                   @Field("new_password") new_password: String,
                                   @Field("confirm_password") confirm_password: String): Response<Any>

    @FormUrlEncoded
    @POST("user/forgot-password/")
    suspend fun postRecoverPassword(@Field("email") email: String): Response<Any>

    /**
     * Kotlin defaults make rating, type and comment optional, and Retrofit omits null form fields.
     * For example, rating=5, tripId=12 and user=3 send rating=5&trip=12&user=3 with no type or
     * comment.
     */
    @FormUrlEncoded
    @POST("trip-management/review/")
    suspend fun postReviewTrip(@Header("Authorization") token: String,
                               @Field("rating") rating: Int? = null,
                               @Field("trip") tripId: Int,
                               @Field("type") type: Int? = null,
                               @Field("user") user: Int,
                               @Field("comment") comment: String? = null): Response<Any>

    @GET("trip-management/review-type/")
    suspend fun getReviewTypes(@Header("Authorization") token: String, @Query("is_user_review_type") is_user_review_type: Boolean): Response<ReviewTypesResponse>

    /**
     * notificationType fills the query named notification__notification_type, with the double
     * underscore exactly as written.
     */
    @GET("trip-management/notification-user/")
    suspend fun notifications(@Header("Authorization") token: String,
                              @Query("user") user: Int,
                              @Query("notification__notification_type") notificationType: String): Response<NotificationsResponse>

    @GET("trip-management/user-recent-address/")
    suspend fun getRecentAddress(@Header("Authorization") token: String, @Query("user") user: Int): Response<List<RecentAddress>>

    @GET("trip-management/coupon/")
    suspend fun getCoupons(@Header("Authorization") token: String, @Query("user") user: Int): Response<CouponResponse>

    @POST("trip-management/coupon/")
    suspend fun postCoupons(@Header("Authorization") token: String, @Body addCouponsBody: AddCouponsBody): Response<Coupon>

    /**
     * Posts a CouponsTripBody and returns a CouponsTripResponse, whereas postCoupons returns a
     * single Coupon.
     */
    @POST("trip-management/valid_coupons/")
    suspend fun postCouponsTrip(@Header("Authorization") token: String, @Body couponsTripBody: CouponsTripBody): Response<CouponsTripResponse>

    /**
     * Declared to return a String body, so the Retrofit instance needs a converter that can
     * produce a String from this response.
     */
    @POST("trip-management/alarm/")
    suspend fun emergencyCall(@Header("Authorization") token: String, @Body emergencyBody: EmergencyBody): Response<String>

    /**
     * Two file parts built the same way as the avatar upload: face_photo and identity_photo, with
     * filenames face_photo.png and identity_photo.png.
     */
    @Multipart
    @POST("user/identity-data/")
    suspend fun postValidateUser(@Header("Authorization") token: String,
                                 @Part("face_photo\"; filename=\"face_photo.png") face_photo: RequestBody,
                                 @Part("identity_photo\"; filename=\"identity_photo.png") identity_photo: RequestBody): Response<Any>

    @GET("user/billing-data/")
    suspend fun billingData(@Header("Authorization") token: String): Response<BillingData>

    /**
     * A PATCH with form fields. All four values are sent on every call, and the updated
     * BillingData comes back.
     */
    @PATCH("user/billing-data/")
    @FormUrlEncoded
    suspend fun updateBillingData(@Header("Authorization") token: String,
                                  @Field("business_name") business_name: String,
                                  @Field("rfc") rfc: String,
                                  @Field("tax_residence") tax_residence: String,
                                  @Field("email") email: String): Response<BillingData>

    @FormUrlEncoded
    @POST("trip-management/share_trip_link/")
    suspend fun postShareTrip(@Header("Authorization") token: String, @Field("trip") tripId: Int): Response<ShareTripResponse>

    @GET("chat/message/")
    suspend fun getChatMessages(@Header("Authorization") token: String, @Query("trip") trip: Int): Response<ChatResponse>

    /**
     * Sends text, trip and user as form fields, while postReadChatMessages below takes only the
     * trip id.
     */
    @FormUrlEncoded
    @POST("chat/message/")
    suspend fun postSendChat(@Header("Authorization") token: String, @Field("text") text: String, @Field("trip") tripId: Int, @Field("user") user: Int): Response<Any>

    @FormUrlEncoded
    @POST("chat/message/mark_as_read/")
    suspend fun postReadChatMessages(@Header("Authorization") token: String, @Field("trip") tripId: Int): Response<Any>

}
