/*
 * Holds route-planning UI state in LiveData and forwards route, stop-address, stop-log, import,
 * export and sharing requests to a RouteRepository fetched lazily through RouteServiceProvider.
 * Most methods check the callback argument, wrap it in a small adapter and pass it to the
 * repository; others write the repository's answer into one of the LiveData fields so observers
 * see it. Fields declared as LiveData are built as MutableLiveData, so their writers cast before
 * setValue, while exportResult and stopAddressResult are exposed as MutableLiveData and updated
 * with postValue. loadRoutes, generateReport and importRoutes publish a Loading state before the
 * request and replace it with the repository's result.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.base.ApiResult;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.model.report.ExportResponseBean;
import com.lorsanix.model.report.GenerateReportRequestDTO;
import com.lorsanix.model.report.ImportResponseBean;
import com.lorsanix.model.report.ImportSelectionDTO;
import com.lorsanix.model.route.RouteShareResponse;
import com.lorsanix.repository.BooleanCallbackAdapter;
import com.lorsanix.repository.ImportTaskRunner;
import com.lorsanix.repository.RouteRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class RouteDataViewModel extends ViewModel {
   /**
    * Declared as LiveData so observers cannot write it; the instance is a MutableLiveData that
    * loadSelectedRoute fills through a cast.
    */
   private final LiveData<RouteMaster> selectedRoute = new MutableLiveData<>();
   /**
    * Filled by loadStopLogs with whatever list the repository returns, including null.
    */
   private final LiveData<List<RouteStopLogMaster>> stopLogs = new MutableLiveData<>();
   /**
    * Holds Loading(true) while loadRoutes runs, then the repository's ApiResult.
    */
   private final LiveData<ApiResult<List<RouteMaster>>> routeList = new MutableLiveData<>();
   /**
    * Written with postValue from importSelection, which may run on an io thread.
    */
   private final MutableLiveData<ApiResult<List<RouteStopAddressMaster>>> stopAddressResult = new MutableLiveData<>();
   /**
    * Receives Loading(true) and then the generateReport result, both through postValue.
    */
   private final MutableLiveData<ApiResult<ExportResponseBean>> exportResult = new MutableLiveData<>();
   /**
    * RouteRepository instance created on the first getService call and reused afterwards; the
    * default lazy mode synchronizes that first creation.
    */
   private final Lazy service$delegate = LazyKt.lazy((Function0) RouteServiceProvider.INSTANCE);

   // Runs off the main thread, so results are posted rather than set
   private static Unit importSelection(RouteDataViewModel viewModel, ArrayList<ImportSelectionDTO> importList) {
      // Loading is posted before the import starts, so observers can show progress until
      // onImported posts the final ApiResult.
      viewModel.stopAddressResult.postValue(new ApiResult.Loading(true));
      Function1 onImported = new Function1() {
         public void dispatch(@NotNull ApiResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            viewModel.getStopAddressResult().postValue(it);
         }

         @Override
         public Object invoke(Object p1) {
            this.dispatch((ApiResult)p1);
            return Unit.INSTANCE;
         }
      };
      // Hands the selection to the shared ImportTaskRunner; its result reaches stopAddressResult
      // only through onImported.
      ImportTaskRunner.Companion.getInstance().runImport("r", importList, onImported);
      return Unit.INSTANCE;
   }

   // Default-argument bridge: bit 0 of the mask means routeName was omitted
   public static void loadRoutesDefault(RouteDataViewModel viewModel, String routeName, int mask, Object marker) {
      // Example: mask 1 turns any passed routeName into an empty string before loadRoutes; mask 0
      // keeps the given name, including null.
      if ((mask & 1) != 0) {
         routeName = "";
      }
      viewModel.loadRoutes(routeName);
   }

   private final RouteRepository getService() {
      return (RouteRepository) this.service$delegate.getValue();
   }

   /**
    * Sends the current selectedRoute value to saveRoute; that value is null until
    * loadSelectedRoute has set it, and the callback receives the repository's Boolean and String.
    */
   public final void validateSelectedRoute(Function2<? super Boolean, ? super String, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      this.getService().saveRoute(this.selectedRoute.getValue(), onResultCallback);
   }

   public final void loadSelectedRoute() {
      // The repository's route is written with setValue, so this callback has to arrive on the
      // main thread, because LiveData throws if setValue runs on another thread.
      this.getService().createDefaultRoute(new Function1() {
         public void onSelectedLoaded(@Nullable RouteMaster routeBean) {
            // The cast is guarded, so a non-mutable LiveData would be skipped rather than throw.
            MutableLiveData liveData = RouteDataViewModel.this.getSelectedRoute() instanceof MutableLiveData ? (MutableLiveData)RouteDataViewModel.this.getSelectedRoute() : null;
            if (liveData != null) {
               liveData.setValue(routeBean);
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.onSelectedLoaded((RouteMaster)p1);
            return Unit.INSTANCE;
         }
      });
   }

   public final void verifyRouteName(@Nullable String routeName, @NotNull Function1<? super Boolean, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // Passes routeName to the repository's toggleFavourite; the wrapper here is the
      // BooleanCallbackAdapter imported from the repository package, not the one in this package.
      this.getService().toggleFavourite(routeName, new BooleanCallbackAdapter(onResultCallback));
   }

   public final void deleteRoutes(@Nullable List<String> routeList) {
      // Hands the whole list, possibly null, to toggleFavourites; nothing is reported back to the
      // caller.
      this.getService().toggleFavourites(routeList);
   }

   public final void deleteRoute(@Nullable RouteMaster route) {
      // Forwards the route to resetStopDurations with no callback, so its completion cannot be
      // observed here.
      this.getService().resetStopDurations(route);
   }

   public final void loadRouteName(@Nullable String routeName, @NotNull Function1<? super String, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The String result, possibly null, comes back through StringCallbackWrapper.
      this.getService().copyRoute(routeName, new StringCallbackWrapper(onResultCallback));
   }

   public final void removeRoute(@Nullable String routeId, @NotNull Function1<? super Boolean, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // Calls deleteRouteData with routeId and relays its Boolean through BooleanCallbackWrapper.
      this.getService().deleteRouteData(routeId, new BooleanCallbackWrapper(onResultCallback));
   }

   public final void loadRoute(@NotNull Function1<? super RouteMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The caller's callback goes to applyDepotToRoute unwrapped and receives a RouteMaster.
      this.getService().applyDepotToRoute(onResultCallback);
   }

   public final void saveStopAddresses(@Nullable List<RouteStopAddressMaster> stopAddresses, @NotNull Function1<? super String, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The stop list goes to createRouteFromStops; its String answer comes back through
      // StringCallbackForwarder.
      this.getService().createRouteFromStops(stopAddresses, new StringCallbackForwarder(onResultCallback));
   }

   public final void checkRouteStatus(@Nullable String routeId, @NotNull Function1<? super Boolean, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // Calls resetRoute; the repository has to deliver a non-null Boolean, because the forwarder
      // unboxes it.
      this.getService().resetRoute(routeId, new BooleanCallbackForwarder(onResultCallback));
   }

   public final void exportRoute(@Nullable String exportPath, @Nullable String exportKey, @NotNull Function1<? super ExportResponseBean, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // Both strings pass straight to exportAddresses, and the callback is handed over unwrapped.
      this.getService().exportAddresses(exportPath, exportKey, onResultCallback);
   }

   public final void importRoutes(@Nullable ArrayList<ImportSelectionDTO> importList) {
      // importSelection runs on the io scheduler; observeOn moves completion to the main thread,
      // but results still go out through postValue inside importSelection.
      Completable.fromCallable(() -> importSelection(this, importList)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
   }

   public final void generateReport(@NotNull GenerateReportRequestDTO reportRequestParam) {
      Intrinsics.checkNotNullParameter(reportRequestParam, "reportRequestParam");
      // postValue lets generateReport be called off the main thread; a later postValue from the
      // callback can replace Loading before it is dispatched, because LiveData keeps only the
      // latest pending posted value.
      this.exportResult.postValue(new ApiResult.Loading(true));
      this.getService().generateReport(reportRequestParam, new Function1() {
         public void dispatch(@NotNull ApiResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            RouteDataViewModel.this.getExportResult().postValue(it);
         }

         @Override
         public Object invoke(Object p1) {
            this.dispatch((ApiResult)p1);
            return Unit.INSTANCE;
         }
      });
   }

   public final void shareRoute(@Nullable String sharePath, @NotNull Function1<? super ApiResult<RouteShareResponse>, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The callback passes through unchanged and receives an ApiResult<RouteShareResponse>.
      this.getService().shareRoute(sharePath, onResultCallback);
   }

   public final int getRouteCount() {
      // Returns the repository's count directly, on the caller's thread, with no LiveData
      // involved.
      return this.getService().getRouteCount();
   }

   public final void loadRoutes(@Nullable String routeName) {
      MutableLiveData liveData = this.routeList instanceof MutableLiveData ? (MutableLiveData)this.routeList : null;
      if (liveData != null) {
         // Loading is set before the request, so observers first see Loading(true) and then the
         // ApiResult set by onRoutesLoaded.
         liveData.setValue(new ApiResult.Loading(true));
      }

      this.getService().getAllRoutes(routeName, new Function1() {
         public void onRoutesLoaded(@NotNull ApiResult res) {
            Intrinsics.checkNotNullParameter(res, "it");
            MutableLiveData routeData = RouteDataViewModel.this.getRouteList() instanceof MutableLiveData ? (MutableLiveData)RouteDataViewModel.this.getRouteList() : null;
            if (routeData != null) {
               // setValue requires the main thread, so getAllRoutes has to call back there.
               routeData.setValue(res);
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.onRoutesLoaded((ApiResult)p1);
            return Unit.INSTANCE;
         }
      });
   }

   @NotNull
   public final String getDefaultRouteName() {
      // Delegates to buildRouteName and returns its String directly.
      return this.getService().buildRouteName();
   }

   @NotNull
   public final MutableLiveData<ApiResult<ExportResponseBean>> getExportResult() {
      return this.exportResult;
   }

   @NotNull
   public final MutableLiveData<ApiResult<List<RouteStopAddressMaster>>> getStopAddressResult() {
      return this.stopAddressResult;
   }

   @NotNull
   public final LiveData<ApiResult<List<RouteMaster>>> getRouteList() {
      return this.routeList;
   }

   @NotNull
   public final LiveData<RouteMaster> getSelectedRoute() {
      return this.selectedRoute;
   }

   public final void loadStopLog(@Nullable String addressId, @NotNull Function1<? super RouteStopLogMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The nullable RouteStopLogMaster result reaches the caller through
      // RouteStopLogCallbackWrapper.
      this.getService().getStopLog(addressId, new RouteStopLogCallbackWrapper(onResultCallback));
   }

   @NotNull
   public final LiveData<List<RouteStopLogMaster>> getStopLogs() {
      return this.stopLogs;
   }

   public final void loadStopLogs(@Nullable String routeName, @Nullable String addressId) {
      // Unlike loadStopLog, this publishes the list to stopLogs rather than to a callback; a null
      // list is stored as it is.
      this.getService().getStopLogs(routeName, addressId, new Function1() {
         public void onStopLogLoaded(@Nullable List stopLogs) {
            MutableLiveData liveData = RouteDataViewModel.this.getStopLogs() instanceof MutableLiveData ? (MutableLiveData)RouteDataViewModel.this.getStopLogs() : null;
            if (liveData != null) {
               liveData.setValue(stopLogs);
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.onStopLogLoaded((List)p1);
            return Unit.INSTANCE;
         }
      });
   }

   public final void importRoute(@Nullable String importPath, @NotNull Function1<? super ApiResult<ImportResponseBean>, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // The ApiResult<ImportResponseBean> is relayed through ImportResultCallbackWrapper, which
      // rejects a null result.
      this.getService().importFile(importPath, new ImportResultCallbackWrapper(onResultCallback));
   }

   public final boolean isRouteNameTaken(@NotNull String routeName) {
      Intrinsics.checkNotNullParameter(routeName, "routeName");
      // Synchronous check that returns the repository's answer for this exact name.
      return this.getService().routeExists(routeName);
   }

   public final void saveStopLog(@Nullable RouteStopLogMaster stopLog, @Nullable RouteStopAddressMaster stopAddress, @NotNull Function2<? super Boolean, ? super RouteStopAddressMaster, Unit> onResultCallback) {
      Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
      // A rawId of 0 selects saveStopLog with the flag false, and the callback gets the Boolean
      // and an address; any other rawId, or a null stopLog, goes to completeStopLog. Example:
      // rawId 0 saves, rawId 7 completes.
      if (stopLog != null && stopLog.getRawId() == 0) {
         this.getService().saveStopLog(stopLog, stopAddress, false, new StopAddressCallbackWrapper(onResultCallback));
      } else {
         // completeStopLog reports only a Boolean, so StopAddressNullCallbackWrapper supplies null
         // as the address.
         this.getService().completeStopLog(stopLog, new StopAddressNullCallbackWrapper(onResultCallback));
      }

   }
}
