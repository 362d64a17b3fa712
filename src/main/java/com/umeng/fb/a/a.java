/*
 * Feedback message with no JSON payload: the superclass gets null, a() returns null and b()
 * returns whatever was assigned to field a.
 */
package com.umeng.fb.a;

import org.json.JSONObject;

import unnamed.BaseFeedbackMessage;

public class a extends BaseFeedbackMessage {
	public String a;

	protected a() {
		super(null);
	}

	@Override
	public JSONObject a() {
		return null;
	}

	@Override
	public String b() {
		return a;
	}
	
	@Override
	public String c() {
		return this.c;
	}
}
