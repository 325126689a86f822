/*
 * Loads and saves user settings through a lazily obtained settings repository and, after a device
 * update, stores the returned settings and depot address. saveUserSettings reports progress and
 * outcome through statusResult in a fixed sequence: Loading(true), then Loading(false), then the
 * repository's ApiResult. applyDeviceUpdate writes nothing to statusResult. It saves the settings
 * first and saves the depot address only inside the settings callback, so the two writes always
 * happen in that order.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.base.ApiResult;
import com.lorsanix.db.databasemodel.UserSettingMaster;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.updateDevice.UpdateDeviceResponseBean;
import com.lorsanix.repository.DepotRepository;
import com.lorsanix.repository.UserSettingsRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSettingsViewModel extends ViewModel {
   /**
    * Observers that are active during a save receive all three values in order, while one that
    * becomes active later sees only the latest value.
    */
   private final MutableLiveData<ApiResult<CommonBean>> statusResult = new MutableLiveData<>();
   private final Lazy settingsRepository$delegate;
   private final Lazy deviceRepository$delegate;

   private final DepotRepository getDeviceRepository() {
      return (DepotRepository) this.deviceRepository$delegate.getValue();
   }

   private final UserSettingsRepository getSettingsRepository() {
      return (UserSettingsRepository) this.settingsRepository$delegate.getValue();
   }

   public final void loadUserSettings(Function1<? super UserSettingMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The loaded settings reach onResultCallback unchanged through SettingsCallbackWrapper, null
      // included.
      this.getSettingsRepository().fetchUserSettings(new SettingsCallbackWrapper(onResultCallback));
   }

   public final MutableLiveData<ApiResult<CommonBean>> getStatusResult() {
      return this.statusResult;
   }

   public final void saveUserSettings(UserSettingMaster settings) {
      // Set before the repository call, so the loading state is visible even if the repository
      // answers at once.
      this.statusResult.setValue(new ApiResult.Loading<>(true));
      this.getSettingsRepository().saveSettings(settings, new Function1() {
         public final void onResult(ApiResult<CommonBean> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Loading(false) goes out before the result, so an observer can clear its progress
            // display and then handle success or failure.
            AddressSettingsViewModel.this.getStatusResult().setValue(new ApiResult.Loading<>(false));
            AddressSettingsViewModel.this.getStatusResult().setValue(it);
         }

         public Object invoke(Object value) {
            this.onResult((ApiResult<CommonBean>) value);
            return Unit.INSTANCE;
         }
      });
   }

   public final void applyDeviceUpdate(final UpdateDeviceResponseBean.UpdateDeviceResponseData response) {
      // A null response sends null settings and, later, a null depot address to the repositories.
      this.getSettingsRepository().saveSettings(response != null ? response.getUser_settings() : null, new Function1() {
         public final void onResult(ApiResult<CommonBean> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The depot save runs whatever ApiResult the settings save reported, and only a null
            // result stops it, at the check above.
            DepotRepository repository = AddressSettingsViewModel.deviceRepositoryOf(AddressSettingsViewModel.this);
            UpdateDeviceResponseBean.UpdateDeviceResponseData data = response;
            repository.saveDepot(data != null ? data.getDepot_address() : null);
         }

         public Object invoke(Object value) {
            this.onResult((ApiResult<CommonBean>) value);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Gives the callback in applyDeviceUpdate the depot repository from the private lazy getter.
    */
   public static final DepotRepository deviceRepositoryOf(AddressSettingsViewModel viewModel) {
      return viewModel.getDeviceRepository();
   }

   public AddressSettingsViewModel() {
      this.settingsRepository$delegate = LazyKt.lazy(SettingsRepositoryProvider.INSTANCE);
      this.deviceRepository$delegate = LazyKt.lazy(DepotRepositoryProvider.INSTANCE);
   }
}
