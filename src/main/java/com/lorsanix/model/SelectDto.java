/*
 * Holds one selectable option (a label, a numeric value, a string value, an image value and an
 * Integer selection flag), mapped from JSON by Gson and passed between Android components as a
 * Parcel. The no-argument constructor passes through the full constructor with value 0L and
 * selection 0. writeToParcel and the Parcel constructor must read and write the five fields in the
 * same order.
 */
package com.lorsanix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectDto implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private Long value;
    @SerializedName("stringValue")
    private String stringValue;
    @SerializedName("imageValue")
    private String imageValue;
    @SerializedName("isSelected")
    private Integer isSelected;

    public SelectDto() {
        // The defaults are zero, not null: value is 0L and isSelected is 0, while label,
        // stringValue and imageValue start as null.
        this(null, 0L, null, null, 0);
    }

    public SelectDto(String label, Long value, String str, String img, Integer selected) {
        this.label = label;
        this.value = value;
        this.stringValue = str;
        this.imageValue = img;
        this.isSelected = selected;
    }

    public SelectDto(Parcel parcel) {

        label = parcel.readString();
        // readValue matches writeValue, which records the type with the value, so a null Long
        // written out comes back as null. The instanceof test also turns any value that is not a
        // Long into null instead of throwing a ClassCastException.
        Object value = parcel.readValue(Long.class.getClassLoader());
        this.value = value instanceof Long ? (Long) value : null;

        stringValue = parcel.readString();
        imageValue = parcel.readString();

        // Same pattern as value: a null or non-Integer entry leaves isSelected null, not the 0
        // default of the no-argument constructor.
        Object isSelected = parcel.readValue(Integer.class.getClassLoader());
        this.isSelected = isSelected instanceof Integer ? (Integer) isSelected : null;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final Long getValue() {
        return value;
    }

    public final void setValue(Long value) {
        this.value = value;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public final void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getImageValue() {
        return imageValue;
    }

    public final void setImageValue(String imageValue) {
        this.imageValue = imageValue;
    }

    public final Integer isSelected() {
        return isSelected;
    }

    public final void setSelected(Integer selected) {
        isSelected = selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // A missing label gives an empty string rather than the text "null", so anything that
        // displays this object by its toString shows a blank entry.
        return label == null ? "" : label;
    }

    /**
     * Order must match the Parcel constructor: label, value, stringValue, imageValue, isSelected;
     * the boxed fields go through writeValue so that null survives the round trip.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeValue(value);
        dest.writeString(stringValue);
        dest.writeString(imageValue);
        dest.writeValue(isSelected);
    }

    /**
     * Android unmarshals a Parcelable through a public static field named CREATOR, so this field
     * must keep that name and type.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<SelectDto> {
        private CREATOR() {
        }

        @Override public SelectDto createFromParcel(Parcel source) {
            return new SelectDto(source);
        }

        @Override public SelectDto[] newArray(int size) {
            return new SelectDto[size];
        }
    }
}
