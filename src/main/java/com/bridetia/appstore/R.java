package com.bridetia.appstore;

public final class R
{
	
}
