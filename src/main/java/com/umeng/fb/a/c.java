/*
 * Message holding a name, a JSON payload and a text; the text goes to the superclass and to f,
 * which b() returns, while a() returns the payload.
 */
package com.umeng.fb.a;

import org.json.JSONObject;

import unnamed.BaseFeedbackMessage;

public class c extends BaseFeedbackMessage {
	public String a;
	public JSONObject e;
	public String f;

	public c(String name, JSONObject data, String message) {
		super(message);
		this.a = name;
		this.e = data;
		this.f = message;
	}

	@Override
	public JSONObject a() {
		return e;
	}
	
	@Override
	public String b() {
		return f;
	}

	@Override
	public String c() {
		return this.b;
	}
}
