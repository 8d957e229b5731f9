/*
 * Compound view showing a seller and a product: it inflates product_and_order_info into itself,
 * and callers fill it through bindSeller and bindProduct. Both look up their child views by id on
 * every call and load images through the shared ImageLoadHelper loader.
 */
package com.xiaofeng.yowoo.subsys.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.text.SpanUtils;

public class ProductOrderInfoControl extends LinearLayout {
    public ProductOrderInfoControl(Context context) {
        super(context);
        init(context);
    }

    public ProductOrderInfoControl(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor with defStyle 0, so init runs exactly once
        // whichever constructor is used.
        this(context, attrs, 0);
    }

    public ProductOrderInfoControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
    	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.product_and_order_info, this);
        setSaveEnabled(true);
    } 
    
    /**
     * Sets the seller name and starts loading the head image from url. The ids must exist in
     * product_and_order_info, otherwise findViewById returns null and this throws; calling it
     * again rebinds the same views.
     */
    public void bindSeller(String name, String url) {
    	TextView productSellerName = ((TextView)findViewById(R.id.product_seller));
    	productSellerName.setText(name);
    	NetworkImageView productSellerHead = (NetworkImageView)findViewById(R.id.product_seller_header_image);
    	productSellerHead.setImageUrl(url, ImageLoadHelper.getImageLoader());
    	productSellerHead.setEffectType(1);    	
    }
    
    public void clearSeller() {
    	
    }
    
    /**
     * Loads the product image from url and center-crops it to fill its frame. The title is set as
     * given, the price goes through SpanUtils.createEmphasisSpannable, and intro goes through
     * createSizedSpannable with 0, 0.8f and the text_content color.
     */
    public void bindProduct(String url, String title, String price, String intro) { 
    	NetworkImageView productImageView = ((NetworkImageView)findViewById(R.id.product_image));
    	productImageView.setImageUrl(url, ImageLoadHelper.getImageLoader());
    	productImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    	((TextView)findViewById(R.id.product_title)).setText(title);
    	((TextView)findViewById(R.id.product_price)).setText(SpanUtils.createEmphasisSpannable(price));
    	((TextView)findViewById(R.id.product_order_spec)).setText(SpanUtils.createSizedSpannable(intro, 0, 0.8f, getResources().getColor(R.color.text_content)));
    }
    
    public void clearProduct() {
    	
    }
    
    public void clearOrder() {
    	
    }
    
    

}
