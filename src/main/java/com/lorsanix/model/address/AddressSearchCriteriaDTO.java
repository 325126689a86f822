/*
 * Holds four boolean switches for which address sources to search (web, favorites, saved, device),
 * mapped by Gson under their field names. Each switch is parcelled as one byte, in the order web,
 * favorite, saved, device. The Parcel constructor reads the bytes back in that same order.
 */
package com.lorsanix.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class AddressSearchCriteriaDTO implements Parcelable {

  @SerializedName("webSearch")
  private boolean webSearch;

  @SerializedName("favoriteAddress")
  private boolean favoriteAddress;

  @SerializedName("savedAddress")
  private boolean savedAddress;

  @SerializedName("deviceAddress")
  private boolean deviceAddress;

  public AddressSearchCriteriaDTO() {
  }

  public AddressSearchCriteriaDTO(Parcel parcel) {
    this();
    // Any nonzero byte reads as true; the four reads must stay in the same order as the writes in
    // writeToParcel, or the flags land in the wrong fields.
    webSearch = parcel.readByte() != 0;
    favoriteAddress = parcel.readByte() != 0;
    savedAddress = parcel.readByte() != 0;
    deviceAddress = parcel.readByte() != 0;
  }

  public boolean getWebSearch() {
    return webSearch;
  }

  public void setWebSearch(boolean webSearch) {
    this.webSearch = webSearch;
  }

  public boolean getFavoriteAddress() {
    return favoriteAddress;
  }

  public void setFavoriteAddress(boolean favoriteAddress) {
    this.favoriteAddress = favoriteAddress;
  }

  public boolean getSavedAddress() {
    return savedAddress;
  }

  public void setSavedAddress(boolean savedAddress) {
    this.savedAddress = savedAddress;
  }

  public boolean getDeviceAddress() {
    return deviceAddress;
  }

  public void setDeviceAddress(boolean deviceAddress) {
    this.deviceAddress = deviceAddress;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag is written as byte 1 or 0; the Parcel constructor treats any nonzero byte as true,
    // so true becomes 1 and then true again.
    dest.writeByte(this.webSearch ? (byte) 1 : 0);
    dest.writeByte(this.favoriteAddress ? (byte) 1 : 0);
    dest.writeByte(this.savedAddress ? (byte) 1 : 0);
    dest.writeByte(this.deviceAddress ? (byte) 1 : 0);
  }

  /**
   * Android finds the unmarshaller through this public static field, which must be named CREATOR.
   */
  public static final CREATOR CREATOR = new CREATOR();

  public static final class CREATOR implements Parcelable.Creator<AddressSearchCriteriaDTO> {
    private CREATOR() {
    }

    @Override
    public AddressSearchCriteriaDTO createFromParcel(Parcel source) {
      return new AddressSearchCriteriaDTO(source);
    }

    @Override
    public AddressSearchCriteriaDTO[] newArray(int size) {
      return new AddressSearchCriteriaDTO[size];
    }
  }
}
