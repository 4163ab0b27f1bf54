/*
 * Turns a layout id and its inflated root view into the matching generated binding object,
 * checking the root view's tag before building the binding. The static layoutIndex table gives
 * each R.layout constant a dense local number from 1 to 76. getDataBinder switches on that number
 * in two blocks, of 50 and 26 cases, and each case compares the view tag to the string
 * "layout/<name>_0". LayoutIdMap goes the other way, from tag string to R.layout constant, and
 * BrIdMap turns a small int id into a property name. collectDependencies returns five more mappers
 * from other packages, and each lookup here returns null or 0 for ids it does not know.
 */
package com.cydafen.pdfscan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.databinding.ActivityAboutBindingImpl;
import com.cydafen.pdfscan.databinding.ActivityEggBindingImpl;
import com.cydafen.pdfscan.databinding.ActivityPayBindingImpl;
import com.cydafen.pdfscan.databinding.ActivityPdfConvertToLongPicBindingImpl;
import com.cydafen.pdfscan.databinding.ActivityPicPreviewBindingImpl;
import com.cydafen.pdfscan.databinding.ActivityWelcomeBindingImpl;
import com.cydafen.pdfscan.databinding.ArchiveActionItemBindingImpl;
import com.cydafen.pdfscan.databinding.ArchiveActivityBindingImpl;
import com.cydafen.pdfscan.databinding.ArchiveFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.DialogReceiveFreeVipBindingImpl;
import com.cydafen.pdfscan.databinding.DialogReceiveVerifyVipBindingImpl;
import com.cydafen.pdfscan.databinding.DialogReceivedFreeVipBindingImpl;
import com.cydafen.pdfscan.databinding.TalroTorHumanDlgViewBindingImpl;
import com.cydafen.pdfscan.databinding.TalroTorRecordActivityBindingImpl;
import com.cydafen.pdfscan.databinding.TalroTorRecordFileItemBindingImpl;
import com.cydafen.pdfscan.databinding.TalroTorRecordTitleBindingImpl;
import com.cydafen.pdfscan.databinding.TalroTorResultActivityBindingImpl;
import com.cydafen.pdfscan.databinding.FilebrowserSelectCategoryItemBindingImpl;
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileActivityBindingImpl;
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileItemBindingImpl;
import com.cydafen.pdfscan.databinding.ImgDialogWaterMarkBindingImpl;
import com.cydafen.pdfscan.databinding.ImgEditCommLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.ImgEditFilterItemBindingImpl;
import com.cydafen.pdfscan.databinding.ImgEditFilterListViewBindingImpl;
import com.cydafen.pdfscan.databinding.ImgEditMicroAdjustViewBindingImpl;
import com.cydafen.pdfscan.databinding.ImgFragmentPagerEditBindingImpl;
import com.cydafen.pdfscan.databinding.ImgFragmentPuzzleBindingImpl;
import com.cydafen.pdfscan.databinding.ImgPluzzleItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.ImgProcessingActivityBindingImpl;
import com.cydafen.pdfscan.databinding.ImgWatermarkActivityBindingImpl;
import com.cydafen.pdfscan.databinding.InviteFriendListItemBindingImpl;
import com.cydafen.pdfscan.databinding.ItemLongPicPreviewLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.LoginActivityBindingImpl;
import com.cydafen.pdfscan.databinding.ModeEditFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.ModePreviewFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.ModePuzzleFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.MultiEditActivityBindingImpl;
import com.cydafen.pdfscan.databinding.MultiEditCaptureItemBindingImpl;
import com.cydafen.pdfscan.databinding.MultiEditFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.MultiEditGridItemBindingImpl;
import com.cydafen.pdfscan.databinding.PdfActivityPreviewBindingImpl;
import com.cydafen.pdfscan.databinding.PdfAdjustActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfAdjustItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PdfCatalogItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PdfConvertActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfConvertResultActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfEditItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PdfEncryptActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfExtractActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfExtractItemBindingImpl;
import com.cydafen.pdfscan.databinding.PdfInsertSignActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfInsertSignItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PdfItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PdfPrecinctFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.PdfPreviewItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PdfSlimActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfWatermarkActivityBindingImpl;
import com.cydafen.pdfscan.databinding.PdfWatermarkItemLayoutBindingImpl;
import com.cydafen.pdfscan.databinding.PicPreviewPageFragmentrBindingImpl;
import com.cydafen.pdfscan.databinding.ProfileActivityBindingImpl;
import com.cydafen.pdfscan.databinding.NordaFenActivityBindingImpl;
import com.cydafen.pdfscan.databinding.NordaFenFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.NordaFenTemplateBindingImpl;
import com.cydafen.pdfscan.databinding.TabFileExplorerActivityBindingImpl;
import com.cydafen.pdfscan.databinding.TabFileExplorerLayoutPathItemBindingImpl;
import com.cydafen.pdfscan.databinding.TabFileFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.TabFileLayoutFileControllerBindingImpl;
import com.cydafen.pdfscan.databinding.TabFileRecycleCategoryItemBindingImpl;
import com.cydafen.pdfscan.databinding.TabFileRecycleFileItemBindingImpl;
import com.cydafen.pdfscan.databinding.TabInviteFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.TabMeFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.TabPdfAllFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.TabPdfCollectFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.TabPdfLayoutFileControllerBindingImpl;
import com.cydafen.pdfscan.databinding.TabPdfRecentFragmentBindingImpl;
import com.cydafen.pdfscan.databinding.VipDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the single-view getDataBinder builds bindings; the other overrides are lookups over three
 * static tables. The tables are filled once, when the class is initialized, and no shown code
 * changes them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is an R.layout constant and the value is its local number, used by the switches below.
   * SparseIntArray.get returns 0 for a missing key, which is why the numbering starts at 1 and 0
   * means the layout is not handled here.
   */
  public static final SparseIntArray layoutIndex;
    static {
      // The capacity equals the 76 puts below, so the array does not have to grow while the static
      // block runs.
      layoutIndex = new SparseIntArray(76);
    // These numbers must stay in step with the case labels in getDataBinder. Numbers 1 to 50 match
    // directly in the first switch; numbers 51 to 76 match in the second switch after 50 is
    // subtracted. Inserting a layout in the middle therefore means renumbering both this table and
    // the case labels.
    layoutIndex.put(R.layout.activity_about, 1);
    layoutIndex.put(R.layout.activity_egg, 2);
    layoutIndex.put(R.layout.activity_pay, 3);
    layoutIndex.put(R.layout.activity_pdf_convert_to_long_pic, 4);
    layoutIndex.put(R.layout.activity_pic_preview, 5);
    layoutIndex.put(R.layout.activity_welcome, 6);
    layoutIndex.put(R.layout.archive_action_item, 7);
    layoutIndex.put(R.layout.archive_activity, 8);
    layoutIndex.put(R.layout.archive_fragment, 9);
    layoutIndex.put(R.layout.dialog_receive_free_vip, 10);
    layoutIndex.put(R.layout.dialog_receive_verify_vip, 11);
    layoutIndex.put(R.layout.dialog_received_free_vip, 12);
    // Entries 13 to 17 pair the doc_convert_* layouts with TalroTor* binding classes in the
    // switch. Because layout and class names differ here, trace these by layout name, not class
    // name.
    layoutIndex.put(R.layout.doc_convert_human_dlg_view, 13);
    layoutIndex.put(R.layout.doc_convert_record_activity, 14);
    layoutIndex.put(R.layout.doc_convert_record_file_item, 15);
    layoutIndex.put(R.layout.doc_convert_record_title, 16);
    layoutIndex.put(R.layout.doc_convert_result_activity, 17);
    layoutIndex.put(R.layout.filebrowser_select_category_item, 18);
    layoutIndex.put(R.layout.filebrowser_select_file_activity, 19);
    layoutIndex.put(R.layout.filebrowser_select_file_item, 20);
    layoutIndex.put(R.layout.img_dialog_water_mark, 21);
    layoutIndex.put(R.layout.img_edit_comm_layout, 22);
    layoutIndex.put(R.layout.img_edit_filter_item, 23);
    layoutIndex.put(R.layout.img_edit_filter_list_view, 24);
    layoutIndex.put(R.layout.img_edit_micro_adjust_view, 25);
    layoutIndex.put(R.layout.img_fragment_pager_edit, 26);
    layoutIndex.put(R.layout.img_fragment_puzzle, 27);
    layoutIndex.put(R.layout.img_pluzzle_item_layout, 28);
    layoutIndex.put(R.layout.img_processing_activity, 29);
    layoutIndex.put(R.layout.img_watermark_activity, 30);
    layoutIndex.put(R.layout.invite_friend_list_item, 31);
    layoutIndex.put(R.layout.item_long_pic_preview_layout, 32);
    layoutIndex.put(R.layout.login_activity, 33);
    layoutIndex.put(R.layout.mode_edit_fragment, 34);
    layoutIndex.put(R.layout.mode_preview_fragment, 35);
    layoutIndex.put(R.layout.mode_puzzle_fragment, 36);
    layoutIndex.put(R.layout.multi_edit_activity, 37);
    layoutIndex.put(R.layout.multi_edit_capture_item, 38);
    layoutIndex.put(R.layout.multi_edit_fragment, 39);
    layoutIndex.put(R.layout.multi_edit_grid_item, 40);
    layoutIndex.put(R.layout.pdf_activity_preview, 41);
    layoutIndex.put(R.layout.pdf_adjust_activity, 42);
    layoutIndex.put(R.layout.pdf_adjust_item_layout, 43);
    layoutIndex.put(R.layout.pdf_catalog_item_layout, 44);
    layoutIndex.put(R.layout.pdf_convert_activity, 45);
    layoutIndex.put(R.layout.pdf_convert_result_activity, 46);
    layoutIndex.put(R.layout.pdf_edit_item_layout, 47);
    layoutIndex.put(R.layout.pdf_encrypt_activity, 48);
    layoutIndex.put(R.layout.pdf_extract_activity, 49);
    // 50 is the last number the first switch in getDataBinder handles directly.
    layoutIndex.put(R.layout.pdf_extract_item, 50);
    // From here on the numbers exceed 50. For example, pdf_insert_sign_activity is 51, which
    // reaches case 1 of the second switch (51 - 50 = 1).
    layoutIndex.put(R.layout.pdf_insert_sign_activity, 51);
    layoutIndex.put(R.layout.pdf_insert_sign_item_layout, 52);
    layoutIndex.put(R.layout.pdf_item_layout, 53);
    layoutIndex.put(R.layout.pdf_precinct_fragment, 54);
    layoutIndex.put(R.layout.pdf_preview_item_layout, 55);
    layoutIndex.put(R.layout.pdf_slim_activity, 56);
    layoutIndex.put(R.layout.pdf_watermark_activity, 57);
    layoutIndex.put(R.layout.pdf_watermark_item_layout, 58);
    layoutIndex.put(R.layout.pic_preview_page_fragmentr, 59);
    layoutIndex.put(R.layout.profile_activity, 60);
    // Entries 61 to 63 pair the splice_pic_* layouts with NordaFen* binding classes, reached as
    // cases 11 to 13 of the second switch.
    layoutIndex.put(R.layout.splice_pic_activity, 61);
    layoutIndex.put(R.layout.splice_pic_fragment, 62);
    layoutIndex.put(R.layout.splice_pic_template, 63);
    layoutIndex.put(R.layout.tab_file_explorer_activity, 64);
    layoutIndex.put(R.layout.tab_file_explorer_layout_path_item, 65);
    layoutIndex.put(R.layout.tab_file_fragment, 66);
    layoutIndex.put(R.layout.tab_file_layout_file_controller, 67);
    layoutIndex.put(R.layout.tab_file_recycle_category_item, 68);
    layoutIndex.put(R.layout.tab_file_recycle_file_item, 69);
    layoutIndex.put(R.layout.tab_invite_fragment, 70);
    layoutIndex.put(R.layout.tab_me_fragment, 71);
    layoutIndex.put(R.layout.tab_pdf_all_fragment, 72);
    layoutIndex.put(R.layout.tab_pdf_collect_fragment, 73);
    layoutIndex.put(R.layout.tab_pdf_layout_file_controller, 74);
    layoutIndex.put(R.layout.tab_pdf_recent_fragment, 75);
    // vip_dialog has the highest number, 76, and lands in case 26 of the second switch (76 - 50 =
    // 26).
    layoutIndex.put(R.layout.vip_dialog, 76);
  }

  /**
   * Reverse lookup used by getLayoutId: from the tag string on a layout's root view back to the
   * R.layout constant.
   */
  public static class LayoutIdMap {
    /**
     * Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder compares
     * against. A tag that is not in the map gives null here, and getLayoutId turns that into 0.
     */
    public static final HashMap<String, Integer> tagToId;
        static {
      // Sized for the 76 puts below, one for each layout numbered in layoutIndex.
      tagToId = new HashMap<String, Integer>(76);
      // The two tables must list the same layouts. A layout added to layoutIndex but left out here
      // would still bind by id, but getLayoutId could not find it by tag.
      tagToId.put("layout/activity_about_0", R.layout.activity_about);
      tagToId.put("layout/activity_egg_0", R.layout.activity_egg);
      tagToId.put("layout/activity_pay_0", R.layout.activity_pay);
      tagToId.put("layout/activity_pdf_convert_to_long_pic_0", R.layout.activity_pdf_convert_to_long_pic);
      tagToId.put("layout/activity_pic_preview_0", R.layout.activity_pic_preview);
      tagToId.put("layout/activity_welcome_0", R.layout.activity_welcome);
      tagToId.put("layout/archive_action_item_0", R.layout.archive_action_item);
      tagToId.put("layout/archive_activity_0", R.layout.archive_activity);
      tagToId.put("layout/archive_fragment_0", R.layout.archive_fragment);
      tagToId.put("layout/dialog_receive_free_vip_0", R.layout.dialog_receive_free_vip);
      tagToId.put("layout/dialog_receive_verify_vip_0", R.layout.dialog_receive_verify_vip);
      tagToId.put("layout/dialog_received_free_vip_0", R.layout.dialog_received_free_vip);
      // The doc_convert_* tags are keyed by layout name here, while getDataBinder builds TalroTor*
      // classes for these same tags.
      tagToId.put("layout/doc_convert_human_dlg_view_0", R.layout.doc_convert_human_dlg_view);
      tagToId.put("layout/doc_convert_record_activity_0", R.layout.doc_convert_record_activity);
      tagToId.put("layout/doc_convert_record_file_item_0", R.layout.doc_convert_record_file_item);
      tagToId.put("layout/doc_convert_record_title_0", R.layout.doc_convert_record_title);
      tagToId.put("layout/doc_convert_result_activity_0", R.layout.doc_convert_result_activity);
      tagToId.put("layout/filebrowser_select_category_item_0", R.layout.filebrowser_select_category_item);
      tagToId.put("layout/filebrowser_select_file_activity_0", R.layout.filebrowser_select_file_activity);
      tagToId.put("layout/filebrowser_select_file_item_0", R.layout.filebrowser_select_file_item);
      tagToId.put("layout/img_dialog_water_mark_0", R.layout.img_dialog_water_mark);
      tagToId.put("layout/img_edit_comm_layout_0", R.layout.img_edit_comm_layout);
      tagToId.put("layout/img_edit_filter_item_0", R.layout.img_edit_filter_item);
      tagToId.put("layout/img_edit_filter_list_view_0", R.layout.img_edit_filter_list_view);
      tagToId.put("layout/img_edit_micro_adjust_view_0", R.layout.img_edit_micro_adjust_view);
      tagToId.put("layout/img_fragment_pager_edit_0", R.layout.img_fragment_pager_edit);
      tagToId.put("layout/img_fragment_puzzle_0", R.layout.img_fragment_puzzle);
      tagToId.put("layout/img_pluzzle_item_layout_0", R.layout.img_pluzzle_item_layout);
      tagToId.put("layout/img_processing_activity_0", R.layout.img_processing_activity);
      tagToId.put("layout/img_watermark_activity_0", R.layout.img_watermark_activity);
      tagToId.put("layout/invite_friend_list_item_0", R.layout.invite_friend_list_item);
      tagToId.put("layout/item_long_pic_preview_layout_0", R.layout.item_long_pic_preview_layout);
      tagToId.put("layout/login_activity_0", R.layout.login_activity);
      tagToId.put("layout/mode_edit_fragment_0", R.layout.mode_edit_fragment);
      tagToId.put("layout/mode_preview_fragment_0", R.layout.mode_preview_fragment);
      tagToId.put("layout/mode_puzzle_fragment_0", R.layout.mode_puzzle_fragment);
      tagToId.put("layout/multi_edit_activity_0", R.layout.multi_edit_activity);
      tagToId.put("layout/multi_edit_capture_item_0", R.layout.multi_edit_capture_item);
      tagToId.put("layout/multi_edit_fragment_0", R.layout.multi_edit_fragment);
      tagToId.put("layout/multi_edit_grid_item_0", R.layout.multi_edit_grid_item);
      tagToId.put("layout/pdf_activity_preview_0", R.layout.pdf_activity_preview);
      tagToId.put("layout/pdf_adjust_activity_0", R.layout.pdf_adjust_activity);
      tagToId.put("layout/pdf_adjust_item_layout_0", R.layout.pdf_adjust_item_layout);
      tagToId.put("layout/pdf_catalog_item_layout_0", R.layout.pdf_catalog_item_layout);
      tagToId.put("layout/pdf_convert_activity_0", R.layout.pdf_convert_activity);
      tagToId.put("layout/pdf_convert_result_activity_0", R.layout.pdf_convert_result_activity);
      tagToId.put("layout/pdf_edit_item_layout_0", R.layout.pdf_edit_item_layout);
      tagToId.put("layout/pdf_encrypt_activity_0", R.layout.pdf_encrypt_activity);
      tagToId.put("layout/pdf_extract_activity_0", R.layout.pdf_extract_activity);
      tagToId.put("layout/pdf_extract_item_0", R.layout.pdf_extract_item);
      tagToId.put("layout/pdf_insert_sign_activity_0", R.layout.pdf_insert_sign_activity);
      tagToId.put("layout/pdf_insert_sign_item_layout_0", R.layout.pdf_insert_sign_item_layout);
      tagToId.put("layout/pdf_item_layout_0", R.layout.pdf_item_layout);
      tagToId.put("layout/pdf_precinct_fragment_0", R.layout.pdf_precinct_fragment);
      tagToId.put("layout/pdf_preview_item_layout_0", R.layout.pdf_preview_item_layout);
      tagToId.put("layout/pdf_slim_activity_0", R.layout.pdf_slim_activity);
      tagToId.put("layout/pdf_watermark_activity_0", R.layout.pdf_watermark_activity);
      tagToId.put("layout/pdf_watermark_item_layout_0", R.layout.pdf_watermark_item_layout);
      tagToId.put("layout/pic_preview_page_fragmentr_0", R.layout.pic_preview_page_fragmentr);
      tagToId.put("layout/profile_activity_0", R.layout.profile_activity);
      // The splice_pic_* tags likewise map to layouts that getDataBinder binds with NordaFen*
      // classes.
      tagToId.put("layout/splice_pic_activity_0", R.layout.splice_pic_activity);
      tagToId.put("layout/splice_pic_fragment_0", R.layout.splice_pic_fragment);
      tagToId.put("layout/splice_pic_template_0", R.layout.splice_pic_template);
      tagToId.put("layout/tab_file_explorer_activity_0", R.layout.tab_file_explorer_activity);
      tagToId.put("layout/tab_file_explorer_layout_path_item_0", R.layout.tab_file_explorer_layout_path_item);
      tagToId.put("layout/tab_file_fragment_0", R.layout.tab_file_fragment);
      tagToId.put("layout/tab_file_layout_file_controller_0", R.layout.tab_file_layout_file_controller);
      tagToId.put("layout/tab_file_recycle_category_item_0", R.layout.tab_file_recycle_category_item);
      tagToId.put("layout/tab_file_recycle_file_item_0", R.layout.tab_file_recycle_file_item);
      tagToId.put("layout/tab_invite_fragment_0", R.layout.tab_invite_fragment);
      tagToId.put("layout/tab_me_fragment_0", R.layout.tab_me_fragment);
      tagToId.put("layout/tab_pdf_all_fragment_0", R.layout.tab_pdf_all_fragment);
      tagToId.put("layout/tab_pdf_collect_fragment_0", R.layout.tab_pdf_collect_fragment);
      tagToId.put("layout/tab_pdf_layout_file_controller_0", R.layout.tab_pdf_layout_file_controller);
      tagToId.put("layout/tab_pdf_recent_fragment_0", R.layout.tab_pdf_recent_fragment);
      // This is the last of the 76 entries; the vip_dialog tag resolves to the same R.layout
      // constant that layoutIndex numbers 76.
      tagToId.put("layout/vip_dialog_0", R.layout.vip_dialog);
    }
  }

  /**
   * Returns the mappers of other packages; layouts bound by those mappers are not numbered in this
   * class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Every call creates a new instance of each mapper, and nothing is cached in this class, so
    // two calls return lists with distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydafen.camera.DataBinderMapperImpl());
    result.add(new com.cydafen.commonlib.DataBinderMapperImpl());
    result.add(new com.cydafen.framework.DataBinderMapperImpl());
    result.add(new com.cydafen.mlkit.DataBinderMapperImpl());
    // The list is built fresh on each call, so a caller can keep or change it without affecting
    // later calls.
    return result;
  }

  /**
   * Builds a binding for a single root view. The id goes through layoutIndex, the tag must be
   * non-null, and the case for that number checks the tag string exactly before it constructs the
   * matching binding from the given component and view. An id unknown to this class returns null,
   * while a known id with a missing or different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 from SparseIntArray.get. That value fails both range checks below and
    // falls through to return null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    // Numbers 51 to 76 also pass this test but find no case in the first switch, so they continue
    // to the second block. Their tag is then read and null-checked a second time.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never looks at
      // the tag of a view whose layout it does not handle.
      final Object tag = view.getTag();
      // A view of a known layout without a tag cannot be matched against the expected string. The
      // method fails fast with a RuntimeException here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag to the layout's "_0" string,
      // constructs the binding on a match, and otherwise throws an IllegalArgumentException that
      // includes the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          // The literal comes first in equals, so the call works for a tag of any type. A tag that
          // is not an equal String is rejected, including a string with a different suffix than
          // "_0".
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Throwing here, instead of breaking out of the switch, means a known layout never
          // silently yields null when its tag is wrong.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_egg_0".equals(tag)) {
            return new ActivityEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_egg is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_pdf_convert_to_long_pic_0".equals(tag)) {
            return new ActivityPdfConvertToLongPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_convert_to_long_pic is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pic_preview_0".equals(tag)) {
            return new ActivityPicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_preview is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/archive_action_item_0".equals(tag)) {
            return new ArchiveActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for archive_action_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/archive_activity_0".equals(tag)) {
            return new ArchiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for archive_activity is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/archive_fragment_0".equals(tag)) {
            return new ArchiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for archive_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_receive_free_vip_0".equals(tag)) {
            return new DialogReceiveFreeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_free_vip is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_receive_verify_vip_0".equals(tag)) {
            return new DialogReceiveVerifyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_verify_vip is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_received_free_vip_0".equals(tag)) {
            return new DialogReceivedFreeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_received_free_vip is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/doc_convert_human_dlg_view_0".equals(tag)) {
            // The doc_convert_human_dlg_view layout is bound by TalroTorHumanDlgViewBindingImpl.
            // Cases 13 to 17 all pair a doc_convert_* layout with a TalroTor* class in this way.
            return new TalroTorHumanDlgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_convert_human_dlg_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/doc_convert_record_activity_0".equals(tag)) {
            return new TalroTorRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_convert_record_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/doc_convert_record_file_item_0".equals(tag)) {
            return new TalroTorRecordFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_convert_record_file_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/doc_convert_record_title_0".equals(tag)) {
            return new TalroTorRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_convert_record_title is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/doc_convert_result_activity_0".equals(tag)) {
            return new TalroTorResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_convert_result_activity is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/filebrowser_select_category_item_0".equals(tag)) {
            return new FilebrowserSelectCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filebrowser_select_category_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/filebrowser_select_file_activity_0".equals(tag)) {
            return new FilebrowserSelectFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filebrowser_select_file_activity is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/filebrowser_select_file_item_0".equals(tag)) {
            return new FilebrowserSelectFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filebrowser_select_file_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/img_dialog_water_mark_0".equals(tag)) {
            return new ImgDialogWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_dialog_water_mark is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/img_edit_comm_layout_0".equals(tag)) {
            return new ImgEditCommLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_edit_comm_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/img_edit_filter_item_0".equals(tag)) {
            return new ImgEditFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_edit_filter_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/img_edit_filter_list_view_0".equals(tag)) {
            return new ImgEditFilterListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_edit_filter_list_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/img_edit_micro_adjust_view_0".equals(tag)) {
            return new ImgEditMicroAdjustViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_edit_micro_adjust_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/img_fragment_pager_edit_0".equals(tag)) {
            return new ImgFragmentPagerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_fragment_pager_edit is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/img_fragment_puzzle_0".equals(tag)) {
            return new ImgFragmentPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_fragment_puzzle is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/img_pluzzle_item_layout_0".equals(tag)) {
            return new ImgPluzzleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_pluzzle_item_layout is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/img_processing_activity_0".equals(tag)) {
            return new ImgProcessingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_processing_activity is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/img_watermark_activity_0".equals(tag)) {
            return new ImgWatermarkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_watermark_activity is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/invite_friend_list_item_0".equals(tag)) {
            return new InviteFriendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_long_pic_preview_layout_0".equals(tag)) {
            return new ItemLongPicPreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_long_pic_preview_layout is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/mode_edit_fragment_0".equals(tag)) {
            return new ModeEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_edit_fragment is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/mode_preview_fragment_0".equals(tag)) {
            return new ModePreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_preview_fragment is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/mode_puzzle_fragment_0".equals(tag)) {
            return new ModePuzzleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_puzzle_fragment is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/multi_edit_activity_0".equals(tag)) {
            return new MultiEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_edit_activity is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/multi_edit_capture_item_0".equals(tag)) {
            return new MultiEditCaptureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_edit_capture_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/multi_edit_fragment_0".equals(tag)) {
            return new MultiEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_edit_fragment is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/multi_edit_grid_item_0".equals(tag)) {
            return new MultiEditGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_edit_grid_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/pdf_activity_preview_0".equals(tag)) {
            return new PdfActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_activity_preview is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/pdf_adjust_activity_0".equals(tag)) {
            return new PdfAdjustActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_adjust_activity is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/pdf_adjust_item_layout_0".equals(tag)) {
            return new PdfAdjustItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_adjust_item_layout is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/pdf_catalog_item_layout_0".equals(tag)) {
            return new PdfCatalogItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_catalog_item_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/pdf_convert_activity_0".equals(tag)) {
            return new PdfConvertActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_convert_activity is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/pdf_convert_result_activity_0".equals(tag)) {
            return new PdfConvertResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_convert_result_activity is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/pdf_edit_item_layout_0".equals(tag)) {
            return new PdfEditItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_edit_item_layout is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/pdf_encrypt_activity_0".equals(tag)) {
            return new PdfEncryptActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_encrypt_activity is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/pdf_extract_activity_0".equals(tag)) {
            return new PdfExtractActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_extract_activity is invalid. Received: " + tag);
        }
        // This is the last case of the first block. Numbers above 50 match none of these cases and
        // reach the second switch.
        case  50: {
          if ("layout/pdf_extract_item_0".equals(tag)) {
            return new PdfExtractItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_extract_item is invalid. Received: " + tag);
        }
      }
    }
    // Control gets here for an id unknown to this class (0, which fails this test) or for a number
    // from 51 to 76 that had no case above. Numbers 1 to 50 never reach this line, because each of
    // their cases returns or throws.
    if(localizedLayoutId > 50) {
      // Re-bases the number so the second switch's labels start again at 1. For example,
      // tab_me_fragment is 71 in layoutIndex and becomes case 21 here.
      localizedLayoutId -= 50;
      // The tag is read again because the tag variable of the first block is scoped to that block
      // and is not visible here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Case k in this switch stands for local number k + 50. Add 50 when matching a case to its
        // entry in layoutIndex.
        case  1: {
          if ("layout/pdf_insert_sign_activity_0".equals(tag)) {
            return new PdfInsertSignActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_insert_sign_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/pdf_insert_sign_item_layout_0".equals(tag)) {
            return new PdfInsertSignItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_insert_sign_item_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/pdf_item_layout_0".equals(tag)) {
            return new PdfItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_item_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/pdf_precinct_fragment_0".equals(tag)) {
            return new PdfPrecinctFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_precinct_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/pdf_preview_item_layout_0".equals(tag)) {
            return new PdfPreviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_preview_item_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/pdf_slim_activity_0".equals(tag)) {
            return new PdfSlimActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_slim_activity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/pdf_watermark_activity_0".equals(tag)) {
            return new PdfWatermarkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_watermark_activity is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/pdf_watermark_item_layout_0".equals(tag)) {
            return new PdfWatermarkItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_watermark_item_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/pic_preview_page_fragmentr_0".equals(tag)) {
            return new PicPreviewPageFragmentrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_preview_page_fragmentr is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/splice_pic_activity_0".equals(tag)) {
            // splice_pic_activity is bound by NordaFenActivityBindingImpl, and cases 12 and 13
            // follow the same splice_pic to NordaFen pairing.
            return new NordaFenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splice_pic_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/splice_pic_fragment_0".equals(tag)) {
            return new NordaFenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splice_pic_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/splice_pic_template_0".equals(tag)) {
            return new NordaFenTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splice_pic_template is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/tab_file_explorer_activity_0".equals(tag)) {
            return new TabFileExplorerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_file_explorer_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/tab_file_explorer_layout_path_item_0".equals(tag)) {
            return new TabFileExplorerLayoutPathItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_file_explorer_layout_path_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/tab_file_fragment_0".equals(tag)) {
            return new TabFileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_file_fragment is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/tab_file_layout_file_controller_0".equals(tag)) {
            return new TabFileLayoutFileControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_file_layout_file_controller is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/tab_file_recycle_category_item_0".equals(tag)) {
            return new TabFileRecycleCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_file_recycle_category_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/tab_file_recycle_file_item_0".equals(tag)) {
            return new TabFileRecycleFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_file_recycle_file_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/tab_invite_fragment_0".equals(tag)) {
            return new TabInviteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_invite_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/tab_me_fragment_0".equals(tag)) {
            return new TabMeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_me_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/tab_pdf_all_fragment_0".equals(tag)) {
            return new TabPdfAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_pdf_all_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/tab_pdf_collect_fragment_0".equals(tag)) {
            return new TabPdfCollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_pdf_collect_fragment is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/tab_pdf_layout_file_controller_0".equals(tag)) {
            return new TabPdfLayoutFileControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_pdf_layout_file_controller is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/tab_pdf_recent_fragment_0".equals(tag)) {
            return new TabPdfRecentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_pdf_recent_fragment is invalid. Received: " + tag);
        }
        case  26: {
          // Case 26 is the highest in this switch and corresponds to local number 76, the last
          // entry in layoutIndex.
          if ("layout/vip_dialog_0".equals(tag)) {
            return new VipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id missing from layoutIndex. Every number the table holds either returns
    // a binding or throws in one of the two switches.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. A null or empty array returns null at
   * once. For a known id it requires a tag on the first view, and since its switch has no cases,
   * every call that gets past the tag check also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant; an unknown id gives 0 and goes straight to
    // return null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty, so none of the 76 local numbers has a case here, and control always
      // moves on to the final return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw above.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout constant through LayoutIdMap. It returns 0
   * both for a null tag and for a tag that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, giving it the same result as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToId.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a property id in BrIdMap. Ids outside 0 to 14 return null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Id-to-name table for convertBrIdToString. The ids run densely from 0, and the names are stored
   * exactly as written, so names that differ only in case are separate entries.
   */
  public static class BrIdMap {
    public static final SparseArray<String> namesById;

    static {
      // The capacity of 15 matches the entries for ids 0 through 14.
      namesById = new SparseArray<>(15);
      // Id 0 maps to "_all". The other names follow in ASCII order, which is why the uppercase M
      // in viewModel and viewModule sorts them ahead of viewmodel.
      namesById.put(0, "_all");
      namesById.put(1, "cameraVM");
      namesById.put(2, "checkable");
      namesById.put(3, "clickListener");
      namesById.put(4, "evHandler");
      namesById.put(5, "handler");
      namesById.put(6, "isSelected");
      namesById.put(7, "itemVm");
      namesById.put(8, "puzzleTemplate");
      namesById.put(9, "selectVm");
      namesById.put(10, "showIndex");
      namesById.put(11, "viewModel");
      // viewModule and viewmodel are names distinct from viewModel at id 11. Each has its own id,
      // and the lookup uses only the int, with no case folding of names.
      namesById.put(12, "viewModule");
      namesById.put(13, "viewmodel");
      namesById.put(14, "vm");
    }
  }
}
