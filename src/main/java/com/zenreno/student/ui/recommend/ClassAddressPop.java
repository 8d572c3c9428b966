/*
 * Shows a drop-down PopupWindow for choosing a class address filter. It offers an 'all' option
 * plus student, teacher and consult options stored as bits 1, 2 and 4, with 0 meaning all. show
 * builds the window on first use and selects options from the address passed in. onAllClick
 * toggles 'all', and the set-location click packs the selection back into a bit mask for the
 * ClassAddressChangeListener, then dismisses the window. Selection state is kept in the views'
 * selected flags.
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
import butterknife.ButterKnife.Setter;
import butterknife.OnClick;

import com.zenreno.library.data.model.Teacher;
import com.zenreno.student.R;

import java.util.List;

public class ClassAddressPop {
    private PopupWindow popupWindow;
    @Bind(R.id.tv_class_address_all)
    TextView mTvClassAddressAll;
    @Bind(R.id.tv_class_address_student)
    TextView mTvClassAddressStudent;
    @Bind(R.id.tv_class_address_teacher)
    TextView mTvClassAddressTeacher;
    @Bind(R.id.tv_class_address_consult)
    TextView mTvClassAddressConsult;
    @Bind(R.id.tv_set_class_location)
    TextView mTvSetClassLocation;
    @Bind(R.id.layout_class_location)
    LinearLayout mLayoutClassLocation;
    @Bind({R.id.tv_class_address_all, R.id.tv_class_address_student, R.id.tv_class_address_teacher, R.id.tv_class_address_consult})
    List<TextView> mTextViews;

    /**
     * One listener shared by the student, teacher and consult views, which show attaches it to.
     */
    private View.OnClickListener clickListener = new ClassAddressAllToggleListener(this);

    private ClassAddressChangeListener callback;

    private Context context;

    public ClassAddressPop(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The popup view is inflated and bound once; later calls reuse the window and only refresh the
     * selection.
     */
    public void show(View parent, int address) {
        if (popupWindow == null) {
            View popView = LayoutInflater.from(context).inflate(R.layout.pop_class_address, null, false);
            ButterKnife.bind(this, popView);
            mTvClassAddressStudent.setOnClickListener(clickListener);
            mTvClassAddressTeacher.setOnClickListener(clickListener);
            mTvClassAddressConsult.setOnClickListener(clickListener);

            // A focusable window (last argument true) spanning the full width and wrapping its
            // content height.
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable, even one wrapping a null bitmap, lets outside touches and the
            // back key dismiss the window on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        }

        // Address 0 clears all four options and selects only 'all'. Otherwise each option follows
        // its bit, matching the mask that onSetClassAddress builds, so 5 selects student and
        // consult.
        if (address == 0) {
            ButterKnife.apply(mTextViews, SELECTED_SETTER, false);
            mTvClassAddressAll.setSelected(true);
        } else {
            mTvClassAddressAll.setSelected(false);
            mTvClassAddressStudent.setSelected(Teacher.containAddress(address, 1));
            mTvClassAddressTeacher.setSelected(Teacher.containAddress(address, 2));
            mTvClassAddressConsult.setSelected(Teacher.containAddress(address, 4));
        }

        // Calling show while the window is visible updates the selection without showing the
        // window twice.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(parent);
        }
    }

    public void setCallback(ClassAddressChangeListener callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @OnClick(R.id.tv_class_address_all)
    void onAllClick() {
        // 如果已经选中了，那么取消，如果没有选中那么选中全部
        if (mTvClassAddressAll.isSelected()) {
            mTvClassAddressAll.setSelected(false);
        } else {
            // Clearing the whole list also clears the three specific options, so selecting 'all'
            // excludes them.
            ButterKnife.apply(mTextViews, SELECTED_SETTER, false);
            mTvClassAddressAll.setSelected(true);
        }
    }

    @OnClick(R.id.tv_set_class_location)
    void onSetClassAddress() {
        // Without a callback the selection is dropped and the window just closes.
        if (callback != null) {
            if (mTvClassAddressAll.isSelected()) {
                callback.onClassAddressChanged(0);
            } else {
                // Bits combine, so student and consult selected give 1 | 4 = 5. With nothing
                // selected the result is 0, the same value as 'all'.
                int address = 0;
                if (mTvClassAddressStudent.isSelected()) {
                    address |= 1;
                }
                if (mTvClassAddressTeacher.isSelected()) {
                    address |= 2;
                }
                if (mTvClassAddressConsult.isSelected()) {
                    address |= 4;
                }

                callback.onClassAddressChanged(address);
            }
        }
        dismiss();
    }

    /**
     * Applies a Boolean to setSelected on each view; it is used with false to clear every option
     * in mTextViews.
     */
    static final Setter<View, Boolean> SELECTED_SETTER = new Setter<View, Boolean>() {
        @Override public void set(View view, Boolean value, int index) {
            view.setSelected(value);
        }
    };
}
