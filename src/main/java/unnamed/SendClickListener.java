/*
 * Handles a send click: the trimmed text of conversation.d is passed to
 * ConversationActivity.a(conversation).a(s), conversation.a() is called, and the soft keyboard is
 * hidden.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.umeng.fb.ConversationActivity;

public class SendClickListener implements View.OnClickListener {

    final ConversationActivity conversation;

    public SendClickListener(ConversationActivity activity) {
        conversation = activity;
    }

    @Override
    public void onClick(View view)
    {
        String s = conversation.d.getEditableText().toString().trim();
        // Blank input after trimming does nothing, and the field keeps its content.
        if(!StringHelper.isEmpty(s))
        {
            // The field is cleared before the text is handed on; s already holds a copy.
            conversation.d.getEditableText().clear();
            ConversationActivity.a(conversation).a(s);
            conversation.a();
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            InputMethodManager inputmethodmanager = (InputMethodManager)conversation.getSystemService("input_method");
            if(inputmethodmanager != null)
                inputmethodmanager.hideSoftInputFromWindow(conversation.d.getWindowToken(), 0);
        }
    }
}
