/*
 * Holds delivery status reasons for the UI. loadReasons asks DeliveryStatusRepository for the full
 * list and publishes it three ways: as the whole list, and as two subsets filtered by reason
 * option "1" and "2". Saving and replacing a reason write through the repository and then call
 * loadReasons so all three values are republished, while removing does not reload. Both
 * repositories are resolved lazily through shared initializer instances, and a settings sync
 * reports only to a logging callback.
 */
package com.lorsanix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.db.databasemodel.DeliveryStatusMaster;
import com.lorsanix.repository.DeliveryStatusRepository;
import com.lorsanix.repository.UserSettingsRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DeliveryReasonViewModel extends ViewModel {
    /**
     * These three fields are exposed as LiveData but created as MutableLiveData, so the instanceof
     * checks in the reasons callback always find a writable target.
     */
    private final LiveData<List<DeliveryStatusMaster>> type1Reasons = new MutableLiveData<>();
    private final LiveData<List<DeliveryStatusMaster>> type2Reasons = new MutableLiveData<>();
    private final LiveData<List<DeliveryStatusMaster>> allReasons = new MutableLiveData<>();
    /**
     * LazyKt.lazy with one argument uses synchronized initialization, so the provider runs at most
     * once per view model even if several threads read the holder.
     */
    private final Lazy repositoryHolder = LazyKt.lazy(DeliveryReasonRepositoryProvider.INSTANCE);
    private final Lazy settingsRepositoryHolder = LazyKt.lazy(SettingsRepositoryProvider.INSTANCE);

    private final DeliveryStatusRepository getRepository() {
        return (DeliveryStatusRepository)this.repositoryHolder.getValue();
    }

    private final UserSettingsRepository getSettingsRepository() {
        return (UserSettingsRepository)this.settingsRepositoryHolder.getValue();
    }

    public final void saveReason(DeliveryStatusMaster saveReasonObject) {
        Intrinsics.checkNotNullParameter(saveReasonObject, "saveReasonObject");
        this.getRepository().saveDeliveryStatus(saveReasonObject);
        // Reload after the write so all three lists are republished from the repository.
        this.loadReasons();
    }

    public final LiveData<List<DeliveryStatusMaster>> getAllReasons() {
        return this.allReasons;
    }

    /**
     * Results arrive through ReasonsCallback, which uses setValue, so the repository must invoke
     * it on the main thread; LiveData.setValue throws otherwise.
     */
    public final void loadReasons() {
       final class ReasonsCallback extends Lambda implements Function1 {
            ReasonsCallback() {
                super(1);
            }

            /**
             * Example: options ["1", "2", "1"] plus one null entry give allReasons four items,
             * type1Reasons two and type2Reasons one; entries with any other option appear only in
             * allReasons.
             */
            public final void onReasonsLoaded(List<DeliveryStatusMaster> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                LiveData target = DeliveryReasonViewModel.this.getAllReasons();
                // The empty branch keeps the MutableLiveData; any other LiveData would be skipped
                // rather than cast.
                if (target instanceof MutableLiveData) {
                } else {
                    target = null;
                }

                MutableLiveData liveData = (MutableLiveData)target;
                if (liveData != null) {
                    liveData.setValue(list);
                }

                target = DeliveryReasonViewModel.this.getType1Reasons();
                if (target instanceof MutableLiveData) {
                } else {
                    target = null;
                }

                liveData = (MutableLiveData)target;
                if (liveData != null) {
                    // A fresh list is built on each load, so observers receive a new instance
                    // rather than a mutated earlier one.
                    Collection type1 = new ArrayList();
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        DeliveryStatusMaster master = (DeliveryStatusMaster)element;
                        // Intrinsics.areEqual tolerates null, so a null element or a null option
                        // never matches and never throws here.
                        if (Intrinsics.areEqual(master != null ? master.getE_reason_option() : null, "1")) {
                            type1.add(element);
                        }
                    }

                    liveData.setValue(type1);
                }

                target = DeliveryReasonViewModel.this.getType2Reasons();
                if (target instanceof MutableLiveData) {
                } else {
                    target = null;
                }

                liveData = (MutableLiveData)target;
                if (liveData != null) {
                    Collection type2 = new ArrayList();
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        DeliveryStatusMaster master = (DeliveryStatusMaster)element;
                        if (Intrinsics.areEqual(master != null ? master.getE_reason_option() : null, "2")) {
                            type2.add(element);
                        }
                    }

                    liveData.setValue(type2);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onReasonsLoaded((List)value);
                return Unit.INSTANCE;
            }
        }

        // The callback is created per call and captures this view model, so results are written
        // into this instance's LiveData.
        this.getRepository().getDeliveryStatuses(new ReasonsCallback());
    }

    public final LiveData<List<DeliveryStatusMaster>> getType2Reasons() {
        return this.type2Reasons;
    }

    public final LiveData<List<DeliveryStatusMaster>> getType1Reasons() {
        return this.type1Reasons;
    }

    /**
     * Unlike saveReason and updateReason, this does not call loadReasons, so the published lists
     * keep their old contents until the next load.
     */
    public final void removeReason(DeliveryStatusMaster reason) {
        this.getRepository().updateDeliveryStatus(reason);
    }

    public final void updateSettings() {
        // Passes the shared SettingsUpdatedCallback, which only logs, so the outcome of the sync
        // is not reflected in any LiveData here.
        this.getSettingsRepository().syncUserSettings(SettingsUpdatedCallback.INSTANCE);
    }

    public final void updateReason(DeliveryStatusMaster reasonDTO) {
        Intrinsics.checkNotNullParameter(reasonDTO, "reasonDTO");
        // Replace, then reload so the filtered lists reflect any change to the reason option.
        this.getRepository().replaceDeliveryStatus(reasonDTO);
        this.loadReasons();
    }
}
