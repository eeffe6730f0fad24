/*
 * Maps Android layout resource ids and root-view tags to the ViewDataBinding classes that bind
 * them, for the androidx data binding runtime. The runtime passes a layout id and an inflated root
 * view to getDataBinder. The id is first narrowed through layoutIdMap to a small switch key, and
 * the view's tag string then picks the exact binding class, so a layout with a width-qualified
 * variant yields a different class per variant. getLayoutId runs the reverse path from tag string
 * to resource id, and convertBrIdToString turns variable ids into names for messages. All three
 * lookup tables are filled once in static initializers and only read afterwards.
 */
package jp.co.pelvalia.t21.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.pelvalia.t21.android.databinding.ArticleDeleteBinding;
import jp.co.pelvalia.t21.android.databinding.ArticleDetailBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ArticleDetailPdfBinding2;
import jp.co.pelvalia.t21.android.databinding.ArticleSearchBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ClippingAddtoBinding;
import jp.co.pelvalia.t21.android.databinding.ClippingChildTabBinding;
import jp.co.pelvalia.t21.android.databinding.ClippingTabBinding;
import jp.co.pelvalia.t21.android.databinding.Cl01LoginBinding;
import jp.co.pelvalia.t21.android.databinding.CompanySearchResultBinding;
import jp.co.pelvalia.t21.android.databinding.Cs01SettingBinding2;
import jp.co.pelvalia.t21.android.databinding.Cs03SettingEmailNotificationBinding2;
import jp.co.pelvalia.t21.android.databinding.CoordinatorLayoutBindingImpl;
import jp.co.pelvalia.t21.android.databinding.DateRangeBinding;
import jp.co.pelvalia.t21.android.databinding.DateRangeBindingImpl;
import jp.co.pelvalia.t21.android.databinding.DialogCheckPriceListDetailBindingImpl;
import jp.co.pelvalia.t21.android.databinding.DialogPriceDetailBinding;
import jp.co.pelvalia.t21.android.databinding.EmailSettingEditBinding;
import jp.co.pelvalia.t21.android.databinding.FragmentCommonNewsBindingImpl;
import jp.co.pelvalia.t21.android.databinding.FragmentHf01HomeBinding;
import jp.co.pelvalia.t21.android.databinding.FragmentHt01HomeTodaynewsBinding;
import jp.co.pelvalia.t21.android.databinding.FragmentSp02PersonsearchResultBindingImpl;
import jp.co.pelvalia.t21.android.databinding.FragmentSp11PersonsearchResultlistBindingImpl;
import jp.co.pelvalia.t21.android.databinding.FragmentSp21PersonsearchResultDetailBindingImpl;
import jp.co.pelvalia.t21.android.databinding.FragmentUrlSchemeClippingListBindingImpl;
import jp.co.pelvalia.t21.android.databinding.FragmentWebViewBindingImpl;
import jp.co.pelvalia.t21.android.databinding.Hf01ArticleNewsBinding;
import jp.co.pelvalia.t21.android.databinding.Hg01IndustryBindingImpl;
import jp.co.pelvalia.t21.android.databinding.Hg112IndustryBinding;
import jp.co.pelvalia.t21.android.databinding.Hg12IndustryOrderBinding;
import jp.co.pelvalia.t21.android.databinding.HomeTabBinding;
import jp.co.pelvalia.t21.android.databinding.Hm01MagazineBindingImpl;
import jp.co.pelvalia.t21.android.databinding.Hs011PressDisclosureBinding;
import jp.co.pelvalia.t21.android.databinding.Hs012ConfidenceBinding;
import jp.co.pelvalia.t21.android.databinding.Hs01BreakingNewsBinding;
import jp.co.pelvalia.t21.android.databinding.IndustryBinding;
import jp.co.pelvalia.t21.android.databinding.ItemArticleSearchResultBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemArticleSearcleDetailConditionBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemCheckboxListBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemClipingAddToListFolderBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemClipingAddToListSubFolderBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemCompanySearchResultListBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemCompanySearchTcodeListBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemEmailSettingInputBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemFooterConfirmDialogBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemFooterProgressbarBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemHg01IndustryBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemHg01IndustryHeaderBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemHomeNewsarticleBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemHomeNewsarticleItemBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemHomeTodaynewsBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemIndustryOrderBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemItemHg01IndustryBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemItemHg01IndustryBindingW380dpImpl;
import jp.co.pelvalia.t21.android.databinding.ItemLoadMoreBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemNewsaddBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemPersonSearchResultListBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionContentBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionTitleBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemPopupAsiaNewsBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemPriceDialogBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionCompressBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSearchHistoryBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSearchSelectionConditionBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSearchSuggestBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSettingSwitchBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ItemSettingTextBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LayoutCompanySearchResultListHeaderBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LayoutLoginMenuBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LayoutMainMenuBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LayoutSearchResultCountBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LayoutToastBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LayoutToolbarSearchKeywordBindingImpl;
import jp.co.pelvalia.t21.android.databinding.LoginBinding;
import jp.co.pelvalia.t21.android.databinding.LoginBinding3;
import jp.co.pelvalia.t21.android.databinding.MainActivityBinding2;
import jp.co.pelvalia.t21.android.databinding.NewsAddtoBinding;
import jp.co.pelvalia.t21.android.databinding.PdfPriceDialogBinding;
import jp.co.pelvalia.t21.android.databinding.PriceListDialogBinding;
import jp.co.pelvalia.t21.android.databinding.PersonSearchHistoryBinding;
import jp.co.pelvalia.t21.android.databinding.PopupAsiaNewsBindingImpl;
import jp.co.pelvalia.t21.android.databinding.PriceDetailBinding;
import jp.co.pelvalia.t21.android.databinding.RadioButtonBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ReadLaterArrangeBinding;
import jp.co.pelvalia.t21.android.databinding.Sa02ArticleSearchResultBinding;
import jp.co.pelvalia.t21.android.databinding.Sc01CompanySearchBindingImpl;
import jp.co.pelvalia.t21.android.databinding.Sc03CompanySearchResultListBinding;
import jp.co.pelvalia.t21.android.databinding.Sc04CompanySearchResultDetailBinding;
import jp.co.pelvalia.t21.android.databinding.SearchConditionItemBinding;
import jp.co.pelvalia.t21.android.databinding.SearchEditBinding;
import jp.co.pelvalia.t21.android.databinding.SearchResultListBinding2;
import jp.co.pelvalia.t21.android.databinding.SelectingLayoutBindingImpl;
import jp.co.pelvalia.t21.android.databinding.SettingNotificationBindingImpl;
import jp.co.pelvalia.t21.android.databinding.TextInputBindingImpl;
import jp.co.pelvalia.t21.android.databinding.ToolbarNewsAddtoBinding;
import jp.co.pelvalia.t21.android.databinding.TwoEditTextBindingImpl;

