/*
 * Holds an address being imported: the same place, coordinate, type, favorite, contact and country
 * fields as AddressSelectionDTO, plus city, region, zip code, a geocoding response, a platform
 * Address and a geo response type code. Gson maps all of them, but the Parcel carries only a
 * subset, so region, geoResponse and builtInAddress are null after unparcelling. The coordinate
 * helpers pass the String.valueOf forms of latitude and longitude to ExtensionsKt.isValidLatLng
 * and return null when it rejects them. getSearchAddress joins the non-empty text parts into one
 * comma-separated string.
 */
package com.lorsanix.model.address;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.lorsanix.enums.AddressTypeEnum;
import com.lorsanix.model.mapQuest.directionresult.geocode.GoogleGeocodeResponse;
import com.lorsanix.utils.ExtensionsKt;

public final class ImportAddressDTO implements Parcelable {

  @SerializedName("placeId")
  private String placeId;

  @SerializedName("latitude")
  private Double latitude;

  @SerializedName("longitude")
  private Double longitude;

  @SerializedName("address")
  private String address;

  @SerializedName("city")
  private String city;

  @SerializedName("region")
  private String region;

  @SerializedName("zipCode")
  private String zipCode;

  @SerializedName("addressName")
  private String addressName;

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
   * Filled through Gson or the setter only; writeToParcel does not write it.
   */
  @SerializedName("geoResponse")
  private GoogleGeocodeResponse geoResponse;

  /**
   * Platform android.location.Address; like geoResponse, it is not parcelled.
   */
  @SerializedName("builtInAddress")
  private Address builtInAddress;

  /**
   * Defaults to 0 and is the last value written to and read from the parcel.
   */
  @SerializedName("geoResponseType")
  private Integer geoResponseType;

  /**
   * Gson uses this constructor when present, so absent keys keep these defaults; region,
   * geoResponse and builtInAddress have none and start null.
   */
  public ImportAddressDTO() {
    this.addressType = AddressTypeEnum.SEARCH_RESULT.getType();
    this.isFavorite = false;
    this.iCountryId = 0;
    this.geoResponseType = 0;
  }

