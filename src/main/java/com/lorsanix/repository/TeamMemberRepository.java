/*
 * Keeps the local team-member table in step with the server and gives callback-style access to it.
 * refreshTeamMembers uses pending rows, the stored sync timestamp, the first row's email and the
 * login type to decide whether it can skip the network. Otherwise syncTeamMembers requests changes
 * since the user's last timestamp, drops repeated row ids, merges the list and stores the new
 * timestamp. The add, update, insert, delete, observe and duplicate-check methods call the DAO
 * directly and report synchronously. One repository is created by the nested holder and reached
 * through factory, and its preferences, sync client and database are resolved lazily.
 */
package com.lorsanix.repository;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.db.AppDatabase;
import com.lorsanix.db.dao.LastSyncTableDao;
import com.lorsanix.db.dao.TeamMemberDao;
import com.lorsanix.db.databasemodel.LastSyncTable;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.model.loginResponse.LoginResponseData;
import com.lorsanix.network.requestBody.SyncTableWorkerRequest;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import upper.route.planner.navigation.routing.app.R;

public final class TeamMemberRepository {

    private TeamMemberRepository() {
    }

    public static final class TeamMemberRepositoryHolder {
        public static final TeamMemberRepositoryHolder INSTANCE = new TeamMemberRepositoryHolder();

        /**
         * Built once, when the JVM first initializes the holder class; factory.getInstance returns
         * this same object.
         */
        private static final TeamMemberRepository instance = new TeamMemberRepository();

        private TeamMemberRepositoryHolder() {
        }

        public final TeamMemberRepository getInstance() {
            return instance;
        }
    }

    public static final class TeamMemberRepositoryFactory {
        private TeamMemberRepositoryFactory() {
        }

        public final TeamMemberRepository getInstance() {
            return TeamMemberRepositoryHolder.INSTANCE.getInstance();
        }
    }

    public static final TeamMemberRepositoryFactory factory = new TeamMemberRepositoryFactory();

    /**
     * Each delegate runs its provider only on the first getValue; Kotlin's default lazy mode does
     * this once under a lock, and later reads reuse the value.
     */
    private final Lazy preferences$delegate = LazyKt.lazy(PreferencesProvider.INSTANCE);
    private final Lazy syncService$delegate = LazyKt.lazy(SyncServiceProvider.INSTANCE);
    private final Lazy database$delegate = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    /**
     * Delta sync of tbl_team_member for the logged-in user. The callback gets true only after a
     * processed response; a missing data object leaves it uninvoked and any exception reports false.
     */
    private final void syncTeamMembers(final LoginResponseData loginData, final Function1<? super Boolean, Unit> onResultCallback) {
        final ServerSyncClient syncService = getSyncService();
        final SyncTableWorkerRequest syncTableWorkerRequest = new SyncTableWorkerRequest();
        syncTableWorkerRequest.setTable_name("tbl_team_member");
        // The stored timestamp is kept per table and per user id; with no stored row, the request
        // carries 0.
        final LastSyncTable lastSynctableTime = getDatabase().lastSyncTableDao().find("tbl_team_member", loginData.getV_user_id());
        syncTableWorkerRequest.setTimestamp(lastSynctableTime == null ? 0L : lastSynctableTime.getTimeStamp());

        // A new handler is built for each request and captures loginData and the caller's
        // callback. It is passed to syncTable, and when it is invoked with an ApiResult it
        // processes the body.
        final class SyncCallback extends Lambda implements Function1 {
            SyncCallback() {
                super(1);
            }

            public final void handleResponse(ApiResult<JsonObject> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    JsonObject body = response.getData();
                    // Logs the server's message field; a null body logs null instead of throwing.
                    AppLog.INSTANCE.logDebug(Intrinsics.stringPlus("tbl_team_member Table Sync : ", (body == null ? null : body.get("message"))));
                    JsonObject dataBody = response.getData();
                    JsonElement dataElement = dataBody == null ? null : dataBody.get("data");
                    // A JSON null or an array here also fails the instanceof, so it is handled the
                    // same as a missing object.
                    if (dataElement instanceof JsonObject) {
                        JsonObject dataObject = (JsonObject) dataElement;
                        // A missing table_name, timestamp or list key makes get return null, so
                        // the next call throws; that lands in the catch and reports false.
                        String tblName = dataObject.get("table_name").getAsString();
                        long tblMaxTimeStamp = dataObject.get("timestamp").getAsLong();
                        Type typeTeamMember = new TeamMemberListType().getType();
                        Intrinsics.checkNotNullExpressionValue(typeTeamMember, "object : TypeToken<List<…mMemberMaster>>() {}.type");
                        // Deserialized through the type token, so the elements come back as
                        // TeamMemberMaster rows.
                        Object fromJson = new Gson().fromJson(dataObject.get("list").getAsJsonArray(), typeTeamMember);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(it.get(\"…sonArray, typeTeamMember)");
                        List<TeamMemberMaster> teamMemberList = (List) fromJson;
                        TeamMemberDao teamMemberDao = TeamMemberRepository.this.getDatabase().teamMemberDao();
                        // Keep only the first entry for each row id
                        HashSet seen = new HashSet();
                        ArrayList uniqueList = new ArrayList();
                        // Example: rows with ids A, B, A yield [A, B], keeping the first A and the
                        // order in which ids first appear.
                        for (Object element : teamMemberList) {
                            if (seen.add(((TeamMemberMaster) element).getV_row_id())) {
                                uniqueList.add(element);
                            }
                        }
                        teamMemberDao.mergeRemote(uniqueList);
                        // The server timestamp is saved only when a table name came back;
                        // otherwise the next sync sends the old timestamp again. The saved row is
                        // keyed to this user's id.
                        if (!((tblName == null || tblName.length() == 0) ? true : false)) {
                            LastSyncTableDao lastSyncTableDao = TeamMemberRepository.this.getDatabase().lastSyncTableDao();
                            lastSyncTableDao.save(new LastSyncTable(tblName, tblMaxTimeStamp, loginData.getV_user_id(), 0, null, null, 56, null));
                        }
                        // True is reported even when the list was empty, as long as the data
                        // object parsed.
                        onResultCallback.invoke(true);
                    }
                } catch (Exception ex) {
                    // Errors are logged and reported to the callback as false.
                    AppLog.INSTANCE.logException(ex);
                    onResultCallback.invoke(false);
                }
            }

            @Override
            public Object invoke(Object obj) {
                // Casts the argument to ApiResult and always returns Unit; results go through the
                // captured callback, not through the return value.
                handleResponse((ApiResult<JsonObject>) obj);
                return Unit.INSTANCE;
            }
        }
        // Returns right after handing off the request; the outcome arrives only through
        // SyncCallback.
        syncService.syncTable(syncTableWorkerRequest, new SyncCallback());
    }