/**
 * Apart from its static tables this mapper holds no state, so one instance can answer any number
 * of calls. Each of the 95 LAYOUT_ constants appears in three places that must stay in step: as a
 * value in layoutIdMap, as a case in getDataBinder, and, through its tag strings, among the keys
 * of InnerLayoutIdLookup. A layout added to layoutIdMap but given no case makes getDataBinder fall
 * out of the switch and return null. A layout missing from InnerLayoutIdLookup makes getLayoutId
 * return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Switch keys run from 1 to 95 with no gaps and none equal to 0. They cannot be 0 because
   * SparseIntArray.get yields 0 for a missing key, and getDataBinder reads 0 as a layout this
   * module does not bind. A new layout needs the next unused positive number, here 96.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSINGLE = 3;

  private static final int LAYOUT_DELETEARTICLESELECTINGLAYOUT = 4;

  private static final int LAYOUT_DIALOGCHECKPDFPRICE = 5;

  private static final int LAYOUT_DIALOGCHECKPRICE = 6;

  private static final int LAYOUT_DIALOGCHECKPRICEDETAIL = 7;

  private static final int LAYOUT_DIALOGCHECKPRICELISTDETAIL = 8;

  private static final int LAYOUT_DIALOGCHECKPRICEREADLATER = 9;

  private static final int LAYOUT_DIALOGEDITDATE = 10;

  private static final int LAYOUT_DIALOGEDITPERSON = 11;

  private static final int LAYOUT_DIALOGEDITPHONE = 12;

  private static final int LAYOUT_DIALOGEDITPRICE = 13;

  private static final int LAYOUT_DIALOGEDITTEXT = 14;

  private static final int LAYOUT_DIALOGEDITTEXTRANGE = 15;

  private static final int LAYOUT_DIALOGSEARCHCONDITIONRADIOLIST = 16;

  private static final int LAYOUT_DIALOGSEARCHCONDITIONRADIOLISTITEM = 17;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILPDF = 18;

  /**
   * This key and LAYOUT_ITEMITEMHG01INDUSTRY are the only keys with two accepted tag forms: the
   * plain layout and a layout-w380dp copy. Both copies share this key and the same R.layout id, so
   * getDataBinder tells them apart only by the tag string.
   */
  private static final int LAYOUT_FRAGMENTCL01LOGIN = 19;

  private static final int LAYOUT_FRAGMENTCOMMONNEWS = 20;

  private static final int LAYOUT_FRAGMENTCS01SETTING = 21;

  private static final int LAYOUT_FRAGMENTCS01SETTINGREADLATERARRANGE = 22;

  private static final int LAYOUT_FRAGMENTCS02SETTINGNOTIFICATION = 23;

  private static final int LAYOUT_FRAGMENTCS03SETTINGEMAILNOTIFICATION = 24;

  private static final int LAYOUT_FRAGMENTHF01HOME = 25;

  private static final int LAYOUT_FRAGMENTHF01HOMECHILDTAB = 26;

  private static final int LAYOUT_FRAGMENTHF212NEWSADDTO = 27;

  private static final int LAYOUT_FRAGMENTHF21NEWSADDTO = 28;

  private static final int LAYOUT_FRAGMENTHG01INDUSTRY = 29;

  private static final int LAYOUT_FRAGMENTHG112INDUSTRYFRAGMENT = 30;

  private static final int LAYOUT_FRAGMENTHG11INDUSTRY = 31;

  private static final int LAYOUT_FRAGMENTHG12INDUSTRYORDER = 32;

  private static final int LAYOUT_FRAGMENTHM01MAGAZINE = 33;

  private static final int LAYOUT_FRAGMENTHS011PRESSDISCLOSURE = 34;

  private static final int LAYOUT_FRAGMENTHS012CONFIDENCE = 35;

  private static final int LAYOUT_FRAGMENTHS01ARTICLENEWS = 36;

  private static final int LAYOUT_FRAGMENTHS01BREAKINGNEWS = 37;

  private static final int LAYOUT_FRAGMENTHT01HOMETODAYNEWS = 38;

  private static final int LAYOUT_FRAGMENTKM01CLIPPING = 39;

  private static final int LAYOUT_FRAGMENTKM01CLIPPINGADDTO = 40;

  private static final int LAYOUT_FRAGMENTKM01CLIPPINGCHILDTAB = 41;

  private static final int LAYOUT_FRAGMENTSA01ARTICLESEARCH = 42;

  private static final int LAYOUT_FRAGMENTSA02ARTICLESEARCHRESULT = 43;

  private static final int LAYOUT_FRAGMENTSA11ARTICLESEARCHRESULTLIST = 44;

  private static final int LAYOUT_FRAGMENTSA21ARTICLEDETAIL = 45;

  private static final int LAYOUT_FRAGMENTSC01COMPANYSEARCH = 46;

  private static final int LAYOUT_FRAGMENTSC02COMPANYSEARCHRESULT = 47;

  private static final int LAYOUT_FRAGMENTSC03COMPANYSEARCHRESULTLIST = 48;

  private static final int LAYOUT_FRAGMENTSC04COMPANYSEARCHRESULTDETAIL = 49;

  private static final int LAYOUT_FRAGMENTSP01PERSONSEARCH = 50;

  private static final int LAYOUT_FRAGMENTSP02PERSONSEARCHRESULT = 51;

  private static final int LAYOUT_FRAGMENTSP11PERSONSEARCHRESULTLIST = 52;

  private static final int LAYOUT_FRAGMENTSP21PERSONSEARCHRESULTDETAIL = 53;

  private static final int LAYOUT_FRAGMENTURLSCHEMECLIPPINGLIST = 54;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 55;

  private static final int LAYOUT_ITEMARTICLESEARCHRESULT = 56;

  private static final int LAYOUT_ITEMARTICLESEARCLEDETAILCONDITION = 57;

  private static final int LAYOUT_ITEMCHECKBOXLIST = 58;

  private static final int LAYOUT_ITEMCLIPINGADDTOLISTFOLDER = 59;

  private static final int LAYOUT_ITEMCLIPINGADDTOLISTSUBFOLDER = 60;

  private static final int LAYOUT_ITEMCOMPANYSEARCHRESULTLIST = 61;

  private static final int LAYOUT_ITEMCOMPANYSEARCHTCODELIST = 62;

  private static final int LAYOUT_ITEMEMAILSETTINGINPUT = 63;

  private static final int LAYOUT_ITEMFOOTERCONFIRMDIALOG = 64;

  private static final int LAYOUT_ITEMFOOTERPROGRESSBAR = 65;

  private static final int LAYOUT_ITEMHG01INDUSTRY = 66;

  private static final int LAYOUT_ITEMHG01INDUSTRYHEADER = 67;

  private static final int LAYOUT_ITEMHOMECUSTOMNEWS = 68;

  private static final int LAYOUT_ITEMHOMENEWSARTICLE = 69;

  private static final int LAYOUT_ITEMHOMENEWSARTICLEITEM = 70;

  private static final int LAYOUT_ITEMHOMETODAYNEWS = 71;

  private static final int LAYOUT_ITEMINDUSTRYORDER = 72;

  /**
   * Second two-variant key. The plain tag builds ItemItemHg01IndustryBindingImpl and the
   * layout-w380dp tag builds ItemItemHg01IndustryBindingW380dpImpl, and both are reached through
   * this single value.
   */
  private static final int LAYOUT_ITEMITEMHG01INDUSTRY = 73;

  private static final int LAYOUT_ITEMLOADMORE = 74;

  private static final int LAYOUT_ITEMNEWSADD = 75;

  private static final int LAYOUT_ITEMPERSONSEARCHRESULTLIST = 76;

  private static final int LAYOUT_ITEMPERSONNELSEARCHDETAILCONDITIONCONTENT = 77;

  private static final int LAYOUT_ITEMPERSONNELSEARCHDETAILCONDITIONTITLE = 78;

  private static final int LAYOUT_ITEMPOPUPASIANEWS = 79;

  private static final int LAYOUT_ITEMPRICEDIALOG = 80;

  private static final int LAYOUT_ITEMSEARCHCONDITION = 81;

  private static final int LAYOUT_ITEMSEARCHCONDITIONCOMPRESS = 82;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 83;

  private static final int LAYOUT_ITEMSEARCHSELECTIONCONDITION = 84;

  private static final int LAYOUT_ITEMSEARCHSUGGEST = 85;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 86;

  private static final int LAYOUT_ITEMSETTINGTEXT = 87;

  private static final int LAYOUT_LAYOUTCOMPANYSEARCHRESULTLISTHEADER = 88;

  private static final int LAYOUT_LAYOUTLOGINMENU = 89;

  private static final int LAYOUT_LAYOUTMAINMENU = 90;

  private static final int LAYOUT_LAYOUTSEARCHRESULTCOUNT = 91;

  private static final int LAYOUT_LAYOUTTOAST = 92;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCHKEYWORD = 93;

  private static final int LAYOUT_POPUPASIANEWS = 94;

  /**
   * Highest key. Its value 95 equals the number of keys and the capacity passed to layoutIdMap
   * below, so the array holds every entry without growing.
   */
  private static final int LAYOUT_SELECTINGLAYOUT = 95;

  /**
   * Translates an R.layout resource id, a large value fixed at build time, into one of the small
   * switch keys above. SparseIntArray stores int pairs in sorted arrays without boxing. Looking up
   * an id that was never put returns 0, which getDataBinder reads as an unknown layout.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(95);

  static {
    // Runs once, when the class is initialized and before any method can read the map. Each
    // R.layout id is put exactly once. SparseIntArray.put replaces an existing entry, so a second
    // put for the same id would keep only the later key. A layout with a layout-w380dp copy
    // therefore still has one line here.
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_single, LAYOUT_ACTIVITYSINGLE);
    layoutIdMap.put(R.layout.delete_article_selecting_layout, LAYOUT_DELETEARTICLESELECTINGLAYOUT);
    layoutIdMap.put(R.layout.dialog_check_pdf_price, LAYOUT_DIALOGCHECKPDFPRICE);
    layoutIdMap.put(R.layout.dialog_check_price, LAYOUT_DIALOGCHECKPRICE);
    layoutIdMap.put(R.layout.dialog_check_price_detail, LAYOUT_DIALOGCHECKPRICEDETAIL);
    layoutIdMap.put(R.layout.dialog_check_price_list_detail, LAYOUT_DIALOGCHECKPRICELISTDETAIL);
    layoutIdMap.put(R.layout.dialog_check_price_read_later, LAYOUT_DIALOGCHECKPRICEREADLATER);
    layoutIdMap.put(R.layout.dialog_edit_date, LAYOUT_DIALOGEDITDATE);
    layoutIdMap.put(R.layout.dialog_edit_person, LAYOUT_DIALOGEDITPERSON);
    layoutIdMap.put(R.layout.dialog_edit_phone, LAYOUT_DIALOGEDITPHONE);
    layoutIdMap.put(R.layout.dialog_edit_price, LAYOUT_DIALOGEDITPRICE);
    layoutIdMap.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    layoutIdMap.put(R.layout.dialog_edittext_range, LAYOUT_DIALOGEDITTEXTRANGE);
    layoutIdMap.put(R.layout.dialog_search_condition_radio_list, LAYOUT_DIALOGSEARCHCONDITIONRADIOLIST);
    layoutIdMap.put(R.layout.dialog_search_condition_radio_list_item, LAYOUT_DIALOGSEARCHCONDITIONRADIOLISTITEM);
    layoutIdMap.put(R.layout.fragment_article_detail_pdf, LAYOUT_FRAGMENTARTICLEDETAILPDF);
    layoutIdMap.put(R.layout.fragment_cl01_login, LAYOUT_FRAGMENTCL01LOGIN);
    layoutIdMap.put(R.layout.fragment_common_news, LAYOUT_FRAGMENTCOMMONNEWS);
    layoutIdMap.put(R.layout.fragment_cs01_setting, LAYOUT_FRAGMENTCS01SETTING);
    layoutIdMap.put(R.layout.fragment_cs01_setting_read_later_arrange, LAYOUT_FRAGMENTCS01SETTINGREADLATERARRANGE);
    layoutIdMap.put(R.layout.fragment_cs02_setting_notification, LAYOUT_FRAGMENTCS02SETTINGNOTIFICATION);
    layoutIdMap.put(R.layout.fragment_cs03_setting_email_notification, LAYOUT_FRAGMENTCS03SETTINGEMAILNOTIFICATION);
    layoutIdMap.put(R.layout.fragment_hf01_home, LAYOUT_FRAGMENTHF01HOME);
    layoutIdMap.put(R.layout.fragment_hf01homechildtab, LAYOUT_FRAGMENTHF01HOMECHILDTAB);
    layoutIdMap.put(R.layout.fragment_hf212_newsaddto, LAYOUT_FRAGMENTHF212NEWSADDTO);
    layoutIdMap.put(R.layout.fragment_hf21_newsaddto, LAYOUT_FRAGMENTHF21NEWSADDTO);
    layoutIdMap.put(R.layout.fragment_hg01_industry, LAYOUT_FRAGMENTHG01INDUSTRY);
    layoutIdMap.put(R.layout.fragment_hg11_2_industryfragment, LAYOUT_FRAGMENTHG112INDUSTRYFRAGMENT);
    layoutIdMap.put(R.layout.fragment_hg11_industry, LAYOUT_FRAGMENTHG11INDUSTRY);
    layoutIdMap.put(R.layout.fragment_hg12_industry_order, LAYOUT_FRAGMENTHG12INDUSTRYORDER);
    layoutIdMap.put(R.layout.fragment_hm01_magazine, LAYOUT_FRAGMENTHM01MAGAZINE);
    layoutIdMap.put(R.layout.fragment_hs01_1_press_disclosure, LAYOUT_FRAGMENTHS011PRESSDISCLOSURE);
    layoutIdMap.put(R.layout.fragment_hs01_2_confidence, LAYOUT_FRAGMENTHS012CONFIDENCE);
    layoutIdMap.put(R.layout.fragment_hs01_article_news, LAYOUT_FRAGMENTHS01ARTICLENEWS);
    layoutIdMap.put(R.layout.fragment_hs01_breaking_news, LAYOUT_FRAGMENTHS01BREAKINGNEWS);
    layoutIdMap.put(R.layout.fragment_ht01_home_todaynews, LAYOUT_FRAGMENTHT01HOMETODAYNEWS);
    layoutIdMap.put(R.layout.fragment_km01_clipping, LAYOUT_FRAGMENTKM01CLIPPING);
    layoutIdMap.put(R.layout.fragment_km01_clippingaddto, LAYOUT_FRAGMENTKM01CLIPPINGADDTO);
    layoutIdMap.put(R.layout.fragment_km01clippingchildtab, LAYOUT_FRAGMENTKM01CLIPPINGCHILDTAB);
    layoutIdMap.put(R.layout.fragment_sa01_articlesearch, LAYOUT_FRAGMENTSA01ARTICLESEARCH);
    layoutIdMap.put(R.layout.fragment_sa02_articlesearch_result, LAYOUT_FRAGMENTSA02ARTICLESEARCHRESULT);
    layoutIdMap.put(R.layout.fragment_sa11_articlesearch_resultlist, LAYOUT_FRAGMENTSA11ARTICLESEARCHRESULTLIST);
    layoutIdMap.put(R.layout.fragment_sa21article_detail, LAYOUT_FRAGMENTSA21ARTICLEDETAIL);
    layoutIdMap.put(R.layout.fragment_sc01_companysearch, LAYOUT_FRAGMENTSC01COMPANYSEARCH);
    layoutIdMap.put(R.layout.fragment_sc02_companysearch_result, LAYOUT_FRAGMENTSC02COMPANYSEARCHRESULT);
    layoutIdMap.put(R.layout.fragment_sc03_companysearch_resultlist, LAYOUT_FRAGMENTSC03COMPANYSEARCHRESULTLIST);
    layoutIdMap.put(R.layout.fragment_sc04_company_search_result_detail, LAYOUT_FRAGMENTSC04COMPANYSEARCHRESULTDETAIL);
    layoutIdMap.put(R.layout.fragment_sp01_personsearch, LAYOUT_FRAGMENTSP01PERSONSEARCH);
    layoutIdMap.put(R.layout.fragment_sp02_personsearch_result, LAYOUT_FRAGMENTSP02PERSONSEARCHRESULT);
    layoutIdMap.put(R.layout.fragment_sp11_personsearch_resultlist, LAYOUT_FRAGMENTSP11PERSONSEARCHRESULTLIST);
    layoutIdMap.put(R.layout.fragment_sp21_personsearch_result_detail, LAYOUT_FRAGMENTSP21PERSONSEARCHRESULTDETAIL);
    layoutIdMap.put(R.layout.fragment_url_scheme_clipping_list, LAYOUT_FRAGMENTURLSCHEMECLIPPINGLIST);
    layoutIdMap.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIdMap.put(R.layout.item_article_search_result, LAYOUT_ITEMARTICLESEARCHRESULT);
    layoutIdMap.put(R.layout.item_article_searcle_detail_condition, LAYOUT_ITEMARTICLESEARCLEDETAILCONDITION);
    layoutIdMap.put(R.layout.item_checkbox_list, LAYOUT_ITEMCHECKBOXLIST);
    layoutIdMap.put(R.layout.item_cliping_add_to_list_folder, LAYOUT_ITEMCLIPINGADDTOLISTFOLDER);
    layoutIdMap.put(R.layout.item_cliping_add_to_list_sub_folder, LAYOUT_ITEMCLIPINGADDTOLISTSUBFOLDER);
    layoutIdMap.put(R.layout.item_company_search_result_list, LAYOUT_ITEMCOMPANYSEARCHRESULTLIST);
    layoutIdMap.put(R.layout.item_company_search_tcode_list, LAYOUT_ITEMCOMPANYSEARCHTCODELIST);
    layoutIdMap.put(R.layout.item_email_setting_input, LAYOUT_ITEMEMAILSETTINGINPUT);
    layoutIdMap.put(R.layout.item_footer_confirm_dialog, LAYOUT_ITEMFOOTERCONFIRMDIALOG);
    layoutIdMap.put(R.layout.item_footer_progressbar, LAYOUT_ITEMFOOTERPROGRESSBAR);
    layoutIdMap.put(R.layout.item_hg01_industry, LAYOUT_ITEMHG01INDUSTRY);
    layoutIdMap.put(R.layout.item_hg01_industry_header, LAYOUT_ITEMHG01INDUSTRYHEADER);
    layoutIdMap.put(R.layout.item_home_customnews, LAYOUT_ITEMHOMECUSTOMNEWS);
    layoutIdMap.put(R.layout.item_home_newsarticle, LAYOUT_ITEMHOMENEWSARTICLE);
    layoutIdMap.put(R.layout.item_home_newsarticle_item, LAYOUT_ITEMHOMENEWSARTICLEITEM);
    layoutIdMap.put(R.layout.item_home_todaynews, LAYOUT_ITEMHOMETODAYNEWS);
    layoutIdMap.put(R.layout.item_industry_order, LAYOUT_ITEMINDUSTRYORDER);
    layoutIdMap.put(R.layout.item_item_hg01_industry, LAYOUT_ITEMITEMHG01INDUSTRY);
    layoutIdMap.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    layoutIdMap.put(R.layout.item_newsadd, LAYOUT_ITEMNEWSADD);
    layoutIdMap.put(R.layout.item_person_search_result_list, LAYOUT_ITEMPERSONSEARCHRESULTLIST);
    layoutIdMap.put(R.layout.item_personnel_search_detail_condition_content, LAYOUT_ITEMPERSONNELSEARCHDETAILCONDITIONCONTENT);
    layoutIdMap.put(R.layout.item_personnel_search_detail_condition_title, LAYOUT_ITEMPERSONNELSEARCHDETAILCONDITIONTITLE);
    layoutIdMap.put(R.layout.item_popup_asia_news, LAYOUT_ITEMPOPUPASIANEWS);
    layoutIdMap.put(R.layout.item_price_dialog, LAYOUT_ITEMPRICEDIALOG);
    layoutIdMap.put(R.layout.item_search_condition, LAYOUT_ITEMSEARCHCONDITION);
    layoutIdMap.put(R.layout.item_search_condition_compress, LAYOUT_ITEMSEARCHCONDITIONCOMPRESS);
    layoutIdMap.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    layoutIdMap.put(R.layout.item_search_selection_condition, LAYOUT_ITEMSEARCHSELECTIONCONDITION);
    layoutIdMap.put(R.layout.item_search_suggest, LAYOUT_ITEMSEARCHSUGGEST);
    layoutIdMap.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    layoutIdMap.put(R.layout.item_setting_text, LAYOUT_ITEMSETTINGTEXT);
    layoutIdMap.put(R.layout.layout_company_search_result_list_header, LAYOUT_LAYOUTCOMPANYSEARCHRESULTLISTHEADER);
    layoutIdMap.put(R.layout.layout_login_menu, LAYOUT_LAYOUTLOGINMENU);
    layoutIdMap.put(R.layout.layout_main_menu, LAYOUT_LAYOUTMAINMENU);
    layoutIdMap.put(R.layout.layout_search_result_count, LAYOUT_LAYOUTSEARCHRESULTCOUNT);
    layoutIdMap.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    layoutIdMap.put(R.layout.layout_toolbar_search_keyword, LAYOUT_LAYOUTTOOLBARSEARCHKEYWORD);
    layoutIdMap.put(R.layout.popup_asia_news, LAYOUT_POPUPASIANEWS);
    layoutIdMap.put(R.layout.selecting_layout, LAYOUT_SELECTINGLAYOUT);
  }

  /**
   * Returns the mappers of libraries whose bindings this module relies on, so the runtime can
   * consult them as well. The only entry is the mapper of the androidx base adapters library, and
   * a fresh list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is the
    // same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the id is not one of
   * the layouts mapped here. It throws when the view has no tag, or a tag that matches no variant
   * of that layout. Otherwise it returns a new binding built over the view with the given
   * component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Narrows the resource id to a switch key. For example, R.layout.layout_toast yields 92 and so
    // reaches case LAYOUT_LAYOUTTOAST. An id from another module, or from a layout with no
    // binding, yields 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Every value put into layoutIdMap lies between 1 and 95, so this test is false only for ids
    // missing from the map. Those ids skip straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout folder and file that were inflated, for example
      // "layout/activity_login_0". It is read once here and compared against string literals in
      // each case.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a variant. The method therefore
      // fails at once with a RuntimeException rather than picking a binding class without a match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 95 keys has a case below, and each case either returns a binding or throws.
      // Control therefore never leaves this switch normally, and the final return null is reached
      // only for unmapped layout ids.
      switch(localizedLayoutId) {
        // Worked path: getDataBinder(c, v, R.layout.activity_login) maps to key 1 and lands here.
        // If v is tagged "layout/activity_login_0", the method returns new LoginBinding(c, v). Any
        // other tag, say "layout-land/activity_login_0", reaches the throw below.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal is the receiver of equals, so the tag is taken as a plain Object. A tag
          // that is not a String, or a String with different text, compares false and leads to the
          // throw rather than to a cast failure.
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          // The message includes the received tag. A mismatch between the layout id and the root
          // view, such as a view inflated from another layout, can then be identified from the
          // exception alone.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main is bound by MainActivityBinding2. Binding class names in this switch
            // often do not follow the layout file names, so the pairing in each case must be kept
            // as written rather than inferred from names.
            return new MainActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLE: {
          if ("layout/activity_single_0".equals(tag)) {
            // activity_single builds CoordinatorLayoutBindingImpl, whose name shares nothing with
            // the layout name. Searching the code for the layout name alone will not lead to this
            // class.
            return new CoordinatorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_single is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEARTICLESELECTINGLAYOUT: {
          if ("layout/delete_article_selecting_layout_0".equals(tag)) {
            // delete_article_selecting_layout builds ArticleDeleteBinding, while selecting_layout
            // in the final case builds SelectingLayoutBindingImpl. The layout names overlap, but
            // each class belongs only with its own layout's tag.
            return new ArticleDeleteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_article_selecting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPDFPRICE: {
          if ("layout/dialog_check_pdf_price_0".equals(tag)) {
            // dialog_check_pdf_price builds PdfPriceDialogBinding. The dialog_check_price* layouts
            // map to distinct classes, and the class names do not follow the order of the layout
            // names.
            return new PdfPriceDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_pdf_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPRICE: {
          if ("layout/dialog_check_price_0".equals(tag)) {
            // dialog_check_price builds DialogPriceDetailBinding, whereas
            // dialog_check_price_read_later further down builds PriceDetailBinding. These similar
            // class names belong to different layouts.
            return new DialogPriceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPRICEDETAIL: {
          if ("layout/dialog_check_price_detail_0".equals(tag)) {
            // dialog_check_price_detail builds DialogCheckPriceListDetailBindingImpl, while
            // dialog_check_price_list_detail in the next case builds PriceListDialogBinding (whose
            // base is DialogCheckPriceListDetailBinding). Each class is tied to its own layout.
            // Swapping them would construct one layout with the other layout's class.
            return new DialogCheckPriceListDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPRICELISTDETAIL: {
          if ("layout/dialog_check_price_list_detail_0".equals(tag)) {
            return new PriceListDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_price_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPRICEREADLATER: {
          if ("layout/dialog_check_price_read_later_0".equals(tag)) {
            // dialog_check_price_read_later is paired with PriceDetailBinding. Swapping this class
            // with DialogPriceDetailBinding above would build each binding over a view inflated
            // from the other layout.
            return new PriceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_price_read_later is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITDATE: {
          if ("layout/dialog_edit_date_0".equals(tag)) {
            // The dialog_edit_* layouts from date through text each build a class whose name
            // differs from the layout name. In order they are TwoEditTextBindingImpl here, then
            // EmailSettingEditBinding, SearchEditBinding, SearchConditionItemBinding and
            // TextInputBindingImpl.
            return new TwoEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPERSON: {
          if ("layout/dialog_edit_person_0".equals(tag)) {
            return new EmailSettingEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPHONE: {
          if ("layout/dialog_edit_phone_0".equals(tag)) {
            return new SearchEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPRICE: {
          if ("layout/dialog_edit_price_0".equals(tag)) {
            // dialog_edit_price builds SearchConditionItemBinding. That name is close to
            // ItemSearchConditionBindingImpl, which item_search_condition builds further down, but
            // the two are separate classes for separate layouts.
            return new SearchConditionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            return new TextInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXTRANGE: {
          if ("layout/dialog_edittext_range_0".equals(tag)) {
            // dialog_edittext_range builds DateRangeBinding, and the next layout,
            // dialog_search_condition_radio_list, builds DateRangeBindingImpl. The two classes
            // share a name stem but are tied to different layouts, so each must stay in its own
            // case.
            return new DateRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edittext_range is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHCONDITIONRADIOLIST: {
          if ("layout/dialog_search_condition_radio_list_0".equals(tag)) {
            return new DateRangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_condition_radio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHCONDITIONRADIOLISTITEM: {
          if ("layout/dialog_search_condition_radio_list_item_0".equals(tag)) {
            // dialog_search_condition_radio_list_item has its own key, 17, separate from the radio
            // list layout's key, 16. It therefore gets its own class, RadioButtonBindingImpl.
            return new RadioButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_condition_radio_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILPDF: {
          if ("layout/fragment_article_detail_pdf_0".equals(tag)) {
            return new ArticleDetailPdfBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail_pdf is invalid. Received: " + tag);
        }
        // First of two cases that accept more than one tag. Both tags arrive with the same layout
        // id, so the switch key alone cannot choose the class. The tag's folder prefix, layout or
        // layout-w380dp, decides.
        case  LAYOUT_FRAGMENTCL01LOGIN: {
          if ("layout/fragment_cl01_login_0".equals(tag)) {
            // The default-folder variant builds LoginBinding3. activity_login in the first case
            // builds LoginBinding, which is a different class.
            return new LoginBinding3(bindingComponent, view);
          }
          // The layout-w380dp variant builds Cl01LoginBinding. The platform picks this folder when
          // the available width is at least 380dp. A tag from any other folder falls through to
          // the throw.
          if ("layout-w380dp/fragment_cl01_login_0".equals(tag)) {
            return new Cl01LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cl01_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONNEWS: {
          if ("layout/fragment_common_news_0".equals(tag)) {
            return new FragmentCommonNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCS01SETTING: {
          if ("layout/fragment_cs01_setting_0".equals(tag)) {
            // fragment_cs01_setting builds Cs01SettingBinding2, while
            // fragment_cs01_setting_read_later_arrange in the next case builds
            // ReadLaterArrangeBinding. The shared cs01 prefix does not mean a shared class.
            return new Cs01SettingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cs01_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCS01SETTINGREADLATERARRANGE: {
          if ("layout/fragment_cs01_setting_read_later_arrange_0".equals(tag)) {
            return new ReadLaterArrangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cs01_setting_read_later_arrange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCS02SETTINGNOTIFICATION: {
          if ("layout/fragment_cs02_setting_notification_0".equals(tag)) {
            return new SettingNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cs02_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCS03SETTINGEMAILNOTIFICATION: {
          if ("layout/fragment_cs03_setting_email_notification_0".equals(tag)) {
            return new Cs03SettingEmailNotificationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cs03_setting_email_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHF01HOME: {
          if ("layout/fragment_hf01_home_0".equals(tag)) {
            // fragment_hf01_home builds FragmentHf01HomeBinding, while its child tab layout builds
            // HomeTabBinding. fragment_hs01_article_news builds Hf01ArticleNewsBinding, so a
            // search by the hf01 prefix finds classes from more than one layout group.
            return new FragmentHf01HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hf01_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHF01HOMECHILDTAB: {
          if ("layout/fragment_hf01homechildtab_0".equals(tag)) {
            // The literal spells the layout fragment_hf01homechildtab, with no underscores between
            // home, child and tab. It must match that spelling exactly, since equals compares the
            // whole string.
            return new HomeTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hf01homechildtab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHF212NEWSADDTO: {
          if ("layout/fragment_hf212_newsaddto_0".equals(tag)) {
            // fragment_hf212_newsaddto builds NewsAddtoBinding, and fragment_hf21_newsaddto in the
            // next case builds ToolbarNewsAddtoBinding. The two layout names differ by one digit,
            // so their keys, literals and classes must not be exchanged.
            return new NewsAddtoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hf212_newsaddto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHF21NEWSADDTO: {
          if ("layout/fragment_hf21_newsaddto_0".equals(tag)) {
            return new ToolbarNewsAddtoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hf21_newsaddto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHG01INDUSTRY: {
          if ("layout/fragment_hg01_industry_0".equals(tag)) {
            return new Hg01IndustryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hg01_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHG112INDUSTRYFRAGMENT: {
          if ("layout/fragment_hg11_2_industryfragment_0".equals(tag)) {
            // fragment_hg11_2_industryfragment builds Hg112IndustryBinding, and
            // fragment_hg11_industry builds IndustryBinding. The key constants drop the
            // underscores, which makes LAYOUT_FRAGMENTHG112INDUSTRYFRAGMENT and
            // LAYOUT_FRAGMENTHG11INDUSTRY easy to confuse.
            return new Hg112IndustryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hg11_2_industryfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHG11INDUSTRY: {
          if ("layout/fragment_hg11_industry_0".equals(tag)) {
            return new IndustryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hg11_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHG12INDUSTRYORDER: {
          if ("layout/fragment_hg12_industry_order_0".equals(tag)) {
            return new Hg12IndustryOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hg12_industry_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHM01MAGAZINE: {
          if ("layout/fragment_hm01_magazine_0".equals(tag)) {
            return new Hm01MagazineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hm01_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHS011PRESSDISCLOSURE: {
          if ("layout/fragment_hs01_1_press_disclosure_0".equals(tag)) {
            return new Hs011PressDisclosureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hs01_1_press_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHS012CONFIDENCE: {
          if ("layout/fragment_hs01_2_confidence_0".equals(tag)) {
            return new Hs012ConfidenceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hs01_2_confidence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHS01ARTICLENEWS: {
          if ("layout/fragment_hs01_article_news_0".equals(tag)) {
            // fragment_hs01_article_news is bound by Hf01ArticleNewsBinding, whose prefix differs
            // from the layout's hs01 prefix. The class is chosen by this case, not by any naming
            // rule.
            return new Hf01ArticleNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hs01_article_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHS01BREAKINGNEWS: {
          if ("layout/fragment_hs01_breaking_news_0".equals(tag)) {
            // Of the four hs01 layouts, press disclosure, confidence and breaking news build
            // Hs01-named classes. Only the article news layout above uses an Hf01 name.
            return new Hs01BreakingNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hs01_breaking_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHT01HOMETODAYNEWS: {
          if ("layout/fragment_ht01_home_todaynews_0".equals(tag)) {
            return new FragmentHt01HomeTodaynewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ht01_home_todaynews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKM01CLIPPING: {
          if ("layout/fragment_km01_clipping_0".equals(tag)) {
            // fragment_km01_clipping builds ClippingTabBinding. fragment_km01clippingchildtab,
            // spelled without underscores, builds ClippingChildTabBinding two cases later.
            return new ClippingTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_km01_clipping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKM01CLIPPINGADDTO: {
          if ("layout/fragment_km01_clippingaddto_0".equals(tag)) {
            return new ClippingAddtoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_km01_clippingaddto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKM01CLIPPINGCHILDTAB: {
          if ("layout/fragment_km01clippingchildtab_0".equals(tag)) {
            return new ClippingChildTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_km01clippingchildtab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSA01ARTICLESEARCH: {
          if ("layout/fragment_sa01_articlesearch_0".equals(tag)) {
            // fragment_sa01_articlesearch builds ArticleSearchBindingImpl.
            // fragment_sa21article_detail, with no underscore before article, builds
            // ArticleDetailBindingImpl further down.
            return new ArticleSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sa01_articlesearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSA02ARTICLESEARCHRESULT: {
          if ("layout/fragment_sa02_articlesearch_result_0".equals(tag)) {
            return new Sa02ArticleSearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sa02_articlesearch_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSA11ARTICLESEARCHRESULTLIST: {
          if ("layout/fragment_sa11_articlesearch_resultlist_0".equals(tag)) {
            // fragment_sa11_articlesearch_resultlist builds SearchResultListBinding2, while
            // fragment_sa02_articlesearch_result above builds Sa02ArticleSearchResultBinding.
            return new SearchResultListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sa11_articlesearch_resultlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSA21ARTICLEDETAIL: {
          if ("layout/fragment_sa21article_detail_0".equals(tag)) {
            return new ArticleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sa21article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSC01COMPANYSEARCH: {
          if ("layout/fragment_sc01_companysearch_0".equals(tag)) {
            return new Sc01CompanySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc01_companysearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSC02COMPANYSEARCHRESULT: {
          if ("layout/fragment_sc02_companysearch_result_0".equals(tag)) {
            // fragment_sc02_companysearch_result builds CompanySearchResultBinding. The sc01, sc03
            // and sc04 layouts build classes that keep their screen code in the name.
            return new CompanySearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc02_companysearch_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSC03COMPANYSEARCHRESULTLIST: {
          if ("layout/fragment_sc03_companysearch_resultlist_0".equals(tag)) {
            return new Sc03CompanySearchResultListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc03_companysearch_resultlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSC04COMPANYSEARCHRESULTDETAIL: {
          if ("layout/fragment_sc04_company_search_result_detail_0".equals(tag)) {
            return new Sc04CompanySearchResultDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc04_company_search_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSP01PERSONSEARCH: {
          if ("layout/fragment_sp01_personsearch_0".equals(tag)) {
            // fragment_sp01_personsearch builds PersonSearchHistoryBinding, whose name differs
            // from the layout's. The other three sp layouts build classes named after their
            // layouts.
            return new PersonSearchHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp01_personsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSP02PERSONSEARCHRESULT: {
          if ("layout/fragment_sp02_personsearch_result_0".equals(tag)) {
            return new FragmentSp02PersonsearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp02_personsearch_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSP11PERSONSEARCHRESULTLIST: {
          if ("layout/fragment_sp11_personsearch_resultlist_0".equals(tag)) {
            return new FragmentSp11PersonsearchResultlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp11_personsearch_resultlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSP21PERSONSEARCHRESULTDETAIL: {
          if ("layout/fragment_sp21_personsearch_result_detail_0".equals(tag)) {
            return new FragmentSp21PersonsearchResultDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp21_personsearch_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURLSCHEMECLIPPINGLIST: {
          if ("layout/fragment_url_scheme_clipping_list_0".equals(tag)) {
            return new FragmentUrlSchemeClippingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_url_scheme_clipping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLESEARCHRESULT: {
          if ("layout/item_article_search_result_0".equals(tag)) {
            return new ItemArticleSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_search_result is invalid. Received: " + tag);
        }
        // The literal must match the layout file name character for character, including the
        // spelling searcle. Any difference fails the comparison and throws for every view of that
        // layout.
        case  LAYOUT_ITEMARTICLESEARCLEDETAILCONDITION: {
          if ("layout/item_article_searcle_detail_condition_0".equals(tag)) {
            return new ItemArticleSearcleDetailConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_searcle_detail_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOXLIST: {
          if ("layout/item_checkbox_list_0".equals(tag)) {
            return new ItemCheckboxListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox_list is invalid. Received: " + tag);
        }
        // item_cliping_add_to_list_folder and the sub_folder layout in the next case have separate
        // keys, 59 and 60, and separate classes. Their literals keep the layout's own spelling,
        // cliping.
        case  LAYOUT_ITEMCLIPINGADDTOLISTFOLDER: {
          if ("layout/item_cliping_add_to_list_folder_0".equals(tag)) {
            return new ItemClipingAddToListFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cliping_add_to_list_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIPINGADDTOLISTSUBFOLDER: {
          if ("layout/item_cliping_add_to_list_sub_folder_0".equals(tag)) {
            return new ItemClipingAddToListSubFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cliping_add_to_list_sub_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYSEARCHRESULTLIST: {
          if ("layout/item_company_search_result_list_0".equals(tag)) {
            return new ItemCompanySearchResultListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_company_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYSEARCHTCODELIST: {
          if ("layout/item_company_search_tcode_list_0".equals(tag)) {
            return new ItemCompanySearchTcodeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_company_search_tcode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMAILSETTINGINPUT: {
          if ("layout/item_email_setting_input_0".equals(tag)) {
            return new ItemEmailSettingInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_email_setting_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERCONFIRMDIALOG: {
          if ("layout/item_footer_confirm_dialog_0".equals(tag)) {
            return new ItemFooterConfirmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERPROGRESSBAR: {
          if ("layout/item_footer_progressbar_0".equals(tag)) {
            return new ItemFooterProgressbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHG01INDUSTRY: {
          if ("layout/item_hg01_industry_0".equals(tag)) {
            return new ItemHg01IndustryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hg01_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHG01INDUSTRYHEADER: {
          if ("layout/item_hg01_industry_header_0".equals(tag)) {
            return new ItemHg01IndustryHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hg01_industry_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECUSTOMNEWS: {
          if ("layout/item_home_customnews_0".equals(tag)) {
            return new ItemHomeCustomnewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_customnews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWSARTICLE: {
          if ("layout/item_home_newsarticle_0".equals(tag)) {
            return new ItemHomeNewsarticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_newsarticle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWSARTICLEITEM: {
          if ("layout/item_home_newsarticle_item_0".equals(tag)) {
            return new ItemHomeNewsarticleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_newsarticle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETODAYNEWS: {
          if ("layout/item_home_todaynews_0".equals(tag)) {
            return new ItemHomeTodaynewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_todaynews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYORDER: {
          if ("layout/item_industry_order_0".equals(tag)) {
            return new ItemIndustryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_order is invalid. Received: " + tag);
        }
        // Second two-variant case, with the same order of checks as fragment_cl01_login. The plain
        // tag is tested first and the layout-w380dp tag second, and each builds its own Impl
        // class.
        case  LAYOUT_ITEMITEMHG01INDUSTRY: {
          if ("layout/item_item_hg01_industry_0".equals(tag)) {
            return new ItemItemHg01IndustryBindingImpl(bindingComponent, view);
          }
          if ("layout-w380dp/item_item_hg01_industry_0".equals(tag)) {
            return new ItemItemHg01IndustryBindingW380dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_item_hg01_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSADD: {
          if ("layout/item_newsadd_0".equals(tag)) {
            return new ItemNewsaddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_newsadd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONSEARCHRESULTLIST: {
          if ("layout/item_person_search_result_list_0".equals(tag)) {
            return new ItemPersonSearchResultListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_person_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONNELSEARCHDETAILCONDITIONCONTENT: {
          if ("layout/item_personnel_search_detail_condition_content_0".equals(tag)) {
            return new ItemPersonnelSearchDetailConditionContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_personnel_search_detail_condition_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONNELSEARCHDETAILCONDITIONTITLE: {
          if ("layout/item_personnel_search_detail_condition_title_0".equals(tag)) {
            return new ItemPersonnelSearchDetailConditionTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_personnel_search_detail_condition_title is invalid. Received: " + tag);
        }
        // item_popup_asia_news here and popup_asia_news near the end are separate layouts. They
        // have separate keys, 79 and 94, and separate binding classes.
        case  LAYOUT_ITEMPOPUPASIANEWS: {
          if ("layout/item_popup_asia_news_0".equals(tag)) {
            return new ItemPopupAsiaNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_asia_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEDIALOG: {
          if ("layout/item_price_dialog_0".equals(tag)) {
            return new ItemPriceDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_price_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCONDITION: {
          if ("layout/item_search_condition_0".equals(tag)) {
            return new ItemSearchConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCONDITIONCOMPRESS: {
          if ("layout/item_search_condition_compress_0".equals(tag)) {
            return new ItemSearchConditionCompressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_condition_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSELECTIONCONDITION: {
          if ("layout/item_search_selection_condition_0".equals(tag)) {
            return new ItemSearchSelectionConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_selection_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGEST: {
          if ("layout/item_search_suggest_0".equals(tag)) {
            return new ItemSearchSuggestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSWITCH: {
          if ("layout/item_setting_switch_0".equals(tag)) {
            return new ItemSettingSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGTEXT: {
          if ("layout/item_setting_text_0".equals(tag)) {
            return new ItemSettingTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYSEARCHRESULTLISTHEADER: {
          if ("layout/layout_company_search_result_list_header_0".equals(tag)) {
            return new LayoutCompanySearchResultListHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_search_result_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINMENU: {
          if ("layout/layout_login_menu_0".equals(tag)) {
            return new LayoutLoginMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINMENU: {
          if ("layout/layout_main_menu_0".equals(tag)) {
            return new LayoutMainMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHRESULTCOUNT: {
          if ("layout/layout_search_result_count_0".equals(tag)) {
            return new LayoutSearchResultCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_result_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOAST: {
          if ("layout/layout_toast_0".equals(tag)) {
            return new LayoutToastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSEARCHKEYWORD: {
          if ("layout/layout_toolbar_search_keyword_0".equals(tag)) {
            return new LayoutToolbarSearchKeywordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPASIANEWS: {
          if ("layout/popup_asia_news_0".equals(tag)) {
            return new PopupAsiaNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_asia_news is invalid. Received: " + tag);
        }
        // Last case, key 95. A new layout needs a new case here together with a new key constant
        // and a new layoutIdMap entry. A key present in the map with no case would fall out of the
        // switch and return null.
        case  LAYOUT_SELECTINGLAYOUT: {
          if ("layout/selecting_layout_0".equals(tag)) {
            return new SelectingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selecting_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdMap had no entry for layoutId. Returning null rather than throwing
    // lets a caller holding several mappers, such as those from collectDependencies, move on to
    // the next one.
    return null;
  }

  /**
   * Overload for inflations that produce several root views. After its checks it returns null for
   * every input that does not throw, so none of the layouts mapped here gets a binding through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it is answered with null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method: 0 for ids not in layoutIdMap, and 1 to 95
    // otherwise.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a mapped layout, an untagged first view throws just as in the single-view method.
        // Callers therefore see the same failure for a missing tag whichever overload they use.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unmapped ids and mapped ids with a tagged first view both end here. There is no switch, so
    // no binding is built.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. It returns 0 for a null tag or
   * for any tag not among the 97 keys of InnerLayoutIdLookup, so 0 is the not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled first, so a null tag returns 0 without touching sKeys. This also avoids initializing
    // InnerLayoutIdLookup for such a call.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-w380dp/fragment_cl01_login_0" and "layout/fragment_cl01_login_0" both
    // return R.layout.fragment_cl01_login, so the folder prefix is lost here. Only getDataBinder,
    // which sees the tag again, tells the variants apart.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a BR variable id, for the runtime's error messages. Unknown ids give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup, which covers ids 0 through 40. For example, 39 returns "viewModel",
    // while 41 or -1 return null. The first call initializes that holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the tag-to-id table in its own nested class. Java initializes that class on first access
   * to sKeys, which is the first getLayoutId call with a non-null tag, rather than when
   * DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 97 entries, one per tag that getDataBinder accepts: the 95 plain layout tags plus the
     * two layout-w380dp variants. The constructor argument is only an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_single_0", R.layout.activity_single);
      sKeys.put("layout/delete_article_selecting_layout_0", R.layout.delete_article_selecting_layout);
      sKeys.put("layout/dialog_check_pdf_price_0", R.layout.dialog_check_pdf_price);
      sKeys.put("layout/dialog_check_price_0", R.layout.dialog_check_price);
      sKeys.put("layout/dialog_check_price_detail_0", R.layout.dialog_check_price_detail);
      sKeys.put("layout/dialog_check_price_list_detail_0", R.layout.dialog_check_price_list_detail);
      sKeys.put("layout/dialog_check_price_read_later_0", R.layout.dialog_check_price_read_later);
      sKeys.put("layout/dialog_edit_date_0", R.layout.dialog_edit_date);
      sKeys.put("layout/dialog_edit_person_0", R.layout.dialog_edit_person);
      sKeys.put("layout/dialog_edit_phone_0", R.layout.dialog_edit_phone);
      sKeys.put("layout/dialog_edit_price_0", R.layout.dialog_edit_price);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_edittext_range_0", R.layout.dialog_edittext_range);
      sKeys.put("layout/dialog_search_condition_radio_list_0", R.layout.dialog_search_condition_radio_list);
      sKeys.put("layout/dialog_search_condition_radio_list_item_0", R.layout.dialog_search_condition_radio_list_item);
      sKeys.put("layout/fragment_article_detail_pdf_0", R.layout.fragment_article_detail_pdf);
      sKeys.put("layout/fragment_cl01_login_0", R.layout.fragment_cl01_login);
      // Second key for the same resource id as the line above. Keys in this map must be unique,
      // while values may repeat.
      sKeys.put("layout-w380dp/fragment_cl01_login_0", R.layout.fragment_cl01_login);
      sKeys.put("layout/fragment_common_news_0", R.layout.fragment_common_news);
      sKeys.put("layout/fragment_cs01_setting_0", R.layout.fragment_cs01_setting);
      sKeys.put("layout/fragment_cs01_setting_read_later_arrange_0", R.layout.fragment_cs01_setting_read_later_arrange);
      sKeys.put("layout/fragment_cs02_setting_notification_0", R.layout.fragment_cs02_setting_notification);
      sKeys.put("layout/fragment_cs03_setting_email_notification_0", R.layout.fragment_cs03_setting_email_notification);
      sKeys.put("layout/fragment_hf01_home_0", R.layout.fragment_hf01_home);
      sKeys.put("layout/fragment_hf01homechildtab_0", R.layout.fragment_hf01homechildtab);
      sKeys.put("layout/fragment_hf212_newsaddto_0", R.layout.fragment_hf212_newsaddto);
      sKeys.put("layout/fragment_hf21_newsaddto_0", R.layout.fragment_hf21_newsaddto);
      sKeys.put("layout/fragment_hg01_industry_0", R.layout.fragment_hg01_industry);
      sKeys.put("layout/fragment_hg11_2_industryfragment_0", R.layout.fragment_hg11_2_industryfragment);
      sKeys.put("layout/fragment_hg11_industry_0", R.layout.fragment_hg11_industry);
      sKeys.put("layout/fragment_hg12_industry_order_0", R.layout.fragment_hg12_industry_order);
      sKeys.put("layout/fragment_hm01_magazine_0", R.layout.fragment_hm01_magazine);
      sKeys.put("layout/fragment_hs01_1_press_disclosure_0", R.layout.fragment_hs01_1_press_disclosure);
      sKeys.put("layout/fragment_hs01_2_confidence_0", R.layout.fragment_hs01_2_confidence);
      sKeys.put("layout/fragment_hs01_article_news_0", R.layout.fragment_hs01_article_news);
      sKeys.put("layout/fragment_hs01_breaking_news_0", R.layout.fragment_hs01_breaking_news);
      sKeys.put("layout/fragment_ht01_home_todaynews_0", R.layout.fragment_ht01_home_todaynews);
      sKeys.put("layout/fragment_km01_clipping_0", R.layout.fragment_km01_clipping);
      sKeys.put("layout/fragment_km01_clippingaddto_0", R.layout.fragment_km01_clippingaddto);
      sKeys.put("layout/fragment_km01clippingchildtab_0", R.layout.fragment_km01clippingchildtab);
      sKeys.put("layout/fragment_sa01_articlesearch_0", R.layout.fragment_sa01_articlesearch);
      sKeys.put("layout/fragment_sa02_articlesearch_result_0", R.layout.fragment_sa02_articlesearch_result);
      sKeys.put("layout/fragment_sa11_articlesearch_resultlist_0", R.layout.fragment_sa11_articlesearch_resultlist);
      sKeys.put("layout/fragment_sa21article_detail_0", R.layout.fragment_sa21article_detail);
      sKeys.put("layout/fragment_sc01_companysearch_0", R.layout.fragment_sc01_companysearch);
      sKeys.put("layout/fragment_sc02_companysearch_result_0", R.layout.fragment_sc02_companysearch_result);
      sKeys.put("layout/fragment_sc03_companysearch_resultlist_0", R.layout.fragment_sc03_companysearch_resultlist);
      sKeys.put("layout/fragment_sc04_company_search_result_detail_0", R.layout.fragment_sc04_company_search_result_detail);
      sKeys.put("layout/fragment_sp01_personsearch_0", R.layout.fragment_sp01_personsearch);
      sKeys.put("layout/fragment_sp02_personsearch_result_0", R.layout.fragment_sp02_personsearch_result);
      sKeys.put("layout/fragment_sp11_personsearch_resultlist_0", R.layout.fragment_sp11_personsearch_resultlist);
      sKeys.put("layout/fragment_sp21_personsearch_result_detail_0", R.layout.fragment_sp21_personsearch_result_detail);
      sKeys.put("layout/fragment_url_scheme_clipping_list_0", R.layout.fragment_url_scheme_clipping_list);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_article_search_result_0", R.layout.item_article_search_result);
      sKeys.put("layout/item_article_searcle_detail_condition_0", R.layout.item_article_searcle_detail_condition);
      sKeys.put("layout/item_checkbox_list_0", R.layout.item_checkbox_list);
      sKeys.put("layout/item_cliping_add_to_list_folder_0", R.layout.item_cliping_add_to_list_folder);
      sKeys.put("layout/item_cliping_add_to_list_sub_folder_0", R.layout.item_cliping_add_to_list_sub_folder);
      sKeys.put("layout/item_company_search_result_list_0", R.layout.item_company_search_result_list);
      sKeys.put("layout/item_company_search_tcode_list_0", R.layout.item_company_search_tcode_list);
      sKeys.put("layout/item_email_setting_input_0", R.layout.item_email_setting_input);
      sKeys.put("layout/item_footer_confirm_dialog_0", R.layout.item_footer_confirm_dialog);
      sKeys.put("layout/item_footer_progressbar_0", R.layout.item_footer_progressbar);
      sKeys.put("layout/item_hg01_industry_0", R.layout.item_hg01_industry);
      sKeys.put("layout/item_hg01_industry_header_0", R.layout.item_hg01_industry_header);
      sKeys.put("layout/item_home_customnews_0", R.layout.item_home_customnews);
      sKeys.put("layout/item_home_newsarticle_0", R.layout.item_home_newsarticle);
      sKeys.put("layout/item_home_newsarticle_item_0", R.layout.item_home_newsarticle_item);
      sKeys.put("layout/item_home_todaynews_0", R.layout.item_home_todaynews);
      sKeys.put("layout/item_industry_order_0", R.layout.item_industry_order);
      sKeys.put("layout/item_item_hg01_industry_0", R.layout.item_item_hg01_industry);
      // Like the fragment_cl01_login pair, this w380dp tag maps to the same id as its plain
      // counterpart. A lookup by either tag yields R.layout.item_item_hg01_industry.
      sKeys.put("layout-w380dp/item_item_hg01_industry_0", R.layout.item_item_hg01_industry);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_newsadd_0", R.layout.item_newsadd);
      sKeys.put("layout/item_person_search_result_list_0", R.layout.item_person_search_result_list);
      sKeys.put("layout/item_personnel_search_detail_condition_content_0", R.layout.item_personnel_search_detail_condition_content);
      sKeys.put("layout/item_personnel_search_detail_condition_title_0", R.layout.item_personnel_search_detail_condition_title);
      sKeys.put("layout/item_popup_asia_news_0", R.layout.item_popup_asia_news);
      sKeys.put("layout/item_price_dialog_0", R.layout.item_price_dialog);
      sKeys.put("layout/item_search_condition_0", R.layout.item_search_condition);
      sKeys.put("layout/item_search_condition_compress_0", R.layout.item_search_condition_compress);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_selection_condition_0", R.layout.item_search_selection_condition);
      sKeys.put("layout/item_search_suggest_0", R.layout.item_search_suggest);
      sKeys.put("layout/item_setting_switch_0", R.layout.item_setting_switch);
      sKeys.put("layout/item_setting_text_0", R.layout.item_setting_text);
      sKeys.put("layout/layout_company_search_result_list_header_0", R.layout.layout_company_search_result_list_header);
      sKeys.put("layout/layout_login_menu_0", R.layout.layout_login_menu);
      sKeys.put("layout/layout_main_menu_0", R.layout.layout_main_menu);
      sKeys.put("layout/layout_search_result_count_0", R.layout.layout_search_result_count);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/layout_toolbar_search_keyword_0", R.layout.layout_toolbar_search_keyword);
      sKeys.put("layout/popup_asia_news_0", R.layout.popup_asia_news);
      sKeys.put("layout/selecting_layout_0", R.layout.selecting_layout);
    }
  }

  /**
   * Variable-id-to-name table behind convertBrIdToString. It is kept in a holder class so it is
   * loaded on first use, in the same way as InnerLayoutIdLookup. The ids 0 through 40 are
   * consecutive and each has exactly one name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 41 matches the 41 puts below, ids 0 to 40, so the sparse array is filled without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 is named _all. The data binding runtime uses this id to signal that every bound
      // property changed, rather than one particular property.
      sKeys.put(0, "_all");
      // The remaining names are the variables bound in this module's layouts. Each id must agree
      // with the id the runtime uses for that variable, or messages will name the wrong one.
      sKeys.put(1, "mainViewModel");
      sKeys.put(2, "query");
      sKeys.put(3, "hint");
      sKeys.put(4, "checked");
      sKeys.put(5, "detail");
      sKeys.put(6, "conditionTitle");
      sKeys.put(7, "entry");
      sKeys.put(8, "buttonEnabled");
      sKeys.put(9, "conditionEnabled");
      sKeys.put(10, "firstValue");
      sKeys.put(11, "inputEnabled");
      sKeys.put(12, "itemChecked");
      sKeys.put(13, "darkTheme");
      sKeys.put(14, "industryListEntry");
      sKeys.put(15, "historyTitle");
      sKeys.put(16, "conditionChecked");
      sKeys.put(17, "index");
      sKeys.put(18, "priceItem");
      sKeys.put(19, "secondText");
      sKeys.put(20, "thirdText");
      sKeys.put(21, "firstText");
      sKeys.put(22, "priceFirstText");
      sKeys.put(23, "radioText");
      sKeys.put(24, "footerText");
      sKeys.put(25, "refreshing");
      sKeys.put(26, "resultEntry");
      sKeys.put(27, "disabled");
      sKeys.put(28, "countVisible");
      sKeys.put(29, "historyChecked");
      sKeys.put(30, "item");
      sKeys.put(31, "suggestItem");
      sKeys.put(32, "tcodeItem");
      sKeys.put(33, "text");
      sKeys.put(34, "title");
      sKeys.put(35, "secondValue");
      sKeys.put(36, "count");
      sKeys.put(37, "priceSecondText");
      sKeys.put(38, "secondaryText");
      sKeys.put(39, "viewModel");
      // Last entry, id 40. A new variable would take id 41, and the capacity above would have to
      // rise with it for the array to avoid growing.
      sKeys.put(40, "visible");
    }
  }
}
