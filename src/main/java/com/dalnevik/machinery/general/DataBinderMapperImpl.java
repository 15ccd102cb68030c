/*
 * Resolves which androidx ViewDataBinding class to build for a given layout and root view, and
 * answers two reverse lookups. A caller's layoutId is translated by INTERNAL_LAYOUT_ID_LOOKUP into
 * a dense index from 1 to 145. getDataBinder then requires a tag on the view and picks one of
 * three switch methods from that index; the chosen method compares the tag text and either
 * constructs the binding or throws. getLayoutId maps a tag string back to its R.layout value, and
 * convertBrIdToString maps a small integer to a name. Every table is static and filled once, so
 * the methods need no call order.
 */
package com.dalnevik.machinery.general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevik.machinery.general.databinding.ActivityMainBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogContactUsBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogDeviceFilterBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogDeviceMoreBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogDeviceSleepBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogHomeMoreBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogMarkWindowBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogMeasureAreaBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogNameMobileBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogPrivacyBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogPrivacyTipsBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogReminderBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogUserAgreementBindingImpl;
import com.dalnevik.machinery.general.databinding.DialogWellcomeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentAccreditationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentAreaBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentAuthBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentBalanceRecordBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentBillDetailsBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentBindDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentBoomerRealInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentChangePasswordBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentCommonRealTimeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentConfirmJoinBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentConfirmPaymentBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentConstructionBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentConstructionRankBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentCreateDeviceTypeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentCreateHostBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceAttendanceRankBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceDetailsBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceDistributionBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceExpenseBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceMoreBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceOverviewBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentDeviceTrackBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentElectricFenceListBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentElectronicInvoiceBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentEnterpriseAccreditationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentEnterpriseInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentEnterpriseWalletBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentFeedbackBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentFenceDetailsBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentFenceInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentFenceRealmBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentForeignEnterpriseAccreditationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentForeignUserAccreditationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentFuZoomRealInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentHomeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentInvoiceDetailsBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentLeaseBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentLoginBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentMainBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentMainDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentMeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentMeasureAreaBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentMeasureRecordBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentMoreOperationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentNoticeMessageBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentPumperRealTimeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentQrCodeInviteBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentRechargeCenterBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentRecyclerOperatorBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentScanItBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentScanLoginBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentScissorLiftRealInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentSelectDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentSelectLocationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentSettingBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentSignUpBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentSweepBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentSystemInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentTabPageBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentTaxTypeBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentUserAccreditationBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentUserInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentWebBindingImpl;
import com.dalnevik.machinery.general.databinding.FragmentWorkHoursRankBindingImpl;
import com.dalnevik.machinery.general.databinding.HeaderMainDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.HeaerMainHomeBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemAlarmNotifyBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemAreaBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemAttendanceRankBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemAttendanceSurveyBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemAuthRecordBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemAuthTimeBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemBalanceBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemBleSearchBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemCarTypeManageBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemConstructionHourBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemConstructionRankBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceConstructionBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceDistributionBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceExpenseBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceFilterBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceFilterDateBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceOperateBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceRealTimeInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceRiskControlBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceStatisticBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemDeviceWarningBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemElectricFenceBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemElectronicInvoiceBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemElectronicVoucherBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemEnterpriseSwitchBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemFenceDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemFileBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemHomeBannerBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemHomeFilterBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemHomeLeasePendingBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemHomeMoreBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemHomeToBeUnlockedBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemMeBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemMeasureInfoBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemMeasureRecordBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemNoticeMessageBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemNoticeMessageTypeBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemPdfBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemPhotosBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemPromotionBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemRealInfoUpDownBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemReserveLockBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemSelectFeedbackDeviceBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemTaxTypeBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemToBeRenewedBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemToBeServedBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemWeekBindingImpl;
import com.dalnevik.machinery.general.databinding.ItemWorkHoursRankBindingImpl;
import com.dalnevik.machinery.general.databinding.LayoutDeviceBleBindingImpl;
import com.dalnevik.machinery.general.databinding.LayoutHomeLeasePendingBindingImpl;
import com.dalnevik.machinery.general.databinding.LayoutXxlDeviceMoreBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupCompanySelectBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupConstructionCustomBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupDeviceBleBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupDeviceFilterBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupDeviceLockBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupEnterpriseSwitchBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupHomeCompanySelectBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupInputBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupSelectDataBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupSelectDateBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupSelectProvinceBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupSelectTimeBindingImpl;
import com.dalnevik.machinery.general.databinding.PopupYmdSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and holds no instance fields, so every instance gives the
 * same answers. All state lives in three static tables: the int-to-int INTERNAL_LAYOUT_ID_LOOKUP,
 * and the maps inside the nested holder classes InnerBrLookup and InnerLayoutIdLookup. The holder
 * classes are only initialized when one of their tables is first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. The > 0 tests in both getDataBinder methods rely on 0 meaning an unregistered layout, so
   * no layout may ever be given index 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Indices run without gaps, in the alphabetical order of the layout names. Adding a layout in
   * the middle means renumbering every later constant and keeping each one inside the
   * internalGetViewDataBinding method that covers its range of 50.
   */
  private static final int LAYOUT_DIALOGCONTACTUS = 2;

  private static final int LAYOUT_DIALOGDEVICEFILTER = 3;

  private static final int LAYOUT_DIALOGDEVICEMORE = 4;

  private static final int LAYOUT_DIALOGDEVICESLEEP = 5;

  private static final int LAYOUT_DIALOGHOMEMORE = 6;

  private static final int LAYOUT_DIALOGMARKWINDOW = 7;

  /**
   * dialog_measure_area (8) and fragment_measure_area (56) are distinct layouts with distinct
   * indices, R.layout values and tags. Their indices put them in different group methods, the
   * first and the second.
   */
  private static final int LAYOUT_DIALOGMEASUREAREA = 8;

  private static final int LAYOUT_DIALOGNAMEMOBILE = 9;

  private static final int LAYOUT_DIALOGPRIVACY = 10;

  private static final int LAYOUT_DIALOGPRIVACYTIPS = 11;

  private static final int LAYOUT_DIALOGREMINDER = 12;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 13;

  private static final int LAYOUT_DIALOGWELLCOME = 14;

  /**
   * The dialog layouts occupy indices 2 to 14, and the fragment layouts begin here at 15. The name
   * prefix has no effect on dispatch, which depends only on the number.
   */
  private static final int LAYOUT_FRAGMENTACCREDITATION = 15;

  private static final int LAYOUT_FRAGMENTAREA = 16;

  private static final int LAYOUT_FRAGMENTAUTH = 17;

  private static final int LAYOUT_FRAGMENTBALANCERECORD = 18;

  private static final int LAYOUT_FRAGMENTBILLDETAILS = 19;

  private static final int LAYOUT_FRAGMENTBINDDEVICE = 20;

  private static final int LAYOUT_FRAGMENTBOOMERREALINFO = 21;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTCOMMONREALTIME = 23;

  private static final int LAYOUT_FRAGMENTCONFIRMJOIN = 24;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENT = 25;

  /**
   * Worked example: index 26 gives (26 - 1) / 50 = 0 under integer division. This layout is
   * therefore built by internalGetViewDataBinding0, like every index from 1 through 50.
   */
  private static final int LAYOUT_FRAGMENTCONSTRUCTION = 26;

  private static final int LAYOUT_FRAGMENTCONSTRUCTIONRANK = 27;

  private static final int LAYOUT_FRAGMENTCREATEDEVICETYPE = 28;

  private static final int LAYOUT_FRAGMENTCREATEHOST = 29;

  private static final int LAYOUT_FRAGMENTDEVICEATTENDANCERANK = 30;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 31;

  private static final int LAYOUT_FRAGMENTDEVICEDISTRIBUTION = 32;

  private static final int LAYOUT_FRAGMENTDEVICEEXPENSE = 33;

  private static final int LAYOUT_FRAGMENTDEVICEMORE = 34;

  private static final int LAYOUT_FRAGMENTDEVICEOVERVIEW = 35;

  private static final int LAYOUT_FRAGMENTDEVICETRACK = 36;

  /**
   * These values are private constants named both by the map entries and by the case labels.
   * Changing a number here moves the layout in both places at once, but the new number must still
   * fall in the range of the method that holds its case.
   */
  private static final int LAYOUT_FRAGMENTELECTRICFENCELIST = 37;

  private static final int LAYOUT_FRAGMENTELECTRONICINVOICE = 38;

  private static final int LAYOUT_FRAGMENTENTERPRISEACCREDITATION = 39;

  private static final int LAYOUT_FRAGMENTENTERPRISEINFO = 40;

  private static final int LAYOUT_FRAGMENTENTERPRISEWALLET = 41;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 42;

  private static final int LAYOUT_FRAGMENTFENCEDETAILS = 43;

  private static final int LAYOUT_FRAGMENTFENCEINFO = 44;

  private static final int LAYOUT_FRAGMENTFENCEREALM = 45;

  private static final int LAYOUT_FRAGMENTFOREIGNENTERPRISEACCREDITATION = 46;

  private static final int LAYOUT_FRAGMENTFOREIGNUSERACCREDITATION = 47;

  private static final int LAYOUT_FRAGMENTFUZOOMREALINFO = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * Index 50 is the last one in the first group: (50 - 1) / 50 = 49 / 50 = 0. Its case must
   * therefore sit in internalGetViewDataBinding0, and it does, as that method's final case.
   */
  private static final int LAYOUT_FRAGMENTINVOICEDETAILS = 50;

  /**
   * Index 51 opens the second group: (51 - 1) / 50 = 1, so getDataBinder sends fragment_lease to
   * internalGetViewDataBinding1. Each case must live in the method that its own index selects;
   * otherwise the switch there has no matching label and the lookup ends in null.
   */
  private static final int LAYOUT_FRAGMENTLEASE = 51;

  private static final int LAYOUT_FRAGMENTLOGIN = 52;

  private static final int LAYOUT_FRAGMENTMAIN = 53;

  private static final int LAYOUT_FRAGMENTMAINDEVICE = 54;

  private static final int LAYOUT_FRAGMENTME = 55;

  private static final int LAYOUT_FRAGMENTMEASUREAREA = 56;

  private static final int LAYOUT_FRAGMENTMEASURERECORD = 57;

  private static final int LAYOUT_FRAGMENTMOREOPERATION = 58;

  private static final int LAYOUT_FRAGMENTNOTICEMESSAGE = 59;

  private static final int LAYOUT_FRAGMENTPUMPERREALTIME = 60;

  private static final int LAYOUT_FRAGMENTQRCODEINVITE = 61;

  private static final int LAYOUT_FRAGMENTRECHARGECENTER = 62;

  private static final int LAYOUT_FRAGMENTRECYCLEROPERATOR = 63;

  private static final int LAYOUT_FRAGMENTSCANIT = 64;

  private static final int LAYOUT_FRAGMENTSCANLOGIN = 65;

  private static final int LAYOUT_FRAGMENTSCISSORLIFTREALINFO = 66;

  private static final int LAYOUT_FRAGMENTSELECTDEVICE = 67;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 68;

  private static final int LAYOUT_FRAGMENTSETTING = 69;

  private static final int LAYOUT_FRAGMENTSIGNUP = 70;

  private static final int LAYOUT_FRAGMENTSWEEP = 71;

  private static final int LAYOUT_FRAGMENTSYSTEMINFO = 72;

  private static final int LAYOUT_FRAGMENTTABPAGE = 73;

  private static final int LAYOUT_FRAGMENTTAXTYPE = 74;

  private static final int LAYOUT_FRAGMENTUSERACCREDITATION = 75;

  private static final int LAYOUT_FRAGMENTUSERINFO = 76;

  private static final int LAYOUT_FRAGMENTWEB = 77;

  private static final int LAYOUT_FRAGMENTWORKHOURSRANK = 78;

  /**
   * header_main_device and heaer_main_home take indices 79 and 80. Both are inside the second
   * group, since (79 - 1) / 50 and (80 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_HEADERMAINDEVICE = 79;

  private static final int LAYOUT_HEAERMAINHOME = 80;

  /**
   * The item layouts run from 81 to 129 and so straddle two groups. Indices 81 to 100 belong to
   * internalGetViewDataBinding1, and 101 to 129 belong to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMALARMNOTIFY = 81;

  private static final int LAYOUT_ITEMAREA = 82;

  private static final int LAYOUT_ITEMATTENDANCERANK = 83;

  private static final int LAYOUT_ITEMATTENDANCESURVEY = 84;

  private static final int LAYOUT_ITEMAUTHRECORD = 85;

  private static final int LAYOUT_ITEMAUTHTIME = 86;

  private static final int LAYOUT_ITEMBALANCE = 87;

  private static final int LAYOUT_ITEMBLESEARCH = 88;

  private static final int LAYOUT_ITEMCARTYPEMANAGE = 89;

  /**
   * Index 90: (90 - 1) / 50 = 89 / 50 = 1. item_construction_hour is therefore handled by
   * internalGetViewDataBinding1, even though most item layouts are in the third group.
   */
  private static final int LAYOUT_ITEMCONSTRUCTIONHOUR = 90;

  private static final int LAYOUT_ITEMCONSTRUCTIONRANK = 91;

  private static final int LAYOUT_ITEMDEVICE = 92;

  private static final int LAYOUT_ITEMDEVICECONSTRUCTION = 93;

  private static final int LAYOUT_ITEMDEVICEDISTRIBUTION = 94;

  private static final int LAYOUT_ITEMDEVICEEXPENSE = 95;

  private static final int LAYOUT_ITEMDEVICEFILTER = 96;

  private static final int LAYOUT_ITEMDEVICEFILTERDATE = 97;

  private static final int LAYOUT_ITEMDEVICEOPERATE = 98;

  private static final int LAYOUT_ITEMDEVICEREALTIMEINFO = 99;

  /**
   * Index 100 is the last of the second group: (100 - 1) / 50 = 99 / 50 = 1. That makes
   * item_device_risk_control the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDEVICERISKCONTROL = 100;

  /**
   * Index 101 starts the third group, since (101 - 1) / 50 = 2. item_device_statistic is therefore
   * the first case of internalGetViewDataBinding2, though it shares its prefix with the item
   * layouts just before it.
   */
  private static final int LAYOUT_ITEMDEVICESTATISTIC = 101;

  private static final int LAYOUT_ITEMDEVICEWARNING = 102;

  private static final int LAYOUT_ITEMELECTRICFENCE = 103;

  private static final int LAYOUT_ITEMELECTRONICINVOICE = 104;

  private static final int LAYOUT_ITEMELECTRONICVOUCHER = 105;

  private static final int LAYOUT_ITEMENTERPRISESWITCH = 106;

  private static final int LAYOUT_ITEMFENCEDEVICE = 107;

  private static final int LAYOUT_ITEMFILE = 108;

  private static final int LAYOUT_ITEMHOMEBANNER = 109;

  private static final int LAYOUT_ITEMHOMEFILTER = 110;

  private static final int LAYOUT_ITEMHOMELEASEPENDING = 111;

  private static final int LAYOUT_ITEMHOMEMORE = 112;

  private static final int LAYOUT_ITEMHOMETOBEUNLOCKED = 113;

  private static final int LAYOUT_ITEMME = 114;

  private static final int LAYOUT_ITEMMEASUREINFO = 115;

  private static final int LAYOUT_ITEMMEASURERECORD = 116;

  private static final int LAYOUT_ITEMNOTICEMESSAGE = 117;

  private static final int LAYOUT_ITEMNOTICEMESSAGETYPE = 118;

  /**
   * item_pdf gets index 119, which (119 - 1) / 50 = 118 / 50 = 2 assigns to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMPDF = 119;

  private static final int LAYOUT_ITEMPHOTOS = 120;

  private static final int LAYOUT_ITEMPROMOTION = 121;

  private static final int LAYOUT_ITEMREALINFOUPDOWN = 122;

  private static final int LAYOUT_ITEMRESERVELOCK = 123;

  private static final int LAYOUT_ITEMSELECTFEEDBACKDEVICE = 124;

  private static final int LAYOUT_ITEMTAXTYPE = 125;

  private static final int LAYOUT_ITEMTOBERENEWED = 126;

  private static final int LAYOUT_ITEMTOBESERVED = 127;

  private static final int LAYOUT_ITEMWEEK = 128;

  private static final int LAYOUT_ITEMWORKHOURSRANK = 129;

  /**
   * The three layout_ prefixed layouts take indices 130 to 132. All three are in the third group,
   * because (130 - 1) / 50 and (132 - 1) / 50 both equal 2.
   */
  private static final int LAYOUT_LAYOUTDEVICEBLE = 130;

  private static final int LAYOUT_LAYOUTHOMELEASEPENDING = 131;

  private static final int LAYOUT_LAYOUTXXLDEVICEMORE = 132;

  /**
   * The popup layouts fill indices 133 to 145, the tail of the third group.
   */
  private static final int LAYOUT_POPUPCOMPANYSELECT = 133;

  private static final int LAYOUT_POPUPCONSTRUCTIONCUSTOM = 134;

  private static final int LAYOUT_POPUPDEVICEBLE = 135;

  private static final int LAYOUT_POPUPDEVICEFILTER = 136;

  private static final int LAYOUT_POPUPDEVICELOCK = 137;

  private static final int LAYOUT_POPUPENTERPRISESWITCH = 138;

  private static final int LAYOUT_POPUPHOMECOMPANYSELECT = 139;

  /**
   * popup_input has index 140; (140 - 1) / 50 = 139 / 50 = 2, so it is handled in the third group.
   */
  private static final int LAYOUT_POPUPINPUT = 140;

  private static final int LAYOUT_POPUPSELECTDATA = 141;

  private static final int LAYOUT_POPUPSELECTDATE = 142;

  private static final int LAYOUT_POPUPSELECTPROVINCE = 143;

  private static final int LAYOUT_POPUPSELECTTIME = 144;

  /**
   * 145 is the highest index and equals the entry count used to size INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Since (145 - 1) / 50 = 2, the third group holds 45 layouts. An
   * index of 151 would give group number 3, which the dispatch switch in getDataBinder has no case
   * for; indices up to 150 still give 2.
   */
  private static final int LAYOUT_POPUPYMDSELECT = 145;

  /**
   * Translates the R.layout value a caller passes as layoutId into the dense index above. Its
   * initial capacity of 145 equals the number of put calls below, so filling it needs no growth.
   * SparseIntArray keeps its int keys sorted and finds them by binary search, which avoids boxing
   * them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Java runs static initializers in textual order, so this block runs after the field
    // initializer above and the map already exists when the first put happens. Each put pairs one
    // R.layout value with its constant; SparseIntArray.put replaces the value for an existing key,
    // so a duplicate key would silently overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_filter, LAYOUT_DIALOGDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_more, LAYOUT_DIALOGDEVICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_sleep, LAYOUT_DIALOGDEVICESLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_more, LAYOUT_DIALOGHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mark_window, LAYOUT_DIALOGMARKWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_measure_area, LAYOUT_DIALOGMEASUREAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_name_mobile, LAYOUT_DIALOGNAMEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_tips, LAYOUT_DIALOGPRIVACYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    // Every key here must also appear as a value in InnerLayoutIdLookup.sKeys, and every constant
    // must have a case with the same layout name. If either is missing, a tag that getLayoutId
    // resolves would not lead to a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wellcome, LAYOUT_DIALOGWELLCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accreditation, LAYOUT_FRAGMENTACCREDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area, LAYOUT_FRAGMENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_record, LAYOUT_FRAGMENTBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_details, LAYOUT_FRAGMENTBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_device, LAYOUT_FRAGMENTBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boomer_real_info, LAYOUT_FRAGMENTBOOMERREALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_real_time, LAYOUT_FRAGMENTCOMMONREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_join, LAYOUT_FRAGMENTCONFIRMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_payment, LAYOUT_FRAGMENTCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_construction, LAYOUT_FRAGMENTCONSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_construction_rank, LAYOUT_FRAGMENTCONSTRUCTIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_device_type, LAYOUT_FRAGMENTCREATEDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_host, LAYOUT_FRAGMENTCREATEHOST);
    // The value side of each put is one of the constants above, never a literal, so the numbering
    // is defined in one place only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_attendance_rank, LAYOUT_FRAGMENTDEVICEATTENDANCERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_distribution, LAYOUT_FRAGMENTDEVICEDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_expense, LAYOUT_FRAGMENTDEVICEEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_more, LAYOUT_FRAGMENTDEVICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_overview, LAYOUT_FRAGMENTDEVICEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_track, LAYOUT_FRAGMENTDEVICETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electric_fence_list, LAYOUT_FRAGMENTELECTRICFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electronic_invoice, LAYOUT_FRAGMENTELECTRONICINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_accreditation, LAYOUT_FRAGMENTENTERPRISEACCREDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_info, LAYOUT_FRAGMENTENTERPRISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_wallet, LAYOUT_FRAGMENTENTERPRISEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fence_details, LAYOUT_FRAGMENTFENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fence_info, LAYOUT_FRAGMENTFENCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fence_realm, LAYOUT_FRAGMENTFENCEREALM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foreign_enterprise_accreditation, LAYOUT_FRAGMENTFOREIGNENTERPRISEACCREDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foreign_user_accreditation, LAYOUT_FRAGMENTFOREIGNUSERACCREDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fu_zoom_real_info, LAYOUT_FRAGMENTFUZOOMREALINFO);
    // fragment_home maps to 49, and (49 - 1) / 50 = 0 routes it to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_details, LAYOUT_FRAGMENTINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lease, LAYOUT_FRAGMENTLEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_device, LAYOUT_FRAGMENTMAINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_area, LAYOUT_FRAGMENTMEASUREAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_record, LAYOUT_FRAGMENTMEASURERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_operation, LAYOUT_FRAGMENTMOREOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_message, LAYOUT_FRAGMENTNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pumper_real_time, LAYOUT_FRAGMENTPUMPERREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_invite, LAYOUT_FRAGMENTQRCODEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_center, LAYOUT_FRAGMENTRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_operator, LAYOUT_FRAGMENTRECYCLEROPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_it, LAYOUT_FRAGMENTSCANIT);
    // fragment_scan_login maps to 65. A caller passing its R.layout value is routed by (65 - 1) /
    // 50 = 1 to the second group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_login, LAYOUT_FRAGMENTSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scissor_lift_real_info, LAYOUT_FRAGMENTSCISSORLIFTREALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_device, LAYOUT_FRAGMENTSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sweep, LAYOUT_FRAGMENTSWEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_info, LAYOUT_FRAGMENTSYSTEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_page, LAYOUT_FRAGMENTTABPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_type, LAYOUT_FRAGMENTTAXTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_accreditation, LAYOUT_FRAGMENTUSERACCREDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_hours_rank, LAYOUT_FRAGMENTWORKHOURSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main_device, LAYOUT_HEADERMAINDEVICE);
    // The name heaer_main_home must stay identical in the R.layout reference, the constant, the
    // tag literal and the InnerLayoutIdLookup key, because every step compares exact values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heaer_main_home, LAYOUT_HEAERMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_notify, LAYOUT_ITEMALARMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_rank, LAYOUT_ITEMATTENDANCERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_survey, LAYOUT_ITEMATTENDANCESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_record, LAYOUT_ITEMAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_time, LAYOUT_ITEMAUTHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ble_search, LAYOUT_ITEMBLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type_manage, LAYOUT_ITEMCARTYPEMANAGE);
    // item_construction_hour maps to 90 and item_construction_rank to 91. Neighbouring indices do
    // not need neighbouring R.layout values, because SparseIntArray only needs the keys to be
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_construction_hour, LAYOUT_ITEMCONSTRUCTIONHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_construction_rank, LAYOUT_ITEMCONSTRUCTIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_construction, LAYOUT_ITEMDEVICECONSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_distribution, LAYOUT_ITEMDEVICEDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_expense, LAYOUT_ITEMDEVICEEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_filter, LAYOUT_ITEMDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_filter_date, LAYOUT_ITEMDEVICEFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_operate, LAYOUT_ITEMDEVICEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_real_time_info, LAYOUT_ITEMDEVICEREALTIMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_risk_control, LAYOUT_ITEMDEVICERISKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_statistic, LAYOUT_ITEMDEVICESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_warning, LAYOUT_ITEMDEVICEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electric_fence, LAYOUT_ITEMELECTRICFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electronic_invoice, LAYOUT_ITEMELECTRONICINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electronic_voucher, LAYOUT_ITEMELECTRONICVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_switch, LAYOUT_ITEMENTERPRISESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fence_device, LAYOUT_ITEMFENCEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_filter, LAYOUT_ITEMHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_lease_pending, LAYOUT_ITEMHOMELEASEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_more, LAYOUT_ITEMHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_to_be_unlocked, LAYOUT_ITEMHOMETOBEUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, LAYOUT_ITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measure_info, LAYOUT_ITEMMEASUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measure_record, LAYOUT_ITEMMEASURERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_message, LAYOUT_ITEMNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_message_type, LAYOUT_ITEMNOTICEMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf, LAYOUT_ITEMPDF);
    // item_photos maps to 120, which (120 - 1) / 50 = 2 sends to the third group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photos, LAYOUT_ITEMPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_info_up_down, LAYOUT_ITEMREALINFOUPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_lock, LAYOUT_ITEMRESERVELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_feedback_device, LAYOUT_ITEMSELECTFEEDBACKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_type, LAYOUT_ITEMTAXTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_be_renewed, LAYOUT_ITEMTOBERENEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_be_served, LAYOUT_ITEMTOBESERVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week, LAYOUT_ITEMWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_hours_rank, LAYOUT_ITEMWORKHOURSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_ble, LAYOUT_LAYOUTDEVICEBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_lease_pending, LAYOUT_LAYOUTHOMELEASEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xxl_device_more, LAYOUT_LAYOUTXXLDEVICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_company_select, LAYOUT_POPUPCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_construction_custom, LAYOUT_POPUPCONSTRUCTIONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_device_ble, LAYOUT_POPUPDEVICEBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_device_filter, LAYOUT_POPUPDEVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_device_lock, LAYOUT_POPUPDEVICELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_enterprise_switch, LAYOUT_POPUPENTERPRISESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_company_select, LAYOUT_POPUPHOMECOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input, LAYOUT_POPUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_data, LAYOUT_POPUPSELECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_date, LAYOUT_POPUPSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_province, LAYOUT_POPUPSELECTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_time, LAYOUT_POPUPSELECTTIME);
    // This is the last entry. After this block the map holds 145 pairs, one per constant, and the
    // rest of the class only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ymd_select, LAYOUT_POPUPYMDSELECT);
  }

  /**
   * Variant of getDataBinder that takes an array of root views instead of one view. It returns
   * null for a null or empty array and otherwise uses the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding both null and length 0 keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException. Either case is answered with null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layoutId that was never put into the map yields 0, the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check. A layoutId from elsewhere with an untagged view
    // therefore gets null instead of a RuntimeException.
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected in
      // this method.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag is a hard error: the exception propagates
      // to the caller instead of the method producing null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // A layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_home_0" to the R.layout value of
   * that layout, done through InnerLayoutIdLookup.sKeys. The first call with a non-null tag loads
   * that nested class and runs its static block; later calls only read the HashMap.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also returns 0, so callers
    // cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an absent key, which is why the result is held in an Integer
    // rather than an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens on the non-null branch; returning tmpVal directly would throw
    // NullPointerException for an unknown tag. Example: "layout/item_pdf_0" returns
    // R.layout.item_pdf, while "layout/item_pdf_1" returns 0 because only the _0 form is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a Br id into its name using InnerBrLookup.sKeys, which loads that holder class on its
   * first use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so ids outside 0 to 45 yield null
    // rather than an exception. Example: 8 returns "device", while 46 and -1 both return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding new instances of three other DataBinderMapper
   * implementations. Nothing is cached, so repeated calls allocate new mapper objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three add calls, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper is added first. ArrayList keeps insertion order, so it
    // stays at position 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallato.framework.DataBinderMapperImpl());
    result.add(new com.dalnevik.commons.DataBinderMapperImpl());
    // The caller receives its own mutable ArrayList. Changing it does not affect later calls,
    // because each call builds a new one.
    return result;
  }

  /**
   * Builds the binding for indices 1 to 50. Each case compares the view tag with the one literal
   * expected for its layout, then either constructs the matching binding from the given component
   * and view or throws. An index with no case here falls out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalSetIndex, Object tag) {
    // internalSetIndex arrives already translated by INTERNAL_LAYOUT_ID_LOOKUP, so the case labels
    // are the LAYOUT_ constants, not R.layout values.
    switch(internalSetIndex) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal sits on the left of equals, so the comparison is made by String.equals. A
        // tag that is not a String fails the test and reaches the throw, even if its toString
        // reads the same.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A tag from a different layout is rejected with IllegalArgumentException, for example
        // "layout/fragment_home_0" arriving with index 1. The message appends the tag by string
        // concatenation, so any tag object is shown by its toString.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Every case repeats the same three steps: match the index, compare the tag with
      // "layout/<name>_0", then construct or throw. The _0 form is the only tag each layout
      // accepts here.
      case  LAYOUT_DIALOGCONTACTUS: {
        if ("layout/dialog_contact_us_0".equals(tag)) {
          return new DialogContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEFILTER: {
        if ("layout/dialog_device_filter_0".equals(tag)) {
          return new DialogDeviceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEMORE: {
        if ("layout/dialog_device_more_0".equals(tag)) {
          return new DialogDeviceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICESLEEP: {
        if ("layout/dialog_device_sleep_0".equals(tag)) {
          return new DialogDeviceSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEMORE: {
        if ("layout/dialog_home_more_0".equals(tag)) {
          return new DialogHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKWINDOW: {
        if ("layout/dialog_mark_window_0".equals(tag)) {
          return new DialogMarkWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mark_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEASUREAREA: {
        if ("layout/dialog_measure_area_0".equals(tag)) {
          return new DialogMeasureAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_measure_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNAMEMOBILE: {
        if ("layout/dialog_name_mobile_0".equals(tag)) {
          return new DialogNameMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_name_mobile is invalid. Received: " + tag);
      }
      // dialog_privacy and dialog_privacy_tips are separate cases, 10 and 11. equals compares
      // whole strings, so "layout/dialog_privacy_0" never matches the longer tag, or the other way
      // round.
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYTIPS: {
        if ("layout/dialog_privacy_tips_0".equals(tag)) {
          return new DialogPrivacyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMINDER: {
        if ("layout/dialog_reminder_0".equals(tag)) {
          return new DialogReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAGREEMENT: {
        if ("layout/dialog_user_agreement_0".equals(tag)) {
          return new DialogUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELLCOME: {
        if ("layout/dialog_wellcome_0".equals(tag)) {
          return new DialogWellcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wellcome is invalid. Received: " + tag);
      }
      // From index 15 the cases move on to fragment layouts; the construct-or-throw behaviour is
      // unchanged.
      case  LAYOUT_FRAGMENTACCREDITATION: {
        if ("layout/fragment_accreditation_0".equals(tag)) {
          return new FragmentAccreditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accreditation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREA: {
        if ("layout/fragment_area_0".equals(tag)) {
          return new FragmentAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCERECORD: {
        if ("layout/fragment_balance_record_0".equals(tag)) {
          return new FragmentBalanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLDETAILS: {
        if ("layout/fragment_bill_details_0".equals(tag)) {
          return new FragmentBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDDEVICE: {
        if ("layout/fragment_bind_device_0".equals(tag)) {
          return new FragmentBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOMERREALINFO: {
        if ("layout/fragment_boomer_real_info_0".equals(tag)) {
          return new FragmentBoomerRealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boomer_real_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONREALTIME: {
        if ("layout/fragment_common_real_time_0".equals(tag)) {
          return new FragmentCommonRealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMJOIN: {
        if ("layout/fragment_confirm_join_0".equals(tag)) {
          return new FragmentConfirmJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_join is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPAYMENT: {
        if ("layout/fragment_confirm_payment_0".equals(tag)) {
          return new FragmentConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSTRUCTION: {
        if ("layout/fragment_construction_0".equals(tag)) {
          return new FragmentConstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_construction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSTRUCTIONRANK: {
        if ("layout/fragment_construction_rank_0".equals(tag)) {
          return new FragmentConstructionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_construction_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEDEVICETYPE: {
        if ("layout/fragment_create_device_type_0".equals(tag)) {
          return new FragmentCreateDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_device_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEHOST: {
        if ("layout/fragment_create_host_0".equals(tag)) {
          return new FragmentCreateHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEATTENDANCERANK: {
        if ("layout/fragment_device_attendance_rank_0".equals(tag)) {
          return new FragmentDeviceAttendanceRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_attendance_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAILS: {
        if ("layout/fragment_device_details_0".equals(tag)) {
          return new FragmentDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDISTRIBUTION: {
        if ("layout/fragment_device_distribution_0".equals(tag)) {
          return new FragmentDeviceDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_distribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEEXPENSE: {
        if ("layout/fragment_device_expense_0".equals(tag)) {
          return new FragmentDeviceExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEMORE: {
        if ("layout/fragment_device_more_0".equals(tag)) {
          return new FragmentDeviceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEOVERVIEW: {
        if ("layout/fragment_device_overview_0".equals(tag)) {
          return new FragmentDeviceOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICETRACK: {
        if ("layout/fragment_device_track_0".equals(tag)) {
          return new FragmentDeviceTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRICFENCELIST: {
        if ("layout/fragment_electric_fence_list_0".equals(tag)) {
          return new FragmentElectricFenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_fence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRONICINVOICE: {
        if ("layout/fragment_electronic_invoice_0".equals(tag)) {
          return new FragmentElectronicInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electronic_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISEACCREDITATION: {
        if ("layout/fragment_enterprise_accreditation_0".equals(tag)) {
          return new FragmentEnterpriseAccreditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_accreditation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISEINFO: {
        if ("layout/fragment_enterprise_info_0".equals(tag)) {
          return new FragmentEnterpriseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISEWALLET: {
        if ("layout/fragment_enterprise_wallet_0".equals(tag)) {
          return new FragmentEnterpriseWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFENCEDETAILS: {
        if ("layout/fragment_fence_details_0".equals(tag)) {
          return new FragmentFenceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fence_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFENCEINFO: {
        if ("layout/fragment_fence_info_0".equals(tag)) {
          return new FragmentFenceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fence_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFENCEREALM: {
        if ("layout/fragment_fence_realm_0".equals(tag)) {
          return new FragmentFenceRealmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fence_realm is invalid. Received: " + tag);
      }
      // The longest tag in this group is checked the same way; the length of the string plays no
      // part in the match.
      case  LAYOUT_FRAGMENTFOREIGNENTERPRISEACCREDITATION: {
        if ("layout/fragment_foreign_enterprise_accreditation_0".equals(tag)) {
          return new FragmentForeignEnterpriseAccreditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foreign_enterprise_accreditation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOREIGNUSERACCREDITATION: {
        if ("layout/fragment_foreign_user_accreditation_0".equals(tag)) {
          return new FragmentForeignUserAccreditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foreign_user_accreditation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUZOOMREALINFO: {
        if ("layout/fragment_fu_zoom_real_info_0".equals(tag)) {
          return new FragmentFuZoomRealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fu_zoom_real_info is invalid. Received: " + tag);
      }
      // fragment_home is index 49, one of the last two cases that this method can be reached for.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Index 50 is the highest value that (index - 1) / 50 maps to 0, so this is the final case
      // getDataBinder can send here.
      case  LAYOUT_FRAGMENTINVOICEDETAILS: {
        if ("layout/fragment_invoice_details_0".equals(tag)) {
          return new FragmentInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_details is invalid. Received: " + tag);
      }
    }
    // An index without a case above ends here with null. Contrast this with a known index and the
    // wrong tag, which throws IllegalArgumentException.
    return null;
  }

  /**
   * Second group, indices 51 to 100: the remaining fragment layouts, both header layouts and the
   * first item layouts. It follows the same construct-or-throw pattern as
   * internalGetViewDataBinding0 and returns null for an index it has no case for.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalSetIndex, Object tag) {
    // The labels here are 51 to 100. An index from another group, such as 49, finds no label and
    // falls through to null.
    switch(internalSetIndex) {
      // Worked example: fragment_lease has index 51, and getDataBinder computes (51 - 1) / 50 = 1
      // to reach this case.
      case  LAYOUT_FRAGMENTLEASE: {
        if ("layout/fragment_lease_0".equals(tag)) {
          return new FragmentLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lease is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_main (53) and fragment_main_device (54) need separate cases because tag matching
      // is exact; "layout/fragment_main_0" is not accepted as a prefix of the other tag.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINDEVICE: {
        if ("layout/fragment_main_device_0".equals(tag)) {
          return new FragmentMainDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASUREAREA: {
        if ("layout/fragment_measure_area_0".equals(tag)) {
          return new FragmentMeasureAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASURERECORD: {
        if ("layout/fragment_measure_record_0".equals(tag)) {
          return new FragmentMeasureRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREOPERATION: {
        if ("layout/fragment_more_operation_0".equals(tag)) {
          return new FragmentMoreOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEMESSAGE: {
        if ("layout/fragment_notice_message_0".equals(tag)) {
          return new FragmentNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUMPERREALTIME: {
        if ("layout/fragment_pumper_real_time_0".equals(tag)) {
          return new FragmentPumperRealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pumper_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODEINVITE: {
        if ("layout/fragment_qr_code_invite_0".equals(tag)) {
          return new FragmentQrCodeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGECENTER: {
        if ("layout/fragment_recharge_center_0".equals(tag)) {
          return new FragmentRechargeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEROPERATOR: {
        if ("layout/fragment_recycler_operator_0".equals(tag)) {
          return new FragmentRecyclerOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANIT: {
        if ("layout/fragment_scan_it_0".equals(tag)) {
          return new FragmentScanItBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_it is invalid. Received: " + tag);
      }
      // fragment_scan_it and fragment_scan_login have adjacent indices, 64 and 65, but share
      // nothing in the lookup: each has its own tag literal and binding class.
      case  LAYOUT_FRAGMENTSCANLOGIN: {
        if ("layout/fragment_scan_login_0".equals(tag)) {
          return new FragmentScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCISSORLIFTREALINFO: {
        if ("layout/fragment_scissor_lift_real_info_0".equals(tag)) {
          return new FragmentScissorLiftRealInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scissor_lift_real_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDEVICE: {
        if ("layout/fragment_select_device_0".equals(tag)) {
          return new FragmentSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLOCATION: {
        if ("layout/fragment_select_location_0".equals(tag)) {
          return new FragmentSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWEEP: {
        if ("layout/fragment_sweep_0".equals(tag)) {
          return new FragmentSweepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sweep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMINFO: {
        if ("layout/fragment_system_info_0".equals(tag)) {
          return new FragmentSystemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABPAGE: {
        if ("layout/fragment_tab_page_0".equals(tag)) {
          return new FragmentTabPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXTYPE: {
        if ("layout/fragment_tax_type_0".equals(tag)) {
          return new FragmentTaxTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERACCREDITATION: {
        if ("layout/fragment_user_accreditation_0".equals(tag)) {
          return new FragmentUserAccreditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_accreditation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKHOURSRANK: {
        if ("layout/fragment_work_hours_rank_0".equals(tag)) {
          return new FragmentWorkHoursRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_hours_rank is invalid. Received: " + tag);
      }
      // The header layouts take indices 79 and 80 and are dispatched here like the fragments; the
      // name prefix changes nothing in the check.
      case  LAYOUT_HEADERMAINDEVICE: {
        if ("layout/header_main_device_0".equals(tag)) {
          return new HeaderMainDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_main_device is invalid. Received: " + tag);
      }
      case  LAYOUT_HEAERMAINHOME: {
        if ("layout/heaer_main_home_0".equals(tag)) {
          return new HeaerMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for heaer_main_home is invalid. Received: " + tag);
      }
      // Index 81 is the first item layout. At (81 - 1) / 50 = 1, it is one of the 20 item layouts,
      // 81 through 100, handled in this second group.
      case  LAYOUT_ITEMALARMNOTIFY: {
        if ("layout/item_alarm_notify_0".equals(tag)) {
          return new ItemAlarmNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCERANK: {
        if ("layout/item_attendance_rank_0".equals(tag)) {
          return new ItemAttendanceRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESURVEY: {
        if ("layout/item_attendance_survey_0".equals(tag)) {
          return new ItemAttendanceSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHRECORD: {
        if ("layout/item_auth_record_0".equals(tag)) {
          return new ItemAuthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHTIME: {
        if ("layout/item_auth_time_0".equals(tag)) {
          return new ItemAuthTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCE: {
        if ("layout/item_balance_0".equals(tag)) {
          return new ItemBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLESEARCH: {
        if ("layout/item_ble_search_0".equals(tag)) {
          return new ItemBleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPEMANAGE: {
        if ("layout/item_car_type_manage_0".equals(tag)) {
          return new ItemCarTypeManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSTRUCTIONHOUR: {
        if ("layout/item_construction_hour_0".equals(tag)) {
          return new ItemConstructionHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_construction_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSTRUCTIONRANK: {
        if ("layout/item_construction_rank_0".equals(tag)) {
          return new ItemConstructionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_construction_rank is invalid. Received: " + tag);
      }
      // item_device (92) is tested against the exact literal "layout/item_device_0". A tag of one
      // of the longer item_device_ layouts fails here instead of matching.
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICECONSTRUCTION: {
        if ("layout/item_device_construction_0".equals(tag)) {
          return new ItemDeviceConstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_construction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEDISTRIBUTION: {
        if ("layout/item_device_distribution_0".equals(tag)) {
          return new ItemDeviceDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_distribution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEEXPENSE: {
        if ("layout/item_device_expense_0".equals(tag)) {
          return new ItemDeviceExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEFILTER: {
        if ("layout/item_device_filter_0".equals(tag)) {
          return new ItemDeviceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEFILTERDATE: {
        if ("layout/item_device_filter_date_0".equals(tag)) {
          return new ItemDeviceFilterDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_filter_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEOPERATE: {
        if ("layout/item_device_operate_0".equals(tag)) {
          return new ItemDeviceOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEREALTIMEINFO: {
        if ("layout/item_device_real_time_info_0".equals(tag)) {
          return new ItemDeviceRealTimeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_real_time_info is invalid. Received: " + tag);
      }
      // This is the last case of the group, at index 100. Index 101 computes (101 - 1) / 50 = 2
      // and goes to internalGetViewDataBinding2.
      case  LAYOUT_ITEMDEVICERISKCONTROL: {
        if ("layout/item_device_risk_control_0".equals(tag)) {
          return new ItemDeviceRiskControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_risk_control is invalid. Received: " + tag);
      }
    }
    // As in the first group, an index without a case returns null rather than throwing.
    return null;
  }

  /**
   * Third group, indices 101 to 145: the remaining item layouts, the three layout_ layouts and the
   * popups. It is the last group that the dispatch switch in getDataBinder has a case for.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalSetIndex, Object tag) {
    // This switch holds 45 labels, 101 to 145. Index values 146 to 150 would still compute group 2
    // and land here.
    switch(internalSetIndex) {
      // Worked example: item_device_statistic has index 101, and (101 - 1) / 50 = 100 / 50 = 2
      // selects this method.
      case  LAYOUT_ITEMDEVICESTATISTIC: {
        if ("layout/item_device_statistic_0".equals(tag)) {
          return new ItemDeviceStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEWARNING: {
        if ("layout/item_device_warning_0".equals(tag)) {
          return new ItemDeviceWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECTRICFENCE: {
        if ("layout/item_electric_fence_0".equals(tag)) {
          return new ItemElectricFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electric_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECTRONICINVOICE: {
        if ("layout/item_electronic_invoice_0".equals(tag)) {
          return new ItemElectronicInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electronic_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECTRONICVOUCHER: {
        if ("layout/item_electronic_voucher_0".equals(tag)) {
          return new ItemElectronicVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electronic_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTERPRISESWITCH: {
        if ("layout/item_enterprise_switch_0".equals(tag)) {
          return new ItemEnterpriseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENCEDEVICE: {
        if ("layout/item_fence_device_0".equals(tag)) {
          return new ItemFenceDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fence_device is invalid. Received: " + tag);
      }
      // item_file (108) accepts only "layout/item_file_0"; any other tag value leads to the throw
      // below.
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFILTER: {
        if ("layout/item_home_filter_0".equals(tag)) {
          return new ItemHomeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELEASEPENDING: {
        if ("layout/item_home_lease_pending_0".equals(tag)) {
          return new ItemHomeLeasePendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_lease_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMORE: {
        if ("layout/item_home_more_0".equals(tag)) {
          return new ItemHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOBEUNLOCKED: {
        if ("layout/item_home_to_be_unlocked_0".equals(tag)) {
          return new ItemHomeToBeUnlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_to_be_unlocked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMME: {
        if ("layout/item_me_0".equals(tag)) {
          return new ItemMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEASUREINFO: {
        if ("layout/item_measure_info_0".equals(tag)) {
          return new ItemMeasureInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_measure_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEASURERECORD: {
        if ("layout/item_measure_record_0".equals(tag)) {
          return new ItemMeasureRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_measure_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEMESSAGE: {
        if ("layout/item_notice_message_0".equals(tag)) {
          return new ItemNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEMESSAGETYPE: {
        if ("layout/item_notice_message_type_0".equals(tag)) {
          return new ItemNoticeMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_message_type is invalid. Received: " + tag);
      }
      // item_pdf and item_photos (119 and 120) each accept only their own literal.
      case  LAYOUT_ITEMPDF: {
        if ("layout/item_pdf_0".equals(tag)) {
          return new ItemPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOS: {
        if ("layout/item_photos_0".equals(tag)) {
          return new ItemPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTION: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREALINFOUPDOWN: {
        if ("layout/item_real_info_up_down_0".equals(tag)) {
          return new ItemRealInfoUpDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_info_up_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVELOCK: {
        if ("layout/item_reserve_lock_0".equals(tag)) {
          return new ItemReserveLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTFEEDBACKDEVICE: {
        if ("layout/item_select_feedback_device_0".equals(tag)) {
          return new ItemSelectFeedbackDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_feedback_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAXTYPE: {
        if ("layout/item_tax_type_0".equals(tag)) {
          return new ItemTaxTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOBERENEWED: {
        if ("layout/item_to_be_renewed_0".equals(tag)) {
          return new ItemToBeRenewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_be_renewed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOBESERVED: {
        if ("layout/item_to_be_served_0".equals(tag)) {
          return new ItemToBeServedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_be_served is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEK: {
        if ("layout/item_week_0".equals(tag)) {
          return new ItemWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKHOURSRANK: {
        if ("layout/item_work_hours_rank_0".equals(tag)) {
          return new ItemWorkHoursRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_hours_rank is invalid. Received: " + tag);
      }
      // The layout_ prefixed layouts, 130 to 132, follow the same rule. Each tag literal is the
      // layout/ part followed by the layout name and _0.
      case  LAYOUT_LAYOUTDEVICEBLE: {
        if ("layout/layout_device_ble_0".equals(tag)) {
          return new LayoutDeviceBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_ble is invalid. Received: " + tag);
      }
      // layout_home_lease_pending (131) and item_home_lease_pending (111) have separate tags and
      // constants, and exact string comparison keeps them apart.
      case  LAYOUT_LAYOUTHOMELEASEPENDING: {
        if ("layout/layout_home_lease_pending_0".equals(tag)) {
          return new LayoutHomeLeasePendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_lease_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTXXLDEVICEMORE: {
        if ("layout/layout_xxl_device_more_0".equals(tag)) {
          return new LayoutXxlDeviceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xxl_device_more is invalid. Received: " + tag);
      }
      // The popup cases, 133 to 145, close out the table.
      case  LAYOUT_POPUPCOMPANYSELECT: {
        if ("layout/popup_company_select_0".equals(tag)) {
          return new PopupCompanySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_company_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONSTRUCTIONCUSTOM: {
        if ("layout/popup_construction_custom_0".equals(tag)) {
          return new PopupConstructionCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_construction_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDEVICEBLE: {
        if ("layout/popup_device_ble_0".equals(tag)) {
          return new PopupDeviceBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_device_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDEVICEFILTER: {
        if ("layout/popup_device_filter_0".equals(tag)) {
          return new PopupDeviceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_device_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDEVICELOCK: {
        if ("layout/popup_device_lock_0".equals(tag)) {
          return new PopupDeviceLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_device_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPENTERPRISESWITCH: {
        if ("layout/popup_enterprise_switch_0".equals(tag)) {
          return new PopupEnterpriseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_enterprise_switch is invalid. Received: " + tag);
      }
      // popup_home_company_select (139) and popup_company_select (133) differ only by the home_
      // part, and each literal matches just one tag.
      case  LAYOUT_POPUPHOMECOMPANYSELECT: {
        if ("layout/popup_home_company_select_0".equals(tag)) {
          return new PopupHomeCompanySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_company_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINPUT: {
        if ("layout/popup_input_0".equals(tag)) {
          return new PopupInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_input is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTDATA: {
        if ("layout/popup_select_data_0".equals(tag)) {
          return new PopupSelectDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_data is invalid. Received: " + tag);
      }
      // popup_select_data and popup_select_date (141 and 142) differ by one letter. That is enough
      // to tell them apart, because equals compares every character.
      case  LAYOUT_POPUPSELECTDATE: {
        if ("layout/popup_select_date_0".equals(tag)) {
          return new PopupSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPROVINCE: {
        if ("layout/popup_select_province_0".equals(tag)) {
          return new PopupSelectProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_province is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTTIME: {
        if ("layout/popup_select_time_0".equals(tag)) {
          return new PopupSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_time is invalid. Received: " + tag);
      }
      // Index 145 is the highest constant, and (145 - 1) / 50 = 2 keeps it in this method.
      case  LAYOUT_POPUPYMDSELECT: {
        if ("layout/popup_ymd_select_0".equals(tag)) {
          return new PopupYmdSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ymd_select is invalid. Received: " + tag);
      }
    }
    // As in the other two groups, an index without a case yields null, and the caller gets no
    // binding.
    return null;
  }

  /**
   * Single-root-view path: translates layoutId to the internal index, requires a tag on the view,
   * then hands off to one of the three group methods. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId this class never registered, SparseIntArray.get returns 0 and the whole
    // method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid indices start at 1, so this test separates known layouts from the 0 miss value.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group methods never call getTag themselves.
      final Object tag = view.getTag();
      // A known layout whose root view is untagged is treated as a fatal mismatch: a
      // RuntimeException is thrown to the caller rather than null returned.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 to keep each switch method small
      int mod = (localizedLayoutId - 1) / 50;
      // Worked numbers: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1, index 100 gives 99 / 50 = 1, index 101 gives 100 / 50 = 2 and index 145 gives 144
      // / 50 = 2. Subtracting 1 first is what keeps 50 and 100 in the lower group.
      switch(mod) {
        // Group 0 covers indices 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers indices 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers indices 101 to 145. There is no case for group 3, so an index of 151 or
        // more would fall through to null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId, and for any group number without a case above.
    return null;
  }

  /**
   * Holder for the table from Br id to name. As a static nested class it is initialized only when
   * first used, which here means the first convertBrIdToString call, so the 46 strings are not
   * built until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 46 equals the number of put calls below, which cover the keys 0 through 45
     * without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Key 0 maps to "_all". Keys 1 to 45 follow the character-code order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "authentication");
      sKeys.put(2, "balance");
      sKeys.put(3, "ble");
      sKeys.put(4, "canVersion");
      sKeys.put(5, "click");
      sKeys.put(6, "code");
      sKeys.put(7, "details");
      sKeys.put(8, "device");
      sKeys.put(9, "deviceCount");
      sKeys.put(10, "edit");
      sKeys.put(11, "enterprise");
      sKeys.put(12, "expense");
      sKeys.put(13, "fence");
      // Uppercase letters sort before lowercase ones by character code, which is why fenceType
      // (14) comes before fenced (15).
      sKeys.put(14, "fenceType");
      sKeys.put(15, "fenced");
      sKeys.put(16, "filter");
      sKeys.put(17, "follow");
      sKeys.put(18, "hide");
      sKeys.put(19, "hostname");
      sKeys.put(20, "info");
      sKeys.put(21, "invoice");
      sKeys.put(22, "lease");
      sKeys.put(23, "list");
      sKeys.put(24, "lock");
      sKeys.put(25, "more");
      sKeys.put(26, "nickname");
      sKeys.put(27, "operate");
      sKeys.put(28, "position");
      sKeys.put(29, "rank");
      // The name reneweVo is stored exactly as written, and convertBrIdToString returns it
      // unchanged for key 30.
      sKeys.put(30, "reneweVo");
      sKeys.put(31, "risk");
      sKeys.put(32, "scan");
      sKeys.put(33, "select");
      sKeys.put(34, "show");
      sKeys.put(35, "signUp");
      sKeys.put(36, "status");
      sKeys.put(37, "statusCode");
      sKeys.put(38, "tax");
      sKeys.put(39, "tide");
      sKeys.put(40, "timing");
      sKeys.put(41, "type");
      sKeys.put(42, "user");
      sKeys.put(43, "wallet");
      sKeys.put(44, "warning");
      // Key 45 is the last one; any id above it has no entry.
      sKeys.put(45, "zoom");
    }
  }

  /**
   * Holder for the table from tag to R.layout value used by getLayoutId. Like InnerBrLookup it is
   * a static nested class, so its 145 entries are built on the first getLayoutId call with a
   * non-null tag, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. HashMap rounds the requested capacity of 145
     * up to 256 buckets, whose threshold at the default 0.75 load factor is 192, so the 145 puts
     * finish without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Each key is the tag text the group methods compare against. Each value is the same
      // R.layout value used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables together lead
      // from a tag to an internal index.
      sKeys.put("layout/activity_main_0", com.dalnevik.machinery.general.R.layout.activity_main);
      sKeys.put("layout/dialog_contact_us_0", com.dalnevik.machinery.general.R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_device_filter_0", com.dalnevik.machinery.general.R.layout.dialog_device_filter);
      sKeys.put("layout/dialog_device_more_0", com.dalnevik.machinery.general.R.layout.dialog_device_more);
      sKeys.put("layout/dialog_device_sleep_0", com.dalnevik.machinery.general.R.layout.dialog_device_sleep);
      sKeys.put("layout/dialog_home_more_0", com.dalnevik.machinery.general.R.layout.dialog_home_more);
      sKeys.put("layout/dialog_mark_window_0", com.dalnevik.machinery.general.R.layout.dialog_mark_window);
      sKeys.put("layout/dialog_measure_area_0", com.dalnevik.machinery.general.R.layout.dialog_measure_area);
      sKeys.put("layout/dialog_name_mobile_0", com.dalnevik.machinery.general.R.layout.dialog_name_mobile);
      sKeys.put("layout/dialog_privacy_0", com.dalnevik.machinery.general.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_tips_0", com.dalnevik.machinery.general.R.layout.dialog_privacy_tips);
      sKeys.put("layout/dialog_reminder_0", com.dalnevik.machinery.general.R.layout.dialog_reminder);
      sKeys.put("layout/dialog_user_agreement_0", com.dalnevik.machinery.general.R.layout.dialog_user_agreement);
      sKeys.put("layout/dialog_wellcome_0", com.dalnevik.machinery.general.R.layout.dialog_wellcome);
      sKeys.put("layout/fragment_accreditation_0", com.dalnevik.machinery.general.R.layout.fragment_accreditation);
      sKeys.put("layout/fragment_area_0", com.dalnevik.machinery.general.R.layout.fragment_area);
      sKeys.put("layout/fragment_auth_0", com.dalnevik.machinery.general.R.layout.fragment_auth);
      sKeys.put("layout/fragment_balance_record_0", com.dalnevik.machinery.general.R.layout.fragment_balance_record);
      sKeys.put("layout/fragment_bill_details_0", com.dalnevik.machinery.general.R.layout.fragment_bill_details);
      sKeys.put("layout/fragment_bind_device_0", com.dalnevik.machinery.general.R.layout.fragment_bind_device);
      sKeys.put("layout/fragment_boomer_real_info_0", com.dalnevik.machinery.general.R.layout.fragment_boomer_real_info);
      sKeys.put("layout/fragment_change_password_0", com.dalnevik.machinery.general.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_common_real_time_0", com.dalnevik.machinery.general.R.layout.fragment_common_real_time);
      sKeys.put("layout/fragment_confirm_join_0", com.dalnevik.machinery.general.R.layout.fragment_confirm_join);
      sKeys.put("layout/fragment_confirm_payment_0", com.dalnevik.machinery.general.R.layout.fragment_confirm_payment);
      sKeys.put("layout/fragment_construction_0", com.dalnevik.machinery.general.R.layout.fragment_construction);
      sKeys.put("layout/fragment_construction_rank_0", com.dalnevik.machinery.general.R.layout.fragment_construction_rank);
      sKeys.put("layout/fragment_create_device_type_0", com.dalnevik.machinery.general.R.layout.fragment_create_device_type);
      sKeys.put("layout/fragment_create_host_0", com.dalnevik.machinery.general.R.layout.fragment_create_host);
      sKeys.put("layout/fragment_device_attendance_rank_0", com.dalnevik.machinery.general.R.layout.fragment_device_attendance_rank);
      sKeys.put("layout/fragment_device_details_0", com.dalnevik.machinery.general.R.layout.fragment_device_details);
      sKeys.put("layout/fragment_device_distribution_0", com.dalnevik.machinery.general.R.layout.fragment_device_distribution);
      sKeys.put("layout/fragment_device_expense_0", com.dalnevik.machinery.general.R.layout.fragment_device_expense);
      sKeys.put("layout/fragment_device_more_0", com.dalnevik.machinery.general.R.layout.fragment_device_more);
      sKeys.put("layout/fragment_device_overview_0", com.dalnevik.machinery.general.R.layout.fragment_device_overview);
      sKeys.put("layout/fragment_device_track_0", com.dalnevik.machinery.general.R.layout.fragment_device_track);
      sKeys.put("layout/fragment_electric_fence_list_0", com.dalnevik.machinery.general.R.layout.fragment_electric_fence_list);
      sKeys.put("layout/fragment_electronic_invoice_0", com.dalnevik.machinery.general.R.layout.fragment_electronic_invoice);
      sKeys.put("layout/fragment_enterprise_accreditation_0", com.dalnevik.machinery.general.R.layout.fragment_enterprise_accreditation);
      sKeys.put("layout/fragment_enterprise_info_0", com.dalnevik.machinery.general.R.layout.fragment_enterprise_info);
      sKeys.put("layout/fragment_enterprise_wallet_0", com.dalnevik.machinery.general.R.layout.fragment_enterprise_wallet);
      sKeys.put("layout/fragment_feedback_0", com.dalnevik.machinery.general.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_fence_details_0", com.dalnevik.machinery.general.R.layout.fragment_fence_details);
      sKeys.put("layout/fragment_fence_info_0", com.dalnevik.machinery.general.R.layout.fragment_fence_info);
      sKeys.put("layout/fragment_fence_realm_0", com.dalnevik.machinery.general.R.layout.fragment_fence_realm);
      sKeys.put("layout/fragment_foreign_enterprise_accreditation_0", com.dalnevik.machinery.general.R.layout.fragment_foreign_enterprise_accreditation);
      sKeys.put("layout/fragment_foreign_user_accreditation_0", com.dalnevik.machinery.general.R.layout.fragment_foreign_user_accreditation);
      sKeys.put("layout/fragment_fu_zoom_real_info_0", com.dalnevik.machinery.general.R.layout.fragment_fu_zoom_real_info);
      sKeys.put("layout/fragment_home_0", com.dalnevik.machinery.general.R.layout.fragment_home);
      // Tags use the fixed layout/<name>_0 form. No other suffix is stored, so getLayoutId returns
      // 0 for one.
      sKeys.put("layout/fragment_invoice_details_0", com.dalnevik.machinery.general.R.layout.fragment_invoice_details);
      // The entries follow the order of the LAYOUT_ constants, which makes it possible to check
      // line by line that all 145 layouts are present in each table.
      sKeys.put("layout/fragment_lease_0", com.dalnevik.machinery.general.R.layout.fragment_lease);
      sKeys.put("layout/fragment_login_0", com.dalnevik.machinery.general.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.dalnevik.machinery.general.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_device_0", com.dalnevik.machinery.general.R.layout.fragment_main_device);
      sKeys.put("layout/fragment_me_0", com.dalnevik.machinery.general.R.layout.fragment_me);
      sKeys.put("layout/fragment_measure_area_0", com.dalnevik.machinery.general.R.layout.fragment_measure_area);
      sKeys.put("layout/fragment_measure_record_0", com.dalnevik.machinery.general.R.layout.fragment_measure_record);
      sKeys.put("layout/fragment_more_operation_0", com.dalnevik.machinery.general.R.layout.fragment_more_operation);
      sKeys.put("layout/fragment_notice_message_0", com.dalnevik.machinery.general.R.layout.fragment_notice_message);
      sKeys.put("layout/fragment_pumper_real_time_0", com.dalnevik.machinery.general.R.layout.fragment_pumper_real_time);
      sKeys.put("layout/fragment_qr_code_invite_0", com.dalnevik.machinery.general.R.layout.fragment_qr_code_invite);
      sKeys.put("layout/fragment_recharge_center_0", com.dalnevik.machinery.general.R.layout.fragment_recharge_center);
      sKeys.put("layout/fragment_recycler_operator_0", com.dalnevik.machinery.general.R.layout.fragment_recycler_operator);
      sKeys.put("layout/fragment_scan_it_0", com.dalnevik.machinery.general.R.layout.fragment_scan_it);
      sKeys.put("layout/fragment_scan_login_0", com.dalnevik.machinery.general.R.layout.fragment_scan_login);
      sKeys.put("layout/fragment_scissor_lift_real_info_0", com.dalnevik.machinery.general.R.layout.fragment_scissor_lift_real_info);
      sKeys.put("layout/fragment_select_device_0", com.dalnevik.machinery.general.R.layout.fragment_select_device);
      sKeys.put("layout/fragment_select_location_0", com.dalnevik.machinery.general.R.layout.fragment_select_location);
      sKeys.put("layout/fragment_setting_0", com.dalnevik.machinery.general.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_up_0", com.dalnevik.machinery.general.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sweep_0", com.dalnevik.machinery.general.R.layout.fragment_sweep);
      sKeys.put("layout/fragment_system_info_0", com.dalnevik.machinery.general.R.layout.fragment_system_info);
      sKeys.put("layout/fragment_tab_page_0", com.dalnevik.machinery.general.R.layout.fragment_tab_page);
      sKeys.put("layout/fragment_tax_type_0", com.dalnevik.machinery.general.R.layout.fragment_tax_type);
      sKeys.put("layout/fragment_user_accreditation_0", com.dalnevik.machinery.general.R.layout.fragment_user_accreditation);
      sKeys.put("layout/fragment_user_info_0", com.dalnevik.machinery.general.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_web_0", com.dalnevik.machinery.general.R.layout.fragment_web);
      sKeys.put("layout/fragment_work_hours_rank_0", com.dalnevik.machinery.general.R.layout.fragment_work_hours_rank);
      sKeys.put("layout/header_main_device_0", com.dalnevik.machinery.general.R.layout.header_main_device);
      sKeys.put("layout/heaer_main_home_0", com.dalnevik.machinery.general.R.layout.heaer_main_home);
      sKeys.put("layout/item_alarm_notify_0", com.dalnevik.machinery.general.R.layout.item_alarm_notify);
      sKeys.put("layout/item_area_0", com.dalnevik.machinery.general.R.layout.item_area);
      sKeys.put("layout/item_attendance_rank_0", com.dalnevik.machinery.general.R.layout.item_attendance_rank);
      sKeys.put("layout/item_attendance_survey_0", com.dalnevik.machinery.general.R.layout.item_attendance_survey);
      sKeys.put("layout/item_auth_record_0", com.dalnevik.machinery.general.R.layout.item_auth_record);
      sKeys.put("layout/item_auth_time_0", com.dalnevik.machinery.general.R.layout.item_auth_time);
      sKeys.put("layout/item_balance_0", com.dalnevik.machinery.general.R.layout.item_balance);
      sKeys.put("layout/item_ble_search_0", com.dalnevik.machinery.general.R.layout.item_ble_search);
      sKeys.put("layout/item_car_type_manage_0", com.dalnevik.machinery.general.R.layout.item_car_type_manage);
      sKeys.put("layout/item_construction_hour_0", com.dalnevik.machinery.general.R.layout.item_construction_hour);
      sKeys.put("layout/item_construction_rank_0", com.dalnevik.machinery.general.R.layout.item_construction_rank);
      sKeys.put("layout/item_device_0", com.dalnevik.machinery.general.R.layout.item_device);
      sKeys.put("layout/item_device_construction_0", com.dalnevik.machinery.general.R.layout.item_device_construction);
      sKeys.put("layout/item_device_distribution_0", com.dalnevik.machinery.general.R.layout.item_device_distribution);
      sKeys.put("layout/item_device_expense_0", com.dalnevik.machinery.general.R.layout.item_device_expense);
      sKeys.put("layout/item_device_filter_0", com.dalnevik.machinery.general.R.layout.item_device_filter);
      sKeys.put("layout/item_device_filter_date_0", com.dalnevik.machinery.general.R.layout.item_device_filter_date);
      sKeys.put("layout/item_device_operate_0", com.dalnevik.machinery.general.R.layout.item_device_operate);
      sKeys.put("layout/item_device_real_time_info_0", com.dalnevik.machinery.general.R.layout.item_device_real_time_info);
      sKeys.put("layout/item_device_risk_control_0", com.dalnevik.machinery.general.R.layout.item_device_risk_control);
      // HashMap iteration order plays no part here, since getLayoutId only uses get; the order of
      // these puts affects neither the results nor the lookup speed.
      sKeys.put("layout/item_device_statistic_0", com.dalnevik.machinery.general.R.layout.item_device_statistic);
      sKeys.put("layout/item_device_warning_0", com.dalnevik.machinery.general.R.layout.item_device_warning);
      sKeys.put("layout/item_electric_fence_0", com.dalnevik.machinery.general.R.layout.item_electric_fence);
      sKeys.put("layout/item_electronic_invoice_0", com.dalnevik.machinery.general.R.layout.item_electronic_invoice);
      sKeys.put("layout/item_electronic_voucher_0", com.dalnevik.machinery.general.R.layout.item_electronic_voucher);
      sKeys.put("layout/item_enterprise_switch_0", com.dalnevik.machinery.general.R.layout.item_enterprise_switch);
      sKeys.put("layout/item_fence_device_0", com.dalnevik.machinery.general.R.layout.item_fence_device);
      sKeys.put("layout/item_file_0", com.dalnevik.machinery.general.R.layout.item_file);
      sKeys.put("layout/item_home_banner_0", com.dalnevik.machinery.general.R.layout.item_home_banner);
      sKeys.put("layout/item_home_filter_0", com.dalnevik.machinery.general.R.layout.item_home_filter);
      sKeys.put("layout/item_home_lease_pending_0", com.dalnevik.machinery.general.R.layout.item_home_lease_pending);
      sKeys.put("layout/item_home_more_0", com.dalnevik.machinery.general.R.layout.item_home_more);
      sKeys.put("layout/item_home_to_be_unlocked_0", com.dalnevik.machinery.general.R.layout.item_home_to_be_unlocked);
      sKeys.put("layout/item_me_0", com.dalnevik.machinery.general.R.layout.item_me);
      sKeys.put("layout/item_measure_info_0", com.dalnevik.machinery.general.R.layout.item_measure_info);
      sKeys.put("layout/item_measure_record_0", com.dalnevik.machinery.general.R.layout.item_measure_record);
      sKeys.put("layout/item_notice_message_0", com.dalnevik.machinery.general.R.layout.item_notice_message);
      sKeys.put("layout/item_notice_message_type_0", com.dalnevik.machinery.general.R.layout.item_notice_message_type);
      sKeys.put("layout/item_pdf_0", com.dalnevik.machinery.general.R.layout.item_pdf);
      sKeys.put("layout/item_photos_0", com.dalnevik.machinery.general.R.layout.item_photos);
      sKeys.put("layout/item_promotion_0", com.dalnevik.machinery.general.R.layout.item_promotion);
      sKeys.put("layout/item_real_info_up_down_0", com.dalnevik.machinery.general.R.layout.item_real_info_up_down);
      sKeys.put("layout/item_reserve_lock_0", com.dalnevik.machinery.general.R.layout.item_reserve_lock);
      sKeys.put("layout/item_select_feedback_device_0", com.dalnevik.machinery.general.R.layout.item_select_feedback_device);
      sKeys.put("layout/item_tax_type_0", com.dalnevik.machinery.general.R.layout.item_tax_type);
      sKeys.put("layout/item_to_be_renewed_0", com.dalnevik.machinery.general.R.layout.item_to_be_renewed);
      sKeys.put("layout/item_to_be_served_0", com.dalnevik.machinery.general.R.layout.item_to_be_served);
      sKeys.put("layout/item_week_0", com.dalnevik.machinery.general.R.layout.item_week);
      sKeys.put("layout/item_work_hours_rank_0", com.dalnevik.machinery.general.R.layout.item_work_hours_rank);
      sKeys.put("layout/layout_device_ble_0", com.dalnevik.machinery.general.R.layout.layout_device_ble);
      sKeys.put("layout/layout_home_lease_pending_0", com.dalnevik.machinery.general.R.layout.layout_home_lease_pending);
      sKeys.put("layout/layout_xxl_device_more_0", com.dalnevik.machinery.general.R.layout.layout_xxl_device_more);
      sKeys.put("layout/popup_company_select_0", com.dalnevik.machinery.general.R.layout.popup_company_select);
      sKeys.put("layout/popup_construction_custom_0", com.dalnevik.machinery.general.R.layout.popup_construction_custom);
      sKeys.put("layout/popup_device_ble_0", com.dalnevik.machinery.general.R.layout.popup_device_ble);
      sKeys.put("layout/popup_device_filter_0", com.dalnevik.machinery.general.R.layout.popup_device_filter);
      sKeys.put("layout/popup_device_lock_0", com.dalnevik.machinery.general.R.layout.popup_device_lock);
      sKeys.put("layout/popup_enterprise_switch_0", com.dalnevik.machinery.general.R.layout.popup_enterprise_switch);
      sKeys.put("layout/popup_home_company_select_0", com.dalnevik.machinery.general.R.layout.popup_home_company_select);
      sKeys.put("layout/popup_input_0", com.dalnevik.machinery.general.R.layout.popup_input);
      sKeys.put("layout/popup_select_data_0", com.dalnevik.machinery.general.R.layout.popup_select_data);
      sKeys.put("layout/popup_select_date_0", com.dalnevik.machinery.general.R.layout.popup_select_date);
      sKeys.put("layout/popup_select_province_0", com.dalnevik.machinery.general.R.layout.popup_select_province);
      sKeys.put("layout/popup_select_time_0", com.dalnevik.machinery.general.R.layout.popup_select_time);
      // This is the last of the 145 entries. A layout added to the constants, to
      // INTERNAL_LAYOUT_ID_LOOKUP and to a group switch must also be added here, or getLayoutId
      // will return 0 for its tag.
      sKeys.put("layout/popup_ymd_select_0", com.dalnevik.machinery.general.R.layout.popup_ymd_select);
    }
  }
}