    /**
     * Reports true without a network call when local data looks complete; otherwise it runs
     * syncTeamMembers. When the preferences or the saved login data are missing, it returns
     * without invoking the callback.
     */
    public final void refreshTeamMembers(final Function1<? super Boolean, Unit> onResultCallback) {
        LoginResponseData loginData;
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        final SharedPreferences preferences = getPreferences();
        if (preferences != null && (loginData = ExtensionsKt.getLoginData(preferences)) != null) {
            List<TeamMemberMaster> pendingSync = getDatabase().teamMemberDao().getPendingSync();
            TeamMemberMaster firstRecord = getDatabase().teamMemberDao().getFirst();
            LastSyncTable lastSyncTime = getDatabase().lastSyncTableDao().find("tbl_team_member", loginData.getV_user_id());
            Long tableTimeStamp = lastSyncTime == null ? null : lastSyncTime.getTimeStamp();
            // Local data already present: skip the server sync when the first member has an email or the user is a guest
            if (!((pendingSync != null && !pendingSync.isEmpty()) ? false : true) || (tableTimeStamp != null && tableTimeStamp.longValue() != 0)) {
                String v_email_address = firstRecord == null ? null : firstRecord.getV_email_address();
                // When the first row is missing or has no email and the login is not a guest,
                // control falls through to the sync.
                if (!(v_email_address == null || v_email_address.length() == 0) || Intrinsics.areEqual(loginData.getE_login_type(), "guest")) {
                    onResultCallback.invoke(true);
                    return;
                }
            }
            // BooleanCallbackAdapter forwards each sync result to onResultCallback unchanged.
            syncTeamMembers(loginData, new BooleanCallbackAdapter(onResultCallback));
        }
    }

    /**
     * Hands the DAO's live query to the callback synchronously; later changes arrive through the
     * LiveData, not through more callback calls.
     */
    public final void observeTeamMembers(Function1<? super LiveData<List<TeamMemberMaster>>, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        onResultCallback.invoke(getDatabase().teamMemberDao().getAllLive());
    }

    /**
     * Any exception from insert becomes (false, localized msg_went_wrong text); success always
     * reports a fixed English message.
     */
    public final void addTeamMember(TeamMemberMaster data, Function2<? super Boolean, ? super String, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        try {
            getDatabase().teamMemberDao().insert(data);
            onResultCallback.invoke(true, "Team Member Added Successfully.");
        } catch (Exception ex) {
            Boolean valueOf = false;
            String rString = RoutePlanner.Companion.getInstance().getString(R.string.msg_went_wrong);
            Intrinsics.checkNotNullExpressionValue(rString, "RoutePlanner.instance.ge…(R.string.msg_went_wrong)");
            onResultCallback.invoke(valueOf, rString);
        }
    }

    /**
     * There is no try here, so an exception from insertMembers reaches the caller and the callback
     * is skipped; otherwise the callback always gets true.
     */
    public final void insertTeamMembers(List<TeamMemberMaster> data, final Function1<? super Boolean, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        getDatabase().teamMemberDao().insertMembers(data);
        onResultCallback.invoke(true);
    }

