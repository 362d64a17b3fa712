/*
 * Holds an age group, a gender and two string maps, contact and remark. It fills them from a
 * JSONObject and writes them back with toJson. Unset values, -1 for the age group, an empty gender
 * and empty or null maps, are left out of the output.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile {

    private static final String TAG = UserProfile.class.getName();

    /**
     * -1 marks an unset age group; toJson writes only values above -1, so 0 is kept.
     */
    int ageGroup = -1;

    String gender = "";

    Map contact;

    Map remark;

    public UserProfile() {
        contact = new HashMap<String, String>();
        remark = new HashMap<String, String>();
    }

    UserProfile(JSONObject readobj) throws JSONException {
        // A missing age_group or gender falls back to the unset values -1 and "".
        ageGroup = readobj.optInt("age_group", -1);
        gender = readobj.optString("gender", "");

        contact = new HashMap<String, String>();
        remark = new HashMap<String, String>();

        JSONObject contactObj = readobj.optJSONObject("contact");
        if(contactObj != null){
            Iterator<String> keys = contactObj.keys();
            while(keys.hasNext()){
                String key = keys.next();
                // Keys come from the object's own iteration and each value is read with getString,
                // so the map holds strings; a key read again replaces the earlier value.
                contact.put(key, contactObj.getString(key));
            }
        }

        JSONObject remarkObj = readobj.optJSONObject("remark");
        // A missing remark object logs as the text "null", since string concatenation turns null
        // into "null".
        UpdateLog.debug(TAG, remarkObj + "");
        if(remarkObj != null){
            Iterator<String> keys = remarkObj.keys();
            while(keys.hasNext()){
                String key = keys.next();
                remark.put(key, remarkObj.getString(key));
            }
        }

    }

    public JSONObject toJson(){
        JSONObject writeobj = new JSONObject();
        try {
            if (ageGroup > -1) {
                writeobj.put("age_group", ageGroup);
            }
            // The gender is omitted whenever StringUtil.isEmpty reports it empty.
            if (!StringUtil.isEmpty(gender)) {
                writeobj.put("gender", gender);
            }

            // Empty or null maps are omitted instead of being written as empty objects.
            if(contact != null && contact.size() > 0){
                JSONObject contactObj = new JSONObject();
                Set<Map.Entry<String, String>> entrySet = contact.entrySet();
                for(Map.Entry<String, String> entry: entrySet){
                    contactObj.put(entry.getKey(), entry.getValue());
                }
                writeobj.put("contact", contactObj);
            }

            if(remark != null && remark.size() > 0){
                JSONObject remarkObj = new JSONObject();
                Set<Map.Entry<String, String>> entrySet = remark.entrySet();
                for(Map.Entry<String, String> entry: entrySet){
                    remarkObj.put(entry.getKey(), entry.getValue());
                }
                writeobj.put("remark", remarkObj);
            }

        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned.
            e.printStackTrace();
        }
        return writeobj;
    }

    /**
     * Stores the given map reference itself, so later changes to that map show up in toJson; a
     * null map makes toJson leave out contact.
     */
    public void setContact(Map contact) {
        this.contact = contact;
    }

    public Map getContact() {
        return contact;
    }
}
