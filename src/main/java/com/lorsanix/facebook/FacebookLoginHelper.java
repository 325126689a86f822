/*
 * Runs a Facebook login from an Activity context, then fetches the signed-in user's profile with a
 * Graph API request. login starts the SDK flow and registers a LoginCallbackAdapter on the shared
 * CallbackManager, and the Activity must forward its results through onActivityResult for that
 * adapter to fire. On success the adapter calls requestUserProfile, whose async response reaches
 * onGraphCompleted. That method turns the JSON into a Bundle, caches the fields for the getters
 * and hands the Bundle to the stored listener.
 */
package com.lorsanix.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Helper class to handle Facebook login and user data retrieval.
 *
 * Features:
 * - Facebook login
 * - Fetch basic profile info with a Graph request
 *
 * Usage:
 * - Call login(callback) to start login.
 * - Forward the Activity's onActivityResult() to onActivityResult().
 *
 * Populates:
 * - Profile photo, first name, last name, and email from the Graph API.
 */

public final class FacebookLoginHelper {
    private String email;
    private String firstName;
    private String lastName;
    private String profilePictureUrl;
    private FacebookLoginCallback listener;
    private final Context context;
    private final String logTag = FacebookLoginHelper.class.getSimpleName();
    private final String accessTokenErrorMessage = "Access token is null, please login again. with 'LoginAction'";
    private String facebookId;
    /**
     * Created with the helper and shared by login and onActivityResult, which routes results to
     * the callbacks registered on it.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLoginHelper(Context mContext) {
        this.context = mContext;
    }

    /**
     * Each value goes into the Bundle only when present, but the cached copies use getString,
     * which throws on a missing key, and the outer catch then returns the Bundle built so far. For
     * example, a response without email yields a Bundle with id, picture and names, while the
     * email field keeps its previous value.
     */
    private Bundle buildUserBundle(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        try {
            String id = jsonObject.getString("id");
            this.facebookId = id;
            try {
                // The picture link is built from the id alone, and it is cached and written along
                // with the id before any name is read.
                URL url = new URL("https://graph.facebook.com/" + id + "/picture?type=large");
                bundle.putString("profile_pic", url.toString());
                this.profilePictureUrl = url.toString();
                bundle.putString("idFacebook", this.facebookId);

                if (jsonObject.has("first_name")) {
                    bundle.putString("first_name", jsonObject.getString("first_name"));
                }

                this.firstName = jsonObject.getString("first_name");

                if (jsonObject.has("last_name")) {
                    bundle.putString("last_name", jsonObject.getString("last_name"));
                }

                this.lastName = jsonObject.getString("last_name");

                if (jsonObject.has("email")) {
                    bundle.putString("email", jsonObject.getString("email"));
                }

                this.email = jsonObject.getString("email");
                return bundle;
            } catch (MalformedURLException malformedUrlException) {
                malformedUrlException.printStackTrace();
                return null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return bundle;
        }
    }

    public interface FacebookLoginCallback {
        void onCancel();

        void onError(FacebookException facebookException);

        void onSuccess(com.facebook.login.LoginResult loginResult);

        void onUserDataReady(Bundle bundle);
    }

    /**
     * Runs when the Graph response arrives. If no listener was ever set, the response is dropped
     * and the cached fields stay unchanged.
     */
    private static final void onGraphCompleted(FacebookLoginHelper this$0, JSONObject jsonObject, GraphResponse response) {
        if (this$0.listener != null) {
            FacebookLoginCallback bundle = this$0.listener;
            bundle.onUserDataReady(this$0.buildUserBundle(jsonObject));
        }
    }

    public String getEmail() {
        return this.email;
    }

    public String getFacebookId() {
        return this.facebookId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getProfilePictureUrl() {
        return this.profilePictureUrl;
    }

    /**
     * Requests basic profile data from Facebook.
     */
    public void requestUserProfile(com.facebook.AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (jsonObject, response) -> onGraphCompleted(this, jsonObject, response));
        Bundle bundle = new Bundle();
        // Limits the response to these fields; buildUserBundle reads the id, names and email but
        // not gender.
        bundle.putString("fields", "id,first_name,last_name,email,gender");
        request.setParameters(bundle);
        request.executeAsync();
    }

    /**
     * Launches Facebook login flow.
     *
     * @param callback Optional FacebookLoginCallback to receive login events.
     */
    public void login(FacebookLoginCallback callback) {
        // A null callback keeps any listener from an earlier call, so profile data still reaches
        // that listener even though the new adapter has no callback.
        if (callback != null) {
            this.listener = callback;
        }
        LoginManager.getInstance().logInWithReadPermissions((Activity) this.context, Arrays.asList("public_profile", "email"));
        // Each call registers a fresh adapter on the same CallbackManager after starting the flow.
        LoginManager.getInstance().registerCallback(this.callbackManager, new LoginCallbackAdapter(callback, this));
    }

    /**
     * Must be called from the Activity's onActivityResult to process login results.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        this.callbackManager.onActivityResult(i, i2, intent);
    }
}
