/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes to its own backend and to a few
 * outside services. Relative paths resolve against the base URL of the Retrofit instance that
 * builds this interface, while an absolute path in an annotation or an @Url argument replaces that
 * base entirely. Each method only builds a Call: nothing is sent until the caller executes or
 * enqueues it, and the reply is parsed into the declared type by the client's converter. JSON
 * bodies use @Body, form posts pair @FormUrlEncoded with @Field or @FieldMap, and uploads pair
 * @Multipart with @Part.
 */
package com.lorsanix.network

import com.google.gson.JsonObject
import com.lorsanix.analytics.eventlog.EventLogRequest
import com.lorsanix.analytics.eventlog.SyncResult
import com.lorsanix.db.databasemodel.DepotMaster
import com.lorsanix.db.databasemodel.UserSettingMaster
import com.lorsanix.model.CommonBean
import com.lorsanix.model.SaasModel
import com.lorsanix.model.billing.ManageSubscriptionResponse
import com.lorsanix.model.billing.SubscriptionResponseBean
import com.lorsanix.model.billing.UserSubscriptionDTO
import com.lorsanix.model.billing.VerifySubscriptionResponseBean
import com.lorsanix.model.graphHopper.GraphHopperRequest
import com.lorsanix.model.helpData.HelpLinkDataModel
import com.lorsanix.model.loginResponse.LoginResponseBean
import com.lorsanix.model.mapQuest.MapQuestDirectionResult
import com.lorsanix.model.mapQuest.directionresult.DirectionAPIResult
import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse
import com.lorsanix.model.report.ExportResponseBean
import com.lorsanix.model.report.GenerateReportRequestDTO
import com.lorsanix.model.report.ImportResponseBean
import com.lorsanix.model.route.RouteShareResponse
import com.lorsanix.model.signUp.SignUpResponse
import com.lorsanix.model.signUpCommon.CommonCountryCodeData
import com.lorsanix.model.signUpCommon.SignUpCommonDataModel
import com.lorsanix.model.updateDevice.UpdateDeviceRequest
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean
import com.lorsanix.model.updateProfile.UpdateProfileResponse
import com.lorsanix.model.vehicleTypeData.VehicleTypeModel
import com.lorsanix.network.requestBody.GuestLoginRequest
import com.lorsanix.network.requestBody.ImageSyncResponse
import com.lorsanix.network.requestBody.LoginRequest
import com.lorsanix.network.requestBody.ParcelImageResponse
import com.lorsanix.network.requestBody.SignUpRequest
import com.lorsanix.network.requestBody.SyncTableWorkerRequest
import com.lorsanix.network.requestBody.UpdatePasswordRequest
import com.lorsanix.network.requestBody.UpdateProfileRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface APIServices {

	/**
	 * Returns a raw JsonObject rather than a model, so the caller must read fields out of the
	 * reply by name.
	 */
	@POST("sync")
	fun syncTableToServer(@Body params: SyncTableWorkerRequest): Call<JsonObject>

	/**
	 * The body is a free-form map serialised as a JSON object, so its key names are not checked at
	 * compile time and must match what the server reads.
	 */
	@POST("route-gh-credit")
	fun updateSpentCreditToServer(@Body params: HashMap<String, Any>): Call<CommonBean>

	@POST("get-app-version")
	fun getAppUpdateData(@Body params: HashMap<String, Any>): Call<UpdateDeviceResponseBean>

	/**
	 * The argument is sent as the timestamp query parameter, the same pattern the other lookup
	 * GETs below use.
	 */
	@GET("help_link_data")
	fun getHelpLinkData(@Query("timestamp") timestamp: String): Call<HelpLinkDataModel>

	@POST("update-settings")
	fun updateSettings(@Body userSettingMaster: UserSettingMaster): Call<CommonBean>

	@GET("signup-comman-data")
	fun getCommonData(@Query("timestamp") timestamp: String): Call<SignUpCommonDataModel>

	@GET("get-vehicle-types")
	fun getVehicleTypeData(@Query("timestamp") timestamp: String): Call<VehicleTypeModel>

	@GET("get-country-code")
	fun getCountryList(@Query("timestamp") timestamp: String): Call<CommonCountryCodeData>

	/**
	 * Takes no arguments, so the request has no body of its own beyond whatever the Retrofit
	 * client adds.
	 */
	@POST("start-free-trial")
	fun startFreeTrial(): Call<CommonBean>

	@GET("manage-subscription-design/android")
	fun manageSubscription(): Call<ManageSubscriptionResponse>

	@POST("guest-login")
	fun guestLoginUser(@Body requestBody: GuestLoginRequest): Call<LoginResponseBean>

	/**
	 * The token goes in a header named token rather than Authorization, as it also does for
	 * saasEventLog.
	 */
	@POST("logout")
	fun logOutUser(@Header("token") authToken: String): Call<CommonBean>

	@POST("logout-all-devices")
	fun logOutAllDevices(@Body requestBody: LoginRequest): Call<LoginResponseBean>

	@POST("login")
	fun loginUser(@Body requestBody: LoginRequest): Call<LoginResponseBean>

	@POST("update-profile")
	fun updateProfile(@Body requestBody: UpdateProfileRequest): Call<UpdateProfileResponse>

	@POST("send-email-code")
	fun resendEmailCode(): Call<CommonBean>

	@POST("send-otp")
	fun sendOtp(): Call<CommonBean>

	@POST("update-password")
	fun updatePassword(@Body requestBody: UpdatePasswordRequest): Call<CommonBean>

	@FormUrlEncoded
	@POST("verify-email-code")
	fun verifyEmailCode(@Field("v_email_code") code: String): Call<CommonBean>

	@FormUrlEncoded
	@POST("verify-otp")
	fun verifyOtp(@Field("iOtp") otpCode: String): Call<CommonBean>

	@POST("update-subscription")
	fun updateSubscription(@Body requestBody: UserSubscriptionDTO): Call<SubscriptionResponseBean>

	@POST("update-depot-address")
	fun updateDepotSettings(@Body depotMaster: DepotMaster): Call<CommonBean>


	@POST("update-device")
	fun updateDevice(@Body depotMaster: UpdateDeviceRequest): Call<UpdateDeviceResponseBean>

	@POST("subscription-existence-check")
	fun subscriptionExistenceCheck(@Body depotMaster: HashMap<String, Any>): Call<CommonBean>

	@GET
	fun getImageUrlStatus(@Url directionUrl: String): Call<Any>

	/**
	 * Both the address and the Authorization header value come from the caller and are sent
	 * exactly as given.
	 */
	@POST
	fun graphHopperDirection(
		@Url directionUrl: String,
		@Header("Authorization") token: String,
		@Body graphHopperRequest: GraphHopperRequest
	): Call<GraphHopperRequest>

	@POST("report")
	fun generateReport(@Body params: GenerateReportRequestDTO): Call<ExportResponseBean>

	@POST("signup")
	fun signUpUser(@Body params: SignUpRequest): Call<SignUpResponse>

	/**
	 * The absolute URL sends this to the Google Geocoding API, not the backend. A lookup sends
	 * either address or latlng; the other is null and left out of the query.
	 */
	@GET("https://maps.googleapis.com/maps/api/geocode/json")
	fun geoCoderAPI(@Query("address") address: String?, @Query("latlng") currentLatLong: String?, @Query("key") keyword: String): Call<GoogleGeocodeResponse>

	@POST("verify-subscription")
	fun verifySubscription(@Body params: HashMap<String, Any>): Call<VerifySubscriptionResponseBean>

	@POST("share-link")
	fun generateRouteShareLink(@Body params: HashMap<String, Any?>): Call<RouteShareResponse>

	/**
	 * The absolute address sends this to a different host than the base URL, with the fixed
	 * Content-Type header added to the request.
	 */
	@Headers("Content-Type: application/json")
	@POST("https://fe.agency.example/eventlog.php")
	fun feEventLog(@Body params: EventLogRequest): Call<SyncResult>

	@POST("addEvent")
	fun saasEventLog(@Header("token") authToken: String, @Body params: SaasModel): Call<CommonBean>

	@Multipart
	@POST("route-stop-log/image")
	fun routeStopLogImageUploadToServer(
		@Part("v_route_stop_log_id") v_route_stop_log_id: RequestBody,
		@Part("e_type") e_type: RequestBody,
		@Part file: MultipartBody.Part
	):
			Call<ImageSyncResponse>

	/**
	 * The annotation, not the Kotlin parameter name, sets the wire name, so v_route_stop_log_id
	 * here is sent as the part v_row_id.
	 */
	@Multipart
	@POST("route-stop-parcel/image")
	fun parcelImageUploadToServer(
		@Part("v_row_id") v_route_stop_log_id: RequestBody,
		@Part("v_stop_id") v_stop_id: RequestBody,
		@Part("v_route_id") v_route_id: RequestBody,
		@Part file: MultipartBody.Part
	):
			Call<ParcelImageResponse>


	@FormUrlEncoded
	@POST("forgot-password")
	fun forgotPassword(
		@Field("v_email") v_email: String,
		@Field("theme") theme: String? = "blue",
	): Call<CommonBean>

	/**
	 * Any of these nullable fields that is null is left out of the form rather than sent as an
	 * empty value.
	 */
	@FormUrlEncoded
	@POST("export")
	fun exportAddresses(
		@Field("e_type") exportType: String?,
		@Field("v_email") email: String?,
		@Field("v_route_id") v_route_id: String?,
		@Field("theme") theme: String? = "blue",
	): Call<ExportResponseBean>

	/**
	 * The file part comes first here, unlike the upload calls above, and e_type follows as a named
	 * part.
	 */
	@Multipart
	@POST("import")
	fun importFile(
		@Part file: MultipartBody.Part,
		@Part("e_type") e_type: RequestBody,
	): Call<ImportResponseBean>

	/**
	 * With encoded set to true, map values go into the form unchanged, so the caller must
	 * URL-encode any reserved characters itself.
	 */
	@FormUrlEncoded
	@POST("https://dev6.agency.example/project/route_planner_mapquest_api/api-nna.php")
	fun directionAPI(
		@FieldMap(encoded = true) params: HashMap<String, Any>,
	): Call<DirectionAPIResult>

	/**
	 * Builds the same encoded form as directionAPI but posts it to a different absolute address.
	 */
	@FormUrlEncoded
	@POST("https://api.directions.example/source_code/route-planner-api-v1/api-nna.php")
	fun directionAPILiveServer(
		@FieldMap(encoded = true) params: HashMap<String, Any?>,
	): Call<DirectionAPIResult>

	/**
	 * Posts the same kind of encoded form map but parses the reply as MapQuestDirectionResult
	 * instead of DirectionAPIResult.
	 */
	@FormUrlEncoded
	@POST("https://api.directions.example/source_code/route-planner-api/api-nna.php")
	fun mapQuestDirectionAPI(
		@FieldMap(encoded = true) params: HashMap<String, Any>,
	): Call<MapQuestDirectionResult>

}
