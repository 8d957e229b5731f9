/*
 * Shows one order received through the intent and offers the actions that fit its state to the
 * current user, whether buyer or the other side. onCreate builds a list header that holds almost
 * every order view, reads the OrderBean extra and shows a loading state, and onResume starts the
 * list's refresh. bindOrderViews maps the order status through OrderStateMapper to a numeric code,
 * and that code decides the price text, notices, logistics step and which buttons show. onClick
 * and onLeftButtonClick branch on the same code to open other activities, start a payment, or show
 * confirm dialogs whose listeners are handed this activity. The apply, submit and request methods
 * send network requests and pass a loading dialog to their callbacks; all of them read the shared
 * order field, which onCreate must set first.
 */
package com.xiaofeng.yowoo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.msp.demo.HunterAliPay;
import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.entity.vo.OrderExpressInfo;
import com.xiaofeng.yowoo.entity.vo.OrderHistBean;
import com.xiaofeng.yowoo.entity.vo.OrderInfo;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.OrderStateMapper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.network.ConfirmCompleteRequest;
import com.xiaofeng.yowoo.network.AskCancelRequest;
import com.xiaofeng.yowoo.network.AskReturnRequest;
import com.xiaofeng.yowoo.network.DeliverRequest;
import com.xiaofeng.yowoo.network.OrderQueryRequest;
import com.xiaofeng.yowoo.network.RejectRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.SatisfactionView;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, so a single onClick dispatches by view id for the title bar, the
 * bottom buttons, the state text and the product block.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key for the order extra; onCreate reads the same literal "order_detail", and callers must
     * put a Serializable OrderBean under it.
     */
    public static final String ORDER_DETAIL_EXTRA = "order_detail";

    /**
     * Header view inflated in onCreate; apart from the title bar, the waiting view and the bottom
     * bar, every widget below is looked up inside it.
     */
    private View headView;
    /**
     * Serves only to host the header and pull-to-refresh: onCreate gives it no adapter and turns
     * off load-more.
     */
    SFListView listView;
    private ImageView leftIv;
    private TextView titleTv;
    private TextView rightTv;
    private TextView orderIdTv;
    private TextView stateTv;

    private TextView countTv;
    private TextView priceTv;
    private TextView specTv;
    private TextView brandTv;
    private TextView userNameTv;
    private TextView buyerInfoTv;
    private TextView buyerAddressTv;
    private TextView createTimeTv;
    private TextView notifyTv;
    private TextView commentTv;
    private TextView cancelMarkTv;
    private TextView cancelPriceTv;

    private NetworkImageView photoImage;
    private NetworkImageView userImage;
    WaittingView waitingView;

    /**
     * Order being shown, read from the intent in onCreate and dereferenced there at once, so the
     * extra must be present; every binding, price calculation and request reads this field.
     */
    OrderBean order;

    /**
     * Bottom bar holding leftBtn and rightBtn; bindOrderViews hides it first and shows it again
     * only for states that offer an action.
     */
    private View bottomLayout;
    private View cancelLayout;
    private Button leftBtn;
    private Button rightBtn;
    private View commentLayout;
    private SatisfactionView satisfactionView;
    /**
     * Row of logistics step items; updateLogisticsProgress styles its children and bindOrderViews
     * hides it for states that have no step.
     */
    private ViewGroup logisticsLayout;

    /**
     * Built on the first showCommentDialog call and reused afterwards, so its submit listener
     * keeps the loading dialog and params map from that first call.
     */
    private ConfirmDialog commentDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_activity);
        listView = (SFListView) findViewById(R.id.order_detail_sf_list);

        titleTv = (TextView) findViewById(R.id.title_tv);
        rightTv = (TextView) findViewById(R.id.right_tv);
        leftIv = (ImageView) findViewById(R.id.left_iv);
        waitingView = (WaittingView) findViewById(R.id.order_detail_waitting_layout);
        bottomLayout = findViewById(R.id.order_detail_bottom_ll);
        leftBtn = (Button) findViewById(R.id.order_detail_left_btn);
        rightBtn = (Button) findViewById(R.id.order_detail_right_btn);
        leftIv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.detail);
        rightTv.setText(R.string.app_cancel);

        // Inflated with no parent and added as the list header, so the views below are found
        // through headView rather than the activity.
        headView = LayoutInflater.from(this).inflate(R.layout.order_detail_activity_list_head, null);
        listView.addHeaderView(headView);

        orderIdTv = (TextView) headView.findViewById(R.id.order_detail_orderid_tv);
        priceTv = (TextView) headView.findViewById(R.id.order_detail_price_tv);
        specTv = (TextView) headView.findViewById(R.id.order_detail_spec_tv);
        stateTv = (TextView) headView.findViewById(R.id.order_list_state_tv);
        countTv = (TextView) headView.findViewById(R.id.order_detail_count_tv);

        photoImage = (NetworkImageView) headView.findViewById(R.id.order_detail_photo_iv);
        userImage = (NetworkImageView) headView.findViewById(R.id.order_detail_user_iv);

        userNameTv = (TextView) headView.findViewById(R.id.order_detail_user_name_tv);
        brandTv = (TextView) headView.findViewById(R.id.order_list_brand_tv);
        createTimeTv = (TextView) headView.findViewById(R.id.order_detail_creattime_tv);

        priceTv = (TextView) headView.findViewById(R.id.order_detail_price_tv);
        buyerInfoTv = (TextView) headView.findViewById(R.id.order_detail_buyer_user_info_tv);
        buyerAddressTv = (TextView) headView.findViewById(R.id.order_detail_buyer_user_address_tv);
        logisticsLayout = (ViewGroup) headView.findViewById(R.id.order_detail_logistics_layout);
        satisfactionView = (SatisfactionView) headView.findViewById(R.id.order_detail_satisfaction_view);
        commentLayout = headView.findViewById(R.id.order_detail_comment_layout);
        cancelLayout = headView.findViewById(R.id.order_detail_cancel_layout);

        notifyTv = (TextView) headView.findViewById(R.id.order_detail_notify_tv);
        commentTv = (TextView) headView.findViewById(R.id.order_detail_comment_tv);
        cancelMarkTv = (TextView) headView.findViewById(R.id.order_detail_cancel_mark_tv);
        cancelPriceTv = (TextView) headView.findViewById(R.id.order_detail_cancle_price_tv);

        View productLayout = headView.findViewById(R.id.order_detail_product_layout);
        productLayout.setOnClickListener(this);
        // No adapter and no load-more: the list exists only to scroll the header and to offer
        // pull-to-refresh.
        listView.setAdapter(null);
        listView.setLoadMoreEnabled(false);

        Intent intent = getIntent();
        orderIdTv.setVisibility(View.VISIBLE);
        // The cast requires an OrderBean; the order id is shown right away from it, before any
        // refresh runs.
        order = (OrderBean) intent.getSerializableExtra("order_detail");
        orderIdTv.setText("订单号：" + order.getTransaction_id());

        // The refresh listener and the retry listener both receive this activity.
        listView.setOnRefreshListener(new OrderListRefreshListener(this));

        waitingView.setRetryListener(new WaitRetryListener(this));
        // At start the list is hidden and the waiting view shows its loading state.
        listView.setVisibility(View.GONE);
        waitingView.showLoading();

        // All clickable views route to onClick, which tells them apart by view id.
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        leftIv.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        stateTv.setOnClickListener(this);
    }

    /**
     * 根据订单状态更新物流进度条
     */
    void updateLogisticsProgress(int layoutResId) {
        // Each child of logisticsLayout is one step. Every pass first resets that child to the
        // small gray center and gray text, then restyles the step whose id is layoutResId to the
        // big blue center and blue text. Because the current step is restyled after every reset,
        // it ends blue even after its own pass resets it; every other step ends gray, including
        // earlier ones.
        logisticsLayout.setVisibility(View.VISIBLE);

        // Precondition: each child is a ViewGroup containing both the state text and the center
        // view, and layoutResId names one of the children, or a findViewById below returns null.
        for (int i = 0; i < logisticsLayout.getChildCount(); i++) {
            ViewGroup logisticsItem = (ViewGroup) logisticsLayout.getChildAt(i);
            TextView logisticsItemStateTv = (TextView) logisticsItem
                    .findViewById(R.id.order_detail_logistics_state_tv);
            View logisticsItemCenter = logisticsItem
                    .findViewById(R.id.order_detail_logistics_center_view);

            // Looked up again on every pass; the result is the same each time because layoutResId
            // does not change inside the loop.
            TextView logisticsCurrentStateTv = (TextView) logisticsLayout.findViewById(layoutResId)
                    .findViewById(R.id.order_detail_logistics_state_tv);
            View logisticsCurrentCenter = logisticsLayout.findViewById(layoutResId).findViewById(
                    R.id.order_detail_logistics_center_view);

            // 默认取消蓝色状态
            logisticsItemCenter.setBackgroundResource(R.drawable.center_gray_b);
            logisticsItemStateTv.setTextColor(activityContext.getResources().getColor(
                    R.color.bg_gray_b));

            // getDimension returns pixels as a float and the cast drops the fraction; the params
            // object is changed in place.
            ViewGroup.LayoutParams lp = logisticsItemCenter.getLayoutParams();
            lp.width = (int) activityContext.getResources().getDimension(
                    R.dimen.order_state_center_small_size);
            lp.height = (int) activityContext.getResources().getDimension(
                    R.dimen.order_state_center_small_size);

            // Set after the small reset above, so the current step keeps the big size even on the
            // pass that resets it.
            ViewGroup.LayoutParams lp1 = logisticsCurrentCenter.getLayoutParams();
            lp1.width = (int) activityContext.getResources().getDimension(
                    R.dimen.order_state_center_big_size);
            lp1.height = (int) activityContext.getResources().getDimension(
                    R.dimen.order_state_center_big_size);
            logisticsCurrentStateTv.setTextColor(activityContext.getResources().getColor(
                    R.color.bg_blue));
            logisticsCurrentCenter.setBackgroundResource(R.drawable.center_blue);

            // Labels go by position: child 0 ordered, 1 paid, 2 shipped, 3 received, 4 reviewed; a
            // sixth child or later keeps its label from the layout.
            switch (i) {
                case 0:
                    logisticsItemStateTv.setText("已下单");
                    break;
                case 1:
                    logisticsItemStateTv.setText("已付款");
                    break;
                case 2:
                    logisticsItemStateTv.setText("已发货");
                    break;
                case 3:
                    logisticsItemStateTv.setText("已收货");
                    break;
                case 4:
                    logisticsItemStateTv.setText("已评价");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Hides the top-right action until bindOrderViews shows it again for the new state.
     */
    public void refreshOrder() {
        rightTv.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<String, Object>();
        // The query carries only the transaction id, under the key "transactionID", and reports to
        // an OrderDetailCallback that holds this activity.
        params.put("transactionID", order.getTransaction_id());
        OrderQueryRequest request = new OrderQueryRequest(this, params);
        request.setCallback(new OrderDetailCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers the refresh from code on every resume, including returns from the payment,
        // express info, comment and return screens this activity opens, so the refresh listener
        // set in onCreate runs each time.
        listView.showRefreshHeader();
        listView.startRefresh();
    }

    /**
     * 填充订单信息
     */
    final void bindOrderViews() {
        // Without a product nothing is bound, and every view keeps its earlier text and
        // visibility.
        if (order.getProduct() == null) {
            return;
        }
        // Code 1 is the state whose left button pays the deposit; the price there is computed,
        // otherwise the order's sum is shown. Example: deposit 10.5, quantity 2 and postage 5 give
        // 26.0, shown as "¥26.0".
        if (new OrderStateMapper(this).getCode(order.getStatus()) == 1) {
            float price = calculateTotalPrice();
            priceTv.setText("¥" + price);
        } else {
            priceTv.setText("¥" + order.getSum());
        }
        countTv.setText("数量 " + order.getQuantity());

        specTv.setText("规格:" + order.getSpecs());
        createTimeTv.setText("下单时间：" + order.getCreated_time());
        orderIdTv.setText("订单号：" + order.getTransaction_id());
        brandTv.setText(order.getProduct().getTitle());
        userNameTv.setText(order.getHunter().getNickName());
        // The address is optional; without it both buyer lines keep whatever text they had.
        if (order.getDelivery_address() != null) {
            buyerInfoTv.setText(" 收货人：" + order.getDelivery_address().name + "  "
                    + order.getDelivery_address().phone);
            buyerAddressTv.setText("收货地址：" + order.getDelivery_address().cityName
                    + order.getDelivery_address().addr);
        }

        ShowProductBean product = order.getProduct();
        ImageLoadHelper.loadImage(photoImage, product.getUrl());

        commentTv.setText(order.getBuyer_comment());
        satisfactionView.setRating(order.getBuyer_satisfaction());
        // ===========fill in user image=============================
        ImageLoadHelper.loadDefaultPhoto(userImage, order.getHunter().getHeadUrl());
        userImage.setEffectType(1);
        // Clicking the user block is bound to the hunter's user id.
        SocialActions.bindUserStoryClick(this.findViewById(R.id.order_detail_user_layout),
                order.getHunter().getUserID());

        // Every visibility the switch below may change is reset first, so a refresh that moves the
        // order to another state leaves no button or panel from the previous one. The default
        // top-right action is cancel.
        bottomLayout.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        rightTv.setText(R.string.app_cancel);
        rightTv.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.GONE);
        notifyTv.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        logisticsLayout.setVisibility(View.GONE);
        // One case per status code. Codes 1, 5, 6 and 7 show the bottom bar and a logistics step;
        // 8 shows the comment panel; 20 and 22 handle a cancel or return application; 21, 23, 25
        // and 30 show a notice and hide the top-right action; 24 only hides it. Any other code
        // keeps the reset state above.
        switch (new OrderStateMapper(this).getCode(order.getStatus())) {
            case -1:
                notifyTv.setText("未知状态");
                notifyTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                leftBtn.setText(R.string.order_action_pay_deposit);
                bottomLayout.setVisibility(View.VISIBLE);
                // true here means the pay button shows only to the buyer; see
                // setLeftButtonVisible.
                setLeftButtonVisible(true);
                updateLogisticsProgress(R.id.order_detail_logistics_layout1);
                break;
            case 5:
                // false here means the deliver button shows only to the other side of the order,
                // not the buyer.
                setLeftButtonVisible(false);
                leftBtn.setText(R.string.order_action_deliver);
                bottomLayout.setVisibility(View.VISIBLE);
                updateLogisticsProgress(R.id.order_detail_logistics_layout2);
                break;
            case 6:
                setLeftButtonVisible(true);
                leftBtn.setText(R.string.order_action_receipt);
                bottomLayout.setVisibility(View.VISIBLE);
                // In this state the top-right action becomes the return request, and the right
                // button opens logistics.
                rightTv.setText(R.string.order_action_ask_return);
                rightTv.setVisibility(View.VISIBLE);
                rightBtn.setText(R.string.order_action_logistics);
                rightBtn.setVisibility(View.VISIBLE);
                updateLogisticsProgress(R.id.order_detail_logistics_layout3);
                break;
            case 7:
                rightTv.setVisibility(View.GONE);
                setLeftButtonVisible(true);
                leftBtn.setText(R.string.order_action_comment);
                bottomLayout.setVisibility(View.VISIBLE);
                updateLogisticsProgress(R.id.order_detail_logistics_layout4);
                break;
            case 8:
                rightTv.setVisibility(View.GONE);
                updateLogisticsProgress(R.id.order_detail_logistics_layout5);
                // The comment panel shows the text and rating bound above; no bottom bar is
                // offered.
                commentLayout.setVisibility(View.VISIBLE);
                break;

            case 20:
                notifyTv.setText("申请取消中...");
                notifyTv.setVisibility(View.VISIBLE);
                cancelLayout.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the reason into text whatever its type.
                cancelMarkTv.setText("" + order.getCancel_reason());
                cancelPriceTv.setText("¥" + order.getCancal_amount());
                List<OrderHistBean> hists = order.getHists();
                // The first history entry decides who applied for the cancel. If the other side
                // applied, the agree and refuse buttons are offered. If the current user applied, the
                // top-right action becomes revoke. With no history, only the notice and the cancel
                // panel are shown.
                if (hists != null && hists.size() != 0) {
                    boolean iamBuyer = HunterApplication.isCurrentUser(hists.get(0)
                            .getApplicantUserID());
                    if (!iamBuyer) {
                        // When the current user did not apply, the applicant is the other side: a
                        // buyer sees the seller text, anyone else the buyer text.
                        notifyTv.setText(isBuyer() ? "卖家申请取消中..." : "买家申请取消中...");
                        bottomLayout.setVisibility(View.VISIBLE);
                        leftBtn.setText("同意");
                        leftBtn.setVisibility(View.VISIBLE);
                        rightBtn.setText("拒绝");
                        rightBtn.setVisibility(View.VISIBLE);
                        rightTv.setVisibility(View.GONE);
                    } else {
                        rightTv.setVisibility(View.VISIBLE);
                        rightTv.setText(R.string.app_revoke);
                    }
                }
                break;
            case 21:
                notifyTv.setText("订单已取消");
                notifyTv.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;

            case 22:
                notifyTv.setText("申请退货中...");
                notifyTv.setVisibility(View.VISIBLE);
                cancelLayout.setVisibility(View.VISIBLE);
                cancelMarkTv.setText("" + order.getCancel_reason());
                cancelPriceTv.setText("¥" + order.getCancal_amount());
                // Reuses the hists variable declared in case 20, since all cases of one switch
                // share a single scope.
                hists = order.getHists();
                if (hists != null && hists.size() != 0) {
                    boolean iamBuyer = HunterApplication.isCurrentUser(hists.get(0)
                            .getApplicantUserID());
                    if (!iamBuyer) {
                        // Same choice as in case 20, with return texts instead of cancel texts.
                        notifyTv.setText(isBuyer() ? "卖家申请退货中..." : "买家申请退货中...");
                        bottomLayout.setVisibility(View.VISIBLE);
                        leftBtn.setText("同意");
                        leftBtn.setVisibility(View.VISIBLE);
                        rightBtn.setText("拒绝");
                        rightBtn.setVisibility(View.VISIBLE);
                        rightTv.setVisibility(View.GONE);
                    } else {
                        rightTv.setVisibility(View.VISIBLE);
                        rightTv.setText(R.string.app_revoke);
                    }
                }
                break;
            case 23:
                notifyTv.setText("退货完成");
                notifyTv.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;

            case 25:
                notifyTv.setText("等待仲裁中...");
                notifyTv.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;

            case 24:
                rightTv.setVisibility(View.GONE);
                break;

            case 30:
                notifyTv.setText("订单关闭");
                notifyTv.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * The flag is read relative to the buyer: true shows the button to the buyer and hides it from
     * the other side, false does the reverse. Example: code 5 calls it with false, so a seller
     * sees the deliver button and a buyer does not.
     */
    public void setLeftButtonVisible(boolean v) {
        boolean iamBuyer = isBuyer();
        if (iamBuyer) {
            if (v) {
                leftBtn.setVisibility(View.VISIBLE);
            } else {
                leftBtn.setVisibility(View.GONE);
            }
        } else {
            if (v) {
                leftBtn.setVisibility(View.GONE);
            } else {
                leftBtn.setVisibility(View.VISIBLE);
            }

        }
    }

    public boolean isBuyer() {
        // True only when the order's buyer is the current user; the order must carry a buyer.
        return HunterApplication.isCurrentUser(order.getBuyer().getUserID());
    }

    protected void onLeftButtonClick() {
        // Shown before the state is checked; codes 5, 6, 7, 20 and 22 dismiss it right away, and
        // code 1 hands it to the payout listener.
        final LoadingDialog loadingDialog = new LoadingDialog(this, "加载中");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        int orderState = new OrderStateMapper(this).getCode(order.getStatus());
        HashMap<String, Object> params = new HashMap<String, Object>();
        switch (orderState) {
            case 1:
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.productId = order.getProduct().getId();
                // The quantity string is parsed before the try block, so a non-numeric quantity
                // throws NumberFormatException here rather than showing the failure message.
                orderInfo.quantity = Integer.parseInt(order.getQuantity());
                // The payment id joins the transaction id and the unpaid sequence number as text;
                // for example "1001" and "3" give "10013".
                orderInfo.id = String.valueOf(order.getTransaction_id())
                        + order.getUnpay_sequence_no();
                // The amount paid is the same computed total that bindOrderViews shows for code 1.
                orderInfo.price = calculateTotalPrice();
                orderInfo.subject = order.getProduct().getTitle();
                HunterAliPay pay = new HunterAliPay(this);
                pay.setPayoutListener(new PayoutListenerAdapter(this, loadingDialog));
                try {
                    // If startPayout throws, the loading dialog is dismissed here and a short
                    // message is shown. Otherwise the dialog is left to the payout listener.
                    pay.startPayout(orderInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            // Request code 5 is matched in onActivityResult, which sends the express info entered
            // on that screen.
            case 5: {
                Intent intent = new Intent();
                intent.setClass(this, AddExpressInfoActivity.class);
                startActivityForResult(intent, 5);
                loadingDialog.dismiss();
                break;
            }
            // The yes listener receives the already dismissed loading dialog and the still empty
            // params map.
            case 6: {
                loadingDialog.dismiss();
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setMessageText(getResources().getString(R.string.order_complete_confirm));
                confirmDialog.addButton(-1, getResources().getString(R.string.app_yes),
                        new OrderDetailConfirmListener(this, confirmDialog, loadingDialog, params));
                confirmDialog.addButton(-2, getResources().getString(R.string.app_no),
                        new ReceiptDismissListener(this, confirmDialog));
                confirmDialog.show();
                break;
            }
            // Opens the comment screen with the transaction id under "transaction_id"; the refresh
            // on return rebinds the order.
            case 7: {
                loadingDialog.dismiss();
                Intent intent = new Intent(activityContext, TradeCommentActivity.class);
                intent.putExtra("transaction_id", order.getTransaction_id());
                startActivity(intent);
                break;
            }
            // Left button in the cancel state means agree, which asks for confirmation first.
            case 20:
                loadingDialog.dismiss();
                showReceiveCancelDialog();
                break;
            case 22:
                loadingDialog.dismiss();
                showReceiveReturnDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Total is deposit times quantity plus postage, computed with BigDecimal and converted to
     * float only at the end. A quantity string that is not a number makes the BigDecimal
     * constructor throw NumberFormatException. Example: deposit 3, quantity 4, postage 0 give
     * 12.0.
     */
    public float calculateTotalPrice() {
        BigDecimal deposit = new BigDecimal(order.getDeposit());
        BigDecimal quantity = new BigDecimal(order.getQuantity());

        BigDecimal postage = new BigDecimal(order.getPostage());
        float price = deposit.multiply(quantity).add(postage).floatValue();
        return price;
    }

    void showCommentDialog(final LoadingDialog loadingDialog,
            final HashMap<String, Object> params) {
        // The loading dialog is dismissed before the comment dialog opens and is passed on to the
        // submit listener.
        loadingDialog.dismiss();
        if (commentDialog == null) {
            commentDialog = new ConfirmDialog(activityContext);
            View contentView = LayoutInflater.from(activityContext).inflate(
                    R.layout.lines_edit_layout, null);
            EditText editText = (EditText) contentView.findViewById(R.id.content_edit);
            editText.setMaxEms(250);
            commentDialog.setCustomView(contentView);
            commentDialog.setTitle(getResources().getString(R.string.order_comment_title));
            commentDialog.setCanceledOnTouchOutside(false);
            // In this dialog button -1 is cancel with no listener and -2 submits, while other
            // dialogs here put yes on -1.
            commentDialog.addButton(-1, getResources().getString(R.string.app_cancel), null);
            commentDialog.addButton(-2, getResources().getString(R.string.app_ok),
                    new OrderCommentSubmitListener(this, editText, loadingDialog, params));

        }
        commentDialog.show();
    }

    public void submitCancelRequest(final LoadingDialog loadingDialog,
            HashMap<String, Object> params) {
        // Writes into the caller's map, so its contents from earlier use are sent along; the role
        // is always "BUYER" here.
        params.put("transactionID", order.getTransaction_id());
        params.put("applicantRole", "BUYER");
        ConfirmCompleteRequest request = new ConfirmCompleteRequest(this, params);
        // The callback receives the loading dialog, which this method leaves shown.
        request.setCallback(new OrderCallbackWithToast(this, loadingDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, with no dialog shown.
        if (Activity.RESULT_OK == resultCode) {
            final LoadingDialog loadingDialog = new LoadingDialog(this, "");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.setMessage(R.string.please_waiting);
            HashMap<String, Object> params = new HashMap<String, Object>();
            switch (requestCode) {
                case 5:// 快递信息
                    // For a RESULT_OK result the data intent must be present; a missing info
                    // object only dismisses the dialog and sends nothing.
                    OrderExpressInfo info = (OrderExpressInfo) data.getSerializableExtra("data");
                    if (info == null) {
                        loadingDialog.dismiss();
                        break;
                    }
                    params.put("transactionID", order.getTransaction_id());
                    params.put("expressNo", info.expressId);
                    params.put("expressName", info.name);
                    // The deliver request always sends the role "HUNTER", along with the express
                    // number and name from the returned info.
                    params.put("applicantRole", "HUNTER");
                    DeliverRequest request5 = new DeliverRequest(this, params);
                    request5.setCallback(new OrderDetailCancelCallback(this, loadingDialog));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_iv:
                finishWithSlideOut();
                break;
            case R.id.right_tv:
                // The top-right action depends on the state: 5 and 6 open the return screen, 20
                // and 22 may revoke, and any other code opens the cancel dialog without price
                // fields.
                switch (new OrderStateMapper(this).getCode(order.getStatus())) {
                    case 5:
                        Intent intent = new Intent(activityContext, ReturnGoodActivity.class);
                        // The whole order object is put under the key "transactionID"; code 5 adds
                        // is_cancle as true, code 6 does not.
                        intent.putExtra("transactionID", order);
                        intent.putExtra("is_cancle", true);
                        startActivity(intent);
                        break;
                    case 6:
                        Intent intent1 = new Intent(activityContext, ReturnGoodActivity.class);
                        intent1.putExtra("transactionID", order);
                        startActivity(intent1);
                        break;
                    // Only the user who applied for the cancel or return can revoke it. For the
                    // other side, the top-right action does nothing in these states.
                    case 20:
                    case 22:
                        List<OrderHistBean> hists = order.getHists();
                        if (hists != null && hists.size() != 0) {
                            boolean iamBuyer = HunterApplication.isCurrentUser(hists.get(0)
                                    .getApplicantUserID());
                            if (iamBuyer) {
                                showRevokeDialog();
                            }
                        }
                        break;
                    default:
                        showCancelDialog(false);
                }
                break;
            case R.id.order_detail_left_btn:

                onLeftButtonClick();
                break;
            case R.id.order_detail_right_btn:
                // Codes without a case, and every code but 6, 20 and 22, do nothing on the right
                // button.
                switch (new OrderStateMapper(this).getCode(order.getStatus())) {
                    case 6:
                        Intent logisticsIntent = new Intent(activityContext,
                                LogisticsActivity.class);
                        // The logistics screen gets the express name, express number and order id
                        // as three separate extras.
                        logisticsIntent.putExtra("express_name", order.getExpress_name());
                        logisticsIntent.putExtra("express_no", order.getExpress_no());
                        logisticsIntent.putExtra("order_id", order.getTransaction_id());
                        startActivity(logisticsIntent);
                        break;
                    case 20:// 拒绝申请取消
                        // Right button in a pending cancel or return means refuse, confirmed
                        // through showConfirmDialog.
                        showConfirmDialog(R.string.order_refuse_cancel_confirm);
                        break;
                    case 22:
                        showConfirmDialog(R.string.order_refuse_return_confirm);
                        break;

                }
                break;
            // The state text opens a private chat with the other side of the order.
            case R.id.order_list_state_tv:// 私聊
                Intent intent = new Intent();
                intent = new Intent(activityContext, IMChatActivity.class);
                intent.putExtra("isPrivateChat", true);
                // The contact is the hunter when the current user is the buyer, and the buyer
                // otherwise.
                intent.putExtra("contact_id", (isBuyer() ? order.getHunter() : order.getBuyer()).getUserID());
                startActivity(intent);
                break;
            case R.id.order_detail_product_layout:
                intent = new Intent();
                intent.setClass(activityContext, ProductDetailActivity.class);
                // Passes the order's product id under the product detail screen's own extra key.
                intent.putExtra(ProductDetailActivity.productIdExtra, order.getProduct_id());

                startActivity(intent);
                break;
        }

    }

    /**
     * Builds a return dialog with a reason field under the return hint; yes hands the dialog and
     * the field to CancelReasonListener, and no dismisses through OrderDialogDismissListener.
     */
    private void showReturnDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getResources().getString(R.string.order_return_confirm));
        View contentView = LayoutInflater.from(activityContext).inflate(R.layout.lines_edit_layout,
                null);
        EditText editText = (EditText) contentView.findViewById(R.id.content_edit);
        confirmDialog.setCustomView(contentView);
        editText.setHint(R.string.order_return_reason);
        // The title uses the cancel confirm string while the message uses the return confirm
        // string.
        confirmDialog.setTitle(getResources().getString(R.string.order_cancel_confirm));
        confirmDialog.setCanceledOnTouchOutside(false);

        confirmDialog.addButton(-1, getResources().getString(R.string.app_yes),
                new CancelReasonListener(this, confirmDialog, editText));
        confirmDialog.addButton(-2, getResources().getString(R.string.app_no),
                new OrderDialogDismissListener(this, confirmDialog));

        confirmDialog.show();
    }

    /**
     * 取消请求
     */
    private void showReceiveCancelDialog() {
        // Reached from the left button in code 20, where it means agreeing to the other side's
        // cancel; yes goes to RefundRequestListener.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getResources().getString(R.string.order_receive_cancel_confirm));
        confirmDialog.addButton(-1, getResources().getString(R.string.app_yes),
                new RefundRequestListener(this, confirmDialog));
        confirmDialog.addButton(-2, getResources().getString(R.string.app_no),
                new OrderDismissListener(this, confirmDialog));
        confirmDialog.show();
    }

    /**
     * 退货请求
     */
    private void showReceiveReturnDialog() {
        // Reached from the left button in code 22, where it means agreeing to the other side's
        // return; yes goes to RefundApplyListener.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getResources().getString(R.string.order_receive_return_confirm));

        confirmDialog.addButton(-1, getResources().getString(R.string.app_yes),
                new RefundApplyListener(this, confirmDialog));
        confirmDialog.addButton(-2, getResources().getString(R.string.app_no),
                new OrderCancelDismissListener(this, confirmDialog));

        confirmDialog.show();
    }

    /**
     * Shared by both refusals: the message comes from stringId, either the refuse-cancel or the
     * refuse-return text, and yes goes to PayoutTriggerListener in both cases.
     */
    private void showConfirmDialog(int stringId) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);

        confirmDialog.setMessageText(getResources().getString(stringId));

        confirmDialog.addButton(-1, getResources().getString(R.string.app_yes),
                new PayoutTriggerListener(this, confirmDialog));
        confirmDialog.addButton(-2, getResources().getString(R.string.app_no),
                new DeliveryDismissListener(this, confirmDialog));
        confirmDialog.show();

    }

    /**
     * With isCancel true the price label and field show, prefilled with the order sum; with false
     * they keep their layout visibility. The click handler only passes false.
     */
    private void showCancelDialog(boolean isCancel) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getResources().getString(R.string.order_cancel_confirm));
        View contentView = LayoutInflater.from(activityContext).inflate(R.layout.lines_edit_layout,
                null);
        EditText editText = (EditText) contentView.findViewById(R.id.content_edit);
        EditText priceET = (EditText) contentView.findViewById(R.id.cancel_price_et);
        if (isCancel) {
            contentView.findViewById(R.id.cancel_price_tv).setVisibility(View.VISIBLE);
            priceET.setVisibility(View.VISIBLE);
            priceET.setText(order.getSum());
        }
        confirmDialog.setCustomView(contentView);
        editText.setHint(R.string.order_cancel_reason);
        confirmDialog.setTitle(getResources().getString(R.string.order_cancel_confirm));
        confirmDialog.setCanceledOnTouchOutside(false);

        // The listener receives both the reason field and the price field, hidden or not, and
        // reads them when yes is pressed.
        confirmDialog.addButton(-1, getResources().getString(R.string.app_yes), new RefundAmountListener(
                this, confirmDialog, editText, priceET));
        confirmDialog.addButton(-2, getResources().getString(R.string.app_no), new ReceiptDismissListener(
                this, confirmDialog));
        confirmDialog.show();
    }

    /**
     * Sends the reason and price exactly as given, with the role taken from isBuyer, and the
     * callback receives the loading dialog shown here.
     */
    public void applyCancel(String reason, String price) {
        final LoadingDialog loadingDialog = new LoadingDialog(this, "");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        loadingDialog.setMessage(R.string.app_loading);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("transactionID", order.getTransaction_id());
        params.put("applicantRole", isBuyer() ? "BUYER" : "HUNTER");
        params.put("cancelReason", reason);
        params.put("returnAmount", price);
        AskCancelRequest request = new AskCancelRequest(this, params);
        request.setCallback(new OrderCallbackWithToast(this, loadingDialog));

    }

    /**
     * Like applyCancel but without an amount: the reason goes under "returnReason", and the
     * callback is OrderCallbackWithLog instead of the toast one.
     */
    public void applyReturn(String reason) {
        final LoadingDialog loadingDialog = new LoadingDialog(this, "");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        loadingDialog.setMessage(R.string.app_loading);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("transactionID", order.getTransaction_id());
        params.put("applicantRole", isBuyer() ? "BUYER" : "HUNTER");
        params.put("returnReason", reason);
        AskReturnRequest request = new AskReturnRequest(this, params);
        request.setCallback(new OrderCallbackWithLog(this, loadingDialog));
    }

    /**
     * Shown from the top-right action in codes 20 and 22, only when the current user is the
     * applicant; yes goes to ReceiptConfirmListener.
     */
    public void showRevokeDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getResources().getString(R.string.order_revoke_cancel_confirm));

        confirmDialog.addButton(-1, getResources().getString(R.string.app_yes), new ReceiptConfirmListener(
                this, confirmDialog));
        confirmDialog.addButton(-2, getResources().getString(R.string.app_no),
                new CancelDialogDismissListener(this, confirmDialog));
        confirmDialog.show();
    }

    /**
     * Sends a RejectRequest carrying only the transaction id and role, and the ShippingCallback
     * receives the loading dialog shown here.
     */
    void requestStatusChange() {
        final LoadingDialog loadingDialog = new LoadingDialog(this, "");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        loadingDialog.setMessage(R.string.app_loading);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("transactionID", order.getTransaction_id());
        params.put("applicantRole", isBuyer() ? "BUYER" : "HUNTER");
        RejectRequest request = new RejectRequest(this, params);
        request.setCallback(new ShippingCallback(this, loadingDialog));
    }
}
