/*
 * Stores the latest scroll state that a list reports, for the ConversationActivity it was built
 * with.
 */
package unnamed;

import android.widget.AbsListView;

import com.umeng.fb.ConversationActivity;

public class ScrollListener implements android.widget.AbsListView.OnScrollListener {

    final ConversationActivity conversation;
    private int scrollState;

    public ScrollListener(ConversationActivity activity) {
        conversation = activity;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        if(scrollState == 2 && i == 0);
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // i is an AbsListView SCROLL_STATE value: 0 idle, 1 touch scroll, 2 fling.
        scrollState = i;
    }
}
