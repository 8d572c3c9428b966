/*
 * Opens the image viewer for a post image tapped in a list row, using the row holder's image
 * widget as the source view.
 */
package com.zenreno.student.ui.forum;

import android.net.Uri;
import android.view.View;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.imageviewer.ImageViewInfo;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.navigation.Navigator;

class PostsListImageClickListener implements View.OnClickListener
{
    final PostsListAdapter.PostViewHolder holder;
    final Images images;

    PostsListImageClickListener(final PostsListAdapter.PostViewHolder holder,
                                final Images images)
    {
        this.holder = holder;
        this.images = images;
    }
    @Override
    public void onClick(View v) {
        // The viewer gets the small image URL as thumbnail and the full URL as the main image,
        // both parsed on each tap.
        ImageViewInfo imageInfo = new ImageViewInfo(holder.ivImage);
        imageInfo.thumbnailUri = Uri.parse(images.tinyUrl);
        imageInfo.uri = Uri.parse(images.url);
        // Both size arguments are the same 48dp value converted to pixels for the widget's
        // context.
        Navigator.openImageViewer(holder.ivImage.getContext(), imageInfo,
                DisplayUtils.dp2px(holder.ivImage.getContext(), 48.0F),
                DisplayUtils.dp2px(holder.ivImage.getContext(), 48.0F));
    }
}
