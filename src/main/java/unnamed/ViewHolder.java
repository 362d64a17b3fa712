/*
 * Holds one conversation row's time and content text views, stored as the row's tag.
 */
package unnamed;

import android.widget.TextView;

class ViewHolder
{
    final ConversationAdapter adapter;

    ViewHolder(ConversationAdapter conversationadapter)
    {
        adapter = conversationadapter;
    }

    TextView timeText;
    TextView contentText;
}
