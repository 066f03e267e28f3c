package com.dalnera.extras;

// A body's user data: what it is ("player", "enemy", "bone") and whose it is.
public class UserDataCustom
{
	public final String tag;
	public final Object owner;

	public UserDataCustom(String tag, Object owner) {
		this.tag = tag;
		this.owner = owner;
	}
}
