/*
 * Holds a chosen address: place id, nullable coordinates, address text and name, a type code, a
 * favorite flag, contact details, and a country id and name. Gson maps these to JSON keys, several
 * with a "v_" prefix. The no-argument constructor sets the type to AddressTypeEnum.SEARCH_RESULT,
 * favorite to false and the country id to 0. The Parcel constructor calls it first, then
 * overwrites every field in the exact order writeToParcel emits them. getLatLng turns the nullable
 * coordinates into a maps LatLng.
 */
package com.lorsanix.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.lorsanix.enums.AddressTypeEnum;

public final class AddressSelectionDTO implements Parcelable {

  @SerializedName("placeId")
  private String placeId;

  /**
   * Boxed so an unset coordinate stays null; getLatLng maps null to 0.0.
   */
  @SerializedName("latitude")
  private Double latitude;

  @SerializedName("longitude")
  private Double longitude;

  @SerializedName("address")
  private String address;

  @SerializedName("addressName")
  private String addressName;

  /**
   * Integer code, defaulting to the code that AddressTypeEnum.SEARCH_RESULT gives.
   */
  @SerializedName("addressType")
  private Integer addressType;

  @SerializedName("isFavorite")
  private Boolean isFavorite;

  @SerializedName("v_fullname")
  private String fullName;

  @SerializedName("v_email")
  private String email;

  @SerializedName("v_phone")
  private String phone;

  @SerializedName("v_note")
  private String note;

  @SerializedName("v_company_name")
  private String companyName;

  @SerializedName("iCountryId")
  private Integer iCountryId;

  @SerializedName("v_country")
  private String v_country;

  /**
   * Gson uses a no-argument constructor when one exists, so keys missing from the JSON keep these
   * defaults instead of null.
   */
  public AddressSelectionDTO() {
    this.addressType = AddressTypeEnum.SEARCH_RESULT.getType();
    this.isFavorite = false;
    this.iCountryId = 0;
  }

  public AddressSelectionDTO(Parcel parcel) {
    // Running this() first sets the defaults, but each defaulted field is read back from the
    // parcel afterwards, so a null addressType, isFavorite or iCountryId that was written stays
    // null after the read.
    this();
    this.placeId = parcel.readString();
    // readValue with Double's class loader pairs with writeValue; a null or non-Double value
    // becomes null.
    Object latitude = parcel.readValue(Double.class.getClassLoader());
    this.latitude = latitude instanceof Double ? (Double) latitude : null;
    Object longitude = parcel.readValue(Double.class.getClassLoader());
    this.longitude = longitude instanceof Double ? (Double) longitude : null;
    this.address = parcel.readString();
    this.addressName = parcel.readString();
    Object addressType = parcel.readValue(Integer.class.getClassLoader());
    this.addressType = addressType instanceof Integer ? (Integer) addressType : null;
    // A null or non-Boolean entry gives null, replacing the false default set by this().
    Object isFavorite = parcel.readValue(Boolean.class.getClassLoader());
    this.isFavorite = isFavorite instanceof Boolean ? (Boolean) isFavorite : null;
    this.fullName = parcel.readString();
    this.email = parcel.readString();
    this.phone = parcel.readString();
    this.note = parcel.readString();
    this.companyName = parcel.readString();
    Object iCountryId = parcel.readValue(Integer.class.getClassLoader());
    this.iCountryId = iCountryId instanceof Integer ? (Integer) iCountryId : null;
    this.v_country = parcel.readString();
  }

  public String getPlaceId() {
    return placeId;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getAddressName() {
    return addressName;
  }

  public void setAddressName(String addressName) {
    this.addressName = addressName;
  }

  public Integer getAddressType() {
    return addressType;
  }

  public void setAddressType(Integer addressType) {
    this.addressType = addressType;
  }

  public Boolean isFavorite() {
    return isFavorite;
  }

  public void setFavorite(Boolean favorite) {
    isFavorite = favorite;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public Integer getICountryId() {
    return iCountryId;
  }

  public void setICountryId(Integer iCountryId) {
    this.iCountryId = iCountryId;
  }

  public String getV_country() {
    return v_country;
  }

  public void setV_country(String v_country) {
    this.v_country = v_country;
  }

  /**
   * A null coordinate becomes 0.0, so missing data cannot be told apart from a real zero. For
   * example, latitude 12.5 with longitude null gives LatLng(12.5, 0.0).
   */
  public LatLng getLatLng() {
    return new LatLng(
        latitude == null ? 0d : latitude,
        longitude == null ? 0d : longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Field order here is the wire format: placeId, latitude, longitude, address, addressName,
   * addressType, isFavorite, fullName, email, phone, note, companyName, iCountryId, v_country. Any
   * new field must be added at the same position in the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.placeId);
    dest.writeValue(this.latitude);
    dest.writeValue(this.longitude);
    dest.writeString(this.address);
    dest.writeString(this.addressName);
    dest.writeValue(this.addressType);
    dest.writeValue(this.isFavorite);
    dest.writeString(this.fullName);
    dest.writeString(this.email);
    dest.writeString(this.phone);
    dest.writeString(this.note);
    dest.writeString(this.companyName);
    dest.writeValue(this.iCountryId);
    dest.writeString(this.v_country);
  }

  /**
   * Android unmarshals this type through this public static field, which must be named CREATOR.
   */
  public static final CREATOR CREATOR = new CREATOR();

  public static final class CREATOR implements Parcelable.Creator<AddressSelectionDTO> {
    private CREATOR() {
    }

    @Override
    public AddressSelectionDTO createFromParcel(Parcel source) {
      return new AddressSelectionDTO(source);
    }

    @Override
    public AddressSelectionDTO[] newArray(int size) {
      return new AddressSelectionDTO[size];
    }
  }
}
