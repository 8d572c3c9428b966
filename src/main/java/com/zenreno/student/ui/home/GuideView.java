/*
 * One guide page: it inflates its layout into this FrameLayout, binds the image, and lets callers
 * set the background and toggle its visibility.
 */
package com.zenreno.student.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.zenreno.student.R;

public class GuideView extends FrameLayout {
  @Bind(value={R.id.iv_image}) ImageView mIvImage;

  public GuideView(Context context){
    super(context);
    inflate(context, R.layout.guide_page, this);
    ButterKnife.bind(this);
  }

  public void hideImage(){
    // INVISIBLE keeps the image's layout space, so the page size does not change when the image is
    // shown again.
    this.mIvImage.setVisibility(View.INVISIBLE);
  }

  public void setBgResId(int resId){
    this.mIvImage.setImageResource(resId);
  }

  public void showImage(){
    this.mIvImage.setVisibility(View.VISIBLE);
  }
}
