/*
 * Wraps a JSON object, passing it to the superclass and returning it from a().
 */
package com.umeng.fb.a;

import org.json.JSONObject;

import unnamed.JsonFeedbackMessage;

public class d extends JsonFeedbackMessage {
	private JSONObject a;
	
	public d(JSONObject data) {
		super(data);
		this.a = data;
	}

	public JSONObject a() {
		return a;
	}
}
