/*
 * Maps a layout's inflated root view to the binding object built for it, and maps a root view's
 * tag string back to its layout id. getDataBinder turns a layout id into a dense internal id from
 * 1 to 111 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch methods by
 * (internalId - 1) / 50, and that method compares the view's tag string to choose the binding
 * class, so one layout can map to a default class and an sw600dp class. getLayoutId reads
 * InnerLayoutIdLookup.sKeys, which is built on first use. Both tables are static and filled once
 * during class initialization, so instances hold no state.
 */
package com.lorsanix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsanix.databinding.AddressDetailBinding;
import com.lorsanix.databinding.ActivityAddNewUserContactBindingImpl;
import com.lorsanix.databinding.AddressItemBinding;
import com.lorsanix.databinding.AddressListBindingImpl;
import com.lorsanix.databinding.AddressMappingBinding;
import com.lorsanix.databinding.AddressSearchBinding;
import com.lorsanix.databinding.AddressSelectionItemBinding;
import com.lorsanix.databinding.AddStopBinding;
import com.lorsanix.databinding.AlphabetIndexItemBinding;
import com.lorsanix.databinding.AccountSettingsBindingImpl;
import com.lorsanix.databinding.ChangeEmailBinding;
import com.lorsanix.databinding.ChangePasswordBinding;
import com.lorsanix.databinding.ChatBotBinding;
import com.lorsanix.databinding.ColorSheetBindingImpl;
import com.lorsanix.databinding.ColumnMappingBinding;
import com.lorsanix.databinding.ContactSearchBinding;
import com.lorsanix.databinding.CountrySearchBinding;
import com.lorsanix.databinding.CreateRouteBinding;
import com.lorsanix.databinding.DataListBindingImpl;
import com.lorsanix.databinding.DeviceInfoBindingImpl;
import com.lorsanix.databinding.DeviceLimitReachBindingImpl;
import com.lorsanix.databinding.DeliveryStatusBinding;
import com.lorsanix.databinding.DeliveryStatusItemBindingImpl;
import com.lorsanix.databinding.EditStopBinding;
import com.lorsanix.databinding.EmptyStateBinding;
import com.lorsanix.databinding.ExportShareBinding;
import com.lorsanix.databinding.FabCaseBinding;
import com.lorsanix.databinding.FabLayoutBindingImpl;
import com.lorsanix.databinding.FragmentDeliveryDetailBinding;
import com.lorsanix.databinding.ForgotPasswordBinding;
import com.lorsanix.databinding.ImageSliderBinding;
import com.lorsanix.databinding.ImportColumnsBindingImpl;
import com.lorsanix.databinding.ImportInstructionsBinding;
import com.lorsanix.databinding.ImportedColumnBindingImpl;
import com.lorsanix.databinding.IndustrySelectionBinding;
import com.lorsanix.databinding.InsightReportBinding;
import com.lorsanix.databinding.IntroBinding;
import com.lorsanix.databinding.ItemRouteStopBinding;
import com.lorsanix.databinding.ListProgressBinding;
import com.lorsanix.databinding.LocationPickerBinding;
import com.lorsanix.databinding.LogOptionsBindingImpl;
import com.lorsanix.databinding.LoginBinding;
import com.lorsanix.databinding.LoginBindingImpl;
import com.lorsanix.databinding.MapAddressBinding;
import com.lorsanix.databinding.MapFragmentBinding;
import com.lorsanix.databinding.OtpVerificationBindingImpl;
import com.lorsanix.databinding.PhotoAddressBinding;
import com.lorsanix.databinding.PlaceholderBinding;
import com.lorsanix.databinding.ParcelImagesBindingImpl;
import com.lorsanix.databinding.ProfileEditBinding;
import com.lorsanix.databinding.FormBindingImpl;
import com.lorsanix.databinding.PurchaseDialogBindingImpl;
import com.lorsanix.databinding.PurchaseInfoBinding;
import com.lorsanix.databinding.RateUsBindingImpl;
import com.lorsanix.databinding.RecentAddressItemBindingImpl;
import com.lorsanix.databinding.ReportBindingImpl;
import com.lorsanix.databinding.ReportFragmentBindingImpl;
import com.lorsanix.databinding.SettingsCardBindingImpl;
import com.lorsanix.databinding.RouteFormBinding;
import com.lorsanix.databinding.RoutePlannerBinding;
import com.lorsanix.databinding.RoutePreferencesBinding;
import com.lorsanix.databinding.RoutePreviewBinding;
import com.lorsanix.databinding.RoutePreviewItemBinding;
import com.lorsanix.databinding.RouteSettingsBinding;
import com.lorsanix.databinding.RouteStartBindingImpl;
import com.lorsanix.databinding.RouteStopAddressBindingImpl;
import com.lorsanix.databinding.RouteStopItemBaseBindingImpl;
import com.lorsanix.databinding.RouteStopCardBinding;
import com.lorsanix.databinding.RouteStopLogItemBindingImpl;
import com.lorsanix.databinding.RouteItemBindingImpl;
import com.lorsanix.databinding.RouteSummaryBinding;
import com.lorsanix.databinding.ListSearchBindingImpl;
import com.lorsanix.databinding.SearchResultsBindingImpl;
import com.lorsanix.databinding.SelectItemBinding;
import com.lorsanix.databinding.SelectItemBindingSw600dpImpl;
import com.lorsanix.databinding.SelectionListBindingImpl;
import com.lorsanix.databinding.SendOtpBinding;
import com.lorsanix.databinding.WelcomeBindingImpl;
import com.lorsanix.databinding.ShimmerNoDataBindingPlaceholder;
import com.lorsanix.databinding.SignatureBindingImpl;
import com.lorsanix.databinding.SignUpBinding;
import com.lorsanix.databinding.StopAddressTypeBinding;
import com.lorsanix.databinding.StopDetailBinding;
import com.lorsanix.databinding.StopImageBinding;
import com.lorsanix.databinding.StopInfoBinding;
import com.lorsanix.databinding.StopOptionsBinding;
import com.lorsanix.databinding.StopSheetBinding;
import com.lorsanix.databinding.StopsCardBindingImpl;
import com.lorsanix.databinding.SubscriptionBinding;
import com.lorsanix.databinding.SubscriptionBindingImpl;
import com.lorsanix.databinding.SubscriptionItemBinding;
import com.lorsanix.databinding.ItemSubscriptionOneBindingImpl;
import com.lorsanix.databinding.ItemSubscriptionOneBindingSw600dpImpl;
import com.lorsanix.databinding.ItemSubscriptionTwoSelectedTempBinding;
import com.lorsanix.databinding.SubscriptionLayoutBindingImpl;
import com.lorsanix.databinding.SubscriptionScreenBinding;
import com.lorsanix.databinding.SubscriptionWebBinding;
import com.lorsanix.databinding.SupportHelpBinding;
import com.lorsanix.databinding.SupportLinksBinding;
import com.lorsanix.databinding.TabbedPagerBindingImpl;
import com.lorsanix.databinding.TeamMemberBindingImpl;
import com.lorsanix.databinding.TeamMemberCardBinding;
import com.lorsanix.databinding.TeamMemberItemBindingImpl;
import com.lorsanix.databinding.TextViewBindingImpl;
import com.lorsanix.databinding.ToolbarListBinding;
import com.lorsanix.databinding.TripSettingsBindingImpl;
import com.lorsanix.databinding.TrialPromoBinding;
import com.lorsanix.databinding.UpgradeBindingImpl;
import com.lorsanix.databinding.UpgradeTabsBinding;
import com.lorsanix.databinding.UserAddressItemBindingImpl;
import com.lorsanix.databinding.VehicleTypeItemBindingImpl;
import com.lorsanix.databinding.VerifyCodeBinding;
import com.lorsanix.databinding.WebViewFragmentBinding;
import com.lorsanix.databinding.ActivityWelcomeBindingImpl;

