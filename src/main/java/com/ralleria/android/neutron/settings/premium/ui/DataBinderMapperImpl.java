/*
 * Turns a layout resource id and its inflated root view into the matching binding object for ten
 * premium settings layouts. It also turns binding tags back into layout ids and local property ids
 * back into names. A layout id is first mapped to a small local number, and that number picks the
 * binding class. The view's tag must then match that layout's expected tag, or the call throws.
 * When a layout id is not known here, the calls return null so that other mappers can handle it.
 * `collectDependencies` lists the other modules' mappers for that lookup.
 */
package com.ralleria.android.neutron.settings.premium.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumAboutBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumAccountBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumChangeEmailBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumChangePasswordBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumHelpBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumLegalBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumLegalDocumentBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.FragmentPremiumSettingsBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.PremiumAccountDialogsBindingImpl;
import com.ralleria.android.neutron.settings.premium.ui.databinding.PremiumAccountToastSuccessfulMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since all lookup tables are static and filled once when the class or
 * its holder is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource layout ids to the local numbers 1 to 10. SparseIntArray.get returns 0 for a
   * missing key, so starting at 1 lets 0 mean "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  /**
   * These local numbers are switch labels only. Each must stay unique and above zero because of
   * the `> 0` check in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPREMIUMABOUT = 1;

  private static final int LAYOUT_FRAGMENTPREMIUMACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTPREMIUMCHANGEEMAIL = 3;

  private static final int LAYOUT_FRAGMENTPREMIUMCHANGEPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTPREMIUMHELP = 5;

  private static final int LAYOUT_FRAGMENTPREMIUMLEGAL = 6;

  private static final int LAYOUT_FRAGMENTPREMIUMLEGALDOCUMENT = 7;

  private static final int LAYOUT_FRAGMENTPREMIUMSETTINGS = 8;

  private static final int LAYOUT_PREMIUMACCOUNTDIALOGS = 9;

  private static final int LAYOUT_PREMIUMACCOUNTTOASTSUCCESSFULMESSAGE = 10;

  static {
    // Fills the layout-id table once at class load, one entry per local number, before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_about, LAYOUT_FRAGMENTPREMIUMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_account, LAYOUT_FRAGMENTPREMIUMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_change_email, LAYOUT_FRAGMENTPREMIUMCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_change_password, LAYOUT_FRAGMENTPREMIUMCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_help, LAYOUT_FRAGMENTPREMIUMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_legal, LAYOUT_FRAGMENTPREMIUMLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_legal_document, LAYOUT_FRAGMENTPREMIUMLEGALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_settings, LAYOUT_FRAGMENTPREMIUMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_account_dialogs, LAYOUT_PREMIUMACCOUNTDIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_account_toast_successful_message, LAYOUT_PREMIUMACCOUNTTOASTSUCCESSFULMESSAGE);
  }

  /**
   * Works in three steps: map the layout id, check that the root view carries a tag, then build
   * the binding class for that layout. A tag that does not match throws IllegalArgumentException,
   * while an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id from another module is not in the table, so the lookup gives 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so an untagged view from
      // another module does not throw in this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPREMIUMABOUT: {
          // Each layout accepts exactly one tag string, ending in "_0". For example, a view
          // inflated from fragment_premium_help must carry "layout/fragment_premium_help_0", and
          // any other tag is rejected.
          if ("layout/fragment_premium_about_0".equals(tag)) {
            return new FragmentPremiumAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMACCOUNT: {
          if ("layout/fragment_premium_account_0".equals(tag)) {
            return new FragmentPremiumAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCHANGEEMAIL: {
          if ("layout/fragment_premium_change_email_0".equals(tag)) {
            return new FragmentPremiumChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCHANGEPASSWORD: {
          if ("layout/fragment_premium_change_password_0".equals(tag)) {
            return new FragmentPremiumChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMHELP: {
          if ("layout/fragment_premium_help_0".equals(tag)) {
            return new FragmentPremiumHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMLEGAL: {
          if ("layout/fragment_premium_legal_0".equals(tag)) {
            return new FragmentPremiumLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMLEGALDOCUMENT: {
          if ("layout/fragment_premium_legal_document_0".equals(tag)) {
            return new FragmentPremiumLegalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_legal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMSETTINGS: {
          if ("layout/fragment_premium_settings_0".equals(tag)) {
            return new FragmentPremiumSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_settings is invalid. Received: " + tag);
        }
        // The dialogs binding is built from an array of root views, so the single-view path wraps
        // the one view in a one-element array.
        case  LAYOUT_PREMIUMACCOUNTDIALOGS: {
          if ("layout/premium_account_dialogs_0".equals(tag)) {
            return new PremiumAccountDialogsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for premium_account_dialogs is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMACCOUNTTOASTSUCCESSFULMESSAGE: {
          if ("layout/premium_account_toast_successful_message_0".equals(tag)) {
            return new PremiumAccountToastSuccessfulMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_account_toast_successful_message is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the switch matches no case. A null result tells the caller to try the
    // mappers listed in collectDependencies.
    return null;
  }

  /**
   * Only premium_account_dialogs takes several root views. Every other layout id in the table
   * matches no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before views[0] could be indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PREMIUMACCOUNTDIALOGS: {
          if ("layout/premium_account_dialogs_0".equals(tag)) {
            return new PremiumAccountDialogsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for premium_account_dialogs is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a binding tag such as "layout/premium_account_dialogs_0" back to its layout resource id.
   * Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null and is turned into 0
    // rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 21, because SparseArray.get gives null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of seven mapper instances on each call, covering the modules whose layouts
   * this one builds on. The capacity of 7 matches the seven adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.settings.premium.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so Java fills this table only when convertBrIdToString first touches
   * it. Its keys follow their own numbering from 0 to 21.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Keys are dense and ascending, with id 0 kept for "_all". A new name needs a key that no
      // other entry uses, since SparseArray.put replaces an existing entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "bindingData");
      sKeys.put(3, "buttonLabel");
      sKeys.put(4, "clickAction");
      sKeys.put(5, "color");
      sKeys.put(6, "config");
      sKeys.put(7, "contentDescription");
      sKeys.put(8, "dialogUiConfig");
      sKeys.put(9, "errorViewModel");
      sKeys.put(10, "foreground");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isTitleVisible");
      sKeys.put(13, "onBackPressed");
      sKeys.put(14, "pageTitle");
      sKeys.put(15, "policyTitlesViewModel");
      sKeys.put(16, "separatorVisible");
      sKeys.put(17, "title");
      sKeys.put(18, "toolbarVisibility");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "visible");
      sKeys.put(21, "visibleOrGone");
    }
  }

  /**
   * Holds the reverse of the tag check in getDataBinder. Each expected tag string maps to its
   * layout resource id, for the same ten layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // The tag strings here must equal the ones compared in getDataBinder letter for letter, or
      // getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/fragment_premium_about_0", R.layout.fragment_premium_about);
      sKeys.put("layout/fragment_premium_account_0", R.layout.fragment_premium_account);
      sKeys.put("layout/fragment_premium_change_email_0", R.layout.fragment_premium_change_email);
      sKeys.put("layout/fragment_premium_change_password_0", R.layout.fragment_premium_change_password);
      sKeys.put("layout/fragment_premium_help_0", R.layout.fragment_premium_help);
      sKeys.put("layout/fragment_premium_legal_0", R.layout.fragment_premium_legal);
      sKeys.put("layout/fragment_premium_legal_document_0", R.layout.fragment_premium_legal_document);
      sKeys.put("layout/fragment_premium_settings_0", R.layout.fragment_premium_settings);
      sKeys.put("layout/premium_account_dialogs_0", R.layout.premium_account_dialogs);
      sKeys.put("layout/premium_account_toast_successful_message_0", R.layout.premium_account_toast_successful_message);
    }
  }
}
