/*
 * Fills a stop log card from one RouteStopLogMaster variable. The card gets text labels, two
 * images that each receive a local and a server path, a time label, and seven visibility switches
 * that show or hide parts of the card. setLog stores the log, sets bit 0, notifies observers and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads every value from the log and pushes all of them
 * to the views in one pass. A null log hides every section and passes null to every text and image
 * binder, except the time label, which gets "0".
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsanix.db.databasemodel.RouteStopLogMaster;
import com.lorsanix.utils.RouteViewBinder;

import upper.route.planner.navigation.routing.app.R;

public class RouteStopLogItemBindingImpl extends RouteStopLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public RouteStopLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 19 to 25 come from the id table, the rest from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private RouteStopLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments must match the RouteStopLogBinding constructor, and the 0 means no
        // observable fields. The order does not follow slot numbers; the first argument is slot
        // 10.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[10],
                (Group) bindings[17],
                (Group) bindings[15],
                (Group) bindings[16],
                (Group) bindings[18],
                (Group) bindings[13],
                (Group) bindings[14],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[12],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[3],
                (View) bindings[25]);
        // Only views reached through tags have their marker cleared; those at slots 19 to 25 are
        // left alone.
        this.rootLayout.setTag(null);
        this.headerGroup.setTag(null);
        this.detailsGroup.setTag(null);
        this.summaryGroup.setTag(null);
        this.noteGroup.setTag(null);
        this.timeGroup.setTag(null);
        this.extraGroup.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.labelSix.setTag(null);
        this.labelEight.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelThirteen.setTag(null);
        this.labelFifteen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taken and zeroed under the lock, so a setLog during this pass sets bit 0 again for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so all values come from the same log even if setLog runs
        // meanwhile.
        RouteStopLogMaster log = this.routeStopLog;

        // These defaults stand when the log is null: every flag is false, so every section becomes
        // GONE, strings are null and the time is 0.
        long timeMillis = 0L;
        boolean companyVisible = false;
        boolean contactVisible = false;
        boolean emailVisible = false;
        boolean phoneVisible = false;
        boolean imagesVisible = false;
        boolean notesVisible = false;
        boolean reasonVisible = false;
        int contactVisibility = 0;
        int notesVisibility = 0;
        int reasonVisibility = 0;
        int companyVisibility = 0;
        int phoneVisibility = 0;
        int emailVisibility = 0;
        int imagesVisibility = 0;
        String localSignaturePath = null;
        String signatureUrl = null;
        String status = null;
        String timeDigits = null;
        String notes = null;
        String reason = null;
        String storeName = null;
        String phone = null;
        String emailAddress = null;
        String localImagePath = null;
        String companyName = null;
        String serverImagePath = null;
        String client = null;

        // Mask 3 covers bit 0 (new log) and bit 1 (invalidateAll). With only one variable, either
        // bit recomputes every value.
        long logBits = dirtyFlags & 3L;
        if (logBits != 0L) {
            if (log != null) {
                localSignaturePath = log.getV_local_signature_image_path();
                signatureUrl = log.getV_signature_image_path();
                timeMillis = log.getI_log_time();
                companyVisible = log.isCompanyNameVisible();
                notes = log.notesText();
                contactVisible = log.isContactNameVisible();
                emailVisible = log.isEmailVisible();
                phone = log.getV_phone();
                storeName = log.getV_address_title();
                reason = log.reasonText();
                companyName = log.getV_company_name();
                emailAddress = log.getV_email();
                localImagePath = log.getV_local_normal_image_path();
                phoneVisible = log.isContactNoVisible();
                imagesVisible = log.isImagesAvailable();
                status = log.getE_log_status();
                notesVisible = log.isNotesVisible();
                serverImagePath = log.getV_server_image_path();
                client = log.getV_contact_name();
                reasonVisible = log.isReasonVisible();
            }
            // The time goes to the binder as a decimal string; for example, 1500 becomes "1500",
            // and with no log it is "0".
            timeDigits = Long.toString(timeMillis);
            if (logBits != 0L) {
                dirtyFlags |= companyVisible ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= contactVisible ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= emailVisible ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= phoneVisible ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= imagesVisible ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= notesVisible ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= reasonVisible ? 8192L : 4096L;
            }
            // Each flag maps to VISIBLE or GONE; GONE also frees the layout space, so hidden
            // sections collapse.
            companyVisibility = companyVisible ? View.VISIBLE : View.GONE;
            contactVisibility = contactVisible ? View.VISIBLE : View.GONE;
            emailVisibility = emailVisible ? View.VISIBLE : View.GONE;
            phoneVisibility = phoneVisible ? View.VISIBLE : View.GONE;
            imagesVisibility = imagesVisible ? View.VISIBLE : View.GONE;
            notesVisibility = notesVisible ? View.VISIBLE : View.GONE;
            reasonVisibility = reasonVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Pairings follow the flags, not the view names. rootLayout follows isImagesAvailable,
            // headerGroup the company name, detailsGroup the contact name, summaryGroup the
            // contact number, noteGroup the email, timeGroup the notes and extraGroup the reason.
            this.rootLayout.setVisibility(imagesVisibility);
            this.headerGroup.setVisibility(companyVisibility);
            this.detailsGroup.setVisibility(contactVisibility);
            this.summaryGroup.setVisibility(phoneVisibility);
            this.noteGroup.setVisibility(emailVisibility);
            this.timeGroup.setVisibility(notesVisibility);
            this.extraGroup.setVisibility(reasonVisibility);
            // Each image gets the local path first and the server path second; choosing between
            // them is left to RouteViewBinder.
            RouteViewBinder.loadImage(this.iconOne, localImagePath, serverImagePath);
            RouteViewBinder.loadImage(this.iconTwo, localSignaturePath, signatureUrl);
            // Some labels go through RouteViewBinder helpers and others through plain setText;
            // both kinds receive null when no log is set.
            RouteViewBinder.bindTrimmedText(this.labelOne, storeName);
            TextViewBindingAdapter.setText(this.labelTwo, companyName);
            TextViewBindingAdapter.setText(this.labelFour, client);
            RouteViewBinder.bindPhoneNumber(this.labelSix, phone);
            TextViewBindingAdapter.setText(this.labelEight, emailAddress);
            RouteViewBinder.bindResultStatus(this.labelTen, status);
            TextViewBindingAdapter.setText(this.labelEleven, notes);
            TextViewBindingAdapter.setText(this.labelThirteen, reason);
            RouteViewBinder.bindDateTime(this.labelFifteen, timeDigits);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1 alone, which still passes the mask 3 check, so the
            // next pass rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the only accepted id; anything else is reported as unset without touching state.
        if (23 == variableId) {
            setLog((RouteStopLogMaster) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and bit 0 under it. The notification uses id 23,
     * matching setVariable, and requestRebind schedules the pass.
     */
    public void setLog(@Nullable RouteStopLogMaster Log) {
        this.routeStopLog = Log;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }

    static {
        sIncludes = null;
        // Views with these ids fill slots 19 to 25 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtContactNamePreview, 19);
        sViewsWithIds.put(R.id.txtCompanyNamePreview, 20);
        sViewsWithIds.put(R.id.txtContactNoPreview, 21);
        sViewsWithIds.put(R.id.txtEmailPreview, 22);
        sViewsWithIds.put(R.id.txtReasonPreview, 23);
        sViewsWithIds.put(R.id.txtNotesPreview, 24);
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 25);
    }
}
