/*
 * Stores outgoing API events in a local table and sends them to the server. Events go one at a
 * time through the device, identify, engage and track requests, or in batches of up to 10 through
 * the import request. queueEvent saves an event and, when SegmentSdk's paused flag is clear, sets
 * that flag and sends the first stored row. SendCallback deletes that row on success and calls
 * flushQueue, which imports batches through FlushCallback until the table is empty and then clears
 * the flag. The paused flag is the shared state that keeps a second chain from starting, and a
 * false result reaching SendCallback or FlushCallback clears it while leaving rows stored.
 */
package com.obrolio.segment.api;

import com.obrolio.segment.SegmentSdk;
import com.obrolio.segment.database.ApiBean;
import com.obrolio.segment.database.ApiDao;
import com.obrolio.segment.logging.SegmentLogger;
import com.obrolio.segment.network.CallAdapters;
import com.obrolio.segment.network.SegmentService;
import com.obrolio.segment.SegmentUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public final class EventQueue {
    public static final Companion Companion = new Companion(null);
    /**
     * Each lazy runs its initializer on first read and keeps the result, a null included, so a
     * database or service that was missing at that moment stays null for this queue.
     */
    private final Lazy databaseLazy;
    private final Lazy apiLazy;
    private final Lazy queueLazy;

    /**
     * Holds the one EventQueue, created when this holder class is first used.
     */
    public static final class EventQueueHolder {

        public static final EventQueueHolder instance = new EventQueueHolder();
        private static final EventQueue queue = new EventQueue(null);

        private EventQueueHolder() { }

        public final EventQueue getQueue() { return queue; }
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every caller gets the same queue, so the lazies and the paused-flag protocol are shared
         * across the SDK.
         */
        public final EventQueue getInstance() {
            return EventQueueHolder.instance.getQueue();
        }
    }

    /**
     * Only wraps the initializers; no database, network service or device info is created until
     * the matching getter is first called.
     */
    private EventQueue() {
        super();
        this.databaseLazy = LazyKt.lazy(DatabaseInit.instance);
        this.apiLazy = LazyKt.lazy(ApiServiceInit.instance);
        this.queueLazy = LazyKt.lazy(EventQueueInit.instance);
    }

    public EventQueue(DefaultConstructorMarker marker) {
        this();
    }


    /**
     * Static entry point used by ImportCallback to reach getDatabase.
     */
    public static final ApiDao getDatabaseOf(EventQueue eventQueue) {
        return eventQueue.getDatabase();
    }

    /**
     * Static entry point used by SendCallback to reach deleteEvent.
     */
    public static final void removeEvent(EventQueue eventQueue, ApiBean apiBean) {
        eventQueue.deleteEvent(apiBean);
    }

    /**
     * Writes one row holding the JSON text, the API name later used for routing, and the current
     * time in milliseconds. A null database skips the insert, and any exception is only logged, so
     * queueEvent goes on to dispatch either way.
     */
    private final void saveEvent(String jsonData, String apiName) {
        try {
            ApiBean apiBean = new ApiBean(0, jsonData,apiName,System.currentTimeMillis());
            ApiDao db = this.getDatabase();
            if (db != null) {
                db.insert(apiBean);
            }
        } catch (Exception e2) {
            SegmentLogger.instance.logException(e2);
        }
    }

    /**
     * Routes a stored event to the sender matching its apiName and passes the same callback
     * through. A null event, as with an empty table or a null database, reports false at once.
     */
    private final void dispatchEvent(final ApiBean pendingEvent, final Function1<? super Boolean, Unit> callback) {
        if (pendingEvent != null) {
            switch(pendingEvent.getApiName()) {
                case "device":
                    sendDeviceRequest(pendingEvent.getJsonData(),callback);
                    break;
                case "identify":
                    sendIdentifyRequest(pendingEvent.getJsonData(),callback);
                    break;
                case "engage":
                    sendEngageRequest(pendingEvent.getJsonData(),callback);
                    break;
                case "track":
                    sendTrackRequest(pendingEvent.getJsonData(),callback);
                    break;
            }
        } else {
            callback.invoke(false);
        }
    }

    private final void sendDeviceRequest(final String jsonData, final Function1<? super Boolean, Unit> callback) {
        SegmentLogger.instance.logDebug("Device Request : "+jsonData);
        // Without a connection no request is made and false is reported at once, so SendCallback
        // clears the paused flag and keeps the row.
        if (SegmentUtils.isInternetConnected(SegmentSdk.instance.getAppContext())){
            SegmentService segmentService = getApi();
            // The call is handed to CallAdapters with a response callback and a failure callback
            // that both wrap this same callback.
            CallAdapters.withFailureHandler(CallAdapters.withSuccessHandler(
                    CallAdapters.enqueue(segmentService != null ? segmentService.postDevice(jsonData) : null),
                    new DeviceResponseCallback(callback)),
                    new DeviceFailureCallback(callback));
        } else {
            SegmentLogger.instance.logDebug("Device API : No Internet connection api added to queue");
            callback.invoke(false);
        }

    }

    private final void sendEngageRequest(final String jsonData, final Function1<? super Boolean, Unit> callback) {
        SegmentLogger.instance.logDebug("Engage Request : "+jsonData);
        // Same offline rule as the device request: no call, immediate false, and the row stays
        // stored.
        if (SegmentUtils.isInternetConnected(SegmentSdk.instance.getAppContext())){
            SegmentService segmentService = getApi();
            CallAdapters.withFailureHandler(CallAdapters.withSuccessHandler(
                    CallAdapters.enqueue(segmentService != null ? segmentService.postEngage(jsonData) : null),
                    new EngageResponseCallback(callback)),
                    new EngageFailureCallback(callback));
        } else {
            SegmentLogger.instance.logDebug("Engage API : No Internet connection api added to queue");
            callback.invoke(false);
        }
    }

    /**
     * The first call runs DatabaseInit; callers must handle null, which is then kept for all later
     * calls.
     */
    private final ApiDao getDatabase() {
        return (ApiDao)this.databaseLazy.getValue();
    }

    /**
     * Same lazy rule as getDatabase, with ApiServiceInit supplying the service.
     */
    private final SegmentService getApi() {
        return (SegmentService)this.apiLazy.getValue();
    }

    private final void sendIdentifyRequest(final String jsonData, final Function1<? super Boolean, Unit> callback) {
        SegmentLogger.instance.logDebug("Identify Request : "+jsonData);
        // Same offline rule: no call and an immediate false that clears the paused flag through
        // SendCallback.
        if (SegmentUtils.isInternetConnected(SegmentSdk.instance.getAppContext())){
            SegmentService segmentService = getApi();
            CallAdapters.withFailureHandler(CallAdapters.withSuccessHandler(
                    CallAdapters.enqueue(segmentService != null ? segmentService.postIdentify(jsonData) : null),
                    new IdentifyResponseCallback(callback)),
                    new IdentifyFailureCallback(callback));
        } else {
            SegmentLogger.instance.logDebug("Identify API : No Internet connection");
            callback.invoke(false);
        }
    }

    // Sends up to 10 stored events in one import request and deletes them once it succeeds.
    private final void importOfflineEvents(final Function1<? super Boolean, Unit> callback){
        try {
            SegmentSdk segment = SegmentSdk.instance;

            // An opted-out SDK sends nothing and reports false; any request answered with 404 sets
            // that flag.
            if (!segment.isOptedOut()){
                if (SegmentUtils.isInternetConnected(segment.getAppContext())){
                    org.json.JSONObject requestParamObject = new org.json.JSONObject();
                    org.json.JSONArray dataArray = new org.json.JSONArray();
                    ApiDao db = getDatabase();
                    // A null database behaves like an empty table and reports false below.
                    List<ApiBean> pendingEvents = db != null ? db.getBatch(10) : null;
                    if (!(pendingEvents == null||pendingEvents.isEmpty())){
                        SegmentLogger.instance.logDebug("Import API : "+pendingEvents.size()+" offline events in queue.");
                        for (ApiBean apiBean : pendingEvents) {
                            org.json.JSONObject event = new org.json.JSONObject();
                            event.put("type",apiBean.getApiName());
                            // The stored text is parsed back into an object so the batch nests
                            // real JSON. For example, a track row holding {"a":1} becomes
                            // {"type":"track","data":{"a":1}}. A row whose text is not a JSON
                            // object throws, landing in the catch below with false.
                            event.put("data", new org.json.JSONObject(apiBean.getJsonData()));
                            dataArray.put(event);
                        }
                        // The request body is one object whose data array keeps the order getBatch
                        // returned.
                        requestParamObject.put("data", dataArray);
                        SegmentLogger.instance.logDebug("Import Request : " + requestParamObject);
                        SegmentService segmentService = getApi();
                        Call<ResponseBody> call = segmentService != null ?
                                segmentService.postImport(requestParamObject.toString()) : null;
                        // ImportCallback receives this exact list, so on success it deletes only
                        // the rows that were sent, even if new rows arrived meanwhile.
                        CallAdapters.withFailureHandler(CallAdapters.withSuccessHandler(
                                CallAdapters.enqueue(call),
                                new ImportCallback(pendingEvents, callback)),
                                new ImportFailureCallback(callback));
                    } else {
                        SegmentLogger.instance.logDebug("Import API : No offline events in queue.");
                        // This false reaches FlushCallback, which clears the paused flag.
                        callback.invoke(false);
                    }
                } else {
                    SegmentLogger.instance.logDebug("Import API : No Internet connection for Import API");
                    callback.invoke(false);
                }
            } else {
                SegmentLogger.instance.logDebug("Import Event :APP_ID Not Found");
                callback.invoke(false);
            }
        } catch (Exception e2){
            SegmentLogger.instance.logException(e2);
            callback.invoke(false);
        }
    }

    /**
     * Deletes one row by the bean's id. Errors are logged and swallowed, so a failed delete leaves
     * the row in the table to be sent again.
     */
    private final void deleteEvent(ApiBean apiBean){
        try {
            ApiDao db;
            if (apiBean != null){
                db = getDatabase();
                if (db != null) {
                    db.deleteById(apiBean.getId());
                }
            } else {
               db = getDatabase();
                if (db != null) {
                    db.deleteById(null);
                }
            }
        } catch (Exception e){
            SegmentLogger.instance.logException(e);
        }
    }

    private final void sendTrackRequest(final String jsonData, final Function1<? super Boolean, Unit> callback) {
        SegmentLogger.instance.logDebug("Track Event Request : "+jsonData);
        // Same offline rule as the other single-event senders: no call and an immediate false.
        if (SegmentUtils.isInternetConnected(SegmentSdk.instance.getAppContext())){
            SegmentService segmentService = getApi();
            CallAdapters.withFailureHandler(CallAdapters.withSuccessHandler(
                    CallAdapters.enqueue(segmentService != null ? segmentService.postTrack(jsonData) : null),
                    new TrackResponseCallback(callback)),
                    new TrackFailureCallback(callback));
        } else {
            SegmentLogger.instance.logDebug("Track Event : No Internet connection");
            callback.invoke(false);
        }
    }

    /**
     * Only stores the event. It goes out later, either as the first row of a queueEvent send or
     * inside an import batch from flushQueue.
     */
    public final void trackEvent(org.json.JSONObject requestParamObject){
        String jsonData = requestParamObject.toString();
        this.saveEvent(jsonData, "track");
    }

    // Stores the event and, unless sending is already in progress, starts sending the stored events.
    public final void queueEvent(org.json.JSONObject requestParamObject,String apiName){
        String jsonData = requestParamObject.toString();
        this.saveEvent(jsonData, apiName);
        SegmentSdk segment = SegmentSdk.instance;
        // The paused flag marks a send chain in progress. While it is set, this event just waits
        // in the table, and the running chain's flushQueue imports it if that chain succeeds.
        if (!segment.isPaused()){
            segment.setPaused(true);

            ApiDao db = getDatabase();
            // The first stored row is sent, which can be an earlier event rather than the one just
            // saved.
            final ApiBean apiBean = db != null ? db.getFirst() : null;
            // SendCallback keeps this bean, so the row it deletes is the one that was sent.
            dispatchEvent(apiBean,new SendCallback(apiBean));
        }
    }
    /**
     * Imports batches until the table is empty, because each successful import deletes its rows
     * and FlushCallback calls back here. For example, 23 rows go out as 10, 10 and 3; then count
     * is 0 and the paused flag is cleared. A failure clears the flag with the remaining rows still
     * stored.
     */
    public final void flushQueue(){
        ApiDao db = getDatabase();
        int count;
        if (db != null) {
            count = db.count();
        } else {
            count = 0;
        }
        if (count > 0){
            // Set here as well because flushOnStart can enter without queueEvent having set it.
            SegmentSdk.instance.setPaused(true);
            importOfflineEvents(new FlushCallback());
        } else {
            SegmentSdk segment = SegmentSdk.instance;
            segment.setPaused(false);
        }
    }

    /**
     * Sends whatever is stored, but only after SDK initialization and only while not opted out;
     * otherwise it just logs.
     */
    public final void flushOnStart(){
        SegmentSdk segment = SegmentSdk.instance;
        if (segment.isInitialized()) {
            if (!segment.isOptedOut()){
                flushQueue();
            } else {
                SegmentLogger.instance.logDebug("Track Event API: APP_ID Not Found event discarded.");
            }
        } else {
            SegmentLogger.instance.logNotInitialized();
        }
    }

    /**
     * Result handler for a single-event send. True deletes the sent row and continues with
     * flushQueue for any remaining rows. False clears the paused flag so the next queueEvent can
     * start a new chain.
     */
    private final class SendCallback extends Lambda implements Function1 {
        private final ApiBean pendingEvent;

        SendCallback(final ApiBean pendingEvent) {
            super(1);
            this.pendingEvent = pendingEvent;
        }

        public final void onResult(boolean result) {
            if (result){
                EventQueue.removeEvent(EventQueue.this,pendingEvent);
                flushQueue();
            } else {
                SegmentSdk segment = SegmentSdk.instance;
                segment.setPaused(false);
            }
        }

        @Override
        public Object invoke(Object o) {
            onResult(((Boolean) o).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Result handler for one import batch. True loops back to flushQueue for the next batch, and
     * false ends the chain by clearing the paused flag.
     */
    private final class FlushCallback extends Lambda implements Function1 {
        FlushCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            onResult(((Boolean) result).booleanValue());
            return Unit.INSTANCE;
        }

        public final void onResult(boolean result) {
            if (result){
                flushQueue();
            } else {
                SegmentSdk segment = SegmentSdk.instance;
                segment.setPaused(false);
            }
        }
    }

    /**
     * Success handler for an import request, holding the batch that was sent and the callback that
     * continues the chain.
     */
    private final class ImportCallback extends Lambda implements Function2 {
        private final List<ApiBean> pendingEvents;
        private final Function1 callback;

        ImportCallback(final List<ApiBean> pendingEvents, final Function1 callback) {
            super(2);
            this.pendingEvents = pendingEvents;
            this.callback = callback;
        }

        public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) throws IOException {
            // As in the single-event callbacks, 504 counts as success here, so the batch is
            // deleted.
            if ((response.code() == 200) || (response.code() == 504)){
                SegmentLogger segmentLogger = SegmentLogger.instance;
                StringBuilder builder = new StringBuilder().append("Import API Success : ");
                ResponseBody body = response.body();
                segmentLogger.logDebug(builder.append(body != null ? body.string() : null).toString());
                try {
                    ApiDao db = EventQueue.getDatabaseOf(EventQueue.this);
                    if (db != null) {
                        Iterable events = pendingEvents;
                        // The capacity is the batch size: collectionSizeOrDefault returns a
                        // Collection's size, and 10 only for other iterables.
                        Collection idsList = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10)));
                        Iterator iterator = events.iterator();

                        while(iterator.hasNext()) {
                            Object item = iterator.next();
                            Integer id = ((ApiBean)item).getId();
                            idsList.add(id);
                        }
                        // All ids go to one delete call. If it throws, false is reported and the
                        // rows stay, so the same batch is imported again on the next flush.
                        db.deleteByIds(kotlin.collections.CollectionsKt.toList(idsList));
                    }
                    callback.invoke(true);
                } catch (Exception exception){
                    callback.invoke(false);
                }
            } else if (response.code() == 404){
                // A 404 opts the SDK out, which stops further imports and flushOnStart sends.
                SegmentSdk.instance.setOptedOut(true);

                SegmentLogger segmentLogger = SegmentLogger.instance;
                segmentLogger.logDebug("Import API Failed : Response Code 404");
                callback.invoke(false);
            } else {
                SegmentLogger segmentLogger = SegmentLogger.instance;
                StringBuilder builder = (new StringBuilder())
                        .append("Import API Failed : ");
                ResponseBody errorBody = response.errorBody();
                segmentLogger.logDebug(builder.append(errorBody != null ? errorBody.string() : null).toString());
                callback.invoke(false);
            }
        }

        @Override
        public Object invoke(Object call, Object response) {
            try {
                onResponse((Call) call, (Response) response);
            } catch (IOException e) {
                // A read error on the body comes before the batch is deleted, so it reports false.
                callback.invoke(false);
            }
            return Unit.INSTANCE;
        }
    }
}
