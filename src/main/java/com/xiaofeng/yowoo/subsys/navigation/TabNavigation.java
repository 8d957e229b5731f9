/*
 * Hosts the main screen's bottom tab bar and swaps the fragment shown above it. Construction from
 * code or XML inflates the layout and wires the publish button. The owner must then call
 * bindActivity and setupTabs in that order, because adding the first tab already fires a tab
 * change and switchTab reads the activity and fragment manager. Each change reaches switchTab
 * through TabChangeListener. Depending on whether a saved login exists, switchTab either opens the
 * login screen for the last two tabs or shows the chosen fragment in one transaction, detaching
 * all the others. The chosen fragment, its tag and its index are shared state that onResume,
 * updateMessageCount and the getters read.
 */
package com.xiaofeng.yowoo.subsys.navigation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.view.DynamicListFragment;
import com.xiaofeng.yowoo.view.HomeFragment;
import com.xiaofeng.yowoo.view.InterestFragment;
import com.xiaofeng.yowoo.view.ToolbarFragment;
import com.xiaofeng.yowoo.view.UserProfileFragment;
import com.xiaofeng.yowoo.widget.TopView;

public class TabNavigation
  extends FrameLayout
{
  /**
   * Set by bindActivity and stays null until then; switchTab uses it for every fragment lookup and
   * transaction.
   */
  private FragmentManager fragmentManager;
  
  private LayoutInflater inflater;
  /**
   * Set by bindActivity; switchTab needs it for the login check and for starting the login screen.
   */
  private BaseActivity activity;
  /**
   * Index of the tab whose fragment selectFragment last picked; it is 0 until the first switch.
   */
  private int currentTabIndex;
  private String currentTag = "home";
  private ToolbarFragment currentFragment;
  /**
   * Tab, either 2 or 3, that was requested while no saved login existed; it is recorded just
   * before the login screen opens and read through getPendingTabIndex.
   */
  private int pendingTabIndex;
  /**
   * Dot inside the third tab's indicator; it is null until setupTabs builds that indicator, which
   * is why showNotifyDot and hideNotifyDot check for null.
   */
  private View notifyView;
  private TabHost tabHost;
  private TabHost.OnTabChangeListener tabListener;
  
  /**
   * The four arrays are parallel: position i holds one tab's content id, tag, title and icon. They
   * must keep the same length and order, since setupTabs loops over tabTitles.length and indexes
   * all of them.
   */
  private int[] tabContentIds = { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4 };
  private String[] tabTags = { "tab_story", "tab_product", "tab_dynamic", "tab_my" };
  private int[] tabTitles = { R.string.tab_story, R.string.tab_product, R.string.tab_dynamic, R.string.tab_my };
  private int[] tabIcons = { R.drawable.selector_menu_home, R.drawable.selector_menu_find, R.drawable.selector_menu_chat_message, R.drawable.selector_menu_my_home };
  
  public TabNavigation(Context context)
  {
    super(context);
    initView(context);
  }
  
  public TabNavigation(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context);
  }
  
  public TabNavigation(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView(context);
  }
  
  private void initView(Context context)
  {
    // The string is the value of Context.LAYOUT_INFLATER_SERVICE; the inflater is kept because
    // createTabIndicator reuses it.
    inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
    // Inflates the tab bar layout into this FrameLayout, so tab_publish and the other ids can be
    // found on this view.
    inflater.inflate(R.layout.activity_main_tab_navigation, this);
    findViewById(R.id.tab_publish).setOnClickListener(new PublishClickListener());
    // The listener is only created here; setupTabs attaches it to the TabHost.
    tabListener = new TabChangeListener(this);
  }
  
  public void bindActivity(BaseActivity activityRef, FragmentManager fragmentRef)
  {
    activity = activityRef;
    fragmentManager = fragmentRef;
  }
  
  /**
   * setup() must run before addTab on a TabHost that is not inside a TabActivity. The listener is
   * attached before the tabs are added, and adding the first tab makes it current and fires the
   * listener, so switchTab can already run during this loop.
   */
  public TabHost setupTabs(TabHost tabHost)
  {
    this.tabHost = tabHost;
    this.tabHost.setup();
    this.tabHost.setOnTabChangedListener(tabListener);
    for (int index = 0; index < tabTitles.length; index++)
    {
      String tag = tabTags[index];
      TabHost.TabSpec spec = this.tabHost.newTabSpec(tag);
      // Each tab's indicator is built from the arrays at the same index, and its content is the
      // matching tab id.
      spec.setIndicator(createTabIndicator(index)).setContent(tabContentIds[index]);
      this.tabHost.addTab(spec);
    }
    return this.tabHost;
  }
  
  /**
   * Forwards the resume to the fragment picked by the last switchTab.
   */
  public void onResume()
  {
    currentFragment.onResume();
  }
  
  public int getCurrentTabIndex()
  {
    return this.currentTabIndex;
  }
  
  public int getPendingTabIndex()
  {
    return this.pendingTabIndex;
  }
  
  private View createTabIndicator(int index)
  {
    // Inflated with no parent, so the TabHost is the one that places the indicator.
    View view = inflater.inflate(R.layout.tab_item_view, null);
    ImageView imageView = (ImageView)view.findViewById(R.id.imageview);
    imageView.setImageResource(tabIcons[index]);
    
    TextView textView = (TextView)view.findViewById(R.id.textview);
    textView.setText(tabTitles[index]);
    // Index 2 is tab_dynamic; only that indicator's notify dot is kept.
    if (index == 2) {
      this.notifyView = view.findViewById(R.id.tab_notify_view);
    }
    return view;
  }
  
  /**
   * Called for every tab change. For tab_dynamic or tab_my without a saved login, it opens the
   * login screen. Otherwise it builds one transaction that detaches all four tab fragments and
   * then adds or re-attaches the chosen one.
   */
  void switchTab(String tag)
  {
	    // loadSavedLogin returns true when LoginInfoStore holds no login, and when one exists it
	    // copies that user id into UserSession as a side effect. This branch therefore runs only
	    // for a user without a saved login who picks the third or fourth tab, with tags compared
	    // ignoring case.
	    if ((UserSession.loadSavedLogin(activity.getApplicationContext())) && ((tag.equalsIgnoreCase(this.tabTags[2])) || (tag.equalsIgnoreCase(this.tabTags[3])))) {
	      if (tag.equalsIgnoreCase(this.tabTags[2])) {
	        this.pendingTabIndex = 2;
	      } else {
	        this.pendingTabIndex = 3;
	      }
	      Intent intent = new Intent(activity, LoginActivity.class);
	      intent.putExtra("from_main_activity", true);
	      // The login screen is started for a result with request code 10 and the
	      // from_main_activity extra set to true; no fragment change happens in this branch.
	      activity.startActivityForResult(intent, 10);
	      
	      // The cast requires the bound activity to be a MainActivity; any other BaseActivity
	      // throws ClassCastException here.
	      PendingActionManager.getInstance().putCallback(0, (MainActivity)this.activity);
	    }
	    else {
	            UserProfileFragment profile;

		      if (tag.equalsIgnoreCase(this.tabTags[2]))
		      {
		        // Opening tab_dynamic stores 0 under dynamic_notify in the app_config preferences
		        // and hides the dot.
		        PreferenceUtils.putInt(this.activity, "app_config", "dynamic_notify", 0);
		        hideNotifyDot();
		      }
	      FragmentTransaction transaction = fragmentManager.beginTransaction();
	      
	      // Fragments are looked up by the same tag they are added with below, so each tab
	      // fragment is created once and later only re-attached; null means that tab has not been
	      // shown yet.
	      HomeFragment story = (HomeFragment)fragmentManager.findFragmentByTag(this.tabTags[0]);
	      InterestFragment collection = (InterestFragment)fragmentManager.findFragmentByTag(this.tabTags[1]);
	      DynamicListFragment discover = (DynamicListFragment)fragmentManager.findFragmentByTag(this.tabTags[2]);
	      profile = (UserProfileFragment)fragmentManager.findFragmentByTag(this.tabTags[3]);

	      // All four are detached before the chosen one is attached in the same transaction, so
	      // only the chosen one is attached after commit; a detached fragment stays in the manager
	      // while its view is destroyed.
	      detachFragment(story, transaction);
	      detachFragment(collection, transaction);
	      detachFragment(discover, transaction);
	      detachFragment(profile, transaction);
	      
	      boolean added = false;
	      // Each branch passes a fresh instance that is used only when no fragment with that tag
	      // exists. For example, the first switch to tab_product finds null, so the new
	      // InterestFragment becomes current and added is true.
	      if (tag.equalsIgnoreCase(this.tabTags[0])) 
	      {
	        added = selectFragment(0, story, new HomeFragment());
	      } else if (tag.equalsIgnoreCase(this.tabTags[1])) 
	      {
	        added = selectFragment(1, collection, new InterestFragment());
	      } else if (tag.equalsIgnoreCase(this.tabTags[2]))
	      {
	        added = selectFragment(2, discover, new DynamicListFragment());
	      } else if(tag.equalsIgnoreCase(this.tabTags[3])){
	    	  added = selectFragment(3, profile, new UserProfileFragment());
	      }
	      // A new fragment is added to realtabcontent under its tab tag, so the lookups above find
	      // it next time; an existing one is re-attached.
	      if (added)
	      {
	        transaction.add(R.id.realtabcontent, this.currentFragment, this.currentTag);
	      }else {
	    	  transaction.attach(currentFragment);
	      }
	      // commitAllowingStateLoss lets the switch run even after the activity has saved its
	      // state, but the change can then be lost if that saved state is restored.
	      transaction.commitAllowingStateLoss();
	    }
	  }
  
  /**
   * Skips tabs that have never been shown, since there is no fragment to detach.
   */
  private void detachFragment(Fragment fragment, FragmentTransaction transaction)
  {
    if (fragment != null) {
      transaction.detach(fragment);
    }
  }
  
  /**
   * Records index and tag as current and picks the fragment to show: the existing one when current
   * is non-null, otherwise newFragment. It returns true only in the second case, telling switchTab
   * to add rather than attach.
   */
  private boolean selectFragment(int index, ToolbarFragment current, ToolbarFragment newFragment)
  {
    currentTabIndex = index;
    currentTag = tabTags[index];
    
    boolean added = false;
    if (current == null)
    {
      currentFragment = newFragment;
      added = true;
      // A newly created profile fragment is marked as the tab page and given HunterApplication's
      // current user id; the cast relies on switchTab passing a UserProfileFragment for index 3.
      if (index == 3)
      {
    	  ((UserProfileFragment)newFragment).setTabPage(true);
    	  ((UserProfileFragment)newFragment).setUserId(HunterApplication.getCurrentUserId());
      }
    }
    else
    {
      currentFragment = current;
    }
    return added;
  }
  
  /**
   * 0 is View.VISIBLE; this has no effect until setupTabs has built the third tab's indicator.
   */
  public void showNotifyDot()
  {
    if (notifyView != null) {
      notifyView.setVisibility(0);
    }
  }
  
  /**
   * 4 is View.INVISIBLE, so the dot keeps its space in the indicator layout.
   */
  public void hideNotifyDot()
  {
    if (notifyView != null) {
      notifyView.setVisibility(4);
    }
  }

  /**
   * Shows the unread count on the title bar of the tab in view (its TopView's message badge).
   */
  public void updateMessageCount()
  {
    // Does nothing when no tab has been shown yet, when the fragment has no view, or when no
    // TopView is inside it; otherwise the first TopView found gets refreshMessageBadge.
    TopView topView = currentFragment == null ? null : findTopView(currentFragment.getView());
    if (topView != null) {
      topView.refreshMessageBadge();
    }
  }

  /**
   * Searches depth-first with children in index order and returns the first match, which can be
   * the view itself; a null view is neither TopView nor ViewGroup, so it yields null.
   */
  private TopView findTopView(View view)
  {
    if (view instanceof TopView) {
      return (TopView)view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup)view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TopView found = findTopView(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
