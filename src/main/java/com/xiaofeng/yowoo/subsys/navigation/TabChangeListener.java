/*
 * Passes every tab tag the TabHost reports, unchanged, to TabNavigation.switchTab, which decides
 * what the tab change actually shows.
 */
package com.xiaofeng.yowoo.subsys.navigation;

import android.widget.TabHost;

class TabChangeListener
  implements TabHost.OnTabChangeListener
{
  final TabNavigation tabNavigation;
  
  TabChangeListener(TabNavigation tabNavigation)
  {
    this.tabNavigation = tabNavigation;
  }
  
  @Override
  public void onTabChanged(String tag)
  {
    tabNavigation.switchTab(tag);
  }
}
