/*
 * Builds an "engage" event for one user-property change and queues it. SegmentSdk.enqueueEvent
 * creates it with the profile fields, an operation, optional string values and optional custom
 * properties, then passes it to withDistinctId, which calls invoke with the distinct id. The
 * builder runs only when the SDK is initialized and not opted out, otherwise it just logs. Profile
 * fields are added under "so_" keys only when non-empty, then merged through the device properties
 * store together with a new insert id. The operation value, any values as a JSON array and the
 * custom properties go at the event's top level.
 */
package com.obrolio.segment;

import com.obrolio.segment.logging.RandomStrings;
import com.obrolio.segment.logging.SegmentLogger;
import com.obrolio.segment.operation.OperationType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class EngageEventSender extends Lambda implements Function1 {
    final String phone;
    final String email;
    final String firstName;
    final String lastName;
    final String name;
    final String avatar;
    final OperationType operation;
    final ArrayList values;
    final JSONObject customProperties;

    /**
     * The argument order is phone then email, the reverse of enqueueEvent's own parameters, so
     * callers must swap them.
     */
    EngageEventSender(String phone, String email, String firstName, String lastName, String name, String avatar, OperationType operation, ArrayList values, JSONObject customProperties){
        super(1);
        this.phone = phone;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.avatar = avatar;
        this.operation = operation;
        this.values = values;
        this.customProperties = customProperties;
    }

    @Override
    public Object invoke(Object obj) {
        // The distinct id passed in is not read; the event's identity comes from the properties
        // store.
        sendEngageEvent((String)obj);
        return Unit.INSTANCE;
    }

    public final void sendEngageEvent(String it) {

        SegmentSdk segmentSdk = SegmentSdk.instance;

        if (segmentSdk.isInitialized()) {
            if (!segmentSdk.isOptedOut()) {
              try {
                JSONObject event = new JSONObject();
                JSONObject props = new JSONObject();

                CharSequence charSequence = (CharSequence)phone;
                // Null and empty strings are treated alike, so an empty field never overwrites a
                // stored value with "".
                if (!(charSequence == null || charSequence.length() == 0)) {
                    props.put("so_phone", phone);
                }

                charSequence = (CharSequence)email;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    props.put("so_email", email);
                }

                charSequence = (CharSequence)firstName;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    props.put("so_first_name", firstName);
                }

                charSequence = (CharSequence)lastName;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    props.put("so_last_name", lastName);
                }

                charSequence = (CharSequence)name;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    props.put("so_name", name);
                }

                charSequence = (CharSequence)avatar;
                if (!(charSequence == null || charSequence.length() == 0)) {
                    props.put("so_avatar", avatar);
                }

                props.put("so_insert_id", RandomStrings.instance.generateRandomString());

                // The profile fields are passed to toProperties, and its result becomes the
                // event's "properties" object.
                event.put("properties", SegmentSdk.propertiesStoreOf(segmentSdk).toProperties(props));

                // The operation is not null-checked here; the default-argument path supplies
                // OP_SET.
                event.put("so_operation", operation.getValue());

                ArrayList array = values;
                // so_value is omitted when values is null or empty, so setUserProperties and
                // addSuperProperties never send it.
                if (array != null && array.isEmpty() == false) {
                    org.json.JSONArray jsonArray = new org.json.JSONArray();
                    // Each element is cast to String, so a list holding other types fails here
                    // with a ClassCastException, which the JSONException catch does not handle.
                    Iterator iterator = values.iterator();

                    while(iterator.hasNext()) {
                        String v = (String)iterator.next();
                        jsonArray.put(v);
                    }

                    event.put("so_value", jsonArray);
                }

                if(customProperties != null) {
                    event.put("custom_properties", customProperties);
                }

                SegmentSdk.trackingStoreOf(SegmentSdk.instance).queueEvent(event, "engage");
              } catch (org.json.JSONException e) {
                SegmentLogger.instance.logDebug("Engage API: event not built: " + e.getMessage());
              }
            } else {
                SegmentLogger.instance.logDebug("Engage API: APP_ID Not Found event discarded.");
            }
        } else {
            SegmentLogger.instance.logNotInitialized();
        }

    }
}
