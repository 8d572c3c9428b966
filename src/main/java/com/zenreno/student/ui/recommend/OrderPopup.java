/*
 * Shows a dropdown list of three sort choices under an anchor view and reports the tapped one to
 * an OrderSelectedListener. The PopupWindow and its bound views are built on the first
 * showAtAnchor call and reused; every call refreshes which option is highlighted. onClick forwards
 * the chosen code together with the option's label text and then closes the popup. dismiss and
 * isShowing do nothing or return false before the first show because both check for a null window.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.student.R;

public class OrderPopup implements View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    @Bind(R.id.layout_order)
    LinearLayout mLayoutOrder;
    @Bind(R.id.tv_order_all)
    TextView mTvOrderAll;
    @Bind(R.id.tv_order_asc)
    TextView mTvOrderAsc;
    @Bind(R.id.tv_order_dsc)
    TextView mTvOrderDsc;

    private OrderSelectedListener listener;

    public OrderPopup(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // order values: 0 = all, 2 = ascending, 1 = descending
    public void showAtAnchor(View anchorView, int currentOrder) {
        // Built once; later calls skip this block and only refresh the highlight and show the
        // existing window again.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_order_list, null, false);
            ButterKnife.bind(this, contentView);
            contentView.findViewById(R.id.tv_order_all).setOnClickListener(this);
            contentView.findViewById(R.id.tv_order_asc).setOnClickListener(this);
            contentView.findViewById(R.id.tv_order_dsc).setOnClickListener(this);
            // Full width, wrap height and focusable (last argument true); together with
            // setOutsideTouchable and a background drawable this is the usual PopupWindow setup
            // for closing on a touch outside the list.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        }
        // Exactly one option is selected when currentOrder is 0, 1 or 2; any other value leaves
        // all three unselected.
        mTvOrderAll.setSelected(currentOrder == 0);
        mTvOrderAsc.setSelected(currentOrder == 2);
        mTvOrderDsc.setSelected(currentOrder == 1);
        // A call while the popup is already open only updates the highlight instead of showing it
        // a second time.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public void setOnOrderSelectedListener(OrderSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onClick(View v) {
        // The listener is optional, but each of the three taps closes the popup either way.
        switch (v.getId()) {
            case R.id.tv_order_all:
                if (listener != null) {
                    listener.onOrderSelected(0, ((TextView) v).getText().toString());
                }
                dismiss();
                break;
            case R.id.tv_order_asc:
                if (listener != null) {
                    listener.onOrderSelected(2, ((TextView) v).getText().toString());
                }
                dismiss();
                break;
            case R.id.tv_order_dsc:
                if (listener != null) {
                    listener.onOrderSelected(1, ((TextView) v).getText().toString());
                }
                dismiss();
                break;
        }
    }

}
