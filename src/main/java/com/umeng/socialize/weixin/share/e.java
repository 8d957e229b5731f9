/*
 * Turns a stored string into a Bundle and routes it onward: b() transforms the string through
 * com.umeng.socialize.weixin.b.a.a and a.access$4000. a(Object) casts its argument to Bundle and
 * calls a(Bundle), which passes it to the held object's U.
 */
package com.umeng.socialize.weixin.share;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

class e
  extends com.umeng.socialize.common.e
{
  final a a_5;
  private final String b;
  
  e(a paramWeixinShare, String paramString)
  {
    this.a_5 = paramWeixinShare;
    this.b = paramString;
  }
  
  @Override
  protected void a(Object paramObject)
  {
    a((Bundle)paramObject);
  }
  
  @Override
  protected Object b()
  {
    return d();
  }
  
  protected Bundle d()
  {
    String str = com.umeng.socialize.weixin.b.a.a(this.b);
    return a.access$4000(this.a_5, str);
  }
  
  protected void a(Bundle paramBundle)
  {
    super.a(paramBundle);
    // A true k_2 selects WEIXIN_CIRCLE as the target; otherwise WEIXIN is used.
    SHARE_MEDIA media = this.a_5.k_2 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
    this.a_5.U.a(paramBundle, media);
  }
}
