/*
 * Opens the full-screen image viewer for a post's image when it is tapped in a PostView.
 */
package com.zenreno.student.ui.forum;

import android.net.Uri;
import android.view.View;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.imageviewer.ImageViewInfo;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.navigation.Navigator;

class PostImageClickListener implements View.OnClickListener
{
    final PostView view;
    final Images images;

    PostImageClickListener(final PostView view, final Images images)
    {
        this.view = view;
        this.images = images;
    }
    @Override
    public void onClick(View v) {
        // The info is built from the view's image widget, with the small image URL as thumbnail
        // and the full URL as the main image.
        ImageViewInfo imageInfo = new ImageViewInfo(view.ivImage);
        imageInfo.thumbnailUri = Uri.parse(images.tinyUrl);
        imageInfo.uri = Uri.parse(images.url);
        // Both size arguments are the same 48dp value converted to pixels for the widget's
        // context.
        Navigator.openImageViewer(view.ivImage.getContext(), imageInfo,
                DisplayUtils.dp2px(view.ivImage.getContext(), 48.0F),
                DisplayUtils.dp2px(view.ivImage.getContext(), 48.0F));
    }
}
