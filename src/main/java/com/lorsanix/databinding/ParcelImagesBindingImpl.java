/*
 * Shows a pair of parcel images. setImages and setVisible each store a value, set their own dirty
 * bit and request a rebind. executeBindings later takes the bits once under the lock and updates
 * only the views those bits affect. imageOne is loaded through RouteViewBinder.loadImage from the
 * two paths of the images object, and imageTwo is shown or hidden from visible. The layout has no
 * id-only views, so mapBindings finds all three views by their binding tags.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.db.databasemodel.StopsParcelImages;

public class ParcelImagesBindingImpl extends com.lorsanix.databinding.ParcelImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ParcelImagesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ParcelImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The three views were found by their binding tags, and those tags are cleared once they
        // are mapped.
        this.root.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the rebind-all bit. It appears in both masks that executeBindings tests
                // (0x5 and 0x6), so it refreshes both images.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 6 are the variable ids, the same ones passed to notifyPropertyChanged; any other
        // id returns false.
        if (16 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setImages((com.lorsanix.db.databasemodel.StopsParcelImages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImages(@Nullable StopsParcelImages images) {
        this.mImages = images;
        synchronized (this) {
            // The 0x2 bit is read through mask 0x6, so it reloads imageOne only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            // The 0x1 bit is read through mask 0x5, so it changes imageTwo's visibility only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.String imagesImagePathServe = null;
        java.lang.String imagesGetVParcelImageImagePath = null;
        int visibleViewVISIBLEViewGONE = 0;
        com.lorsanix.db.databasemodel.StopsParcelImages images = mImages;
        boolean visibleGetValue = false;

        // 0x5 combines the visible bit 0x1 and the rebind-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // read visible.getValue()
                visibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            // safeUnbox turns a null visible into false, so visible == null gives View.GONE and
            // visible == TRUE gives View.VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read visible.getValue() ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When images is null both paths stay null, and loadImage is still called with two
                // nulls.
                if (images != null) {
                    // read images.getV_parcel_image()
                    imagesGetVParcelImageImagePath = images.getV_parcel_image();
                    // read images.getLocal_image_path()
                    imagesImagePathServe = images.getLocal_image_path();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The local path goes as the first argument and v_parcel_image as the second.
            com.lorsanix.utils.RouteViewBinder.loadImage(this.imageOne, imagesImagePathServe, imagesGetVParcelImageImagePath);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageTwo.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
