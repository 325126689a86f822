/*
 * Pairs a letter string with a picked flag, mapped by Gson and parcelled as the string followed by
 * a type-tagged Boolean. The flag defaults to false for new and Gson-built instances, but a parcel
 * holding null restores it as null.
 */
package com.lorsanix.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class AlphabetIndexDTO implements Parcelable {

  @SerializedName("alphabet")
  private String alphabet;

  @SerializedName("isPicked")
  private Boolean isPicked;

  public AlphabetIndexDTO() {
    this.isPicked = false;
  }

  public AlphabetIndexDTO(Parcel parcel) {
    this();
    this.alphabet = parcel.readString();
    // A null or non-Boolean entry yields null, overriding the false default that this() set.
    Object isPicked = parcel.readValue(Boolean.class.getClassLoader());
    this.isPicked = isPicked instanceof Boolean ? (Boolean) isPicked : null;
  }

  public String getAlphabet() {
    return alphabet;
  }

  public void setAlphabet(String alphabet) {
    this.alphabet = alphabet;
  }

  public Boolean isPicked() {
    return isPicked;
  }

  public void setPicked(Boolean picked) {
    isPicked = picked;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order must match the Parcel constructor: alphabet first, then isPicked.
    dest.writeString(this.alphabet);
    dest.writeValue(this.isPicked);
  }

  public static final CREATOR CREATOR = new CREATOR();

  public static final class CREATOR implements Parcelable.Creator<AlphabetIndexDTO> {
    private CREATOR() {
    }

    @Override
    public AlphabetIndexDTO createFromParcel(Parcel source) {
      return new AlphabetIndexDTO(source);
    }

    @Override
    public AlphabetIndexDTO[] newArray(int size) {
      return new AlphabetIndexDTO[size];
    }
  }
}