  public ImportAddressDTO(Parcel parcel) {
    // The reads that follow use the order placeId, latitude, longitude, address, city, zipCode,
    // addressName, addressType, isFavorite, fullName, email, phone, note, companyName, iCountryId,
    // v_country, geoResponseType. Region is never read, so it stays null.
    this();
    this.placeId = parcel.readString();
    Object latitude = parcel.readValue(Double.class.getClassLoader());
    this.latitude = latitude instanceof Double ? (Double) latitude : null;
    Object longitude = parcel.readValue(Double.class.getClassLoader());
    this.longitude = longitude instanceof Double ? (Double) longitude : null;
    this.address = parcel.readString();
    this.city = parcel.readString();
    this.zipCode = parcel.readString();
    this.addressName = parcel.readString();
    Object addressType = parcel.readValue(Integer.class.getClassLoader());
    this.addressType = addressType instanceof Integer ? (Integer) addressType : null;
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
    // A null or non-Integer entry gives null, replacing the 0 default from this().
    Object geoResponseType = parcel.readValue(Integer.class.getClassLoader());
    this.geoResponseType = geoResponseType instanceof Integer ? (Integer) geoResponseType : null;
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

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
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

  public GoogleGeocodeResponse getGeoResponse() {
    return geoResponse;
  }

  public void setGeoResponse(GoogleGeocodeResponse geoResponse) {
    this.geoResponse = geoResponse;
  }

  public Integer getGeoResponseType() {
    return geoResponseType;
  }

  public void setGeoResponseType(Integer geoResponseType) {
    this.geoResponseType = geoResponseType;
  }

  public Address getBuiltInAddress() {
    return builtInAddress;
  }

  public void setBuiltInAddress(Address builtInAddress) {
    this.builtInAddress = builtInAddress;
  }

  /**
   * Substitutes 0.0 for a null coordinate and does no validity check; use getValidLatLng when a
   * missing or bad point must be detected.
   */
  public LatLng getLatLng() {
    return new LatLng(
        latitude == null ? 0d : latitude,
        longitude == null ? 0d : longitude);
  }

  /**
   * A null coordinate reaches the check as the text "null", so whether null is returned depends
   * entirely on isValidLatLng. The 0.0 substitutions apply only when the check accepts such a
   * value.
   */
  public LatLng getValidLatLng() {
    return (!ExtensionsKt.isValidLatLng(String.valueOf(latitude), String.valueOf(longitude))) ? null
        : new LatLng(
        latitude == null ? 0d : latitude,
        longitude == null ? 0d : longitude);
  }

  /**
   * Uses Double's string form, e.g. latitude 12.5 and longitude 77.25 give "12.5,77.25"; when the
   * check fails the result is null.
   */
  public String getLatLngString() {
    return ExtensionsKt.isValidLatLng(String.valueOf(latitude), String.valueOf(longitude)) ?
        latitude + "," + longitude : null;
  }

  /**
   * @return the non-empty parts addressName, address, city, region, zipCode and country
   * joined by commas, or null if all of them are empty
   */
  public String getSearchAddress() {
    // Example: addressName "" or null, address "5 Main St", city "Pune", everything else empty
    // builds ",5 Main St,Pune", which becomes "5 Main St,Pune". Only null and zero-length parts
    // are skipped; a part holding only spaces is still appended.
    StringBuilder arbitaryAddress = new StringBuilder("");
    if (!(addressName == null || addressName.length() == 0)) {
      arbitaryAddress.append(this.addressName);
    }
    if (!(address == null || address.length() == 0)) {
      arbitaryAddress.append(",");
      arbitaryAddress.append(this.address);
    }
    if (!(city == null || city.length() == 0)) {
      arbitaryAddress.append(",");
      arbitaryAddress.append(this.city);
    }
    if (!(region == null || region.length() == 0)) {
      arbitaryAddress.append(",");
      arbitaryAddress.append(this.region);
    }
    if (!(zipCode == null || zipCode.length() == 0)) {
      arbitaryAddress.append(",");
      arbitaryAddress.append(this.zipCode);
    }
    if (!(v_country == null || v_country.length() == 0)) {
      arbitaryAddress.append(",");
      arbitaryAddress.append(this.v_country);
    }
    String searchAddress = arbitaryAddress.toString();
    // drop the leading separator left when addressName is empty
    if (searchAddress.startsWith(",")) {
      // At most one leading comma can occur, because each part after addressName adds exactly one
      // separator in front of itself.
      searchAddress = arbitaryAddress.toString().substring(1, arbitaryAddress.toString().length());
    } else {
      searchAddress = arbitaryAddress.toString();
    }
    return searchAddress.length() == 0 ? null : searchAddress;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Same layout as AddressSelectionDTO but with city and zipCode after address and geoResponseType
   * last. The order must match the Parcel constructor, and region, geoResponse and builtInAddress
   * are not written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.placeId);
    dest.writeValue(this.latitude);
    dest.writeValue(this.longitude);
    dest.writeString(this.address);
    dest.writeString(this.city);
    dest.writeString(this.zipCode);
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
    dest.writeValue(this.geoResponseType);
  }

  /**
   * Android unmarshals this type through this public static field, which must be named CREATOR.
   */
  public static final CREATOR CREATOR = new CREATOR();

  public static final class CREATOR implements Parcelable.Creator<ImportAddressDTO> {
    private CREATOR() {
    }

    @Override
    public ImportAddressDTO createFromParcel(Parcel source) {
      return new ImportAddressDTO(source);
    }

    @Override
    public ImportAddressDTO[] newArray(int size) {
      return new ImportAddressDTO[size];
    }
  }
}