import com.lorsanix.databinding.ActivityAfterSignUpIntroBindingImpl;
import com.lorsanix.databinding.ActivityChooseLanguageBindingImpl;
import com.lorsanix.databinding.ActivitySampleRouteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import upper.route.planner.navigation.routing.app.R;

/**
 * The two lookup tables are static, so every instance gives the same answers and creating several
 * costs only the objects. Internal ids run from 1 to 111 without gaps, which lets getDataBinder
 * find a group with one division instead of a search. Adding a layout takes four matching edits: a
 * new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method its id falls in,
 * and a tag key in InnerLayoutIdLookup.sKeys. Without the case getDataBinder returns null for that
 * layout, and without the key getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get gives 0 for a key it does not hold, and
     * getDataBinder treats only results above 0 as known layouts. An internal id of 0 would make
     * its layout look unknown, and getDataBinder would return null for it.
     */
    private static final int LAYOUT_ACTIVITYADDADDRESSBOTTOM = 1;

    private static final int LAYOUT_ACTIVITYADDFROMFAVORITE = 2;

    private static final int LAYOUT_ACTIVITYADDNEWROUTE = 3;

    private static final int LAYOUT_ACTIVITYADDNEWUSERCONTACT = 4;

    private static final int LAYOUT_ACTIVITYADDSTOPBOTTOM = 5;

    private static final int LAYOUT_ACTIVITYADDTEAMMEMBERCHOOSER = 6;

    private static final int LAYOUT_ACTIVITYADDUPDATETEAMMEMBER = 7;

    private static final int LAYOUT_ACTIVITYADDRESSMAPDETAIL = 8;

    private static final int LAYOUT_ACTIVITYADDRESSNEW = 9;

    private static final int LAYOUT_ACTIVITYADVANCESETTING = 10;

    private static final int LAYOUT_ACTIVITYARRIVEDLOG = 11;

    private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 12;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

    private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 14;

    private static final int LAYOUT_ACTIVITYDELIVERYOPTION = 15;

    private static final int LAYOUT_ACTIVITYDEMO = 16;

    private static final int LAYOUT_ACTIVITYDEVICELIMITREACH = 17;

    private static final int LAYOUT_ACTIVITYEDITDEPOT = 18;

    private static final int LAYOUT_ACTIVITYEDITROUTE = 19;

    private static final int LAYOUT_ACTIVITYEDITSTOP = 20;

    private static final int LAYOUT_ACTIVITYEDITSTOPNEW = 21;

    private static final int LAYOUT_ACTIVITYEXPORTEDADDRESS = 22;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 23;

    private static final int LAYOUT_ACTIVITYGENERATEREPORT = 24;

    private static final int LAYOUT_ACTIVITYGENERATEREPORTNEW = 25;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 26;

    private static final int LAYOUT_ACTIVITYIMPORTINSTRUCTIONS = 27;

    private static final int LAYOUT_ACTIVITYIMPORTROUTE = 28;

    private static final int LAYOUT_ACTIVITYIMPORTROUTENEW = 29;

    private static final int LAYOUT_ACTIVITYIMPORTROUTENEWTEMP = 30;

    private static final int LAYOUT_ACTIVITYINAPPREVIEW = 31;

    private static final int LAYOUT_ACTIVITYINDUSTRY = 32;

    private static final int LAYOUT_ACTIVITYINFOADDRESS = 33;

    private static final int LAYOUT_ACTIVITYINFOADDRESSNEW = 34;

    private static final int LAYOUT_ACTIVITYINTRODUCTION = 35;

    private static final int LAYOUT_ACTIVITYLANDBOT = 36;

    private static final int LAYOUT_ACTIVITYLOGINNEW = 37;

    private static final int LAYOUT_ACTIVITYLOGINWITHEMAIL = 38;

    private static final int LAYOUT_ACTIVITYMAIN = 39;

    private static final int LAYOUT_ACTIVITYMAINTENANCE = 40;

    private static final int LAYOUT_ACTIVITYOTPVERIFY = 41;

    private static final int LAYOUT_ACTIVITYRECYLERVIEW = 42;

    private static final int LAYOUT_ACTIVITYRECYLERVIEWWITHSEARCH = 43;

    private static final int LAYOUT_ACTIVITYROUTEMAP = 44;

    private static final int LAYOUT_ACTIVITYSAMPLEMAP = 45;

    private static final int LAYOUT_ACTIVITYSCANIMAGE = 46;

    private static final int LAYOUT_ACTIVITYSENDOTP = 47;

    private static final int LAYOUT_ACTIVITYSIGNUP = 48;

    private static final int LAYOUT_ACTIVITYSIGNATURE = 49;

    /**
     * The last id sent to internalGetViewDataBinding0: (50 - 1) / 50 = 0, whereas id 51 gives (51
     * - 1) / 50 = 1. Renumbering a layout across this boundary moves it to another group method,
     * so its case has to move with it, or getDataBinder returns null for that layout.
     */
    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONEXPIRED = 50;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONINFO = 51;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONLATEST = 52;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONTYPEONE = 53;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONTYPETWO = 54;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONWEB = 55;

    private static final int LAYOUT_ACTIVITYSUPPORTWEBVIEW = 56;

    private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 57;

    private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 58;

    private static final int LAYOUT_ACTIVITYWELCOME = 59;

    private static final int LAYOUT_ACTIVITYWELCOMEUPDATED = 60;

    private static final int LAYOUT_ACTIVITYZOOMABLE = 61;

    private static final int LAYOUT_COLORSHEET = 62;

    private static final int LAYOUT_CONTENTTRAILADS = 63;

    private static final int LAYOUT_FLOATINGLAYOUT = 64;

    private static final int LAYOUT_FRAGMENTADDRESSES = 65;

    private static final int LAYOUT_FRAGMENTCONTACTS = 66;

    private static final int LAYOUT_FRAGMENTRECYLERVIEW = 67;

    private static final int LAYOUT_FRAGMENTREPORTS = 68;

    private static final int LAYOUT_FRAGMENTROUTE2 = 69;

    private static final int LAYOUT_FRAGMENTSETTINGS = 70;

    /**
     * The first of the eight ids whose bindings are built from an array of root views: 71, 72, 74,
     * 75, 77, 78, 79 and 80. Both getDataBinder overloads have a case for each of them. The
     * single-view overload wraps its view in a one-element array for exactly these eight.
     */
    private static final int LAYOUT_INCLUDEADDSTOP = 71;

    private static final int LAYOUT_INCLUDEADDRESSDEPOT = 72;

    /**
     * Not among the array-built ids. The single-view overload picks FabCaseBinding or
     * FabLayoutBindingImpl by tag, but the View[] overload has no case for 73, so it returns null
     * for this layout.
     */
    private static final int LAYOUT_INCLUDECUSTOMCASE = 73;

    private static final int LAYOUT_INCLUDEDESTINATION = 74;

    private static final int LAYOUT_INCLUDEHOME = 75;

    private static final int LAYOUT_INCLUDENODATA = 76;

    private static final int LAYOUT_INCLUDEROUNDINGHOME = 77;

    private static final int LAYOUT_INCLUDEROUTEINFO = 78;

    private static final int LAYOUT_INCLUDESTOPS = 79;

    /**
     * The last of the array-built ids. The two ids that follow, 81 and 82, are include layouts
     * whose bindings take a single view.
     */
    private static final int LAYOUT_INCLUDESUBSCRIPTIONBOTTOM = 80;

    private static final int LAYOUT_INCLUDESUBSCRIPTIONONE = 81;

    private static final int LAYOUT_INCLUDESUBSCRIPTIONTWO = 82;

    private static final int LAYOUT_ITEMADDRESSSTOP = 83;

    private static final int LAYOUT_ITEMALPHABETINDEX = 84;

    private static final int LAYOUT_ITEMDATEHEADER = 85;

    private static final int LAYOUT_ITEMIMAGEADDRESSSTOP = 86;

    private static final int LAYOUT_ITEMIMPORTSELECTION = 87;

    private static final int LAYOUT_ITEMIMPORTSELECTIONNEW = 88;

    private static final int LAYOUT_ITEMIMPORTEDADDRESS = 89;

    private static final int LAYOUT_ITEMINDUSTRY = 90;

    private static final int LAYOUT_ITEMLOGGEDINDEVICE = 91;

    private static final int LAYOUT_ITEMPARCELIMAGES = 92;

    private static final int LAYOUT_ITEMREASON = 93;

    private static final int LAYOUT_ITEMRECENTADDRESS = 94;

    private static final int LAYOUT_ITEMROUTEFAVORITES = 95;

    private static final int LAYOUT_ITEMROUTENEW = 96;

    private static final int LAYOUT_ITEMSEARCHADDRESS = 97;

    private static final int LAYOUT_ITEMSELECTEDCONTACT = 98;

    private static final int LAYOUT_ITEMSTOP = 99;

    /**
     * Closes group 1, since (100 - 1) / 50 = 1. The next id, 101, gives 100 / 50 = 2 and goes to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMSUBSCRIPTIONONE = 100;

    private static final int LAYOUT_ITEMSUBSCRIPTIONTWOSELECTEDTEMP = 101;

    private static final int LAYOUT_ITEMSUBSCRIPTIONTWOUNSELECTEDTEMP = 102;

    private static final int LAYOUT_ITEMTEAMMEMBERGUEST = 103;

    private static final int LAYOUT_ITEMTEAMMEMBERNEW = 104;

    private static final int LAYOUT_ITEMUSERCONTACT = 105;

    private static final int LAYOUT_ITEMVEHICLETYPE = 106;

    private static final int LAYOUT_ITEMVIEWSTOPLOG = 107;

    /**
     * The last layout in name order, 108. It falls in group 2, since (108 - 1) / 50 = 2. A new id
     * above 150 would need a fourth group method and a case 3 in getDataBinder.
     */
    private static final int LAYOUT_OVERLAYLAYOUT = 108;

    /**
     * The three screens whose layout ids are pinned (res/values/public.xml) follow, 109 to 111,
     * also in group 2. Their bindings are in the package databinding. 111 is the highest internal
     * id and equals the capacity of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final int LAYOUT_ACTIVITYAFTERSIGNUPINTRO = 109;

    private static final int LAYOUT_ACTIVITYCHOOSELANGUAGE = 110;

    private static final int LAYOUT_ACTIVITYSAMPLEROUTE = 111;

    /**
     * The capacity of 111 matches the 111 puts in the static block, one per layout. Keys are
     * R.layout ids, values are the internal ids above.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(111);

    static {
        // These puts run once, when the class is initialized, before any method can read the
        // table. Each put uses a different layout constant and a different internal id. A second
        // put with an existing key would replace the earlier value and leave one internal id
        // unreachable from getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_bottom, LAYOUT_ACTIVITYADDADDRESSBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_from_favorite, LAYOUT_ACTIVITYADDFROMFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_route, LAYOUT_ACTIVITYADDNEWROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_user_contact, LAYOUT_ACTIVITYADDNEWUSERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stop_bottom, LAYOUT_ACTIVITYADDSTOPBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_team_member_chooser, LAYOUT_ACTIVITYADDTEAMMEMBERCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_team_member, LAYOUT_ACTIVITYADDUPDATETEAMMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_map_detail, LAYOUT_ACTIVITYADDRESSMAPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_new, LAYOUT_ACTIVITYADDRESSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_setting, LAYOUT_ACTIVITYADVANCESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrived_log, LAYOUT_ACTIVITYARRIVEDLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_option, LAYOUT_ACTIVITYDELIVERYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_limit_reach, LAYOUT_ACTIVITYDEVICELIMITREACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_depot, LAYOUT_ACTIVITYEDITDEPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_route, LAYOUT_ACTIVITYEDITROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_stop, LAYOUT_ACTIVITYEDITSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_stop_new, LAYOUT_ACTIVITYEDITSTOPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exported_address, LAYOUT_ACTIVITYEXPORTEDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_report, LAYOUT_ACTIVITYGENERATEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_report_new, LAYOUT_ACTIVITYGENERATEREPORTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_instructions, LAYOUT_ACTIVITYIMPORTINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_route, LAYOUT_ACTIVITYIMPORTROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_route_new, LAYOUT_ACTIVITYIMPORTROUTENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_route_new_temp, LAYOUT_ACTIVITYIMPORTROUTENEWTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_review, LAYOUT_ACTIVITYINAPPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry, LAYOUT_ACTIVITYINDUSTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_address, LAYOUT_ACTIVITYINFOADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_address_new, LAYOUT_ACTIVITYINFOADDRESSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_bot, LAYOUT_ACTIVITYLANDBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_email, LAYOUT_ACTIVITYLOGINWITHEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verify, LAYOUT_ACTIVITYOTPVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recylerview, LAYOUT_ACTIVITYRECYLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recylerview_with_search, LAYOUT_ACTIVITYRECYLERVIEWWITHSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_map, LAYOUT_ACTIVITYROUTEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_map, LAYOUT_ACTIVITYSAMPLEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_image, LAYOUT_ACTIVITYSCANIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_otp, LAYOUT_ACTIVITYSENDOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_expired, LAYOUT_ACTIVITYSUBSCRIPTIONEXPIRED);
        // There is one entry per layout even where a layout has two folder variants.
        // activity_subscription_info has a default tag and an sw600dp tag, both share internal id
        // 51, and only the tag test in internalGetViewDataBinding1 tells them apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_info, LAYOUT_ACTIVITYSUBSCRIPTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_latest, LAYOUT_ACTIVITYSUBSCRIPTIONLATEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_type_one, LAYOUT_ACTIVITYSUBSCRIPTIONTYPEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_type_two, LAYOUT_ACTIVITYSUBSCRIPTIONTYPETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_web, LAYOUT_ACTIVITYSUBSCRIPTIONWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_webview, LAYOUT_ACTIVITYSUPPORTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_updated, LAYOUT_ACTIVITYWELCOMEUPDATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoomable, LAYOUT_ACTIVITYZOOMABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_sheet, LAYOUT_COLORSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_trail_ads, LAYOUT_CONTENTTRAILADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_layout, LAYOUT_FLOATINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addresses, LAYOUT_FRAGMENTADDRESSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recylerview, LAYOUT_FRAGMENTRECYLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route2, LAYOUT_FRAGMENTROUTE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_stop, LAYOUT_INCLUDEADDSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_address_depot, LAYOUT_INCLUDEADDRESSDEPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_custom_case, LAYOUT_INCLUDECUSTOMCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_destination, LAYOUT_INCLUDEDESTINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home, LAYOUT_INCLUDEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_data, LAYOUT_INCLUDENODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rounding_home, LAYOUT_INCLUDEROUNDINGHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_route_info, LAYOUT_INCLUDEROUTEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stops, LAYOUT_INCLUDESTOPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subscription_bottom, LAYOUT_INCLUDESUBSCRIPTIONBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subscription_one, LAYOUT_INCLUDESUBSCRIPTIONONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subscription_two, LAYOUT_INCLUDESUBSCRIPTIONTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_stop, LAYOUT_ITEMADDRESSSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alphabet_index, LAYOUT_ITEMALPHABETINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_address_stop, LAYOUT_ITEMIMAGEADDRESSSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_selection, LAYOUT_ITEMIMPORTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_selection_new, LAYOUT_ITEMIMPORTSELECTIONNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imported_address, LAYOUT_ITEMIMPORTEDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry, LAYOUT_ITEMINDUSTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_device, LAYOUT_ITEMLOGGEDINDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parcel_images, LAYOUT_ITEMPARCELIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_address, LAYOUT_ITEMRECENTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_favorites, LAYOUT_ITEMROUTEFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_new, LAYOUT_ITEMROUTENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_contact, LAYOUT_ITEMSELECTEDCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stop, LAYOUT_ITEMSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_one, LAYOUT_ITEMSUBSCRIPTIONONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_two_selected_temp, LAYOUT_ITEMSUBSCRIPTIONTWOSELECTEDTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_two_unselected_temp, LAYOUT_ITEMSUBSCRIPTIONTWOUNSELECTEDTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_guest, LAYOUT_ITEMTEAMMEMBERGUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_new, LAYOUT_ITEMTEAMMEMBERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_contact, LAYOUT_ITEMUSERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_type, LAYOUT_ITEMVEHICLETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_stop_log, LAYOUT_ITEMVIEWSTOPLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_layout, LAYOUT_OVERLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sign_up_intro, LAYOUT_ACTIVITYAFTERSIGNUPINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_language, LAYOUT_ACTIVITYCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_route, LAYOUT_ACTIVITYSAMPLEROUTE);
    }

    /**
     * Resolves internal ids 1 to 50. Each case compares the view's tag with the single tag string
     * accepted for that layout and, on a match, builds the binding from the component and the root
     * view. A mismatch throws IllegalArgumentException naming the layout and the received tag, so
     * a view whose tag belongs to another layout fails at once instead of getting the wrong
     * binding type. No layout in this group has an sw600dp variant, so every case here tests
     * exactly one string.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
                                                              int internalId, Object tag) {
        // Every case either returns a new binding or throws, so control never falls from one case
        // into the next.
        switch (internalId) {
            case LAYOUT_ACTIVITYADDADDRESSBOTTOM: {
                // The string literal is the receiver of equals, so a tag that is not a String
                // fails the test and reaches the throw. A null tag never gets here because
                // getDataBinder rejects it first.
                if ("layout/activity_add_address_bottom_0".equals(tag)) {
                    // Binding class names mostly do not follow layout names:
                    // activity_add_address_bottom is bound by LocationPickerBinding. To trace a
                    // layout to its class, search for the tag string, not for a class named after
                    // the layout.
                    return new LocationPickerBinding(component, view);
                }
                // The tag is appended by string concatenation, so a tag that is not a String
                // appears in the message through its toString.
                throw new IllegalArgumentException("The tag for activity_add_address_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDFROMFAVORITE: {
                if ("layout/activity_add_from_favorite_0".equals(tag)) {
                    return new DataListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_from_favorite is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDNEWROUTE: {
                if ("layout/activity_add_new_route_0".equals(tag)) {
                    return new RouteFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_new_route is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDNEWUSERCONTACT: {
                if ("layout/activity_add_new_user_contact_0".equals(tag)) {
                    return new ActivityAddNewUserContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_new_user_contact is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDSTOPBOTTOM: {
                if ("layout/activity_add_stop_bottom_0".equals(tag)) {
                    // activity_add_stop_bottom is bound by AddressDetailBinding.
                    // activity_address_map_detail uses MapAddressBinding and activity_address_new
                    // uses AddressSearchBinding, so these address layouts share no class.
                    return new AddressDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_stop_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDTEAMMEMBERCHOOSER: {
                if ("layout/activity_add_team_member_chooser_0".equals(tag)) {
                    return new ContactSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_team_member_chooser is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDUPDATETEAMMEMBER: {
                if ("layout/activity_add_update_team_member_0".equals(tag)) {
                    // activity_add_update_team_member gives FormBindingImpl, a name with no hint
                    // of the layout. Renaming either side means updating this case by hand.
                    return new FormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_update_team_member is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDRESSMAPDETAIL: {
                if ("layout/activity_address_map_detail_0".equals(tag)) {
                    return new MapAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_map_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDRESSNEW: {
                if ("layout/activity_address_new_0".equals(tag)) {
                    return new AddressSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_new is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADVANCESETTING: {
                if ("layout/activity_advance_setting_0".equals(tag)) {
                    // activity_advance_setting gives RoutePreferencesBinding, while
                    // activity_edit_route further down gives RouteSettingsBinding. The preferences
                    // class and the settings class belong to two different layouts.
                    return new RoutePreferencesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advance_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYARRIVEDLOG: {
                if ("layout/activity_arrived_log_0".equals(tag)) {
                    // A layout named activity_ is bound here by a class named
                    // FragmentDeliveryDetailBinding. The prefix of a binding's name says nothing
                    // about which kind of layout it binds.
                    return new FragmentDeliveryDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_arrived_log is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHANGEEMAIL: {
                if ("layout/activity_change_email_0".equals(tag)) {
                    return new ChangeEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOUNTRYSELECTION: {
                if ("layout/activity_country_selection_0".equals(tag)) {
                    return new CountrySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDELIVERYOPTION: {
                if ("layout/activity_delivery_option_0".equals(tag)) {
                    // activity_delivery_option gives LogOptionsBindingImpl, and
                    // activity_device_limit_reach below gives DeviceLimitReachBindingImpl, one of
                    // the few group 0 classes named after its layout.
                    return new LogOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery_option is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDEMO: {
                if ("layout/activity_demo_0".equals(tag)) {
                    return new ToolbarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDEVICELIMITREACH: {
                if ("layout/activity_device_limit_reach_0".equals(tag)) {
                    return new DeviceLimitReachBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_limit_reach is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEDITDEPOT: {
                if ("layout/activity_edit_depot_0".equals(tag)) {
                    // activity_edit_depot gives TripSettingsBindingImpl. The depot layout is not
                    // bound by a class with depot in its name.
                    return new TripSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_depot is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEDITROUTE: {
                if ("layout/activity_edit_route_0".equals(tag)) {
                    return new RouteSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_route is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEDITSTOP: {
                if ("layout/activity_edit_stop_0".equals(tag)) {
                    // activity_edit_stop is bound by AddStopBinding, not by EditStopBinding, which
                    // belongs to activity_info_address further down. activity_edit_stop_new uses
                    // StopDetailBinding.
                    return new AddStopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_stop is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEDITSTOPNEW: {
                if ("layout/activity_edit_stop_new_0".equals(tag)) {
                    return new StopDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_stop_new is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXPORTEDADDRESS: {
                if ("layout/activity_exported_address_0".equals(tag)) {
                    return new ExportShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exported_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGENERATEREPORT: {
                if ("layout/activity_generate_report_0".equals(tag)) {
                    return new ReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_generate_report is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGENERATEREPORTNEW: {
                if ("layout/activity_generate_report_new_0".equals(tag)) {
                    // activity_generate_report gives ReportBindingImpl, and its _new layout gives
                    // ReportFragmentBindingImpl. They are separate layouts with internal ids 24
                    // and 25, not folder variants of one layout.
                    return new ReportFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_generate_report_new is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMAGEPREVIEW: {
                if ("layout/activity_image_preview_0".equals(tag)) {
                    // activity_image_preview gives ImageSliderBinding, while activity_zoomable in
                    // group 1 gives StopImageBinding.
                    return new ImageSliderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMPORTINSTRUCTIONS: {
                if ("layout/activity_import_instructions_0".equals(tag)) {
                    return new ImportInstructionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_instructions is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMPORTROUTE: {
                if ("layout/activity_import_route_0".equals(tag)) {
                    // The three import_route layouts map to three unrelated classes:
                    // SelectionListBindingImpl here, ColumnMappingBinding for
                    // activity_import_route_new and AddressMappingBinding for
                    // activity_import_route_new_temp.
                    return new SelectionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_route is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMPORTROUTENEW: {
                if ("layout/activity_import_route_new_0".equals(tag)) {
                    return new ColumnMappingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_route_new is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMPORTROUTENEWTEMP: {
                if ("layout/activity_import_route_new_temp_0".equals(tag)) {
                    return new AddressMappingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_route_new_temp is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINAPPREVIEW: {
                if ("layout/activity_in_app_review_0".equals(tag)) {
                    // activity_in_app_review gives RateUsBindingImpl, and activity_industry below
                    // gives IndustrySelectionBinding. item_industry in group 1 uses
                    // SelectItemBinding classes instead.
                    return new RateUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_app_review is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINDUSTRY: {
                if ("layout/activity_industry_0".equals(tag)) {
                    return new IndustrySelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_industry is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINFOADDRESS: {
                if ("layout/activity_info_address_0".equals(tag)) {
                    // activity_info_address is the layout bound by EditStopBinding.
                    // activity_info_address_new uses StopInfoBinding.
                    return new EditStopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINFOADDRESSNEW: {
                if ("layout/activity_info_address_new_0".equals(tag)) {
                    return new StopInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_address_new is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINTRODUCTION: {
                if ("layout/activity_introduction_0".equals(tag)) {
                    return new IntroBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLANDBOT: {
                if ("layout/activity_land_bot_0".equals(tag)) {
                    // activity_land_bot gives ChatBotBinding.
                    return new ChatBotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_land_bot is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGINNEW: {
                if ("layout/activity_login_new_0".equals(tag)) {
                    // activity_login_new gives LoginBindingImpl and activity_login_with_email
                    // gives LoginBinding. The names differ only by the Impl suffix, but they come
                    // from different layouts, and the tag decides which one is built.
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGINWITHEMAIL: {
                if ("layout/activity_login_with_email_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_with_email is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    // activity_main is bound by CreateRouteBinding, and activity_maintenance below
                    // by PlaceholderBinding.
                    return new CreateRouteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAINTENANCE: {
                if ("layout/activity_maintenance_0".equals(tag)) {
                    return new PlaceholderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOTPVERIFY: {
                if ("layout/activity_otp_verify_0".equals(tag)) {
                    return new OtpVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRECYLERVIEW: {
                if ("layout/activity_recylerview_0".equals(tag)) {
                    // The tag must equal the layout file name character for character. Renaming
                    // the layout means changing this literal, the matching sKeys key and the put
                    // in the static block together.
                    return new ListProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recylerview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRECYLERVIEWWITHSEARCH: {
                if ("layout/activity_recylerview_with_search_0".equals(tag)) {
                    return new ListSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recylerview_with_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYROUTEMAP: {
                if ("layout/activity_route_map_0".equals(tag)) {
                    // activity_route_map gives RoutePlannerBinding, while activity_sample_map
                    // below gives MapFragmentBinding.
                    return new RoutePlannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_route_map is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSAMPLEMAP: {
                if ("layout/activity_sample_map_0".equals(tag)) {
                    return new MapFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_map is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSCANIMAGE: {
                if ("layout/activity_scan_image_0".equals(tag)) {
                    // activity_scan_image gives PhotoAddressBinding.
                    return new PhotoAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_image is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSENDOTP: {
                if ("layout/activity_send_otp_0".equals(tag)) {
                    // activity_send_otp gives SendOtpBinding here, activity_otp_verify above gives
                    // OtpVerificationBindingImpl, and activity_verify_email in group 1 gives
                    // VerifyCodeBinding. The three layouts use three classes.
                    return new SendOtpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_otp is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSIGNUP: {
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new SignUpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSIGNATURE: {
                if ("layout/activity_signature_0".equals(tag)) {
                    // activity_signature gives SignatureBindingImpl, one of the group 0 classes
                    // whose name follows its layout.
                    return new SignatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUBSCRIPTIONEXPIRED: {
                if ("layout/activity_subscription_expired_0".equals(tag)) {
                    // activity_subscription_expired, the last case of this group, is bound by
                    // UpgradeBindingImpl.
                    return new UpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_expired is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, which sends only ids 1 to 50 here, and each of those
        // has a case above. It is the result for any other id only when this method is called
        // directly.
        return null;
    }

    /**
     * Resolves internal ids 51 to 100 with the same tag test as group 0. All six layouts that
     * accept two tags lie in this range, at ids 51, 53, 73, 90, 96 and 100. For each of them the
     * default tag and the sw600dp tag build different binding classes. The eight array-built
     * include layouts are also here, and their cases wrap the single view in a one-element array.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
                                                              int internalId, Object tag) {
        switch (internalId) {
            case LAYOUT_ACTIVITYSUBSCRIPTIONINFO: {
                // Here the sw600dp tag is tested first, while other two-tag cases test the default
                // first. The order has no effect, since the two strings are distinct and compared
                // exactly.
                if ("layout-sw600dp/activity_subscription_info_0".equals(tag)) {
                    // SupportLinksBinding for sw600dp and SupportHelpBinding for the default
                    // folder are separate types. Code that casts the binding returned for
                    // activity_subscription_info has to allow for either.
                    return new SupportLinksBinding(component, view);
                }
                if ("layout/activity_subscription_info_0".equals(tag)) {
                    return new SupportHelpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUBSCRIPTIONLATEST: {
                if ("layout/activity_subscription_latest_0".equals(tag)) {
                    return new SubscriptionScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_latest is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUBSCRIPTIONTYPEONE: {
                if ("layout/activity_subscription_type_one_0".equals(tag)) {
                    // The default tag of activity_subscription_type_one gives
                    // SubscriptionBindingImpl, whereas activity_subscription_type_two below gives
                    // SubscriptionBinding. The near-identical names belong to different layouts.
                    return new SubscriptionBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_subscription_type_one_0".equals(tag)) {
                    // The sw600dp variant of the same layout keeps internal id 53 but builds a
                    // different class.
                    return new SubscriptionLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_type_one is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUBSCRIPTIONTYPETWO: {
                if ("layout/activity_subscription_type_two_0".equals(tag)) {
                    return new SubscriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_type_two is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUBSCRIPTIONWEB: {
                if ("layout/activity_subscription_web_0".equals(tag)) {
                    return new SubscriptionWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_web is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUPPORTWEBVIEW: {
                if ("layout/activity_support_webview_0".equals(tag)) {
                    return new WebViewFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_webview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUPDATEPROFILE: {
                if ("layout/activity_update_profile_0".equals(tag)) {
                    return new ProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVERIFYEMAIL: {
                if ("layout/activity_verify_email_0".equals(tag)) {
                    return new VerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWELCOME: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    // activity_welcome gives ActivityWelcomeBindingImpl and
                    // activity_welcome_updated gives WelcomeBindingImpl.
                    return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWELCOMEUPDATED: {
                if ("layout/activity_welcome_updated_0".equals(tag)) {
                    return new WelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome_updated is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYZOOMABLE: {
                if ("layout/activity_zoomable_0".equals(tag)) {
                    return new StopImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zoomable is invalid. Received: " + tag);
            }
            case LAYOUT_COLORSHEET: {
                if ("layout/color_sheet_0".equals(tag)) {
                    return new ColorSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for color_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_CONTENTTRAILADS: {
                if ("layout/content_trail_ads_0".equals(tag)) {
                    // content_trail_ads gives TrialPromoBinding, and floating_layout below gives
                    // StopAddressTypeBinding.
                    return new TrialPromoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for content_trail_ads is invalid. Received: " + tag);
            }
            case LAYOUT_FLOATINGLAYOUT: {
                if ("layout/floating_layout_0".equals(tag)) {
                    return new StopAddressTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for floating_layout is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDRESSES: {
                if ("layout/fragment_addresses_0".equals(tag)) {
                    return new SearchResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_addresses is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new TabbedPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRECYLERVIEW: {
                if ("layout/fragment_recylerview_0".equals(tag)) {
                    // fragment_recylerview is bound by ShimmerNoDataBindingPlaceholder, and
                    // include_no_data further down by EmptyStateBinding. These are two different
                    // classes.
                    return new ShimmerNoDataBindingPlaceholder(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recylerview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREPORTS: {
                if ("layout/fragment_reports_0".equals(tag)) {
                    return new InsightReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTROUTE2: {
                if ("layout/fragment_route2_0".equals(tag)) {
                    // fragment_route2 gives UpgradeTabsBinding, and fragment_settings below gives
                    // AccountSettingsBindingImpl.
                    return new UpgradeTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route2 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new AccountSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDEADDSTOP: {
                if ("layout/include_add_stop_0".equals(tag)) {
                    // include_add_stop's binding is built from an array of roots, so the single
                    // view becomes a one-element array. The View[] overload passes the caller's
                    // whole array to the same class instead.
                    return new StopOptionsBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_add_stop is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDEADDRESSDEPOT: {
                if ("layout/include_address_depot_0".equals(tag)) {
                    return new AddressListBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_address_depot is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDECUSTOMCASE: {
                if ("layout/include_custom_case_0".equals(tag)) {
                    // include_custom_case passes the bare view, unlike the array-built includes
                    // around it. Its default tag gives FabCaseBinding and its sw600dp tag gives
                    // FabLayoutBindingImpl.
                    return new FabCaseBinding(component, view);
                }
                if ("layout-sw600dp/include_custom_case_0".equals(tag)) {
                    return new FabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_custom_case is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDEDESTINATION: {
                if ("layout/include_destination_0".equals(tag)) {
                    return new SettingsCardBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_destination is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDEHOME: {
                if ("layout/include_home_0".equals(tag)) {
                    return new RouteSummaryBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_home is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDENODATA: {
                if ("layout/include_no_data_0".equals(tag)) {
                    // include_no_data also passes the bare view, and the View[] overload has no
                    // case for it.
                    return new EmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_no_data is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDEROUNDINGHOME: {
                if ("layout/include_rounding_home_0".equals(tag)) {
                    return new RouteStopCardBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_rounding_home is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDEROUTEINFO: {
                if ("layout/include_route_info_0".equals(tag)) {
                    return new RouteStartBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_route_info is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDESTOPS: {
                if ("layout/include_stops_0".equals(tag)) {
                    return new StopsCardBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_stops is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDESUBSCRIPTIONBOTTOM: {
                if ("layout/include_subscription_bottom_0".equals(tag)) {
                    // include_subscription_bottom is bound by DeliveryStatusBinding, while
                    // item_reason below uses DeliveryStatusItemBindingImpl. The names are close,
                    // but the layouts differ.
                    return new DeliveryStatusBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_subscription_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDESUBSCRIPTIONONE: {
                if ("layout/include_subscription_one_0".equals(tag)) {
                    // include_subscription_one and include_subscription_two take the bare view,
                    // not an array, and have no case in the View[] overload. The first is bound by
                    // PurchaseDialogBindingImpl and the second by PurchaseInfoBinding.
                    return new PurchaseDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_subscription_one is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDESUBSCRIPTIONTWO: {
                if ("layout/include_subscription_two_0".equals(tag)) {
                    return new PurchaseInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_subscription_two is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADDRESSSTOP: {
                if ("layout/item_address_stop_0".equals(tag)) {
                    return new AddressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_stop is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMALPHABETINDEX: {
                if ("layout/item_alphabet_index_0".equals(tag)) {
                    return new AlphabetIndexItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alphabet_index is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDATEHEADER: {
                if ("layout/item_date_header_0".equals(tag)) {
                    // item_date_header is bound by TextViewBindingImpl.
                    return new TextViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMIMAGEADDRESSSTOP: {
                if ("layout/item_image_address_stop_0".equals(tag)) {
                    return new RouteStopAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_address_stop is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMIMPORTSELECTION: {
                if ("layout/item_import_selection_0".equals(tag)) {
                    // item_import_selection gives ImportedColumnBindingImpl and
                    // item_import_selection_new gives ImportColumnsBindingImpl, while
                    // item_imported_address below gives RouteStopItemBaseBindingImpl. Match by
                    // tag, not by the similar names.
                    return new ImportedColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_import_selection is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMIMPORTSELECTIONNEW: {
                if ("layout/item_import_selection_new_0".equals(tag)) {
                    return new ImportColumnsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_import_selection_new is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMIMPORTEDADDRESS: {
                if ("layout/item_imported_address_0".equals(tag)) {
                    return new RouteStopItemBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_imported_address is invalid. Received: " + tag);
            }
            // item_industry builds SelectItemBinding from the default folder and
            // SelectItemBindingSw600dpImpl from the sw600dp folder. An item view must come from one of the
            // two tagged roots.
            case LAYOUT_ITEMINDUSTRY: {
                if ("layout/item_industry_0".equals(tag)) {
                    return new SelectItemBinding(component, view);
                }
                if ("layout-sw600dp/item_industry_0".equals(tag)) {
                    return new SelectItemBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_industry is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMLOGGEDINDEVICE: {
                if ("layout/item_logged_in_device_0".equals(tag)) {
                    return new DeviceInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logged_in_device is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPARCELIMAGES: {
                if ("layout/item_parcel_images_0".equals(tag)) {
                    return new ParcelImagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_parcel_images is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMREASON: {
                if ("layout/item_reason_0".equals(tag)) {
                    return new DeliveryStatusItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRECENTADDRESS: {
                if ("layout/item_recent_address_0".equals(tag)) {
                    return new RecentAddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_address is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMROUTEFAVORITES: {
                if ("layout/item_route_favorites_0".equals(tag)) {
                    return new RouteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_favorites is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMROUTENEW: {
                if ("layout/item_route_new_0".equals(tag)) {
                    // For item_route_new, the default tag gives RoutePreviewBinding and the
                    // sw600dp tag gives RoutePreviewItemBinding, both from internal id 96.
                    return new RoutePreviewBinding(component, view);
                }
                if ("layout-sw600dp/item_route_new_0".equals(tag)) {
                    return new RoutePreviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_route_new is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHADDRESS: {
                if ("layout/item_search_address_0".equals(tag)) {
                    return new AddressSelectionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSELECTEDCONTACT: {
                if ("layout/item_selected_contact_0".equals(tag)) {
                    // item_selected_contact gives TeamMemberItemBindingImpl. The two team member
                    // item layouts in group 2 use TeamMemberBindingImpl and TeamMemberCardBinding.
                    return new TeamMemberItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_contact is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTOP: {
                if ("layout/item_stop_0".equals(tag)) {
                    // item_stop gives ItemRouteStopBinding.
                    return new ItemRouteStopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_stop is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSUBSCRIPTIONONE: {
                if ("layout/item_subscription_one_0".equals(tag)) {
                    return new ItemSubscriptionOneBindingImpl(component, view);
                }
                // The sw600dp tag for item_subscription_one selects ItemSubscriptionOneBindingSw600dpImpl. The
                // default tag selects ItemSubscriptionOneBindingImpl.
                if ("layout-sw600dp/item_subscription_one_0".equals(tag)) {
                    return new ItemSubscriptionOneBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subscription_one is invalid. Received: " + tag);
            }
        }
        // As in group 0, this is not reached through getDataBinder, because each id from 51 to 100
        // has a case above.
        return null;
    }

    /**
     * Handles internal ids 101 to 111, group 2. Ids up to 150 can be added here without touching
     * the group switch in getDataBinder.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
                                                              int internalId, Object tag) {
        // Same tag test as the other groups. Every layout in this group accepts one tag only.
        switch (internalId) {
            case LAYOUT_ITEMSUBSCRIPTIONTWOSELECTEDTEMP: {
                if ("layout/item_subscription_two_selected_temp_0".equals(tag)) {
                    // item_subscription_two_selected_temp gives
                    // ItemSubscriptionTwoSelectedTempBinding, but
                    // item_subscription_two_unselected_temp below gives SubscriptionItemBinding.
                    // The pair is not bound by two variants of one class.
                    return new ItemSubscriptionTwoSelectedTempBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subscription_two_selected_temp is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSUBSCRIPTIONTWOUNSELECTEDTEMP: {
                if ("layout/item_subscription_two_unselected_temp_0".equals(tag)) {
                    return new SubscriptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subscription_two_unselected_temp is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTEAMMEMBERGUEST: {
                if ("layout/item_team_member_guest_0".equals(tag)) {
                    return new TeamMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_member_guest is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTEAMMEMBERNEW: {
                if ("layout/item_team_member_new_0".equals(tag)) {
                    return new TeamMemberCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_member_new is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMUSERCONTACT: {
                if ("layout/item_user_contact_0".equals(tag)) {
                    return new UserAddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_contact is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVEHICLETYPE: {
                if ("layout/item_vehicle_type_0".equals(tag)) {
                    return new VehicleTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_type is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVIEWSTOPLOG: {
                if ("layout/item_view_stop_log_0".equals(tag)) {
                    return new RouteStopLogItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_stop_log is invalid. Received: " + tag);
            }
            case LAYOUT_OVERLAYLAYOUT: {
                if ("layout/overlay_layout_0".equals(tag)) {
                    // overlay_layout, id 108, gives StopSheetBinding.
                    return new StopSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for overlay_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAFTERSIGNUPINTRO: {
                if ("layout/activity_after_sign_up_intro_0".equals(tag)) {
                    // For ids 109 to 111 the binding class names follow the layout names, so these
                    // three are the easiest cases to trace.
                    return new ActivityAfterSignUpIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_after_sign_up_intro is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHOOSELANGUAGE: {
                if ("layout/activity_choose_language_0".equals(tag)) {
                    return new ActivityChooseLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSAMPLEROUTE: {
                if ("layout/activity_sample_route_0".equals(tag)) {
                    return new ActivitySampleRouteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_route is invalid. Received: " + tag);
            }
        }
        // Null for any id with no case here. No id above 111 is defined.
        return null;
    }

    /**
     * Keeps the tag-to-layout table in a nested class, so the table is filled only when the nested
     * class is first used. In this class that happens only in getLayoutId; getDataBinder never
     * touches it. Keys are the exact tag strings that the group methods compare against. Values
     * are layout ids, not the internal ids used elsewhere in this class.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial size 117 is the number of keys put below: 111 layouts plus 6 extra
         * "layout-sw600dp/" tags. Those six are for activity_subscription_info,
         * activity_subscription_type_one, include_custom_case, item_industry, item_route_new and
         * item_subscription_one.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(117);

        static {
            // Each key has the form folder/layout_name_0. Every key here also appears as a literal
            // in one switch case, and the two must change together. A tag in this map but not in a
            // case makes getDataBinder throw IllegalArgumentException, and a case tag missing here
            // makes getLayoutId return 0.
            sKeys.put("layout/activity_add_address_bottom_0", R.layout.activity_add_address_bottom);
            sKeys.put("layout/activity_add_from_favorite_0", R.layout.activity_add_from_favorite);
            sKeys.put("layout/activity_add_new_route_0", R.layout.activity_add_new_route);
            sKeys.put("layout/activity_add_new_user_contact_0", R.layout.activity_add_new_user_contact);
            sKeys.put("layout/activity_add_stop_bottom_0", R.layout.activity_add_stop_bottom);
            sKeys.put("layout/activity_add_team_member_chooser_0", R.layout.activity_add_team_member_chooser);
            sKeys.put("layout/activity_add_update_team_member_0", R.layout.activity_add_update_team_member);
            sKeys.put("layout/activity_address_map_detail_0", R.layout.activity_address_map_detail);
            sKeys.put("layout/activity_address_new_0", R.layout.activity_address_new);
            sKeys.put("layout/activity_advance_setting_0", R.layout.activity_advance_setting);
            sKeys.put("layout/activity_arrived_log_0", R.layout.activity_arrived_log);
            sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_country_selection_0", R.layout.activity_country_selection);
            sKeys.put("layout/activity_delivery_option_0", R.layout.activity_delivery_option);
            sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
            sKeys.put("layout/activity_device_limit_reach_0", R.layout.activity_device_limit_reach);
            sKeys.put("layout/activity_edit_depot_0", R.layout.activity_edit_depot);
            sKeys.put("layout/activity_edit_route_0", R.layout.activity_edit_route);
            sKeys.put("layout/activity_edit_stop_0", R.layout.activity_edit_stop);
            sKeys.put("layout/activity_edit_stop_new_0", R.layout.activity_edit_stop_new);
            sKeys.put("layout/activity_exported_address_0", R.layout.activity_exported_address);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_generate_report_0", R.layout.activity_generate_report);
            sKeys.put("layout/activity_generate_report_new_0", R.layout.activity_generate_report_new);
            sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            sKeys.put("layout/activity_import_instructions_0", R.layout.activity_import_instructions);
            sKeys.put("layout/activity_import_route_0", R.layout.activity_import_route);
            sKeys.put("layout/activity_import_route_new_0", R.layout.activity_import_route_new);
            sKeys.put("layout/activity_import_route_new_temp_0", R.layout.activity_import_route_new_temp);
            sKeys.put("layout/activity_in_app_review_0", R.layout.activity_in_app_review);
            sKeys.put("layout/activity_industry_0", R.layout.activity_industry);
            sKeys.put("layout/activity_info_address_0", R.layout.activity_info_address);
            sKeys.put("layout/activity_info_address_new_0", R.layout.activity_info_address_new);
            sKeys.put("layout/activity_introduction_0", R.layout.activity_introduction);
            sKeys.put("layout/activity_land_bot_0", R.layout.activity_land_bot);
            sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
            sKeys.put("layout/activity_login_with_email_0", R.layout.activity_login_with_email);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
            sKeys.put("layout/activity_otp_verify_0", R.layout.activity_otp_verify);
            sKeys.put("layout/activity_recylerview_0", R.layout.activity_recylerview);
            sKeys.put("layout/activity_recylerview_with_search_0", R.layout.activity_recylerview_with_search);
            sKeys.put("layout/activity_route_map_0", R.layout.activity_route_map);
            sKeys.put("layout/activity_sample_map_0", R.layout.activity_sample_map);
            sKeys.put("layout/activity_scan_image_0", R.layout.activity_scan_image);
            sKeys.put("layout/activity_send_otp_0", R.layout.activity_send_otp);
            sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
            sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
            sKeys.put("layout/activity_subscription_expired_0", R.layout.activity_subscription_expired);
            // Two keys, one value: both folder variants give the activity_subscription_info layout
            // id. getLayoutId therefore cannot tell an sw600dp view from a default one; only the
            // tag test in internalGetViewDataBinding1 does.
            sKeys.put("layout-sw600dp/activity_subscription_info_0", R.layout.activity_subscription_info);
            sKeys.put("layout/activity_subscription_info_0", R.layout.activity_subscription_info);
            sKeys.put("layout/activity_subscription_latest_0", R.layout.activity_subscription_latest);
            sKeys.put("layout/activity_subscription_type_one_0", R.layout.activity_subscription_type_one);
            sKeys.put("layout-sw600dp/activity_subscription_type_one_0", R.layout.activity_subscription_type_one);
            sKeys.put("layout/activity_subscription_type_two_0", R.layout.activity_subscription_type_two);
            sKeys.put("layout/activity_subscription_web_0", R.layout.activity_subscription_web);
            sKeys.put("layout/activity_support_webview_0", R.layout.activity_support_webview);
            sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
            sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/activity_welcome_updated_0", R.layout.activity_welcome_updated);
            sKeys.put("layout/activity_zoomable_0", R.layout.activity_zoomable);
            sKeys.put("layout/color_sheet_0", R.layout.color_sheet);
            sKeys.put("layout/content_trail_ads_0", R.layout.content_trail_ads);
            sKeys.put("layout/floating_layout_0", R.layout.floating_layout);
            sKeys.put("layout/fragment_addresses_0", R.layout.fragment_addresses);
            sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
            sKeys.put("layout/fragment_recylerview_0", R.layout.fragment_recylerview);
            sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
            sKeys.put("layout/fragment_route2_0", R.layout.fragment_route2);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/include_add_stop_0", R.layout.include_add_stop);
            sKeys.put("layout/include_address_depot_0", R.layout.include_address_depot);
            // The same holds for the paired keys of include_custom_case, item_industry,
            // item_route_new and item_subscription_one. The order of the two puts in a pair does
            // not matter, since their keys differ and their values match.
            sKeys.put("layout-sw600dp/include_custom_case_0", R.layout.include_custom_case);
            sKeys.put("layout/include_custom_case_0", R.layout.include_custom_case);
            sKeys.put("layout/include_destination_0", R.layout.include_destination);
            sKeys.put("layout/include_home_0", R.layout.include_home);
            sKeys.put("layout/include_no_data_0", R.layout.include_no_data);
            sKeys.put("layout/include_rounding_home_0", R.layout.include_rounding_home);
            sKeys.put("layout/include_route_info_0", R.layout.include_route_info);
            sKeys.put("layout/include_stops_0", R.layout.include_stops);
            sKeys.put("layout/include_subscription_bottom_0", R.layout.include_subscription_bottom);
            sKeys.put("layout/include_subscription_one_0", R.layout.include_subscription_one);
            sKeys.put("layout/include_subscription_two_0", R.layout.include_subscription_two);
            sKeys.put("layout/item_address_stop_0", R.layout.item_address_stop);
            sKeys.put("layout/item_alphabet_index_0", R.layout.item_alphabet_index);
            sKeys.put("layout/item_date_header_0", R.layout.item_date_header);
            sKeys.put("layout/item_image_address_stop_0", R.layout.item_image_address_stop);
            sKeys.put("layout/item_import_selection_0", R.layout.item_import_selection);
            sKeys.put("layout/item_import_selection_new_0", R.layout.item_import_selection_new);
            sKeys.put("layout/item_imported_address_0", R.layout.item_imported_address);
            sKeys.put("layout-sw600dp/item_industry_0", R.layout.item_industry);
            sKeys.put("layout/item_industry_0", R.layout.item_industry);
            sKeys.put("layout/item_logged_in_device_0", R.layout.item_logged_in_device);
            sKeys.put("layout/item_parcel_images_0", R.layout.item_parcel_images);
            sKeys.put("layout/item_reason_0", R.layout.item_reason);
            sKeys.put("layout/item_recent_address_0", R.layout.item_recent_address);
            sKeys.put("layout/item_route_favorites_0", R.layout.item_route_favorites);
            sKeys.put("layout-sw600dp/item_route_new_0", R.layout.item_route_new);
            sKeys.put("layout/item_route_new_0", R.layout.item_route_new);
            sKeys.put("layout/item_search_address_0", R.layout.item_search_address);
            sKeys.put("layout/item_selected_contact_0", R.layout.item_selected_contact);
            sKeys.put("layout/item_stop_0", R.layout.item_stop);
            sKeys.put("layout-sw600dp/item_subscription_one_0", R.layout.item_subscription_one);
            sKeys.put("layout/item_subscription_one_0", R.layout.item_subscription_one);
            sKeys.put("layout/item_subscription_two_selected_temp_0", R.layout.item_subscription_two_selected_temp);
            sKeys.put("layout/item_subscription_two_unselected_temp_0", R.layout.item_subscription_two_unselected_temp);
            sKeys.put("layout/item_team_member_guest_0", R.layout.item_team_member_guest);
            sKeys.put("layout/item_team_member_new_0", R.layout.item_team_member_new);
            sKeys.put("layout/item_user_contact_0", R.layout.item_user_contact);
            sKeys.put("layout/item_vehicle_type_0", R.layout.item_vehicle_type);
            sKeys.put("layout/item_view_stop_log_0", R.layout.item_view_stop_log);
            sKeys.put("layout/overlay_layout_0", R.layout.overlay_layout);
            sKeys.put("layout/activity_after_sign_up_intro_0", R.layout.activity_after_sign_up_intro);
            sKeys.put("layout/activity_choose_language_0", R.layout.activity_choose_language);
            sKeys.put("layout/activity_sample_route_0", R.layout.activity_sample_route);
        }

        /**
         * Private and empty: the class is used only for its static map and is not instantiated.
         */
        private InnerLayoutIdLookup() {
        }
    }

    /**
     * There are no fields to set. All lookup state is static and is built by class initialization,
     * not by this constructor.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns two more mappers, one from the androidx base adapters package and one from the
     * signature pad package, so the caller can also consult them for layouts this class does not
     * know. Each call creates a new list and new mapper instances, and the caller keeps them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized 2 for the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the binding for one inflated root view in three steps. The layout id becomes an
     * internal id through INTERNAL_LAYOUT_ID_LOOKUP, the internal id becomes a group by
     * (internalId - 1) / 50, and the tag picks the class in that group's switch. Example:
     * item_route_new has internal id 96, and (96 - 1) / 50 = 1, so internalGetViewDataBinding1
     * runs. With a tag of "layout-sw600dp/item_route_new_0" it returns RoutePreviewItemBinding. An
     * unknown layout id returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A lookup over the 111 keys. For a layout id that was not put in the static block the
        // result is 0.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Read this as "the layout is known": every internal id is at least 1, so any result above
        // 0 came from a put in the static block.
        if (internalId > 0) {
            // The view is dereferenced without a null check, so a null view throws
            // NullPointerException here rather than the message below.
            Object tag = view.getTag();
            if (tag == null) {
                // Only views of known layouts get here. An untagged view of an unknown layout gets
                // null from the final return instead of this exception.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are split into groups of 50, each handled by its own method.
            switch ((internalId - 1) / 50) {
                // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
                // Ids 101 to 111. This group can grow to 150 without a new case here.
                case 2: {
                    return internalGetViewDataBinding2(component, view, internalId, tag);
                }
            }
        }
        // Reached for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP. The group methods also
        // return null for an id without a case.
        return null;
    }

    /**
     * Builds a binding from several root views of one layout. Only the eight array-built include
     * layouts produce a binding; for any other id, known or not, it returns null. The whole array
     * goes to the binding's constructor, so the binding receives every root, not just the one
     * whose tag is tested.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below is never read from
        // an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table, and the same meaning of 0, as in the single-view overload.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            // Only the first view's tag is checked. The other views in the array are passed on
            // with their tags unread here, and a null first element would throw
            // NullPointerException.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No group split here: the eight handled ids lie between 71 and 80, so one switch on
            // the internal id covers them.
            switch (internalId) {
                case LAYOUT_INCLUDEADDSTOP: {
                    if ("layout/include_add_stop_0".equals(tag)) {
                        // Same class as the single-view path for include_add_stop, which wraps its
                        // one view as a one-element array. Here the caller's array is passed as it
                        // is.
                        return new StopOptionsBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_add_stop is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEADDRESSDEPOT: {
                    if ("layout/include_address_depot_0".equals(tag)) {
                        return new AddressListBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_address_depot is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEDESTINATION: {
                    if ("layout/include_destination_0".equals(tag)) {
                        return new SettingsCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_destination is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEHOME: {
                    if ("layout/include_home_0".equals(tag)) {
                        return new RouteSummaryBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_home is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEROUNDINGHOME: {
                    if ("layout/include_rounding_home_0".equals(tag)) {
                        return new RouteStopCardBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_rounding_home is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEROUTEINFO: {
                    if ("layout/include_route_info_0".equals(tag)) {
                        return new RouteStartBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_route_info is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDESTOPS: {
                    if ("layout/include_stops_0".equals(tag)) {
                        return new StopsCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_stops is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDESUBSCRIPTIONBOTTOM: {
                    if ("layout/include_subscription_bottom_0".equals(tag)) {
                        return new DeliveryStatusBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_subscription_bottom is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layout ids and for known ones outside the eight cases, for example
        // include_no_data at 76 or include_subscription_one at 81.
        return null;
    }

    /** No binding of this module reads its variables by name, so no BR id has a name here. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Turns a root view's tag string back into its layout id, the opposite direction from
     * getDataBinder. The default tag and the sw600dp tag of a layout give the same id:
     * "layout-sw600dp/item_route_new_0" and "layout/item_route_new_0" both give the item_route_new
     * id. A null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // This early return happens before InnerLayoutIdLookup is touched, so a null tag alone
        // never triggers building the map.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so the 117 entries are
        // built on the first non-null call and reused after that.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null test matters, because unboxing a null Integer straight into the int
        // return would throw NullPointerException for any tag not in the map.
        return tmpVal == null ? 0 : tmpVal;
    }
}
