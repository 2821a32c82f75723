/*
 * Maps inflated layout views to their binding classes for Android data binding. getDataBinder
 * translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, checks
 * the root view's tag against that layout's expected "layout/<name>_0" string, and constructs the
 * matching binding implementation. getLayoutId goes the other way, from a tag to a resource id,
 * via InnerLayoutIdLookup, and convertBrIdToString turns binding property ids into names via
 * InnerBrLookup. collectDependencies returns the library mappers that data binding consults
 * alongside this one.
 */
package com.dranonex.ningxiatianbanxintong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentAgencyBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentContentBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentHomeBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainContentTopBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurBlogBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurTeamBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurTeamBottomBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentSearchBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentServicesBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserLoginBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentUserRegisteredBindingImpl;
import com.dranonex.ningxiatianbanxintong.databinding.ListItemServicesContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13 and never use 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTAGENCY = 1;

  private static final int LAYOUT_FRAGMENTCONTENT = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_FRAGMENTMAINCONTENTTOP = 5;

  private static final int LAYOUT_FRAGMENTOURBLOG = 6;

  private static final int LAYOUT_FRAGMENTOURTEAM = 7;

  private static final int LAYOUT_FRAGMENTOURTEAMBOTTOM = 8;

  private static final int LAYOUT_FRAGMENTSEARCH = 9;

  private static final int LAYOUT_FRAGMENTSERVICES = 10;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 11;

  private static final int LAYOUT_FRAGMENTUSERREGISTERED = 12;

  private static final int LAYOUT_LISTITEMSERVICESCONTENT = 13;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 13 matches
   * the thirteen entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agency, LAYOUT_FRAGMENTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_content_top, LAYOUT_FRAGMENTMAINCONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_our_blog, LAYOUT_FRAGMENTOURBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_our_team, LAYOUT_FRAGMENTOURTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_our_team_bottom, LAYOUT_FRAGMENTOURTEAMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_registered, LAYOUT_FRAGMENTUSERREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_services_content, LAYOUT_LISTITEMSERVICESCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0, fails the > 0 test and falls through to return
    // null. Other mappers, such as those from collectDependencies, can then handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root view has no tag
      // throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string for its layout. It compares with
        // String.equals, so a tag that is not a String also fails the check. A mismatch throws
        // IllegalArgumentException naming the layout and the tag received; for example, a
        // fragment_agency view tagged "layout/fragment_home_0" is rejected.
        case  LAYOUT_FRAGMENTAGENCY: {
          if ("layout/fragment_agency_0".equals(tag)) {
            return new FragmentAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCONTENTTOP: {
          if ("layout/fragment_main_content_top_0".equals(tag)) {
            return new FragmentMainContentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_content_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOURBLOG: {
          if ("layout/fragment_our_blog_0".equals(tag)) {
            return new FragmentOurBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOURTEAM: {
          if ("layout/fragment_our_team_0".equals(tag)) {
            return new FragmentOurTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOURTEAMBOTTOM: {
          if ("layout/fragment_our_team_bottom_0".equals(tag)) {
            return new FragmentOurTeamBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_team_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLOGIN: {
          if ("layout/fragment_user_login_0".equals(tag)) {
            return new FragmentUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTERED: {
          if ("layout/fragment_user_registered_0".equals(tag)) {
            return new FragmentUserRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSERVICESCONTENT: {
          if ("layout/list_item_services_content_0".equals(tag)) {
            return new ListItemServicesContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_services_content is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line; every known layout either returns a binding above
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, which keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag still throws, as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that gets past the tag check ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both produce 0, the same "no layout" value used in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. For example, "layout/fragment_home_0" gives
    // R.layout.fragment_home, while "layout/fragment_home_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 through 8.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names the property ids that bindable objects pass to notifyPropertyChanged. For example,
   * UserData.setUserId calls notifyPropertyChanged(8), which resolves here to "userId". Id 0,
   * "_all", stands for every property at once. Changing a number here without changing the
   * matching setter would make bindings refresh the wrong field.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "userStatus");
      sKeys.put(2, "vm");
      sKeys.put(3, "userPhone");
      sKeys.put(4, "mainVM");
      sKeys.put(5, "userVM");
      sKeys.put(6, "userName");
      sKeys.put(7, "click");
      sKeys.put(8, "userId");
    }
  }

  /**
   * Reverses the tag check in getDataBinder by mapping each expected tag string to its R.layout
   * id. Its keys must stay identical to the strings compared there, or getLayoutId and
   * getDataBinder will disagree about which views are valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_agency_0", R.layout.fragment_agency);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_content_top_0", R.layout.fragment_main_content_top);
      sKeys.put("layout/fragment_our_blog_0", R.layout.fragment_our_blog);
      sKeys.put("layout/fragment_our_team_0", R.layout.fragment_our_team);
      sKeys.put("layout/fragment_our_team_bottom_0", R.layout.fragment_our_team_bottom);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_user_login_0", R.layout.fragment_user_login);
      sKeys.put("layout/fragment_user_registered_0", R.layout.fragment_user_registered);
      sKeys.put("layout/list_item_services_content_0", R.layout.list_item_services_content);
    }
  }
}
