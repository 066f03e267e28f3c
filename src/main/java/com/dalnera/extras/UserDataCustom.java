package com.dalnera.extras;

// A body's user data: "player", "enemy" or "bone", and whose.
public class UserDataCustom
{
	public final String tag;
	public final Object owner;

	public UserDataCustom(String tag, Object owner) {
		this.tag = tag;
		this.owner = owner;
	}
}
