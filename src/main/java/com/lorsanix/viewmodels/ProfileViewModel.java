/*
 * Backs a profile screen: it sends password and profile updates and loads selectable options
 * through lazily resolved repositories, then publishes each outcome in LiveData. Both update calls
 * follow one pattern: set Loading(true) synchronously, start the repository call with a per-call
 * callback, and in that callback set Loading(false) followed by the repository's ApiResult, so an
 * observer sees three values in that order. All writes use setValue, which requires callbacks to
 * arrive on the main thread. Both option loaders publish into the same selectOptions field, so
 * whichever answers last wins.
 */
package com.lorsanix.viewmodels;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.base.ApiResult;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.SelectDto;
import com.lorsanix.model.updateProfile.UpdateProfileResponse;
import com.lorsanix.network.requestBody.UpdatePasswordRequest;
import com.lorsanix.network.requestBody.UpdateProfileRequest;
import com.lorsanix.repository.AccountRepository;
import com.lorsanix.repository.SelectRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProfileViewModel extends ViewModel {
    private ObservableField<Boolean> loadingState = new ObservableField<>(Boolean.FALSE);
    /**
     * Declared as LiveData but initialized as MutableLiveData, so the instanceof checks below
     * always yield a writable target for the fields they test.
     */
    private final LiveData<ApiResult<List<SelectDto>>> selectOptions = new MutableLiveData<>();
    private final LiveData<ApiResult<List<SelectDto>>> selectOptionsSecond = new MutableLiveData<>();
    private final LiveData<ApiResult<List<SelectDto>>> selectOptionsResult = new MutableLiveData<>();
    private final LiveData<ApiResult<UpdateProfileResponse>> profileUpdateResult = new MutableLiveData<>();
    private final LiveData<ApiResult<CommonBean>> result = new MutableLiveData<>();
    private final LiveData<ApiResult<CommonBean>> passwordUpdateResult = new MutableLiveData<>();
    /**
     * Each holder resolves its repository once, on the first getValue, using a synchronized lazy.
     */
    private final Lazy accountRepositoryHolder = LazyKt.lazy(AccountRepositoryProvider.INSTANCE);
    private final Lazy selectRepositoryHolder = LazyKt.lazy(SelectRepositoryProvider.INSTANCE);
    private final Lazy fetchRepositoryHolder = LazyKt.lazy(FetchRepositoryProvider.INSTANCE);
    private final Lazy deviceRepositoryHolder = LazyKt.lazy(DeviceRepositoryProvider.INSTANCE);
    private final Lazy sessionRepositoryHolder = LazyKt.lazy(CountryRepositoryProvider.INSTANCE);

    private final SelectRepository getSelectRepository() {
        return (SelectRepository)this.selectRepositoryHolder.getValue();
    }

    private final AccountRepository getAccountRepository() {
        return (AccountRepository)this.accountRepositoryHolder.getValue();
    }

    /**
     * Precondition: call on the main thread, because the loading marker is set with setValue
     * before the request starts.
     */
    public final void updatePassword(UpdatePasswordRequest updatePasswordRequest) {
        Intrinsics.checkNotNullParameter(updatePasswordRequest, "updatePasswordRequest");
        LiveData data = this.passwordUpdateResult;
        MutableLiveData target;
        if (data instanceof MutableLiveData) {
            target = (MutableLiveData)data;
        } else {
            target = null;
        }

        if (target != null) {
            // Set before calling the repository, so observers see Loading(true) even if the
            // callback is invoked synchronously inside updatePassword.
            target.setValue(new ApiResult.Loading(true));
        }

        final class PasswordUpdateCallback extends Lambda implements Function1 {
            PasswordUpdateCallback() {
                super(1);
            }

            /**
             * Clears the loading state first, then publishes the result; setValue dispatches each
             * value to active observers at once, while an observer that attaches later sees only
             * the final result.
             */
            public final void onResult(ApiResult<CommonBean> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LiveData resultData = ProfileViewModel.this.getPasswordUpdateResult();
                MutableLiveData loadingTarget;
                if (resultData instanceof MutableLiveData) {
                    loadingTarget = (MutableLiveData)resultData;
                } else {
                    loadingTarget = null;
                }

                if (loadingTarget != null) {
                    loadingTarget.setValue(new ApiResult.Loading(false));
                }

                // Re-reads the getter instead of reusing the earlier target; both resolve to the
                // same field.
                resultData = ProfileViewModel.this.getPasswordUpdateResult();
                MutableLiveData resultTarget = null;
                if (resultData instanceof MutableLiveData) {
                    resultTarget = (MutableLiveData)resultData;
                }

                if (resultTarget != null) {
                    resultTarget.setValue(it);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onResult((ApiResult)value);
                return Unit.INSTANCE;
            }
        }

        // A new callback per call captures this view model; concurrent calls each deliver their
        // own Loading(false) and result into the same field, so the last callback to run decides
        // the final value.
        this.getAccountRepository().updatePassword(updatePasswordRequest, new PasswordUpdateCallback());
    }

    public final LiveData<ApiResult<CommonBean>> getPasswordUpdateResult() {
        return this.passwordUpdateResult;
    }

    public final LiveData<ApiResult<List<SelectDto>>> getSelectOptions() {
        return this.selectOptions;
    }

    public final LiveData<ApiResult<UpdateProfileResponse>> getProfileUpdateResult() {
        return this.profileUpdateResult;
    }

    public final ObservableField<Boolean> getLoadingState() {
        return this.loadingState;
    }

    /**
     * Unlike the update methods, this publishes no Loading marker; the field receives only the
     * repository's ApiResult.
     */
    public final void loadSelectOptions() {
        final class SelectOptionsCallback extends Lambda implements Function1 {
            SelectOptionsCallback() {
                super(1);
            }

            public final void onResult(ApiResult<List<SelectDto>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LiveData data = ProfileViewModel.this.getSelectOptions();
                MutableLiveData target;
                if (data instanceof MutableLiveData) {
                    target = (MutableLiveData)data;
                } else {
                    target = null;
                }

                if (target != null) {
                    target.setValue(it);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onResult((ApiResult)value);
                return Unit.INSTANCE;
            }
        }
        // Uses loadSelectList, while refreshSelectOptions uses loadSelectItems but writes to the
        // same selectOptions field.
        this.getSelectRepository().loadSelectList(new SelectOptionsCallback());
    }

    public final void refreshSelectOptions() {
        final class RefreshSelectOptionsCallback extends Lambda implements Function1 {
           RefreshSelectOptionsCallback() {
                super(1);
            }

            public final void onResult(ApiResult<List<SelectDto>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LiveData data = ProfileViewModel.this.getSelectOptions();
                MutableLiveData target;
                if (data instanceof MutableLiveData) {
                    target = (MutableLiveData)data;
                } else {
                    target = null;
                }

                if (target != null) {
                    target.setValue(it);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onResult((ApiResult)value);
                return Unit.INSTANCE;
            }
        }

        // Results land in selectOptions, not in a separate field, so observers of getSelectOptions
        // cannot tell a refresh from an initial load.
        this.getSelectRepository().loadSelectItems(new RefreshSelectOptionsCallback());
    }

    public final void clearSession() {
        this.getAccountRepository().startFreeTrial();
    }

    /**
     * Mirrors updatePassword: Loading(true) now, then Loading(false) and the ApiResult from the
     * callback, all on profileUpdateResult.
     */
    public final void updateProfile(UpdateProfileRequest profileRequest) {
        Intrinsics.checkNotNullParameter(profileRequest, "profileRequest");
        LiveData data = this.profileUpdateResult;
       MutableLiveData target;
        if (data instanceof MutableLiveData) {
            target = (MutableLiveData)data;
        } else {
            target = null;
        }

        if (target != null) {
            target.setValue(new ApiResult.Loading(true));
        }

        final class ProfileUpdateCallback extends Lambda implements Function1 {
            ProfileUpdateCallback() {
                super(1);
            }

            public final void onResult(ApiResult<UpdateProfileResponse> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LiveData resultData = ProfileViewModel.this.getProfileUpdateResult();
                MutableLiveData loadingTarget;
                if (resultData instanceof MutableLiveData) {
                    loadingTarget = (MutableLiveData)resultData;
                } else {
                    loadingTarget = null;
                }

                // Example sequence on profileUpdateResult: Loading(true), Loading(false), then the
                // repository's ApiResult, for success and error results alike.
                if (loadingTarget != null) {
                    loadingTarget.setValue(new ApiResult.Loading(false));
                }

                resultData = ProfileViewModel.this.getProfileUpdateResult();
                MutableLiveData resultTarget = null;
                if (resultData instanceof MutableLiveData) {
                    resultTarget = (MutableLiveData)resultData;
                }

                if (resultTarget != null) {
                    resultTarget.setValue(it);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onResult((ApiResult)value);
                return Unit.INSTANCE;
            }
        }

        this.getAccountRepository().updateProfile(profileRequest, new ProfileUpdateCallback());
    }

}
