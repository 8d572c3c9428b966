package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.student.navigation.Navigator;

/**
 * Passes the route of the adapter's header message to Navigator.openRoute, read at click time.
 */
class PostsListAdminClickListener implements View.OnClickListener
{
    final PostsListAdapter adapter;

    PostsListAdminClickListener(final PostsListAdapter adapter)
    {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        Navigator.openRoute(v.getContext(), adapter.headerMessage.getRoute());
    }
}
