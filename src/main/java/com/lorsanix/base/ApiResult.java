/*
 * Represents the outcome of an operation as one object with eight final, nullable slots, and each
 * nested subclass stands for one case. Data, DeviceLimitReached and Success carry data, Loading
 * carries a flag, Error carries a message with code, module and error body, Failure carries a
 * throwable with a description, and NoInternet carries a message. Each subclass passes a bit mask
 * to the public mask constructor, which nulls every slot its case does not use before the private
 * constructor stores them. Callers tell cases apart by subclass type and read slots through the
 * final getters.
 */
package com.lorsanix.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiResult<T> {

	/**
	 * Filled from the errorBody argument of Error; code and module come from that constructor as
	 * well.
	 */
	private final Object extra;
	private final Integer code;

	private final T data;

	private final String message;

	private final Boolean loading;

	private final String module;

	private final Throwable throwable;

	private final String description;

	private ApiResult(T data, String message, Boolean loading, Integer code, String module, Object extra, Throwable throwable, String description) {
		this.data = data;
		this.message = message;
		this.loading = loading;
		this.code = code;
		this.module = module;
		this.extra = extra;
		this.throwable = throwable;
		this.description = description;
	}

	// Each set bit in the mask replaces the matching argument with null.
	public ApiResult(Object data, String message, Boolean loading, Integer code, String module, Object extra, Throwable throwable, String description, int mask, DefaultConstructorMarker marker) {
		// Data passes 254, every bit but 1, so data is kept and the seven other slots become null.
		this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : loading, (mask & 8) != 0 ? null : code, (mask & 16) != 0 ? null : module, (mask & 32) != 0 ? null : extra, (mask & 64) != 0 ? null : throwable, (mask & 128) != 0 ? null : description, (DefaultConstructorMarker) null);
	}

	/**
	 * The cast to T is unchecked; a mismatched data type fails only where getData's result is used
	 * as T.
	 */
	public ApiResult(Object data, String message, Boolean loading, Integer code, String module, Object extra, Throwable throwable, String description, DefaultConstructorMarker marker) {
		this((T) data,message,loading,code,module,extra,throwable,description);

	}

	/**
	 * Set by Data, DeviceLimitReached and Success; the other nested cases leave it null.
	 */
	public final T getData() {
		return data;
	}

	public final String getMessage() {
		return message;
	}

	public final String getModule() {
		return module;
	}

	public final Throwable getThrowable() {
		return throwable;
	}

	public final Integer getCode() {
		return code;
	}

	public final Boolean getLoading() {
		return loading;
	}

	public final Object getExtra() {
		return extra;
	}

	public static final class Data<T> extends ApiResult<T> {
		public Data(T mData) {
			super(mData, null, null, null, null, null, null, null, 254, null);
		}
	}

	/**
	 * The login answer with HTTP 511: the account is signed in on as many devices as it may be.
	 * data is the login response, whose data lists the active devices.
	 */
	public static final class DeviceLimitReached<T> extends ApiResult<T> {
		public DeviceLimitReached(T mData) {
			super(mData, null, null, null, null, null, null, null, 254, null);
		}
	}

	public static final class Loading<T> extends ApiResult<T> {
		public Loading(boolean loading) {
			// 251 is every bit but 4, so only the loading slot survives, holding the boxed
			// boolean.
			super(null, null, loading, null, null, null, null, null, 251, null);
		}
	}

	public static final class Success<T> extends ApiResult<T> {
		public Success(T data) {
			super(data, null, null, null, null, null, null, null, 254, null);
		}
	}

	public static final class Error<T> extends ApiResult<T> {
		public Error() {
			// Mask 15 sets all four default bits: message "Something Went Wrong", code null,
			// module "", errorBody null.
			this(null, null, null, null, 15, null);
		}

		/**
		 * The message alone; the rest as the mask constructor defaults them (code null, module "",
		 * errorBody null).
		 */
		public Error(String message) {
			this(message, null, null, null, 14, null);
		}

		public Error(String message, Integer code, String module, Object errorBody) {
			// 197 is 1+4+64+128, which nulls data, loading, throwable and description and keeps
			// message, code, module and errorBody (stored as extra).
			super(null, message, null, code, module, errorBody, null, null, 197, null);
		}

		public Error(String message, Integer code, String module, Object errorBody, int mask, DefaultConstructorMarker marker) {
			// Bits 1, 2, 4 and 8 pick the defaults for message, code, module and errorBody, in
			// that order.
			this((mask & 1) != 0 ? "Something Went Wrong" : message,
					(mask & 2) != 0 ? null : code,
					(mask & 4) != 0 ? "" : module,
					(mask & 8) != 0 ? null : errorBody);
		}
	}

	public static final class Failure<T> extends ApiResult<T> {
		/**
		 * A plain Exception and no description, as the mask constructor defaults them.
		 */
		public Failure() {
			this(null, null, 3, null);
		}

		public Failure(Throwable throwable) {
			this(throwable, null, 2, null);
		}

		public Failure(Throwable throwable, String description) {
			// 63 nulls the six slots before throwable, so only throwable and description are
			// stored.
			super(null, null, null, null, null, null, throwable, description, 63, null);
		}

		public Failure(Throwable throwable, String description, int mask, DefaultConstructorMarker marker) {
			// With bit 1 set, each call builds a new Exception, so a Failure built with no
			// arguments never stores a null throwable.
			this((mask & 1) != 0 ? new Exception() : throwable, (mask & 2) != 0 ? null : description);
		}
	}

	public static final class NoInternet<T> extends ApiResult<T> {

		/**
		 * The default message, as the mask constructor gives it.
		 */
		public NoInternet() {
			this(null, 1, null);
		}

		public NoInternet(String message) {
			// 253 is every bit but 2, so only message is kept.
			super(null, message, null, null, null, null, null, null, 253, null);
		}

		public NoInternet(String message, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? "No Internet Connection!" : message);
		}
	}

}