    /**
     * Reports the same way as addTeamMember, with markUpdated as the DAO call.
     */
    public final void updateTeamMember(TeamMemberMaster data, Function2<? super Boolean, ? super String, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        try {
            getDatabase().teamMemberDao().markUpdated(data);
            onResultCallback.invoke(true, "Team Member Updated Successfully.");
        } catch (Exception ex) {
            Boolean valueOf = false;
            String rString = RoutePlanner.Companion.getInstance().getString(R.string.msg_went_wrong);
            Intrinsics.checkNotNullExpressionValue(rString, "RoutePlanner.instance.ge…(R.string.msg_went_wrong)");
            onResultCallback.invoke(valueOf, rString);
        }
    }

    // Reports (duplicate found, matched on phone number)
    public final void checkDuplicate(TeamMemberMaster data, Function2<? super Boolean, ? super Boolean, Unit> onResultCallback) {
        Intrinsics.checkNotNullParameter(onResultCallback, "onResultCallback");
        try {
            // Candidates come only from getPendingSync, not from every stored row. A null list
            // throws inside the try and is reported as (true, null), as is any other exception.
            List<TeamMemberMaster> allMember = getDatabase().teamMemberDao().getPendingSync();
            final ArrayList duplicateEmail = new ArrayList();
            for (Object element : allMember) {
                TeamMemberMaster teamMemberMaster = (TeamMemberMaster) element;
                // Keeps rows that share either the email or the phone with data. Two null emails
                // also count as equal here, so the passes below recheck for non-empty values.
                if (Intrinsics.areEqual(teamMemberMaster == null ? null : teamMemberMaster.getV_email_address(), data == null ? null : data.getV_email_address()) || Intrinsics.areEqual(teamMemberMaster == null ? null : teamMemberMaster.getV_phone_no(), data == null ? null : data.getV_phone_no())) {
                    duplicateEmail.add(element);
                }
            }
            Object element = null;
            Iterator it = duplicateEmail.iterator();
            while (it.hasNext()) {
                Object candidate = it.next();
                TeamMemberMaster teamMemberMaster2 = (TeamMemberMaster) candidate;
                // Picks the first candidate with the same non-empty phone number.
                if (Intrinsics.areEqual(teamMemberMaster2 == null ? null : teamMemberMaster2.getV_phone_no(), data == null ? null : data.getV_phone_no())) {
                    String phoneNo = teamMemberMaster2 == null ? null : teamMemberMaster2.getV_phone_no();
                    if (!(phoneNo == null || phoneNo.length() == 0)) {
                        element = candidate;
                        break;
                    }
                }
            }
            TeamMemberMaster phoneData = (TeamMemberMaster) element;
            element = null;
            Iterator it3 = duplicateEmail.iterator();
            while (it3.hasNext()) {
                Object candidate = it3.next();
                TeamMemberMaster teamMemberMaster3 = (TeamMemberMaster) candidate;
                // Picks the first candidate with the same non-empty email address.
                if (Intrinsics.areEqual(teamMemberMaster3 == null ? null : teamMemberMaster3.getV_email_address(), data == null ? null : data.getV_email_address())) {
                    String emailAddress = teamMemberMaster3 == null ? null : teamMemberMaster3.getV_email_address();
                    if (!(emailAddress == null || emailAddress.length() == 0)) {
                        element = candidate;
                        break;
                    }
                }
            }
            TeamMemberMaster emailData = (TeamMemberMaster) element;
            // A phone match takes priority over an email match, and a match on data's own row id
            // is ignored, so editing a member does not flag that member. Example: data r1 with
            // phone 555 and pending row r2 with phone 555 gives (true, true); if that row is r1
            // itself, the email pass decides.
            if (phoneData != null && (true ^ Intrinsics.areEqual(phoneData.getV_row_id(), data == null ? null : data.getV_row_id()))) {
                Boolean valueOf = true;
                onResultCallback.invoke(valueOf, valueOf);
                return;
            } else if (emailData != null && (true ^ Intrinsics.areEqual(emailData.getV_row_id(), data == null ? null : data.getV_row_id()))) {
                onResultCallback.invoke(true, false);
                return;
            } else {
                // No other row shares a non-empty phone or email, so the result is (false, null).
                onResultCallback.invoke(false, null);
                return;
            }
        } catch (Exception ex) {
            onResultCallback.invoke(true, null);
        }
    }

    /**
     * Takes no callback, so any DAO exception reaches the caller.
     */
    public final void deleteTeamMember(TeamMemberMaster teamMemberMaster) {
        getDatabase().teamMemberDao().markDeleted(teamMemberMaster);
    }

    private final ServerSyncClient getSyncService() {
        return (ServerSyncClient) syncService$delegate.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) database$delegate.getValue();
    }

    /**
     * Static accessor that returns the given repository's lazily resolved database.
     */
    public static final /* synthetic */ AppDatabase access$getDatabase$p(TeamMemberRepository receiver) {
        return receiver.getDatabase();
    }

}
