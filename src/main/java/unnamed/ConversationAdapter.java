/*
 * A list adapter that shows one row per entry of the list returned by
 * ConversationActivity.a(conversation).a(), each row holding a time and a content bubble. Rows are
 * inflated once and then recycled through a ViewHolder kept as the view's tag. DevReply entries
 * sit on the left with one background and all other entries sit on the right with another;
 * resource ids come from the LayoutIds, ViewIds and DrawableIds helpers.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.fb.ConversationActivity;
import com.umeng.fb.model.DevReply;

import java.text.SimpleDateFormat;
import java.util.List;

public class ConversationAdapter extends BaseAdapter
{

    final ConversationActivity conversation;
    Context context;
   LayoutInflater inflater;

    public ConversationAdapter(ConversationActivity conversationactivity, Context context1)
    {
        conversation = conversationactivity;
        context = context1;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the list view shows no rows.
        List list = ConversationActivity.a(conversation).a();
        if(list == null)
            return 0;
        else
            return list.size();
    }

    @Override
    public Object getItem(int i)
    {
        return ConversationActivity.a(conversation).a().get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view,ViewGroup viewgroup) {

        ViewHolder viewholder;
        // Only a new row is inflated and searched for its views; a recycled row reuses the holder
        // in its tag.
        if(view == null) {
            view = inflater.inflate(LayoutIds.conversationItem(context), null);
            viewholder = new ViewHolder(this);
            viewholder.timeText = (TextView)view.findViewById(ViewIds.replyTime(context));
            viewholder.contentText = (TextView)view.findViewById(ViewIds.replyContent(context));
            view.setTag(viewholder);
        }
        else
        {
            viewholder = (ViewHolder)view.getTag();
        }
            // The list is read again on each call, and each entry is cast to FeedbackReply.
            FeedbackReply reply = (FeedbackReply)ConversationActivity.a(conversation).a().get(i);
            // Fresh wrap-content params on every call, so an alignment rule from a recycled row's
            // earlier entry never carries over.
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(-2, -2);
            if(reply instanceof DevReply) {
                // Rule 9 is RelativeLayout.ALIGN_PARENT_LEFT.
                layoutparams.addRule(9);
                viewholder.contentText.setLayoutParams(layoutparams);
                viewholder.contentText.setBackgroundResource(DrawableIds.devReplyBackground(context));
            }
            else {
            // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT.
            layoutparams.addRule(11);
            viewholder.contentText.setLayoutParams(layoutparams);
            viewholder.contentText.setBackgroundResource(DrawableIds.userReplyBackground(context));
        }
            // Formatted with the default locale's date-time style.
            viewholder.timeText.setText(SimpleDateFormat.getDateTimeInstance().format(reply.getDate()));
            viewholder.contentText.setText(reply.getContent());
            return view;
        }
}
