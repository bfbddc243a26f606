/*
 * Picks the binding class for a view inflated from one of this package's bound layouts, and
 * answers the reverse lookups that callers of a DataBinderMapper make. getDataBinder turns an
 * R.layout id into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP. It then splits those ids
 * into blocks of 50 and hands each block to one of two helper switches, which check the root
 * view's tag and construct the binding. getLayoutId and convertBrIdToString read two tables held
 * in nested classes and built on first use. collectDependencies returns a fresh list of ten mapper
 * instances from other packages.
 */
package com.lanlalin.center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.databinding.AcquistionListLayoutBindingImpl;
import com.lanlalin.center.databinding.ActivitySingleTemplateBindingImpl;
import com.lanlalin.center.databinding.ActivityTemplateBindingImpl;
import com.lanlalin.center.databinding.AppItemBigGameBannerBindingImpl;
import com.lanlalin.center.databinding.AppItemBigGameBasicBindingImpl;
import com.lanlalin.center.databinding.AppItemGameBasicBindingImpl;
import com.lanlalin.center.databinding.AppItemSmallGameBasicBindingImpl;
import com.lanlalin.center.databinding.AvatarListViewBindingImpl;
import com.lanlalin.center.databinding.BaseContentScrapBagPageBindingImpl;
import com.lanlalin.center.databinding.BaseDataListViewNoRefreshBindingImpl;
import com.lanlalin.center.databinding.BaseDialogActivityGuideBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAdsGameRewardBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAdsTurntableBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAppCheckAppVersionBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAppLoadingBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAppRechargeBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAppRechargeFailDiscordBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAppealBindingImpl;
import com.lanlalin.center.databinding.BaseDialogCampaignGetIntegralRewardBindingImpl;
import com.lanlalin.center.databinding.BaseDialogCampaignOneBtnBindingImpl;
import com.lanlalin.center.databinding.BaseDialogChangePaseswordBindingImpl;
import com.lanlalin.center.databinding.BaseDialogDecoratePreviewBindingImpl;
import com.lanlalin.center.databinding.BaseDialogEdittextBindingImpl;
import com.lanlalin.center.databinding.BaseDialogGifBindingImpl;
import com.lanlalin.center.databinding.BaseDialogItemRewardBindingImpl;
import com.lanlalin.center.databinding.BaseDialogNotWifiBindingImpl;
import com.lanlalin.center.databinding.BaseDialogOneButtonBindingImpl;
import com.lanlalin.center.databinding.BaseDialogPartyGameModeBindingImpl;
import com.lanlalin.center.databinding.BaseDialogPasswordSettingBindingImpl;
import com.lanlalin.center.databinding.BaseDialogPayGdiamondBindingImpl;
import com.lanlalin.center.databinding.BaseDialogRepeatToExchangeBindingImpl;
import com.lanlalin.center.databinding.BaseDialogRewardBindingImpl;
import com.lanlalin.center.databinding.BaseDialogRewardIntroduceBindingImpl;
import com.lanlalin.center.databinding.BaseDialogRewardIntroduceBindingLandImpl;
import com.lanlalin.center.databinding.BaseDialogScrapBagBindingImpl;
import com.lanlalin.center.databinding.BaseDialogScrapMakeSureBindingImpl;
import com.lanlalin.center.databinding.BaseDialogScrapRewardDescBindingLandImpl;
import com.lanlalin.center.databinding.BaseDialogScrapRewardDescBindingPortImpl;
import com.lanlalin.center.databinding.BaseDialogTeamInviteBindingImpl;
import com.lanlalin.center.databinding.BaseDialogTwoButtonBindingImpl;
import com.lanlalin.center.databinding.BaseDialogTwoButtonIconBindingImpl;
import com.lanlalin.center.databinding.BaseDialogTwoButtonWithOneImageBindingImpl;
import com.lanlalin.center.databinding.BaseDialogVipGcubeGiftOneButtonBindingImpl;
import com.lanlalin.center.databinding.BaseGameTabTextItemBindingImpl;
import com.lanlalin.center.databinding.BaseItemAdsTurntableBindingImpl;
import com.lanlalin.center.databinding.BaseItemPartyGameModeBindingImpl;
import com.lanlalin.center.databinding.BaseItemScrapBagBindingImpl;
import com.lanlalin.center.databinding.BaseItemTeamInviteBindingImpl;
import com.lanlalin.center.databinding.BaseLayoutCircleProgressBindingImpl;
import com.lanlalin.center.databinding.BaseLayoutCircleProgressOtherBindingImpl;
import com.lanlalin.center.databinding.BaseLayoutFloatCircleBindingImpl;
import com.lanlalin.center.databinding.BaseListLayoutHorizontalShowBindingImpl;
import com.lanlalin.center.databinding.BaseListLayoutPartyGameModeBindingImpl;
import com.lanlalin.center.databinding.BaseTabTextItemBindingImpl;
import com.lanlalin.center.databinding.BaseTeamInviteDataListViewBindingImpl;
import com.lanlalin.center.databinding.BaseWidgetInviteBindingImpl;
import com.lanlalin.center.databinding.DialogAcquisitionListBindingImpl;
import com.lanlalin.center.databinding.DialogCancelSureBtnsBindingImpl;
import com.lanlalin.center.databinding.DialogCodeVerifyBindingImpl;
import com.lanlalin.center.databinding.DialogCodeVerifyBindingLandImpl;
import com.lanlalin.center.databinding.DialogEdittextBindingImpl;
import com.lanlalin.center.databinding.DialogNewBottomMenuBindingImpl;
import com.lanlalin.center.databinding.DialogOneButtonImageDialogBindingImpl;
import com.lanlalin.center.databinding.DialogReportBindingImpl;
import com.lanlalin.center.databinding.ItemAcquisitionGoodsBindingImpl;
import com.lanlalin.center.databinding.ItemFilterBindingImpl;
import com.lanlalin.center.databinding.LayoutAvatarBindingImpl;
import com.lanlalin.center.databinding.LayoutBrandBindingImpl;
import com.lanlalin.center.databinding.LayoutBubbleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state because every table is static, so all instances share the same lookups
 * and any of them gives identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each bound layout gets a local id, numbered densely from 1 to 66 in alphabetical order of
   * layout name. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACQUISTIONLISTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYSINGLETEMPLATE = 2;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 3;

  private static final int LAYOUT_APPITEMBIGGAMEBANNER = 4;

  private static final int LAYOUT_APPITEMBIGGAMEBASIC = 5;

  private static final int LAYOUT_APPITEMGAMEBASIC = 6;

  private static final int LAYOUT_APPITEMSMALLGAMEBASIC = 7;

  private static final int LAYOUT_AVATARLISTVIEW = 8;

  private static final int LAYOUT_BASECONTENTSCRAPBAGPAGE = 9;

  private static final int LAYOUT_BASEDATALISTVIEWNOREFRESH = 10;

  private static final int LAYOUT_BASEDIALOGACTIVITYGUIDE = 11;

  private static final int LAYOUT_BASEDIALOGADSGAMEREWARD = 12;

  private static final int LAYOUT_BASEDIALOGADSTURNTABLE = 13;

  private static final int LAYOUT_BASEDIALOGAPPCHECKAPPVERSION = 14;

  private static final int LAYOUT_BASEDIALOGAPPLOADING = 15;

  private static final int LAYOUT_BASEDIALOGAPPRECHARGE = 16;

  private static final int LAYOUT_BASEDIALOGAPPRECHARGEFAILDISCORD = 17;

  private static final int LAYOUT_BASEDIALOGAPPEAL = 18;

  private static final int LAYOUT_BASEDIALOGCAMPAIGNGETINTEGRALREWARD = 19;

  private static final int LAYOUT_BASEDIALOGCAMPAIGNONEBTN = 20;

  private static final int LAYOUT_BASEDIALOGCHANGEPASESWORD = 21;

  private static final int LAYOUT_BASEDIALOGDECORATEPREVIEW = 22;

  private static final int LAYOUT_BASEDIALOGEDITTEXT = 23;

  private static final int LAYOUT_BASEDIALOGGIF = 24;

  private static final int LAYOUT_BASEDIALOGITEMREWARD = 25;

  private static final int LAYOUT_BASEDIALOGNOTWIFI = 26;

  private static final int LAYOUT_BASEDIALOGONEBUTTON = 27;

  private static final int LAYOUT_BASEDIALOGPARTYGAMEMODE = 28;

  private static final int LAYOUT_BASEDIALOGPASSWORDSETTING = 29;

  private static final int LAYOUT_BASEDIALOGPAYGDIAMOND = 30;

  private static final int LAYOUT_BASEDIALOGREPEATTOEXCHANGE = 31;

  private static final int LAYOUT_BASEDIALOGREWARD = 32;

  /**
   * Local id 33 covers two tag variants, landscape and default. The helper picks the binding class
   * from the tag, not from this id.
   */
  private static final int LAYOUT_BASEDIALOGREWARDINTRODUCE = 33;

  private static final int LAYOUT_BASEDIALOGSCRAPBAG = 34;

  private static final int LAYOUT_BASEDIALOGSCRAPMAKESURE = 35;

  /**
   * Local id 36 has only port and land variants, so a tag with the plain layout/ prefix is
   * rejected for it.
   */
  private static final int LAYOUT_BASEDIALOGSCRAPREWARDDESC = 36;

  private static final int LAYOUT_BASEDIALOGTEAMINVITE = 37;

  private static final int LAYOUT_BASEDIALOGTWOBUTTON = 38;

  private static final int LAYOUT_BASEDIALOGTWOBUTTONICON = 39;

  private static final int LAYOUT_BASEDIALOGTWOBUTTONWITHONEIMAGE = 40;

  private static final int LAYOUT_BASEDIALOGVIPGCUBEGIFTONEBUTTON = 41;

  private static final int LAYOUT_BASEGAMETABTEXTITEM = 42;

  private static final int LAYOUT_BASEITEMADSTURNTABLE = 43;

  private static final int LAYOUT_BASEITEMPARTYGAMEMODE = 44;

  private static final int LAYOUT_BASEITEMSCRAPBAG = 45;

  private static final int LAYOUT_BASEITEMTEAMINVITE = 46;

  private static final int LAYOUT_BASELAYOUTCIRCLEPROGRESS = 47;

  private static final int LAYOUT_BASELAYOUTCIRCLEPROGRESSOTHER = 48;

  private static final int LAYOUT_BASELAYOUTFLOATCIRCLE = 49;

  /**
   * 50 is the last id in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * handles it.
   */
  private static final int LAYOUT_BASELISTLAYOUTHORIZONTALSHOW = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, which routes it and every id up to 66 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_BASELISTLAYOUTPARTYGAMEMODE = 51;

  private static final int LAYOUT_BASETABTEXTITEM = 52;

  private static final int LAYOUT_BASETEAMINVITEDATALISTVIEW = 53;

  private static final int LAYOUT_BASEWIDGETINVITE = 54;

  private static final int LAYOUT_DIALOGACQUISITIONLIST = 55;

  private static final int LAYOUT_DIALOGCANCELSUREBTNS = 56;

  /**
   * Local id 57 also has a landscape variant, which builds a separate binding class.
   */
  private static final int LAYOUT_DIALOGCODEVERIFY = 57;

  private static final int LAYOUT_DIALOGEDITTEXT = 58;

  private static final int LAYOUT_DIALOGNEWBOTTOMMENU = 59;

  private static final int LAYOUT_DIALOGONEBUTTONIMAGEDIALOG = 60;

  private static final int LAYOUT_DIALOGREPORT = 61;

  private static final int LAYOUT_ITEMACQUISITIONGOODS = 62;

  private static final int LAYOUT_ITEMFILTER = 63;

  private static final int LAYOUT_LAYOUTAVATAR = 64;

  private static final int LAYOUT_LAYOUTBRAND = 65;

  /**
   * This is the highest local id, and its value equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, one slot per layout.
   */
  private static final int LAYOUT_LAYOUTBUBBLE = 66;

  /**
   * Maps each R.layout id to its local id. The keys are sparse and large, so a SparseIntArray
   * avoids boxing and a huge backing array. Any key not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can use the table.
    // Each R.layout id appears exactly once, giving 66 entries with no key overwritten. A new
    // layout needs an entry here, a case in the helper chosen by (id - 1) / 50, and its tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acquistion_list_layout, LAYOUT_ACQUISTIONLISTLAYOUT);
    // The pairing of resource id and local constant must match the constants used in the helper
    // switches. If it did not, a view would reach the wrong case and fail that case's tag check
    // with an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_template, LAYOUT_ACTIVITYSINGLETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_big_game_banner, LAYOUT_APPITEMBIGGAMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_big_game_basic, LAYOUT_APPITEMBIGGAMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_game_basic, LAYOUT_APPITEMGAMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_small_game_basic, LAYOUT_APPITEMSMALLGAMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_list_view, LAYOUT_AVATARLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_content_scrap_bag_page, LAYOUT_BASECONTENTSCRAPBAGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_data_list_view_no_refresh, LAYOUT_BASEDATALISTVIEWNOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_activity_guide, LAYOUT_BASEDIALOGACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_ads_game_reward, LAYOUT_BASEDIALOGADSGAMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_ads_turntable, LAYOUT_BASEDIALOGADSTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_check_app_version, LAYOUT_BASEDIALOGAPPCHECKAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_loading, LAYOUT_BASEDIALOGAPPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_recharge, LAYOUT_BASEDIALOGAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_recharge_fail_discord, LAYOUT_BASEDIALOGAPPRECHARGEFAILDISCORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_appeal, LAYOUT_BASEDIALOGAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_campaign_get_integral_reward, LAYOUT_BASEDIALOGCAMPAIGNGETINTEGRALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_campaign_one_btn, LAYOUT_BASEDIALOGCAMPAIGNONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_change_pasesword, LAYOUT_BASEDIALOGCHANGEPASESWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_decorate_preview, LAYOUT_BASEDIALOGDECORATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_edittext, LAYOUT_BASEDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_gif, LAYOUT_BASEDIALOGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_item_reward, LAYOUT_BASEDIALOGITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_not_wifi, LAYOUT_BASEDIALOGNOTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_one_button, LAYOUT_BASEDIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_party_game_mode, LAYOUT_BASEDIALOGPARTYGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_password_setting, LAYOUT_BASEDIALOGPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_pay_gdiamond, LAYOUT_BASEDIALOGPAYGDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_repeat_to_exchange, LAYOUT_BASEDIALOGREPEATTOEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_reward, LAYOUT_BASEDIALOGREWARD);
    // There is only one entry for base_dialog_reward_introduce even though it has two tag
    // variants. Both share this resource id, and the view tag tells them apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_reward_introduce, LAYOUT_BASEDIALOGREWARDINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_scrap_bag, LAYOUT_BASEDIALOGSCRAPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_scrap_make_sure, LAYOUT_BASEDIALOGSCRAPMAKESURE);
    // There is one entry for base_dialog_scrap_reward_desc; its port and land variants are
    // separated only by the tag in the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_scrap_reward_desc, LAYOUT_BASEDIALOGSCRAPREWARDDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_team_invite, LAYOUT_BASEDIALOGTEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_two_button, LAYOUT_BASEDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_two_button_icon, LAYOUT_BASEDIALOGTWOBUTTONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_two_button_with_one_image, LAYOUT_BASEDIALOGTWOBUTTONWITHONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_vip_gcube_gift_one_button, LAYOUT_BASEDIALOGVIPGCUBEGIFTONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_game_tab_text_item, LAYOUT_BASEGAMETABTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_ads_turntable, LAYOUT_BASEITEMADSTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_party_game_mode, LAYOUT_BASEITEMPARTYGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_scrap_bag, LAYOUT_BASEITEMSCRAPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_team_invite, LAYOUT_BASEITEMTEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_circle_progress, LAYOUT_BASELAYOUTCIRCLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_circle_progress_other, LAYOUT_BASELAYOUTCIRCLEPROGRESSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_float_circle, LAYOUT_BASELAYOUTFLOATCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_layout_horizontal_show, LAYOUT_BASELISTLAYOUTHORIZONTALSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_layout_party_game_mode, LAYOUT_BASELISTLAYOUTPARTYGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_tab_text_item, LAYOUT_BASETABTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_team_invite_data_list_view, LAYOUT_BASETEAMINVITEDATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_widget_invite, LAYOUT_BASEWIDGETINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acquisition_list, LAYOUT_DIALOGACQUISITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_sure_btns, LAYOUT_DIALOGCANCELSUREBTNS);
    // dialog_code_verify likewise needs a single id entry; its landscape and default variants are
    // resolved from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_verify, LAYOUT_DIALOGCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_bottom_menu, LAYOUT_DIALOGNEWBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button_image_dialog, LAYOUT_DIALOGONEBUTTONIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acquisition_goods, LAYOUT_ITEMACQUISITIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar, LAYOUT_LAYOUTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brand, LAYOUT_LAYOUTBRAND);
    // This is the last mapping, local id 66, and it leaves the table with one entry per constant
    // declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bubble, LAYOUT_LAYOUTBUBBLE);
  }

  /**
   * Builds the binding for a single root view. For example, a view inflated from
   * R.layout.base_tab_text_item looks up local id 52 and goes to block (52 - 1) / 50 = 1.
   * internalGetViewDataBinding1 then returns a BaseTabTextItemBindingImpl if the tag equals
   * "layout/base_tab_text_item_0". A layout id this class does not know gives local id 0, and the
   * method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which is why the local ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout was registered in the static block. 0 means the id belongs
    // to another package's layout or was never registered here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts
      // need not carry a tag for this lookup.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag no binding class can be chosen, so a registered layout whose root has no
        // tag fails with an unchecked exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // localized ids are split across the helpers in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 exist because local ids stop at 66. An id above 100 would give index
      // 2, match no case and fall through to return null. A third block therefore needs both a new
      // helper and a new case here.
      switch(methodIndex) {
        case 0: {
          // Block 0 covers local ids 1 to 50; for example, 33 for base_dialog_reward_introduce
          // gives (33 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers local ids 51 to 66; for example, 66 for layout_bubble gives (66 - 1) /
          // 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block index that has no case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a registered layout it
   * only checks that the first view has a tag and throws if not. No switch follows that check, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same registration test as the single-view overload, so an unknown layout id skips
    // the tag check entirely.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the registered and the unregistered paths end here with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, using InnerLayoutIdLookup. Both tag
   * variants of a layout give the same id: "layout-land/dialog_code_verify_0" and
   * "layout/dialog_code_verify_0" each return R.layout.dialog_code_verify. A null or unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers building its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initialiser, so the 69-entry
    // map is built only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come first because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer id to a property name string using InnerBrLookup; for example, 0 gives "_all"
   * and 139 gives "viewModel". Ids outside 0 to 141 are not in the table. For those,
   * SparseArray.get returns null, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A plain SparseArray read needs no bounds check, since a missing key simply yields null. As
    // in getLayoutId, the nested table is built on its first access.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding ten mapper instances from other packages in a fixed
   * order. Each call builds fresh instances and a fresh ArrayList, so a caller that modifies the
   * result does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of additions below, so the list never grows
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    result.add(new com.lanlalin.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // This is the last of the ten additions, and the order of the adds is the order callers see in
    // the returned list.
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with the exact string for its layout and
   * builds that binding from the given component and view. A registered layout with any other tag
   * throws IllegalArgumentException naming the layout and the tag received. An id outside this
   * block matches no case and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACQUISTIONLISTLAYOUT: {
        // The literal is the receiver of equals, so the comparison works for a tag of any type
        // without a cast. A non-String tag simply fails the test, and tag is already known to be
        // non-null.
        if ("layout/acquistion_list_layout_0".equals(tag)) {
          // A new binding is constructed on each call and returned directly; nothing here caches
          // it.
          return new AcquistionListLayoutBindingImpl(component, view);
        }
        // Reached when the id is registered but the tag does not match. For example, the tag
        // "layout/activity_template_0" passed with the id of acquistion_list_layout lands here,
        // and the message includes the tag that was found.
        throw new IllegalArgumentException("The tag for acquistion_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLETEMPLATE: {
        if ("layout/activity_single_template_0".equals(tag)) {
          return new ActivitySingleTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMBIGGAMEBANNER: {
        if ("layout/app_item_big_game_banner_0".equals(tag)) {
          return new AppItemBigGameBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_big_game_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMBIGGAMEBASIC: {
        if ("layout/app_item_big_game_basic_0".equals(tag)) {
          return new AppItemBigGameBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_big_game_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMGAMEBASIC: {
        if ("layout/app_item_game_basic_0".equals(tag)) {
          return new AppItemGameBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_game_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_APPITEMSMALLGAMEBASIC: {
        if ("layout/app_item_small_game_basic_0".equals(tag)) {
          return new AppItemSmallGameBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_item_small_game_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_AVATARLISTVIEW: {
        if ("layout/avatar_list_view_0".equals(tag)) {
          return new AvatarListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECONTENTSCRAPBAGPAGE: {
        if ("layout/base_content_scrap_bag_page_0".equals(tag)) {
          return new BaseContentScrapBagPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_content_scrap_bag_page is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDATALISTVIEWNOREFRESH: {
        if ("layout/base_data_list_view_no_refresh_0".equals(tag)) {
          return new BaseDataListViewNoRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_data_list_view_no_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGACTIVITYGUIDE: {
        if ("layout/base_dialog_activity_guide_0".equals(tag)) {
          return new BaseDialogActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGADSGAMEREWARD: {
        if ("layout/base_dialog_ads_game_reward_0".equals(tag)) {
          return new BaseDialogAdsGameRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_ads_game_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGADSTURNTABLE: {
        if ("layout/base_dialog_ads_turntable_0".equals(tag)) {
          return new BaseDialogAdsTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_ads_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGAPPCHECKAPPVERSION: {
        if ("layout/base_dialog_app_check_app_version_0".equals(tag)) {
          return new BaseDialogAppCheckAppVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_app_check_app_version is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGAPPLOADING: {
        if ("layout/base_dialog_app_loading_0".equals(tag)) {
          return new BaseDialogAppLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_app_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGAPPRECHARGE: {
        if ("layout/base_dialog_app_recharge_0".equals(tag)) {
          return new BaseDialogAppRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_app_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGAPPRECHARGEFAILDISCORD: {
        if ("layout/base_dialog_app_recharge_fail_discord_0".equals(tag)) {
          return new BaseDialogAppRechargeFailDiscordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_app_recharge_fail_discord is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGAPPEAL: {
        if ("layout/base_dialog_appeal_0".equals(tag)) {
          return new BaseDialogAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGCAMPAIGNGETINTEGRALREWARD: {
        if ("layout/base_dialog_campaign_get_integral_reward_0".equals(tag)) {
          return new BaseDialogCampaignGetIntegralRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_campaign_get_integral_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGCAMPAIGNONEBTN: {
        if ("layout/base_dialog_campaign_one_btn_0".equals(tag)) {
          return new BaseDialogCampaignOneBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_campaign_one_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGCHANGEPASESWORD: {
        if ("layout/base_dialog_change_pasesword_0".equals(tag)) {
          return new BaseDialogChangePaseswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_change_pasesword is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGDECORATEPREVIEW: {
        if ("layout/base_dialog_decorate_preview_0".equals(tag)) {
          return new BaseDialogDecoratePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_decorate_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGEDITTEXT: {
        if ("layout/base_dialog_edittext_0".equals(tag)) {
          return new BaseDialogEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGGIF: {
        if ("layout/base_dialog_gif_0".equals(tag)) {
          return new BaseDialogGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGITEMREWARD: {
        if ("layout/base_dialog_item_reward_0".equals(tag)) {
          return new BaseDialogItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGNOTWIFI: {
        if ("layout/base_dialog_not_wifi_0".equals(tag)) {
          return new BaseDialogNotWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_not_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGONEBUTTON: {
        if ("layout/base_dialog_one_button_0".equals(tag)) {
          return new BaseDialogOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGPARTYGAMEMODE: {
        if ("layout/base_dialog_party_game_mode_0".equals(tag)) {
          return new BaseDialogPartyGameModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_party_game_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGPASSWORDSETTING: {
        if ("layout/base_dialog_password_setting_0".equals(tag)) {
          return new BaseDialogPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_password_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGPAYGDIAMOND: {
        if ("layout/base_dialog_pay_gdiamond_0".equals(tag)) {
          return new BaseDialogPayGdiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_pay_gdiamond is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGREPEATTOEXCHANGE: {
        if ("layout/base_dialog_repeat_to_exchange_0".equals(tag)) {
          return new BaseDialogRepeatToExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_repeat_to_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGREWARD: {
        if ("layout/base_dialog_reward_0".equals(tag)) {
          return new BaseDialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGREWARDINTRODUCE: {
        // The landscape tag is tested first and builds BaseDialogRewardIntroduceBindingLandImpl,
        // while the plain layout/ tag builds the default class. The two strings are exact and
        // distinct, so the order of the tests does not change which class is chosen.
        if ("layout-land/base_dialog_reward_introduce_0".equals(tag)) {
          return new BaseDialogRewardIntroduceBindingLandImpl(component, view);
        }
        if ("layout/base_dialog_reward_introduce_0".equals(tag)) {
          return new BaseDialogRewardIntroduceBindingImpl(component, view);
        }
        // Any tag other than these two, such as one with a layout-port/ prefix, throws.
        throw new IllegalArgumentException("The tag for base_dialog_reward_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSCRAPBAG: {
        if ("layout/base_dialog_scrap_bag_0".equals(tag)) {
          return new BaseDialogScrapBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_scrap_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSCRAPMAKESURE: {
        if ("layout/base_dialog_scrap_make_sure_0".equals(tag)) {
          return new BaseDialogScrapMakeSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_scrap_make_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSCRAPREWARDDESC: {
        // This layout accepts only port and land tags. "layout/base_dialog_scrap_reward_desc_0"
        // appears neither in this switch nor in InnerLayoutIdLookup, so it would throw below.
        if ("layout-port/base_dialog_scrap_reward_desc_0".equals(tag)) {
          return new BaseDialogScrapRewardDescBindingPortImpl(component, view);
        }
        if ("layout-land/base_dialog_scrap_reward_desc_0".equals(tag)) {
          return new BaseDialogScrapRewardDescBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_scrap_reward_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGTEAMINVITE: {
        if ("layout/base_dialog_team_invite_0".equals(tag)) {
          return new BaseDialogTeamInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_team_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGTWOBUTTON: {
        if ("layout/base_dialog_two_button_0".equals(tag)) {
          return new BaseDialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGTWOBUTTONICON: {
        if ("layout/base_dialog_two_button_icon_0".equals(tag)) {
          return new BaseDialogTwoButtonIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_two_button_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGTWOBUTTONWITHONEIMAGE: {
        if ("layout/base_dialog_two_button_with_one_image_0".equals(tag)) {
          return new BaseDialogTwoButtonWithOneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_two_button_with_one_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGVIPGCUBEGIFTONEBUTTON: {
        if ("layout/base_dialog_vip_gcube_gift_one_button_0".equals(tag)) {
          return new BaseDialogVipGcubeGiftOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_vip_gcube_gift_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEGAMETABTEXTITEM: {
        if ("layout/base_game_tab_text_item_0".equals(tag)) {
          return new BaseGameTabTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_game_tab_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMADSTURNTABLE: {
        if ("layout/base_item_ads_turntable_0".equals(tag)) {
          return new BaseItemAdsTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_ads_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMPARTYGAMEMODE: {
        if ("layout/base_item_party_game_mode_0".equals(tag)) {
          return new BaseItemPartyGameModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_party_game_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMSCRAPBAG: {
        if ("layout/base_item_scrap_bag_0".equals(tag)) {
          return new BaseItemScrapBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_scrap_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMTEAMINVITE: {
        if ("layout/base_item_team_invite_0".equals(tag)) {
          return new BaseItemTeamInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_team_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTCIRCLEPROGRESS: {
        if ("layout/base_layout_circle_progress_0".equals(tag)) {
          return new BaseLayoutCircleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_circle_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTCIRCLEPROGRESSOTHER: {
        if ("layout/base_layout_circle_progress_other_0".equals(tag)) {
          return new BaseLayoutCircleProgressOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_circle_progress_other is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTFLOATCIRCLE: {
        if ("layout/base_layout_float_circle_0".equals(tag)) {
          return new BaseLayoutFloatCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_float_circle is invalid. Received: " + tag);
      }
      // Local id 50, the last case of this helper; the next layout in alphabetical order lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_BASELISTLAYOUTHORIZONTALSHOW: {
        if ("layout/base_list_layout_horizontal_show_0".equals(tag)) {
          return new BaseListLayoutHorizontalShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_layout_horizontal_show is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, which getDataBinder never sends to this helper,
    // because every case above either returns or throws.
    return null;
  }

  /**
   * Handles local ids 51 to 66 with the same pattern as the first helper. An exact tag match
   * builds the binding, a registered id with a wrong tag throws, and an id from the other block
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_BASELISTLAYOUTPARTYGAMEMODE: {
        if ("layout/base_list_layout_party_game_mode_0".equals(tag)) {
          // This is the first case of the second block; its tag check mirrors the cases in
          // internalGetViewDataBinding0.
          return new BaseListLayoutPartyGameModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_layout_party_game_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETABTEXTITEM: {
        if ("layout/base_tab_text_item_0".equals(tag)) {
          return new BaseTabTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_tab_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETEAMINVITEDATALISTVIEW: {
        if ("layout/base_team_invite_data_list_view_0".equals(tag)) {
          return new BaseTeamInviteDataListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_team_invite_data_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEWIDGETINVITE: {
        if ("layout/base_widget_invite_0".equals(tag)) {
          return new BaseWidgetInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_widget_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACQUISITIONLIST: {
        if ("layout/dialog_acquisition_list_0".equals(tag)) {
          return new DialogAcquisitionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_acquisition_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELSUREBTNS: {
        if ("layout/dialog_cancel_sure_btns_0".equals(tag)) {
          return new DialogCancelSureBtnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_sure_btns is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCODEVERIFY: {
        // dialog_code_verify has a landscape and a default variant that build two different
        // binding classes. As with base_dialog_reward_introduce, the exact strings make the order
        // of the tests irrelevant.
        if ("layout-land/dialog_code_verify_0".equals(tag)) {
          return new DialogCodeVerifyBindingLandImpl(component, view);
        }
        if ("layout/dialog_code_verify_0".equals(tag)) {
          return new DialogCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edittext_0".equals(tag)) {
          return new DialogEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBOTTOMMENU: {
        if ("layout/dialog_new_bottom_menu_0".equals(tag)) {
          return new DialogNewBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBUTTONIMAGEDIALOG: {
        if ("layout/dialog_one_button_image_dialog_0".equals(tag)) {
          return new DialogOneButtonImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button_image_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACQUISITIONGOODS: {
        if ("layout/item_acquisition_goods_0".equals(tag)) {
          return new ItemAcquisitionGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquisition_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAVATAR: {
        if ("layout/layout_avatar_0".equals(tag)) {
          return new LayoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBRAND: {
        if ("layout/layout_brand_0".equals(tag)) {
          return new LayoutBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand is invalid. Received: " + tag);
      }
      // Local id 66 is the last layout. A new layout sorted after it would take 67 and still fall
      // in this block, which reaches up to 100.
      case  LAYOUT_LAYOUTBUBBLE: {
        if ("layout/layout_bubble_0".equals(tag)) {
          return new LayoutBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bubble is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 66, which getDataBinder never routes here.
    return null;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested static class it is
   * initialised by the JVM only on first access to sKeys, so its strings are not created unless a
   * name is requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 142 matches the entries: ids 0 through 141, each put exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(142);

    static {
      // The ids follow the sorted order of the names, with upper-case names at 1 to 14 before the
      // lower-case names from 15 onward. The one exception is "_all", which is fixed at 0.
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "PartyGameModelItemModel");
      sKeys.put(9, "PasswordSettingDialog");
      sKeys.put(10, "ScrapBagPageViewModel");
      sKeys.put(11, "ScrapMakeSureDialog");
      sKeys.put(12, "TeamInviteDialog");
      sKeys.put(13, "ViewModel");
      sKeys.put(14, "VipGcubeGiftOneButtonDialog");
      // This put is out of numeric sequence but is harmless, because SparseArray keeps its keys
      // sorted internally and the insertion order does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(15, "activityFlag");
      sKeys.put(16, "alias");
      sKeys.put(17, "appVersion");
      sKeys.put(18, "authorId");
      sKeys.put(19, "authorInfo");
      sKeys.put(20, "authorName");
      sKeys.put(21, "authorPicUrl");
      sKeys.put(22, "avatarFrame");
      sKeys.put(23, "bannerPic");
      sKeys.put(24, "blankType");
      sKeys.put(25, "buySuccess");
      sKeys.put(26, "cancelCommand");
      sKeys.put(27, "captainId");
      sKeys.put(28, "captainName");
      sKeys.put(29, "chatRoomId");
      sKeys.put(30, "colorfulNickName");
      sKeys.put(31, "count");
      sKeys.put(32, "country");
      sKeys.put(33, "currency");
      sKeys.put(34, "currentCount");
      sKeys.put(35, "currentElderCount");
      sKeys.put(36, "decorationInfoList");
      sKeys.put(37, "details");
      sKeys.put(38, "dislikeNumber");
      sKeys.put(39, "dispUrl");
      sKeys.put(40, "emptyText");
      sKeys.put(41, "enterType");
      sKeys.put(42, "evaluateStatus");
      sKeys.put(43, "experience");
      sKeys.put(44, "expire");
      sKeys.put(45, "featuredPlay");
      sKeys.put(46, "gameCoverPic");
      sKeys.put(47, "gameDetail");
      sKeys.put(48, "gameId");
      sKeys.put(49, "gameName");
      sKeys.put(50, "gamePattern");
      sKeys.put(51, "gamePatternName");
      sKeys.put(52, "gamePic");
      sKeys.put(53, "gameTitle");
      sKeys.put(54, "gameType");
      sKeys.put(55, "hasLocalRes");
      sKeys.put(56, "hasPurchase");
      sKeys.put(57, "hours");
      sKeys.put(58, "iconUrl");
      sKeys.put(59, "id");
      sKeys.put(60, "images");
      sKeys.put(61, "isActivity");
      sKeys.put(62, "isCreate");
      sKeys.put(63, "isNeedFull");
      sKeys.put(64, "isNew");
      sKeys.put(65, "isNewEngine");
      sKeys.put(66, "isPublish");
      sKeys.put(67, "isRecommend");
      sKeys.put(68, "isUgc");
      sKeys.put(69, "item");
      sKeys.put(70, "itemType");
      sKeys.put(71, "language");
      sKeys.put(72, "likeNumber");
      sKeys.put(73, "limitedTimes");
      sKeys.put(74, "loadingMore");
      sKeys.put(75, "maxCount");
      sKeys.put(76, "maxElderCount");
      sKeys.put(77, "maxMember");
      sKeys.put(78, "memberCount");
      sKeys.put(79, "messageId");
      sKeys.put(80, "minMembers");
      sKeys.put(81, "minutes");
      sKeys.put(82, "muteStatus");
      sKeys.put(83, "name");
      sKeys.put(84, "nickName");
      sKeys.put(85, "occupyPosition");
      sKeys.put(86, "orderField");
      sKeys.put(87, "organizeTeamUrl");
      sKeys.put(88, "packageName");
      sKeys.put(89, "password");
      sKeys.put(90, "payChannel");
      sKeys.put(91, "picUrl");
      sKeys.put(92, "playAmount");
      sKeys.put(93, "pmId");
      sKeys.put(94, "price");
      sKeys.put(95, "psid");
      sKeys.put(96, "quantity");
      sKeys.put(97, "refreshing");
      sKeys.put(98, "regionId");
      sKeys.put(99, "releaseTime");
      sKeys.put(100, "remainingDays");
      sKeys.put(101, "resourceId");
      sKeys.put(102, "roomName");
      sKeys.put(103, "scrapNum");
      sKeys.put(104, "seconds");
      sKeys.put(105, "sex");
      sKeys.put(106, "show");
      sKeys.put(107, "showEmptyView");
      sKeys.put(108, "signInStatus");
      sKeys.put(109, "status");
      sKeys.put(110, "suitId");
      sKeys.put(111, "suitPrice");
      sKeys.put(112, "sureCommand");
      sKeys.put(113, "tag");
      sKeys.put(114, "tagName");
      sKeys.put(115, "taskMap");
      sKeys.put(116, "tasks");
      sKeys.put(117, "teamCount");
      sKeys.put(118, "teamId");
      sKeys.put(119, "teamMem");
      sKeys.put(120, "teamType");
      sKeys.put(121, "title");
      sKeys.put(122, "token");
      sKeys.put(123, "tribeClanId");
      sKeys.put(124, "tribeDetails");
      sKeys.put(125, "tribeGolds");
      sKeys.put(126, "tribeHead");
      sKeys.put(127, "tribeLevel");
      sKeys.put(128, "tribeName");
      sKeys.put(129, "tribeRole");
      sKeys.put(130, "tribeTags");
      sKeys.put(131, "typeId");
      sKeys.put(132, "url");
      sKeys.put(133, "userId");
      sKeys.put(134, "verification");
      sKeys.put(135, "videoId");
      sKeys.put(136, "videoPic");
      sKeys.put(137, "videoTime");
      sKeys.put(138, "videoUrl");
      sKeys.put(139, "viewModel");
      sKeys.put(140, "vip");
      // 141 is the highest key, so convertBrIdToString(142), any larger id or any negative id
      // returns null.
      sKeys.put(141, "youtubeUrl");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, also built only on first access. It has 69 entries for
   * 66 layouts because three layouts register two tags each. base_dialog_reward_introduce and
   * dialog_code_verify register layout-land and layout tags. base_dialog_scrap_reward_desc
   * registers layout-port and layout-land tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 69 rounds up to 128 buckets, which holds all 69 entries under the
     * default load factor without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key here must equal the literal checked in the matching helper case. A tag present
      // here but not there would resolve in getLayoutId yet throw in getDataBinder.
      sKeys.put("layout/acquistion_list_layout_0", R.layout.acquistion_list_layout);
      sKeys.put("layout/activity_single_template_0", R.layout.activity_single_template);
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/app_item_big_game_banner_0", R.layout.app_item_big_game_banner);
      sKeys.put("layout/app_item_big_game_basic_0", R.layout.app_item_big_game_basic);
      sKeys.put("layout/app_item_game_basic_0", R.layout.app_item_game_basic);
      sKeys.put("layout/app_item_small_game_basic_0", R.layout.app_item_small_game_basic);
      sKeys.put("layout/avatar_list_view_0", R.layout.avatar_list_view);
      sKeys.put("layout/base_content_scrap_bag_page_0", R.layout.base_content_scrap_bag_page);
      sKeys.put("layout/base_data_list_view_no_refresh_0", R.layout.base_data_list_view_no_refresh);
      sKeys.put("layout/base_dialog_activity_guide_0", R.layout.base_dialog_activity_guide);
      sKeys.put("layout/base_dialog_ads_game_reward_0", R.layout.base_dialog_ads_game_reward);
      sKeys.put("layout/base_dialog_ads_turntable_0", R.layout.base_dialog_ads_turntable);
      sKeys.put("layout/base_dialog_app_check_app_version_0", R.layout.base_dialog_app_check_app_version);
      sKeys.put("layout/base_dialog_app_loading_0", R.layout.base_dialog_app_loading);
      sKeys.put("layout/base_dialog_app_recharge_0", R.layout.base_dialog_app_recharge);
      sKeys.put("layout/base_dialog_app_recharge_fail_discord_0", R.layout.base_dialog_app_recharge_fail_discord);
      sKeys.put("layout/base_dialog_appeal_0", R.layout.base_dialog_appeal);
      sKeys.put("layout/base_dialog_campaign_get_integral_reward_0", R.layout.base_dialog_campaign_get_integral_reward);
      sKeys.put("layout/base_dialog_campaign_one_btn_0", R.layout.base_dialog_campaign_one_btn);
      sKeys.put("layout/base_dialog_change_pasesword_0", R.layout.base_dialog_change_pasesword);
      sKeys.put("layout/base_dialog_decorate_preview_0", R.layout.base_dialog_decorate_preview);
      sKeys.put("layout/base_dialog_edittext_0", R.layout.base_dialog_edittext);
      sKeys.put("layout/base_dialog_gif_0", R.layout.base_dialog_gif);
      sKeys.put("layout/base_dialog_item_reward_0", R.layout.base_dialog_item_reward);
      sKeys.put("layout/base_dialog_not_wifi_0", R.layout.base_dialog_not_wifi);
      sKeys.put("layout/base_dialog_one_button_0", R.layout.base_dialog_one_button);
      sKeys.put("layout/base_dialog_party_game_mode_0", R.layout.base_dialog_party_game_mode);
      sKeys.put("layout/base_dialog_password_setting_0", R.layout.base_dialog_password_setting);
      sKeys.put("layout/base_dialog_pay_gdiamond_0", R.layout.base_dialog_pay_gdiamond);
      sKeys.put("layout/base_dialog_repeat_to_exchange_0", R.layout.base_dialog_repeat_to_exchange);
      sKeys.put("layout/base_dialog_reward_0", R.layout.base_dialog_reward);
      // Both variants map to the same R.layout id, so getLayoutId cannot tell them apart; only
      // getDataBinder separates them through the tag.
      sKeys.put("layout-land/base_dialog_reward_introduce_0", R.layout.base_dialog_reward_introduce);
      sKeys.put("layout/base_dialog_reward_introduce_0", R.layout.base_dialog_reward_introduce);
      sKeys.put("layout/base_dialog_scrap_bag_0", R.layout.base_dialog_scrap_bag);
      sKeys.put("layout/base_dialog_scrap_make_sure_0", R.layout.base_dialog_scrap_make_sure);
      // There is no plain layout/ key for this layout, consistent with the helper case, which
      // accepts only the port and land tags.
      sKeys.put("layout-port/base_dialog_scrap_reward_desc_0", R.layout.base_dialog_scrap_reward_desc);
      sKeys.put("layout-land/base_dialog_scrap_reward_desc_0", R.layout.base_dialog_scrap_reward_desc);
      sKeys.put("layout/base_dialog_team_invite_0", R.layout.base_dialog_team_invite);
      sKeys.put("layout/base_dialog_two_button_0", R.layout.base_dialog_two_button);
      sKeys.put("layout/base_dialog_two_button_icon_0", R.layout.base_dialog_two_button_icon);
      sKeys.put("layout/base_dialog_two_button_with_one_image_0", R.layout.base_dialog_two_button_with_one_image);
      sKeys.put("layout/base_dialog_vip_gcube_gift_one_button_0", R.layout.base_dialog_vip_gcube_gift_one_button);
      sKeys.put("layout/base_game_tab_text_item_0", R.layout.base_game_tab_text_item);
      sKeys.put("layout/base_item_ads_turntable_0", R.layout.base_item_ads_turntable);
      sKeys.put("layout/base_item_party_game_mode_0", R.layout.base_item_party_game_mode);
      sKeys.put("layout/base_item_scrap_bag_0", R.layout.base_item_scrap_bag);
      sKeys.put("layout/base_item_team_invite_0", R.layout.base_item_team_invite);
      sKeys.put("layout/base_layout_circle_progress_0", R.layout.base_layout_circle_progress);
      sKeys.put("layout/base_layout_circle_progress_other_0", R.layout.base_layout_circle_progress_other);
      sKeys.put("layout/base_layout_float_circle_0", R.layout.base_layout_float_circle);
      sKeys.put("layout/base_list_layout_horizontal_show_0", R.layout.base_list_layout_horizontal_show);
      sKeys.put("layout/base_list_layout_party_game_mode_0", R.layout.base_list_layout_party_game_mode);
      sKeys.put("layout/base_tab_text_item_0", R.layout.base_tab_text_item);
      sKeys.put("layout/base_team_invite_data_list_view_0", R.layout.base_team_invite_data_list_view);
      sKeys.put("layout/base_widget_invite_0", R.layout.base_widget_invite);
      sKeys.put("layout/dialog_acquisition_list_0", R.layout.dialog_acquisition_list);
      sKeys.put("layout/dialog_cancel_sure_btns_0", R.layout.dialog_cancel_sure_btns);
      // The landscape and default tags of dialog_code_verify both resolve to one id, mirroring the
      // single entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-land/dialog_code_verify_0", R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_code_verify_0", R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_edittext_0", R.layout.dialog_edittext);
      sKeys.put("layout/dialog_new_bottom_menu_0", R.layout.dialog_new_bottom_menu);
      sKeys.put("layout/dialog_one_button_image_dialog_0", R.layout.dialog_one_button_image_dialog);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/item_acquisition_goods_0", R.layout.item_acquisition_goods);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/layout_avatar_0", R.layout.layout_avatar);
      sKeys.put("layout/layout_brand_0", R.layout.layout_brand);
      sKeys.put("layout/layout_bubble_0", R.layout.layout_bubble);
    }
  }
}
